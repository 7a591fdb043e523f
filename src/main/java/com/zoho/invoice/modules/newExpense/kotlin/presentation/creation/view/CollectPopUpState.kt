/*
 * Turns pop-up requests in the expense state into dialogs. If a request is marked showable, its
 * type picks either a notice explaining why tax rates changed or a choice between updating and
 * retaining taxes. After that, an UpdateSelectedContact(0) event always goes to the view model.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.camera.camera2.internal.u0_2
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import com.zoho.invoice.util.NumberUtils
import com.zoho.invoice.util.showTwoButtonWarningDialog
import events.ExpenseEvents
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun ExpenseFragment.collectPopUpState(flow: MutableStateFlow<ExpenseUIState>) {
    collectWithSelector(flow, { it.expensePopUpData }) { it ->
        if (it.canShowPopUp) {
            when (it.popUpType) {
                "TAX_RATES_UPDATE_INFO" -> {
                    val msg =
                        when (it.taxRatesUpdatedSource) {
                            "contact_api_response" -> {
                                getString(R.string.zb_update_tax_when_vendor_change)
                            }
                            "vatTreatmentSpinner" -> {
                                getString(R.string.zb_update_tax_when_treatment_change)
                            }
                            else -> {
                                ""
                            }
                        }
                    val dialog: AlertDialog = u0_2.a(mActivity, msg)
                    // -1 is the dialog's positive button
                    androidx.appcompat.app.d.g(dialog, -1, mActivity.getString(R.string.zohoinvoice_android_common_ok))
                    // The state can arrive after the activity has lost its window. Only this
                    // dialog guards against that.
                    try {
                        dialog.show()
                    } catch (e: WindowManager.BadTokenException) {
                        // The window is no longer valid; the dialog is not shown.
                    }
                }

                "RETAIN_REPLACE_TAX" -> {
                    val message =
                        if (NumberUtils.hasText(it.selectedVendorId)) {
                            getString(R.string.zb_replace_retain_vendor_associated_tax_body, it.defaultTaxNameFormatted)
                        } else {
                            getString(R.string.zb_retain_replace_default_tax_body, it.defaultTaxNameFormatted)
                        }
                    val title =
                        if (NumberUtils.hasText(it.selectedVendorId)) {
                            getString(R.string.zb_replace_retain_vendor_associated_tax_title)
                        } else {
                            getString(R.string.zb_replace_retain_default_tax_title)
                        }
                    showTwoButtonWarningDialog(
                        mActivity = mActivity,
                        message = message,
                        title = title,
                        primaryButtonText = getString(R.string.zb_update_tax),
                        secondaryBtnTxt = getString(R.string.zb_retain_tax),
                        primaryButtonClickListener = { viewModel.processIntent(ExpenseIntent.ExpenseUITaxAction(retainTaxes = false)) },
                        secondaryButtonClickListener = null
                    )
                }
            }
            // This is sent for every showable request, including popUpType values that match
            // neither branch and show no dialog.
            viewModel.onEvent(ExpenseEvents.UpdateSelectedContact(0))
        }
    }
}
