package com.zoho.apptics.appupdates

import android.content.DialogInterface

/** "Ignore" of the update alert: this update's alert is not shown again. */
internal class AppticsIgnoreListener(private val fragment: AppticsNativeAlertFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        AppticsInAppUpdates.onUpdateIgnored()
        AppticsInAppUpdates.sendStats(fragment.updateData.updateId, AppticsInAppUpdates.AppticsInAppUpdateStats.IGNORE_CLICKED)
    }
}
