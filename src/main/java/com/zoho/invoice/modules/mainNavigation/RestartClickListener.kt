package com.zoho.invoice.modules.mainNavigation

import android.view.View
import com.zoho.apptics.appupdates.AppticsInAppUpdates

/**
 * The "Restart" action of the home screen's "update downloaded" snackbar: installs the downloaded
 * update, which restarts the app.
 */
class RestartClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        AppticsInAppUpdates.appUpdateModule.getAppUpdateManager().completeUpdate()
    }
}
