/*
 * Handles clicks for another set of screens keyed by actionId, with the same rule: target is cast
 * to the type each id expects, and a mismatch throws ClassCastException at click time. Branches
 * close a screen, hand a search value back through the fragment manager, move a presenter back one
 * page, toggle a collapsible section, or open this app's settings screen. Every id above 8
 * switches PlanDetailsFragment's toggle on. The clicked view is nullable and no branch reads it.
 */
package com.zoho.finance.gps.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.os.bundleOf
import com.zoho.books.sdk.home.PlanExpiredActivity
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.handler.spinner.CommonSpinnerBottomSheet
import com.zoho.invoice.modules.common.details.subModules.DetailsSubModuleFragment
import com.zoho.invoice.modules.item.details.ItemOtherDetailsFragment
import com.zoho.invoice.modules.newExpense.kotlin.presentation.common.view.ExpenseActivity
import com.zoho.invoice.modules.states.java.fragment.StateListBottomSheet
import com.zoho.invoice.settings.template.SignatureBottomSheet
import com.zoho.invoice.ui.bills.PayViaICICIActivity
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.ViewCollapseHelper
import util.PaymentModes
import util.PlanDetailsFragment

class MileageGpsMultiClickListener(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                val activity = target as ZFMileageGPS
                activity.discardTrip()
            }
            1 -> {
                val bottomSheet = target as CommonSpinnerBottomSheet
                // Each step is a safe call, so a missing binding, search view or text yields null,
                // and that null is still placed in the bundle.
                val value = bottomSheet.binding?.searchView?.text?.toString()
                val result = bundleOf(
                    "value" to value,
                    "entity" to bottomSheet.entity
                )
                // The result is set on the activity's supportFragmentManager under the key
                // common_spinner_bottomsheet, so only a listener registered on that manager with
                // that key receives it. The sheet is dismissed afterwards.
                bottomSheet.mActivity.supportFragmentManager.setFragmentResult("common_spinner_bottomsheet", result)
                bottomSheet.dismiss()
            }
            2 -> {
                val fragment = target as DetailsSubModuleFragment
                val presenter = fragment.mDetailsSubModulePresenter
                // The page is decremented with no lower bound checked here, and then loadDetails
                // fetches with the new page value.
                presenter.page--
                presenter.loadDetails()
            }
            3 -> {
                val fragment = target as ItemOtherDetailsFragment
                val layout = fragment.binding?.detailsLayout
                val imageView = fragment.binding?.expandIcon
                // When binding is null, the helper receives null for both the layout and the icon.
                ViewCollapseHelper.toggleExpansion(layout, imageView, fragment.mActivity)
            }
            4 -> {
                val bottomSheet = target as StateListBottomSheet
                bottomSheet.dismiss()
            }
            5 -> {
                val bottomSheet = target as SignatureBottomSheet
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The URI names this app's own package, so the settings screen opens on this app's
                // details page.
                val uri = Uri.fromParts("package", bottomSheet.mActivity.packageName, null)
                intent.data = uri
                try {
                    // Request code 15 returns to the bottom sheet's result handling. If no
                    // activity can handle the settings intent, the exception is caught and a toast
                    // is shown instead.
                    bottomSheet.startActivityForResult(intent, 15)
                } catch (e: ActivityNotFoundException) {
                    InvoiceUtil.showToast(bottomSheet.mActivity, bottomSheet.getString(R.string.unable_to_open_settings))
                }
            }
            6 -> {
                val activity = target as PayViaICICIActivity
                val params = Bundle().apply {
                    putBoolean("is_from_transaction", true)
                    putString("source", "from_pay_via_icici")
                }
                val paymentModes = PaymentModes.modes
            }
            7 -> {
                val activity = target as PlanExpiredActivity
                activity.finish()
            }
            8 -> {
                val activity = target as ExpenseActivity
                // The trailing lambda is empty, so this listener adds nothing after the
                // demo-organisation check.
                activity.checkForDemoOrgAndProceed(true) {}
            }
            else -> {
                val fragment = target as PlanDetailsFragment
                fragment.binding?.toggleSwitch?.isChecked = true
            }
        }
    }
}
