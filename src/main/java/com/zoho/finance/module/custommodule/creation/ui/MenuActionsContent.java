/*
 * Composable body that shows an action menu with a title, a subtitle and two actions. The first
 * action is a PermissionRequestAction built from the sheet state, result launcher and permission
 * array. The second is an a_2 built from the sheet state. Both are held in remember slots and
 * rebuilt only when their keys change, and the body is skipped when the runtime reports no change.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import components.ActionMenuComponent;
import components.BottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuActionsContent implements Function2 {
    public final ManagedActivityResultLauncher launcher;
    public final String title;
    public final BottomSheetState sheetState;
    public final String subtitle;
    public final String[] permissions;

    public MenuActionsContent(String title, String subtitle, BottomSheetState sheetState, ManagedActivityResultLauncher launcher, String[] permissions) {
        this.launcher = launcher;
        this.title = title;
        this.sheetState = sheetState;
        this.subtitle = subtitle;
        this.permissions = permissions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changed;
        // Runs unless the low two bits equal 2, the no-change case: changed = 3 gives 3 & 3 = 3
        // and runs, while changed = 2 may skip.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1237330297, intValue, -1, "com.zoho.finance.module.custommodule.creation.ui.HandleMenuActions.<anonymous>.<anonymous>.<anonymous> (CustomModuleCreationScreen.kt:1397)");
            }
            ManagedActivityResultLauncher launcher = this.launcher;
            String titleText = this.title;
            // A null title or subtitle falls back to an empty string, so the menu always receives
            // non-null text.
            if (titleText == null) {
                titleText = "";
            }
            String subtitleValue = this.subtitle;
            String subtitleText = subtitleValue != null ? subtitleValue : "";
            BottomSheetState sheetState = this.sheetState;
            boolean changedSheet = composer.changed(sheetState);
            String[] permissions = this.permissions;
            // The sheet state is compared by equality and the launcher and array by instance, so a
            // new array with the same contents still rebuilds the action. The | operator keeps all
            // three checks running, so each key slot is written every time.
            boolean changedAny = changedSheet | composer.changedInstance(launcher) | composer.changedInstance(permissions);
            Object rememberedValue = composer.rememberedValue();
            if (changedAny || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PermissionRequestAction(sheetState, launcher, permissions);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 requestAction = (Function0) rememberedValue;
            // The second slot is keyed only on the sheet state, so a changed launcher or
            // permission list leaves it as it is.
            boolean sheetChanged = composer.changed(sheetState);
            Object rememberedValue2 = composer.rememberedValue();
            if (sheetChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new androidx.window.layout.a_2(sheetState, 7);
                composer.updateRememberedValue(rememberedValue2);
            }
            ActionMenuComponent.ActionMenu(null, titleText, 4, subtitleText, requestAction, (Function0) rememberedValue2, composer, 384);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
