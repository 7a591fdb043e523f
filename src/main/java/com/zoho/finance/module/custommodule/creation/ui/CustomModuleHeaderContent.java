/*
 * Compose content for the creation screen's gradient header. It picks an edit or a new title
 * string, each formatted with the module name. It also builds a remembered composable lambda over
 * dialogState and caches a ConditionalSetAction click handler keyed on isEditMode and onDismiss.
 * All of it goes to VerticalSpacer.GradientHeader, together with the gradient color resource and
 * center alignment. Resources are read again on each recomposition, but the handler is reused
 * while its keys are unchanged.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.material.y1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.zoho.finance.core.ui.components.VerticalSpacer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CustomModuleHeaderContent implements Function2 {
    public final boolean isEditMode;
    public final String moduleName;
    public final Function0 onDismiss;
    public final MutableState dialogState;

    public CustomModuleHeaderContent(String moduleName, Function0 onDismiss, boolean isEditMode, MutableState dialogState) {
        this.isEditMode = isEditMode;
        this.moduleName = moduleName;
        this.onDismiss = onDismiss;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changedFlags = (Integer) changedObj;
        // The body is skipped only when the flags report no change and skipping is allowed;
        // otherwise it runs in full.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1682083162, changedFlags, -1,
                        "com.zoho.finance.module.custommodule.creation.ui.CustomModuleCreationScreen.<anonymous>.<anonymous> (CustomModuleCreationScreen.kt:287)");
            }
            Modifier.Companion companion = Modifier.Companion_2;
            long colorResource = ColorResources_androidKt.colorResource(com.zoho.erp.manufacturing.R.color.zb_cm_creation_gradient_color, composer, 0);
            Alignment.Horizontal centerHorizontally = Alignment.Companion_2.getCenterHorizontally();
            boolean isEditMode = this.isEditMode;
            String moduleName = this.moduleName;
            String title;
            // Example: with isEditMode true, the edit-title string is formatted with moduleName as
            // its only argument. Each branch sits in its own replace group, so the two
            // stringResource calls never share slot positions.
            if (isEditMode) {
                composer.startReplaceGroup(-1574204287);
                title = StringResources_androidKt.stringResource(com.zoho.erp.manufacturing.R.string.zb_cm_edit_title, new Object[]{moduleName}, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1574200800);
                title = StringResources_androidKt.stringResource(com.zoho.erp.manufacturing.R.string.zb_cm_new_title, new Object[]{moduleName}, composer, 0);
                composer.endReplaceGroup();
            }
            MutableState dialogState;
            // rememberComposableLambda keeps one lambda instance for this key across
            // recompositions. The assignment inside the argument list also fills the local
            // dialogState used by the handler below.
            ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(955894922, true, new y1_2(dialogState = this.dialogState, 3), composer, 54);
            // Only isEditMode and onDismiss are keys. A different dialogState object alone does
            // not rebuild the cached ConditionalSetAction, which keeps the state it captured
            // first.
            boolean changed = composer.changed(isEditMode);
            Function0 onDismiss = this.onDismiss;
            boolean changedAny = changed | composer.changed(onDismiss);
            Object existing = composer.rememberedValue();
            if (changedAny || existing == Composer.Companion_2.getEmpty()) {
                existing = new ConditionalSetAction(isEditMode, onDismiss, dialogState);
                composer.updateRememberedValue(existing);
            }
            VerticalSpacer.GradientHeader(companion, colorResource, title, true, centerHorizontally, null, lambda, (Function0) existing, composer, 100884486, 196);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the header exactly as it was last composed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
