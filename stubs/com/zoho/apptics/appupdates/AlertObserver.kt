// Stand-in for the in-app update SDK's alert observer, which is not part of this program: when an
// alert comes into force it shows it to the activity in the program's own alert dialog
// (AppticsNativeAlertFragment), once per alert.
package com.zoho.apptics.appupdates

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

class `AppticsInAppUpdates$checkAndShowVersionAlert$obs$1`(val mode: Int, val activity: FragmentActivity) :
    Observer<AppticsAppUpdateAlertData?> {
    override fun onChanged(value: AppticsAppUpdateAlertData?) {
        val manager = activity.supportFragmentManager
        if (value == null || manager.findFragmentByTag("appUpdateAlert") != null) return
        AppticsNativeAlertFragment().apply { arguments = bundleOf("updateData" to value) }
            .show(manager, "appUpdateAlert")
    }
}
