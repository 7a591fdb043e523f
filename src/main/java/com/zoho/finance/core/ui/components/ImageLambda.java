/*
 * Stores the arguments of one AppIcon.image call and recomposes it on invoke with the supplied
 * Composer, ignoring the second argument.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageLambda implements Function2 {
    public final int drawableRes;
    public final Modifier modifier;
    public final ContentScale contentScale;
    public final ColorFilter colorFilter;
    /**
     * Stored as given, including null, and forwarded unchanged.
     */
    public final String contentDescription;
    public final int changed;
    /**
     * Passed through untouched; only changed is adjusted before the call.
     */
    public final int defaults;

    public ImageLambda(int drawableRes, Modifier modifier, ContentScale contentScale, ColorFilter colorFilter, String contentDescription, int changed, int defaults) {
        this.drawableRes = drawableRes;
        this.modifier = modifier;
        this.contentScale = contentScale;
        this.colorFilter = colorFilter;
        this.contentDescription = contentDescription;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set so the replay is forced. The flags come only from the stored value, so
        // every invoke sends the same ones.
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppIcon.image(this.drawableRes, this.modifier, this.contentScale, this.colorFilter, this.contentDescription, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
