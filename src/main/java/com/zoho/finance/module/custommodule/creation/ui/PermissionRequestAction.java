/*
 * Action that closes a bottom sheet and then starts an activity-result request with a fixed array
 * of permission names.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.activity.compose.ManagedActivityResultLauncher;

import components.BottomSheetState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionRequestAction implements Function0 {
    public final BottomSheetState2 guard;
    public final ManagedActivityResultLauncher launcher;
    public final String[] permissions;

    public PermissionRequestAction(BottomSheetState2 sheetState, ManagedActivityResultLauncher launcher, String[] permissions) {
        this.guard = sheetState;
        this.launcher = launcher;
        this.permissions = permissions;
    }

    @Override
    public final Object invoke() {
        // Dismissing first means the sheet is already closing when the launcher's request starts;
        // the array goes to launch unchanged.
        this.guard.dismiss();
        this.launcher.launch(this.permissions);
        return Unit.INSTANCE;
    }
}
