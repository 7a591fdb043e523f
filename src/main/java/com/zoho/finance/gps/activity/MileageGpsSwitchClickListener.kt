/*
 * Dispatches a view click by actionId to one of nine behaviours, casting target to the type each
 * id expects; a mismatch throws ClassCastException when the click happens. Branches cover
 * requesting background location, resetting a spinner's search, paging or widening a presenter's
 * list, pulling HTML out of a web view, and opening delete confirmations. Every id above 7
 * switches PlanDetailsFragment's toggle off, the inverse of MileageGpsMultiClickListener's else
 * branch.
 */
package com.zoho.finance.gps.activity

import android.view.View
import paymentgateway.BaseFragment
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.handler.common.PaymentDialogClickListener
import com.zoho.invoice.handler.spinner.CommonSpinnerBottomSheet
import com.zoho.invoice.launcher.OtherAppOrganizationsActivity
import com.zoho.invoice.modules.common.details.subModules.DetailsSubModuleFragment
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment
import com.zoho.invoice.settings.template.AddTemplateBankDetailsBottomSheetFragment
import com.zoho.invoice.ui.bills.PayViaICICIActivity
import com.zoho.invoice.util.AlertDialogs
import pelnolin.PaymentGatewaySettingsFragment
import util.PlanDetailsFragment

class MileageGpsSwitchClickListener(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                val activity = target as ZFMileageGPS
                // Background location is requested first, and tracking state 17 is set immediately
                // after, without waiting for the permission result.
                activity.requestBackgroundLocation()
                activity.updateTrackingState(17)
            }
            1 -> {
                val bottomSheet = target as CommonSpinnerBottomSheet
                // Clears the query, hides the keyboard and the cancel button, then refreshes the
                // adapter with false. The safe calls skip the view updates when binding is null.
                bottomSheet.binding?.searchView?.text?.clear()
                bottomSheet.hideKeyboard()
                bottomSheet.binding?.cancelSearch?.visibility = View.GONE
                bottomSheet.refreshAdapter(false)
            }
            2 -> {
                val activity = target as OtherAppOrganizationsActivity
                activity.openCreateOrg(true)
            }
            3 -> {
                val fragment = target as DetailsSubModuleFragment
                val presenter = fragment.mDetailsSubModulePresenter
                // A perPage of 3 marks the short first list. The first click widens it to 50 and
                // reloads without changing the page, and later clicks move forward one page each.
                // For example, perPage 3 on page 1 reloads page 1 with 50 rows, and the next click
                // loads page 2 with 50.
                if (presenter.perPage == 3) {
                    presenter.perPage = 50
                    presenter.loadDetails()
                } else {
                    presenter.page++
                    presenter.loadDetails()
                }
            }
            4 -> {
                val fragment = target as ExpenseFragment
                fragment.onSecondaryActionClick()
            }
            5 -> {
                val bottomSheet = target as AddTemplateBankDetailsBottomSheetFragment
                bottomSheet.showProgress(true)
                // Progress is shown before the script runs. The script passes the first div's
                // innerHTML to SCRIPT_INTERFACE.getMailContent in the page, so the content arrives
                // through that interface rather than here. The script runs only if binding and
                // webView are both non-null.
                bottomSheet.binding?.webView?.loadUrl("javascript:window.SCRIPT_INTERFACE.getMailContent(document.getElementsByTagName('div')[0].innerHTML);")
            }
            6 -> {
                val activity = target as PayViaICICIActivity
                AlertDialogs.createDeleteAccountDialog(
                    activity,
                    PaymentDialogClickListener(activity, 2)
                ).show()
            }
            7 -> {
                val fragment = target as PaymentGatewaySettingsFragment
                BaseFragment.showConfirmationDialog(fragment, fragment.getString(R.string.zb_delete_pg_confirmation_text))
            }
            else -> {
                val fragment = target as PlanDetailsFragment
                fragment.binding?.toggleSwitch?.isChecked = false
            }
        }
    }
}
