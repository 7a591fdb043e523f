/*
 * Restart lambda that calls TemplateCustomizeComposables.TemplateTextField again with the captured
 * modifier, TextFieldValue, onValueChange and FocusRequester.
 */
package com.zoho.invoice.modules.settings.templates.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TemplateTextFieldComposable implements Function2 {
    public final Modifier modifier;
    /**
     * The TextFieldValue captured when this lambda was built. A restart replays that value, not
     * any newer one.
     */
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final FocusRequester focusRequester;
    public final int $dirty;

    public TemplateTextFieldComposable(Modifier modifier, TextFieldValue value, Function1 onValueChange, FocusRequester focusRequester, int dirty) {
        this.modifier = modifier;
        this.value = value;
        this.onValueChange = onValueChange;
        this.focusRequester = focusRequester;
        this.$dirty = dirty;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // The flags come from $dirty with bit 0 set, and a fixed 0 is passed as the last argument.
        // The changed argument of invoke is not used.
        TemplateCustomizeComposables.TemplateTextField(this.modifier, this.value, this.onValueChange, this.focusRequester, composer, RecomposeScopeImplKt.updateChangedFlags(this.$dirty | 1), 0);
        return Unit.INSTANCE;
    }
}
