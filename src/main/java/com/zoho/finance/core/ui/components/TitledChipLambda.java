/*
 * Stores all arguments of one AppButton.titledChip call, including two flag words and a defaults
 * value. It replays the call when invoked with a Composer and ignores the second invoke argument.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.TextUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledChipLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final PaddingValues contentPadding;
    public final boolean enabled;
    public final Shape shape;
    /**
     * Forwarded unchanged; no range is checked here.
     */
    public final int maxLines;
    public final TextUnit fontSize;
    /**
     * A composable slot held as Function2 and only passed on; this class never calls it.
     */
    public final Function2 icon;
    public final Function0 onClick;
    public final int changed;
    /**
     * The second flag word; only the first word gets bit 0 set.
     */
    public final int changed1;
    /**
     * Passed as stored, without going through updateChangedFlags.
     */
    public final int defaults;

    public TitledChipLambda(String text, Modifier modifier, long backgroundColor, long contentColor, long borderColor, PaddingValues contentPadding, boolean enabled, Shape shape, int maxLines, TextUnit fontSize, Function2 icon, Function0 onClick, int changed, int changed1, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.contentPadding = contentPadding;
        this.enabled = enabled;
        this.shape = shape;
        this.maxLines = maxLines;
        this.fontSize = fontSize;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Forcing bit 0 makes the replay run instead of skipping. For example, a stored changed
        // value of 6 becomes updateChangedFlags(7).
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        final int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The arguments follow the constructor order, with the composer and the three flag values
        // last.
        AppButton.titledChip(this.text, this.modifier, this.backgroundColor, this.contentColor, this.borderColor, this.contentPadding, this.enabled, this.shape, this.maxLines, this.fontSize, this.icon, this.onClick, composer, updatedChanged, updatedChanged1, this.defaults);
        return Unit.INSTANCE;
    }
}
