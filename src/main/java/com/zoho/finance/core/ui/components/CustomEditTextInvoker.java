/*
 * Stores every argument of one CustomEditTextKt.CustomEditText call and replays it when given a
 * Composer. It forwards the text value, placeholder, prefix and suffix, enabled, read-only and
 * error states, line limits, shape, icon and supporting-text slots, keyboard settings, change
 * callback and container colour in capture order. The first change mask is forced with bit 0, the
 * second is adjusted without forcing, and the defaults mask is sent unchanged.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CustomEditTextInvoker implements Function2 {

    // Captured outer parameters are final

    public final boolean enabled;

    public final boolean singleLine;

    public final boolean isError;

    public final boolean readOnly;

    public final long containerColor;

    public final int maxLines;

    /**
     * This int is forwarded unchanged between minLines and keyboardActions.
     */
    public final int keyboardFlags;

    /**
     * This is the first change mask. It is re-sent as changedFlags | 1 after updateChangedFlags,
     * so 8 becomes 9.
     */
    public final int changedFlags;

    /**
     * This is the second change mask. It passes through updateChangedFlags with no force bit.
     */
    public final int changedFlags2;

    /**
     * The defaults mask is the final argument and is never modified here.
     */
    public final int defaultFlags;

    /**
     * The minimum line count is forwarded as is, alongside maxLines; this class does not check
     * that one is at most the other.
     */
    public final int minLines;

    public final String value;

    public final String placeholder;

    public final String prefix;

    public final String suffix;

    public final Modifier modifier;

    public final PaddingValues contentPadding;

    public final KeyboardActions keyboardActions;

    public final Function2 supportingText;

    public final Function1 onValueChange;

    public final Function2 leadingIcon;

    public final Shape shape;

    public final Function2 trailingIcon;

    /**
     * The argument order matches the CustomEditText call. containerColor comes last among the data
     * arguments, after onValueChange, even though it is declared earlier among the fields.
     */
    public CustomEditTextInvoker(Modifier modifier, String value, String placeholder, boolean enabled, boolean singleLine, int maxLines, Shape shape, Function2 leadingIcon, Function2 trailingIcon, boolean isError, boolean readOnly, String prefix, String suffix, PaddingValues contentPadding, int minLines, int keyboardFlags, KeyboardActions keyboardActions, Function2 supportingText, Function1 onValueChange, long containerColor, int changedFlags, int changedFlags2, int defaultFlags) {
        this.modifier = modifier;
        this.value = value;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.shape = shape;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.readOnly = readOnly;
        this.prefix = prefix;
        this.suffix = suffix;
        this.contentPadding = contentPadding;
        this.minLines = minLines;
        this.keyboardFlags = keyboardFlags;
        this.keyboardActions = keyboardActions;
        this.supportingText = supportingText;
        this.onValueChange = onValueChange;
        this.containerColor = containerColor;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Only the Composer is used from the invoke arguments; the second argument is ignored.
        Composer composer = (Composer) p1;
        // Restarts the composable on recomposition with forced change flags
        CustomEditTextKt.CustomEditText(modifier, value, placeholder, enabled, singleLine, maxLines, shape,
                leadingIcon, trailingIcon, isError, readOnly, prefix, suffix, contentPadding,
                minLines, keyboardFlags, keyboardActions, supportingText, onValueChange,
                containerColor, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                RecomposeScopeImplKt.updateChangedFlags(changedFlags2), defaultFlags);
        return Unit.INSTANCE;
    }
}
