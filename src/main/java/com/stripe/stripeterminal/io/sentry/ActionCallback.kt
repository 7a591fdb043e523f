/*
 * Acts as a callback for three unrelated interfaces at once, and each interface method
 * reinterprets kind, target and payload in its own way. onComplete reads a Play in-app update
 * result and takes the immediate-update path only when an update is available and that type is
 * allowed. onMenuItemClick uses kind to choose between a receipt delete confirmation and
 * forwarding the item id to a function. Every method casts target and payload without checking, so
 * building the object with mismatched values throws ClassCastException the first time it is used.
 */
package com.stripe.stripeterminal.io.sentry

import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.stripe.stripeterminal.io.sentry.hints.Retryable
import com.stripe.stripeterminal.io.sentry.util.HintUtils
import com.zoho.apptics.appupdates.AppticsAppUpdateAlertData
import com.zoho.apptics.appupdates.AppticsInAppUpdates
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.model.list.transaction.BillsList
import com.zoho.invoice.modules.common.list.DeleteReceiptListener
import com.zoho.invoice.modules.common.list.ListFragment
import java.io.File

/**
 * Only onMenuItemClick reads kind: 2 selects the delete-confirmation branch and any other value
 * selects the forwarding branch.
 */
class ActionCallback(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : HintUtils.SentryConsumer<Any>, OnCompleteListener<Any>, PopupMenu.OnMenuItemClickListener {

    override fun accept(t: Any) {
        OutboxSender.c(target as OutboxSender, payload as File, t as Retryable)
    }

    override fun onComplete(task: Task<Any>) {
        val activity = target as AppCompatActivity
        val updFallback = payload as AppticsAppUpdateAlertData
        if (task.isSuccessful) {
            // A successful task can still carry a null result, and that case falls through without
            // starting an update.
            val appUpdateInfo = task.result as AppUpdateInfo?
            if (appUpdateInfo != null) {
                // Both conditions must hold, so an available update that allows only the flexible
                // type does not take this path.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    AppticsInAppUpdates.a(
                        AppticsInAppUpdates.a,
                        activity,
                        updFallback,
                    )
                    return
                }
                AppticsInAppUpdates.a.javaClass
            }
        } else {
            AppticsInAppUpdates.a.javaClass
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (kind) {
            2 -> {
                val fragment = target as ListFragment
                val bill = payload as String
                // Any other menu item returns false, which reports the click as not handled to the
                // popup menu.
                if (item.itemId == R.id.ri_delete) {
                    AlertDialog.Builder(fragment.mActivity)
                        .setTitle(R.string.zohoinvoice_android_common_items_msg)
                        .setMessage(R.string.ri_delete_confirmation_msg)
                        .setPositiveButton(
                            R.string.zohoinvoice_android_common_items_msg,
                            DeleteReceiptListener(fragment, bill),
                        )
                        .setNegativeButton(R.string.zb_cancel, null)
                        .show()
                    return true
                }
                return false
            }
            else -> {
                val listener = target as Function2<Int, String?, *>
                val bills = payload as BillsList?
                listener.invoke(item.itemId, bills?.bill_id)
                return true
            }
        }
    }
}
