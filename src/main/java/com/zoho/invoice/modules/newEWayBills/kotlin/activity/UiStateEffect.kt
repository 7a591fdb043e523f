/*
 * Runs the side effects of one form state, called from the activity's LaunchedEffect each time the
 * state changes. First, a state on step 1 triggers a view model refresh. Then either a saved state
 * shows its toast and finishes the activity, or, for the edit source, the stored transporter
 * document date is turned into form fields. Finally any error message opens a dialog, whichever
 * branch ran before.
 */
package com.zoho.invoice.modules.newEWayBills.kotlin.activity

import androidx.compose.runtime.State
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillFormState
import com.zoho.invoice.util.DialogHelper
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.AppUtil
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import ui.FormEvent

class UiStateEffect(private val activity : CreateEWayBillActivity, private val uiState : State<EWayBillFormState>) {
    fun handleState(){
        when{
            // Runs for every state emitted while on step 1, before the save and date checks.
            uiState.value.step == 1 -> {
                activity.getViewModel().refresh()
            }
        }
        when {
            // Only the first matching branch runs, so a saved or deleted state skips the date
            // handling even in edit mode.
            uiState.value.saveState.isDetailsSavedOrDeleted() -> {
                // The save is logged, toasted and the activity finished only when a toast message
                // is present; without one nothing happens.
                uiState.value.saveState.toastMessage?.let{
                    val properties = HashMap<String, String>(1)
                    properties["is_e_way_bill_new_flow"]="true"
                    AppticsTrackingHelper.trackEventWithProperties("save_and_generate_ewaybill","ewaybill",properties)
                    InvoiceUtil.showToast(
                        activity,
                        it
                    )
                    activity.finish()
                }
            }
            activity.source == "edit_e_Way_bill" -> {
                // The stored value is read as epoch milliseconds and formatted in UTC, so the
                // calendar day does not shift with the device's time zone.
                uiState.value.detailObj?.ewaybill?.transporterDocumentDate?.let {
                    if(activity.source == "edit_e_Way_bill")
                    try {
                        val timeInMillis = it.toLong()
                        val dateFormatter = SimpleDateFormat("yyyy-MM-dd")
                        dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
                        val dateParts = dateFormatter.format(Date(timeInMillis)).split("-")
                        // Parts come as year-month-day; the month is made zero-based for
                        // InvoiceUtil.formatDate and raised by one again for selectedDate.
                        val (date, month, year) = Triple(
                            dateParts[2].toInt(),
                            dateParts[1].toInt() - 1,
                            dateParts[0].toInt()
                        )
                        val formattedDate = InvoiceUtil.formatDate(
                            year,
                            month,
                            date,
                            AppUtil.getDateFormat(activity)
                        )
                        // Pads a number to at least two digits with US symbols, for example 3
                        // becomes "03" and 11 stays "11", so selectedDate is always yyyy-MM-dd.
                        val dateFormat = DecimalFormat(
                            "#00.###",
                            DecimalFormatSymbols(Locale.US)
                        )
                        val selectedDate = "${year}-${dateFormat.format(month + 1)}-${dateFormat.format(date)}"
                        activity.getViewModel().updateForm(FormEvent.DocumentDateChanged(selectedDate, formattedDate), false)
                    } catch (e: NumberFormatException) {
                        BaseAppDelegate.getInstance()?.let { app ->
                            if (app.isAppticsEnabled) {
                                AppticsNonFatals.a(e, null)
                            }
                        }
                    }
                }
            }
        }

        // Checked after both blocks, so an error message opens a dialog even when a branch above
        // has already run.
        uiState.value.saveState.errorState?.let {errorState->
            errorState.message?.let {
                DialogHelper.showSingleButtonDialog(activity,"",
                    it, R.string.zohoinvoice_android_common_ok,
                    EWayBillClickListener(uiState), false)
            }
        }

    }
}
