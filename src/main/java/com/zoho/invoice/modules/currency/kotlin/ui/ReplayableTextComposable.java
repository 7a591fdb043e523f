/*
 * Restart block for CurrencyScreenComposables.ColoredText. It stores the text, colour, modifier
 * and original changed flags, and calls the composable again with them when Compose re-runs the
 * scope.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReplayableTextComposable implements Function2 {
    public final String text;
    /**
     * The colour is kept as a raw long, the packed form Compose colours use, and is passed on
     * unchanged.
     */
    public final long color;
    public final Modifier modifier;
    public final int changed;

    public ReplayableTextComposable(String text, long color, Modifier modifier, int changed) {
        this.text = text;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The runtime's changed value is unboxed and ignored. ORing 1 into the saved flags forces
        // the text to recompose rather than skip.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Re-runs the composable on recomposition with the captured arguments
        CurrencyScreenComposables.ColoredText(this.text, this.color, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
