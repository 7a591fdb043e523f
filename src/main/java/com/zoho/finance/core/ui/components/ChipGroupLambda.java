/*
 * Holds the arguments of one MultiSelectComposables.chipGroup call and replays that call when
 * invoked with a Composer. The constructor stores the list and callback references without copying
 * them.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipGroupLambda implements Function2 {
    public final Modifier modifier;
    public final String label;
    /**
     * A raw ArrayList handed straight to chipGroup on replay, so changes made to the list after
     * construction are seen by the replayed call.
     */
    public final ArrayList options;
    public final Shape shape;
    public final long backgroundColor;
    public final Function0 onClick;
    public final Function1 onOptionClick;
    /**
     * Stored as given, including null, and forwarded unchanged.
     */
    public final String errorMessage;
    public final PaddingValues contentPadding;
    public final TextStyle textStyle;
    public final int changed;

    public ChipGroupLambda(Modifier modifier, String label, ArrayList options, Shape shape, long backgroundColor, Function0 onClick, Function1 onOptionClick, String errorMessage, PaddingValues contentPadding, TextStyle textStyle, int changed) {
        this.modifier = modifier;
        this.label = label;
        this.options = options;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.onOptionClick = onOptionClick;
        this.errorMessage = errorMessage;
        this.contentPadding = contentPadding;
        this.textStyle = textStyle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the stored changed value, with bit 0 forced, is used. The int that invoke receives
        // is ignored, so every replay sends identical flags.
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MultiSelectComposables.chipGroup(this.modifier, this.label, this.options, this.shape, this.backgroundColor, this.onClick, this.onOptionClick, this.errorMessage, this.contentPadding, this.textStyle, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
