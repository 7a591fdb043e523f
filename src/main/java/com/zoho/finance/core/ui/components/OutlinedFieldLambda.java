/*
 * Captures every argument of one AppText.outlinedField call, including three composable slots and
 * the enabled flag, and replays the call when invoked with a Composer. The int argument of invoke
 * is ignored.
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

public final class OutlinedFieldLambda implements Function2 {
    public final Modifier modifier;
    public final String value;
    public final String label;
    public final Shape shape;
    public final long backgroundColor;
    public final Function0 onClick;
    public final String placeholder;
    public final PaddingValues contentPadding;
    /**
     * The composable slots are kept as Function2 values and are only passed on; this class never
     * calls them.
     */
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final TextStyle textStyle;
    /**
     * Forwarded as given; this class does not block onClick when enabled is false.
     */
    public final boolean enabled;
    public final Function2 supportingContent;
    public final int changed;
    /**
     * The second flag word. Unlike changed, it is passed to updateChangedFlags with no bit set.
     */
    public final int changed1;

    public OutlinedFieldLambda(Modifier modifier, String value, String label, Shape shape, long backgroundColor, Function0 onClick, String placeholder, PaddingValues contentPadding, Function2 leadingIcon, Function2 trailingIcon, TextStyle textStyle, boolean enabled, Function2 supportingContent, int changed, int changed1) {
        this.modifier = modifier;
        this.value = value;
        this.label = label;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.placeholder = placeholder;
        this.contentPadding = contentPadding;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.supportingContent = supportingContent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 of the first word is forced, matching the force argument CustomFieldMultiSelect
        // gives shouldExecute, so the replay is not skipped as unchanged.
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        final int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        AppText.outlinedField(this.modifier, this.value, this.label, this.shape, this.backgroundColor, this.onClick, this.placeholder, this.contentPadding, this.leadingIcon, this.trailingIcon, this.textStyle, this.enabled, this.supportingContent, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
