// Stand-in for the in-app update SDK's full-screen update alert, which is not part of this
// program: only the update prompt of its "updateData" argument, which M0() (and getUpdateData())
// hand to the app's click listeners. The alert shown is the program's own AppticsNativeAlertFragment.
package com.zoho.apptics.appupdates

import androidx.fragment.app.DialogFragment

class AppticsAppUpdateAlertFragment : DialogFragment() {

    fun getUpdateData(): AppticsAppUpdateAlertData =
        requireArguments().getParcelable<AppticsAppUpdateAlertData>("updateData")!!

    fun M0(): AppticsAppUpdateAlertData = getUpdateData()
}
