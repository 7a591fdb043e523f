/*
 * Starts in-app update observation on the main dispatcher, only when AppticsInAppUpdates.c()
 * returns non-null; otherwise does nothing.
 */
package com.zoho.invoice.modules.mainNavigation

import com.zoho.apptics.appupdates.AppticsInAppUpdates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainNavigationActivity.showInAppUpdateDialog() {
    if (AppticsInAppUpdates.c() != null) {
        withContext(Dispatchers.Main) { observeInAppUpdate() }
    }
}
