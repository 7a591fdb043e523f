// Stand-in for the in-app update SDK's full-screen update alert, which is not part of this
// program: shows the update prompt of its "updateData" argument. M0() (and getUpdateData()) hand
// the prompt to the app's click listeners, which start the update, ignore it or remind later.
package com.zoho.apptics.appupdates

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class AppticsAppUpdateAlertFragment : DialogFragment() {

    fun getUpdateData(): AppticsAppUpdateAlertData =
        requireArguments().getParcelable<AppticsAppUpdateAlertData>("updateData")!!

    fun M0(): AppticsAppUpdateAlertData = getUpdateData()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val data = getUpdateData()
        return AlertDialog.Builder(requireActivity())
            .setTitle(data.c)
            .setMessage(data.d)
            .setPositiveButton(data.f) { _, _ -> AppticsInAppUpdates.startUpdate(requireActivity(), data) }
            .setNegativeButton(data.e) { _, _ -> AppticsInAppUpdates.onUpdateIgnored() }
            .create()
    }
}
