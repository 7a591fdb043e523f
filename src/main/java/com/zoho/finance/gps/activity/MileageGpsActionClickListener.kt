/*
 * Routes one view click to one of several screens, chosen by the integer actionId fixed at
 * construction. Each branch casts target to the type that id expects, so pairing an id with the
 * wrong target throws ClassCastException only when the click happens. Ids 0 to 5 have their own
 * branches, and any other id, negative ones included, falls to the else branch, which treats
 * target as a NotificationPermissionPrompt.
 */
package com.zoho.finance.gps.activity

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import paymentgateway.BaseFragment
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AttachmentUtils
import com.zoho.invoice.modules.contact.create.contactPerson.AddContactPersonBottomSheetFragment
import com.zoho.invoice.modules.item.details.ItemOtherDetailsFragment
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment
import com.zoho.invoice.ui.ExpenseDetailsActivity
import notification.NotificationPermissionPrompt
import app.pelnolin.PaytmSettingsFragment
import app.transaction.details.TransactionViewModel

class MileageGpsActionClickListener(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val activity = target as ZFMileageGPS
                activity.startTracking()
            }
            1 -> {
                val fragment = target as AddContactPersonBottomSheetFragment
                // The contact picker opens only when READ_CONTACTS is already granted. Otherwise a
                // permission request with request code 1 is made, so the fragment's
                // permission-result handling must match code 1. mActivity!! throws if the fragment
                // has no activity attached.
                if (ContextCompat.checkSelfPermission(fragment.mActivity!!, Manifest.permission.READ_CONTACTS)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    fragment.openContactPicker()
                } else {
                    AttachmentUtils.requestPermissionFromFragment(1, fragment)
                }
            }
            2 -> {
                val fragment = target as ItemOtherDetailsFragment
                val viewModel: TransactionViewModel = fragment.viewModel
                // Posts a fixed key with an empty second argument to the fragment's
                // TransactionViewModel, so whatever observes that view model reacts, not this
                // listener.
                viewModel.postTitle("update_tracking_details", "")
            }
            3 -> {
                val fragment = target as ExpenseFragment
                fragment.onPrimaryActionClick()
            }
            4 -> {
                val activity = target as ExpenseDetailsActivity
                // The trailing lambda is empty, so after the demo-organisation check this listener
                // adds no follow-up work of its own.
                activity.checkForDemoOrgAndProceed(true) {}
            }
            5 -> {
                val fragment = target as PaytmSettingsFragment
                BaseFragment.showConfirmationDialog(fragment, fragment.getString(R.string.zb_delete_pg_confirmation_text))
            }
            else -> {
                val fragment = target as NotificationPermissionPrompt
                fragment.skipPermission()
            }
        }
    }
}
