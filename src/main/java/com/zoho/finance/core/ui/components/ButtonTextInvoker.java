/*
 * Stores the nineteen arguments of one AppText.ButtonText call and replays that call when invoked
 * with a Composer. The label, prefix, suffix, shape, padding, border width, text style, loading
 * state and four composable slots are forwarded in the same order they were captured. ButtonText
 * takes two change masks because of its large parameter list. invoke adjusts both masks through
 * RecomposeScopeImplKt.updateChangedFlags, but it forces bit 0 only on the first.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonTextInvoker implements Function2 {

    // Captured outer parameters are final

    public final boolean enabled;

    public final boolean isLoading;

    /**
     * This is the first change mask. It is re-sent as changedFlags | 1, so a stored 0 becomes 1
     * and an odd value keeps its value.
     */
    public final int changedFlags;

    /**
     * This is the second change mask. It is passed through updateChangedFlags without any bit ORed
     * in, so the force bit travels only in the first mask.
     */
    public final int changedFlags2;

    /**
     * The defaults mask is forwarded unchanged as the last argument.
     */
    public final int defaultFlags;

    public final long borderWidth;

    public final String text;

    public final String prefix;

    public final String suffix;

    public final String contentDescription;

    public final Modifier modifier;

    public final TextStyle textStyle;

    public final Shape shape;

    public final Function0 onClick;

    public final PaddingValues padding;

    public final Function2 leadingIcon;

    public final Function2 labelContent;

    public final Function2 iconContent;

    public final Function2 trailingIcon;

    /**
     * The constructor order must match the ButtonText argument order in invoke. Several parameters
     * share a type, such as four Strings and four Function2 slots, so swapping two of them would
     * still compile while misplacing values.
     */
    public ButtonTextInvoker(Modifier modifier, String text, boolean enabled, String prefix, String suffix, Shape shape, Function0 onClick, String contentDescription, PaddingValues padding, long borderWidth, TextStyle textStyle, Function2 leadingIcon, Function2 trailingIcon, boolean isLoading, Function2 iconContent, Function2 labelContent, int changedFlags, int changedFlags2, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.prefix = prefix;
        this.suffix = suffix;
        this.shape = shape;
        this.onClick = onClick;
        this.contentDescription = contentDescription;
        this.padding = padding;
        this.borderWidth = borderWidth;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isLoading = isLoading;
        this.iconContent = iconContent;
        this.labelContent = labelContent;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The second invoke argument is ignored; only the Composer is used.
        Composer composer = (Composer) p1;
        // Restarts the composable on recomposition with forced change flags
        AppText.ButtonText(modifier, text, enabled, prefix, suffix, shape, onClick, contentDescription,
                padding, borderWidth, textStyle, leadingIcon, trailingIcon, isLoading, iconContent,
                labelContent, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                RecomposeScopeImplKt.updateChangedFlags(changedFlags2), defaultFlags);
        return Unit.INSTANCE;
    }
}
