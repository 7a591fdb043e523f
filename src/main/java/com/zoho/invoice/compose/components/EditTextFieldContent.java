/*
 * Composable body that draws the text field's content by calling
 * InputFieldComponents.EditTextField with the captured text and colours. When Compose reports
 * nothing changed and no force bit, it skips to the end of its group and draws nothing new.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditTextFieldContent implements Function2 {
    public final String text;
    public final long textColor;
    public final long backgroundColor;

    public EditTextFieldContent(String str, long j, long j10) {
        this.text = str;
        this.textColor = j;
        this.backgroundColor = j10;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // Executes unless the low two bits equal 2 and bit 0 is clear; any other combination
        // redraws the field.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1530078960, i, -1, "com.zoho.invoice.compose.components.CustomEditTextField.<anonymous>.<anonymous> (CustomEditText.kt:359)");
            }
            // Only text, textColor and backgroundColor come from this object; every other argument
            // is a fixed literal, null or false.
            InputFieldComponents.EditTextField(0, 0, 52, this.textColor, this.backgroundColor, composer, null, this.text, false);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
