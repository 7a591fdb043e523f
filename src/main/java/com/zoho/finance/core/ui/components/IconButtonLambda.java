/*
 * Keeps the arguments of one AppIcon.iconButton call, including the drawable resource id, and
 * replays the call when invoked with a Composer. The second invoke argument is not used.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonLambda implements Function2 {
    public final Modifier modifier;
    public final Modifier iconModifier;
    /**
     * A resource id passed straight to iconButton; it is not checked here.
     */
    public final int iconRes;
    public final Shape shape;
    public final PaddingValues contentPadding;
    public final ColorFilter colorFilter;
    public final Function0 onClick;
    public final int changed;
    /**
     * Forwarded as stored, while changed gets bit 0 set and goes through updateChangedFlags first.
     */
    public final int defaults;

    public IconButtonLambda(Modifier modifier, Modifier iconModifier, int iconRes, Shape shape, PaddingValues contentPadding, ColorFilter colorFilter, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.iconModifier = iconModifier;
        this.iconRes = iconRes;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.colorFilter = colorFilter;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting bit 0 marks the replay as forced. This is the bit CustomFieldMultiSelect passes
        // to shouldExecute, so the call does not skip.
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppIcon.iconButton(this.modifier, this.iconModifier, this.iconRes, this.shape, this.contentPadding, this.colorFilter, this.onClick, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
