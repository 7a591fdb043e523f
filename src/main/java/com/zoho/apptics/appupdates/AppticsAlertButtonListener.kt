/*
 * Handles a dialog button press by kind: kind 0 starts the in-app update from the native alert
 * fragment and records the click, and any other kind opens InfoActivity with the account
 * verification flag set. The target's runtime type must match the kind, or the cast throws
 * ClassCastException.
 */
package com.zoho.apptics.appupdates

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import com.zoho.invoice.ui.InfoActivity

internal class AppticsAlertButtonListener(private val target: Any, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        when (kind) {
            0 -> {
                val fragment = target as AppticsNativeAlertFragment
                AppticsInAppUpdates.startUpdate(fragment.requireActivity(), fragment.updateData)
                AppticsInAppUpdates.sendStats(fragment.updateData.updateId, AppticsInAppUpdates.AppticsInAppUpdateStats.UPDATE_CLICKED)
                // The fragment stays shown when the update option is "3" and is dismissed for
                // every other option.
                if (fragment.updateData.option != "3") {
                    fragment.dismiss()
                }
            }
            else -> {
                val context = target as Context
                val intent = Intent(context, InfoActivity::class.java)
                intent.putExtra("isAccountVerificationFAQ", true)
                context.startActivity(intent)
            }
        }
    }
}
