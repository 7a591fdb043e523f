/*
 * Stores all arguments of one CustomEditTextKt.CustomEditTextField call so the call can be
 * replayed with a Composer. The value, line settings, shape, colours, icon slots, error and
 * enabled states, label, padding, keyboard values, focus requester and change callback are
 * forwarded in capture order. The field has more parameters than one change mask covers, so two
 * masks are kept. Only the first mask is forced with bit 0, and the defaults mask passes through
 * untouched.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CustomEditTextFieldInvoker implements Function2 {

    // Captured outer parameters are final

    public final boolean singleLine;

    public final long containerColor;

    public final boolean isEnabled;

    public final boolean isError;

    /**
     * This is the first change mask. invoke sends it as changedFlags | 1 through
     * updateChangedFlags; for example, 4 becomes 5.
     */
    public final int changedFlags;

    /**
     * The defaults mask is passed as the final argument exactly as stored.
     */
    public final int defaultFlags;

    /**
     * This int is forwarded unchanged in its own position, right after contentPadding.
     */
    public final int keyboardTypeFlags;

    /**
     * This int is forwarded unchanged right after keyboardTypeFlags. Keep the two in this order,
     * because swapping them compiles silently.
     */
    public final int imeFlags;

    /**
     * The minimum line count is forwarded as given; nothing here checks it against singleLine.
     */
    public final int minLines;

    /**
     * This is the second change mask. It goes through updateChangedFlags with no bit added.
     */
    public final int changedFlags2;

    public final String value;

    public final String label;

    public final Modifier modifier;

    public final PaddingValues contentPadding;

    public final KeyboardActions keyboardActions;

    public final Function1 onValueChange;

    public final Function2 leadingIcon;

    public final Shape shape;

    public final TextFieldColors colors;

    public final Function2 trailingIcon;

    public final FocusRequester focusRequester;

    /**
     * The parameter order mirrors the CustomEditTextField call. Many neighbouring parameters share
     * a type, such as booleans, ints and Function2 slots, so the compiler cannot catch a swap.
     */
    public CustomEditTextFieldInvoker(Modifier modifier, String value, boolean singleLine, int minLines, Shape shape, long containerColor, TextFieldColors colors, Function2 leadingIcon, Function2 trailingIcon, boolean isError, boolean isEnabled, String label, PaddingValues contentPadding, int keyboardTypeFlags, int imeFlags, KeyboardActions keyboardActions, FocusRequester focusRequester, Function1 onValueChange, int changedFlags, int changedFlags2, int defaultFlags) {
        this.modifier = modifier;
        this.value = value;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.shape = shape;
        this.containerColor = containerColor;
        this.colors = colors;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.isEnabled = isEnabled;
        this.label = label;
        this.contentPadding = contentPadding;
        this.keyboardTypeFlags = keyboardTypeFlags;
        this.imeFlags = imeFlags;
        this.keyboardActions = keyboardActions;
        this.focusRequester = focusRequester;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The second invoke argument is unused; a first argument that is not a Composer throws
        // ClassCastException.
        Composer composer = (Composer) p1;
        // Restarts the composable on recomposition with forced change flags
        CustomEditTextKt.CustomEditTextField(modifier, value, singleLine, minLines, shape, containerColor, colors,
                leadingIcon, trailingIcon, isError, isEnabled, label, contentPadding,
                keyboardTypeFlags, imeFlags, keyboardActions, focusRequester, onValueChange,
                composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                RecomposeScopeImplKt.updateChangedFlags(changedFlags2), defaultFlags);
        return Unit.INSTANCE;
    }
}
