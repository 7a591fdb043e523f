/*
 * Rerun wrapper for VerticalSpacer.InputTextField. It stores one call's modifier, text, hint,
 * value-change and done callbacks, content padding, focus requester, colour, changed mask and
 * default mask. On invoke it calls InputTextField again with all of them and the Composer it
 * receives.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldRecomposer implements Function2 {
    public final Modifier modifier;
    /**
     * This is the text from the recorded call; a rerun shows it as it was, and a newer value needs
     * a new call with fresh arguments.
     */
    public final String text;
    public final String hint;
    public final Function1 onValueChange;
    public final Function0 onDone;
    public final PaddingValues contentPadding;
    /**
     * The same FocusRequester object is reused on every rerun, so focus requests made through the
     * caller's reference still reach the rebuilt field.
     */
    public final FocusRequester focusRequester;
    public final long color;
    public final int changed;
    public final int defaultMask;

    public TextFieldRecomposer(Modifier modifier, String text, String hint, Function1 onValueChange, Function0 onDone, PaddingValues contentPadding, FocusRequester focusRequester, long color, int changed, int defaultMask) {
        this.modifier = modifier;
        this.text = text;
        this.hint = hint;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.contentPadding = contentPadding;
        this.focusRequester = focusRequester;
        this.color = color;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the changed mask, while defaultMask is passed below exactly as stored,
        // so the arguments it marks are the same on every rerun.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        VerticalSpacer.InputTextField(this.modifier, this.text, this.hint, this.onValueChange, this.onDone, this.contentPadding, this.focusRequester, this.color, composer, updateChangedFlags, this.defaultMask);

        return Unit.INSTANCE;
    }
}
