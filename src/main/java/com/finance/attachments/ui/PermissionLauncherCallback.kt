/*
 * Runs a permission request as a plain callback: each call first calls check() on the checker,
 * then launches one of two launchers with the same permissions, chosen by targetId.
 */
package com.finance.attachments.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import components.BottomSheetState2

class PermissionLauncherCallback(
    private val permissionChecker: BottomSheetState2,
    private val targetId: Any,
    private val preferredLauncher: ManagedActivityResultLauncher<Array<String>, *>,
    private val permissions: Array<String>,
    private val fallbackLauncher: ManagedActivityResultLauncher<Array<String>, *>
) : () -> Unit {
    override fun invoke() {
        permissionChecker.check()
        // targetId is Any, so this is an equals test: only a boxed Int 4 matches, and 4L goes to
        // the fallback.
        if (targetId == 4) {
            preferredLauncher.launch(permissions)
        } else {
            fallbackLauncher.launch(permissions)
        }
    }
}
