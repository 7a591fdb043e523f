/*
 * Compose content lambda that draws the customize-template action button. It takes the label from
 * the zi_cusomtize_template string resource and the colour and click handler from the captured
 * fields.
 */
package com.zoho.invoice.modules.settings.templates.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.zoho.erp.manufacturing.R;
import com.zoho.invoice.compose.components.ButtonComponents2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CustomizeTemplateLabelLambda implements Function2 {
    public final long color;
    public final Function0 onClick;

    public CustomizeTemplateLabelLambda(long color, Function0 onClick) {
        this.color = color;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The low two bits of changed decide whether the body must run. For example, changed = 3
        // gives (3 & 3) != 2, so it runs; changed = 2 gives false with bit 0 clear, so
        // shouldExecute may let the composer skip.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The trace start and end are checked separately, so an end call is made only while a
            // trace is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(509795490, changed, -1, "com.zoho.invoice.modules.settings.templates.screens.TemplateCustomize.<anonymous> (TemplateCustomizeScreen.kt:170)");
            }

            String label = StringResources_androidKt.stringResource(R.string.zi_cusomtize_template, composer, 0);
            // Passes a null Modifier and 0 as the changed flags, so ActionButton receives no
            // changed-parameter hints from this caller.
            ButtonComponents2.ActionButton(label, this.color, (Modifier) null, this.onClick, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the output this group drew last time.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
