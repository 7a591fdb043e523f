/*
 * Holds the arguments of one MultiSelectComposables.multiSelect call, the same method
 * CustomFieldMultiSelect calls, and replays it on invoke with the given Composer. It carries two
 * flag words and no defaults value.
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

public final class MultiSelectLambda implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final boolean isMandatory;
    public final String placeholder;
    /**
     * The list reference is stored without copying and forwarded as is.
     */
    public final ArrayList options;
    public final Shape shape;
    public final Function0 onClick;
    public final Function1 onOptionClick;
    /**
     * Forwarded unchanged. CustomFieldMultiSelect passes null to this parameter of multiSelect
     * unless its state has an error.
     */
    public final String errorMessage;
    public final PaddingValues contentPadding;
    public final long backgroundColor;
    public final TextStyle textStyle;
    public final Function2 trailingIcon;
    /**
     * The first flag word; it gets bit 0 set on replay.
     */
    public final int changed;
    /**
     * The second flag word. It passes through updateChangedFlags without any bit being set, so
     * only the first word carries the force bit.
     */
    public final int changed1;

    public MultiSelectLambda(Modifier modifier, String label, boolean isMandatory, String placeholder, ArrayList options, Shape shape, Function0 onClick, Function1 onOptionClick, String errorMessage, PaddingValues contentPadding, long backgroundColor, TextStyle textStyle, Function2 trailingIcon, int changed, int changed1) {
        this.modifier = modifier;
        this.label = label;
        this.isMandatory = isMandatory;
        this.placeholder = placeholder;
        this.options = options;
        this.shape = shape;
        this.onClick = onClick;
        this.onOptionClick = onOptionClick;
        this.errorMessage = errorMessage;
        this.contentPadding = contentPadding;
        this.backgroundColor = backgroundColor;
        this.textStyle = textStyle;
        this.trailingIcon = trailingIcon;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Example: stored changed 4 and changed1 0 are sent as updateChangedFlags(5) and
        // updateChangedFlags(0). The int that invoke receives plays no part.
        final int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        MultiSelectComposables.multiSelect(this.modifier, this.label, this.isMandatory, this.placeholder, this.options, this.shape, this.onClick, this.onOptionClick, this.errorMessage, this.contentPadding, this.backgroundColor, this.textStyle, this.trailingIcon, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
