/*
 * Re-runs InputFieldComponents.LargeTextField with all twenty-two captured arguments, among them
 * the shared focus MutableState and the value-change callback. The composable has too many
 * parameters for one change-flag word, so three words are stored. Only the first gets the force
 * bit; the other two pass through updateChangedFlags as they are. The defaults mask is forwarded
 * unchanged.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LargeTextFieldContent implements Function2 {
    public final String text;
    public final Modifier pModifier;
    public final TextStyle composeTypeface;
    public final long textColor;
    public final long backgroundColor;
    public final int totalLength;
    public final String label;
    public final boolean minLines;
    public final long labelColor;
    public final Modifier fieldModifier;
    public final float borderWidth;
    public final int index;
    public final KeyboardActions keyboardActions;
    /**
     * A MutableState shared with whoever created this object; writes made by LargeTextField are
     * visible to that owner and trigger its recomposition.
     */
    public final MutableState focusState;
    public final Function2 placeHolder;
    public final boolean singleLine;
    public final boolean readOnly;
    public final Shape shape;
    public final int focusStateFlag;
    public final TextFieldColors colors;
    public final boolean isError;
    public final Function1 onValueChange;
    public final int changed;
    /**
     * Second change-flag word, holding the bits for the parameters that did not fit in the first.
     */
    public final int changed1;
    /**
     * Third change-flag word for the remaining parameters; like changed1 it carries no force bit
     * here.
     */
    public final int changed2;
    /**
     * Default-argument bitmask for LargeTextField, forwarded untouched so omitted parameters still
     * fall back correctly.
     */
    public final int defaults;

    public LargeTextFieldContent(String str, Modifier modifier, TextStyle textStyle, long j, long j10, int i, String str2, boolean z, long j11, Modifier modifier2, float f10, int i10, KeyboardActions keyboardActions, MutableState mutableState, Function2 function2, boolean z10, boolean z11, Shape shape, int i11, TextFieldColors textFieldColors, boolean z12, Function1 function1, int i12, int i13, int i14, int i15) {
        this.text = str;
        this.pModifier = modifier;
        this.composeTypeface = textStyle;
        this.textColor = j;
        this.backgroundColor = j10;
        this.totalLength = i;
        this.label = str2;
        this.minLines = z;
        this.labelColor = j11;
        this.fieldModifier = modifier2;
        this.borderWidth = f10;
        this.index = i10;
        this.keyboardActions = keyboardActions;
        this.focusState = mutableState;
        this.placeHolder = function2;
        this.singleLine = z10;
        this.readOnly = z11;
        this.shape = shape;
        this.focusStateFlag = i11;
        this.colors = textFieldColors;
        this.isError = z12;
        // Receives each new field value; this object only forwards it.
        this.onValueChange = function1;
        this.changed = i12;
        this.changed1 = i13;
        this.changed2 = i14;
        this.defaults = i15;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The order of arguments must match LargeTextField's signature exactly. Several neighbours
        // share a type (textColor, backgroundColor and labelColor are longs; singleLine, readOnly
        // and isError are booleans), so a misordering would still compile but would swap values
        // silently. Only changed is OR-ed with 1, and the three flag words must stay in this
        // order.
        InputFieldComponents.LargeTextField(this.text, this.pModifier, this.composeTypeface, this.textColor, this.backgroundColor, this.totalLength, this.label, this.minLines, this.labelColor, this.fieldModifier, this.borderWidth, this.index, this.keyboardActions, this.focusState, this.placeHolder, this.singleLine, this.readOnly, this.shape, this.focusStateFlag, this.colors, this.isError, this.onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.defaults);
        return Unit.INSTANCE;
    }
}
