package com.zoho.apptics.appupdates

import android.content.DialogInterface

/** "Remind later" of the update alert: the alert is put off until a later start. */
internal class AppticsRemindLaterListener(private val fragment: AppticsNativeAlertFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        AppticsInAppUpdates.remindLater()
        AppticsInAppUpdates.sendStats(fragment.updateData.updateId, AppticsInAppUpdates.AppticsInAppUpdateStats.REMIND_LATER_CLICKED)
    }
}
