/*
 * Dispatches a click by actionType, casting target to the type that action needs. Action 1 reads
 * the three filter spinners and the date fields, resolves a date range, posts an
 * EWayBillFilterDetails under "_list_fragment" and closes the sheet. Action 2 posts a discard
 * result and closes its sheet. Action 3 opens a date picker set to today. Action 5 clears the
 * current organization and restarts into the demo login flow. The other actions hand off to the
 * fragment, run a callback, or dismiss an AlertDialog.
 */
package com.zoho.invoice.handler.common

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.common.ZIAppDelegate
import com.zoho.invoice.handler.dialog.DatePickerHelper
import com.zoho.invoice.launcher.GSFragmentActivity
import com.zoho.invoice.model.list.ewaybill.EWayBillFilterDetails
import com.zoho.invoice.modules.common.list.FilterBottomSheet
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.InvoiceUtil
import mileage.MileageSpoofBottomSheet
import app.demo.request.ScheduleDemoBottomSheet
import app.demo.signup.DemoSignUpBottomSheet
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DialogActionClickListener2(val target: Any, val actionType: Int) : View.OnClickListener  {

    override fun onClick(v: View?) {
        when (actionType) {
            // The clicked view is passed on unchanged, so this action needs a non-null view.
            0 -> {
                (target as WhatsAppBottomSheetFragment).handleShareOptionClick(v!!)
            }

            1 -> {
            val filterBottomSheet = target as FilterBottomSheet
                val parentFragmentManager = filterBottomSheet.parentFragmentManager
                // The spinner position indexes the parallel keys array. A negative position, such
                // as a spinner with no selection, falls back to the first key.
                val dateRange = filterBottomSheet.mActivity.resources.getStringArray(R.array.date_ranges_keys)[filterBottomSheet.binding.dateRangeSpinner.selectedItemPosition.takeIf { it > 0 } ?: 0]
                // Resolves the start and end dates of the selected date range
                val (startDate, endDate) = when (dateRange) {
                    // For a custom range, the typed start and end texts are converted from the
                    // user's display date pattern into server dates.
                    filterBottomSheet.mActivity.getString(R.string.daterange_custom) -> Pair(
                        FinanceUtil.convertToServerDate(filterBottomSheet.binding.startDate.text?.toString(), AppUtil.getDatePattern(filterBottomSheet.mActivity)),
                        FinanceUtil.convertToServerDate(filterBottomSheet.binding.endDate.text?.toString(), AppUtil.getDatePattern(filterBottomSheet.mActivity))
                    )
                    filterBottomSheet.mActivity.getString(R.string.daterange_today) -> {
                        // Today is formatted as yyyy-MM-dd and used as both ends, so choosing
                        // "today" on 5 March 2024 gives 2024-03-05 to 2024-03-05.
                        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().timeInMillis)
                        Pair(today, today)
                    }
                    // Preset ranges read start and end from the presenter's dateTemplateList. They
                    // are null if that list is not loaded, and unmatched ranges get empty strings.
                    filterBottomSheet.mActivity.getString(R.string.daterange_previousday) -> Pair(filterBottomSheet.mPresenter.dateTemplateList?.previousDayStart, filterBottomSheet.mPresenter.dateTemplateList?.previousDayEnd)
                    filterBottomSheet.mActivity.getString(R.string.daterange_thisweek) -> Pair(filterBottomSheet.mPresenter.dateTemplateList?.thisWeekStart, filterBottomSheet.mPresenter.dateTemplateList?.thisWeekEnd)
                    filterBottomSheet.mActivity.getString(R.string.daterange_previousweek) -> Pair(filterBottomSheet.mPresenter.dateTemplateList?.previousWeekStart, filterBottomSheet.mPresenter.dateTemplateList?.previousWeekEnd)
                    filterBottomSheet.mActivity.getString(R.string.daterange_thismonth) -> Pair(filterBottomSheet.mPresenter.dateTemplateList?.thisMonthStart, filterBottomSheet.mPresenter.dateTemplateList?.thisMonthEnd)
                    filterBottomSheet.mActivity.getString(R.string.daterange_previousmonth) -> Pair(filterBottomSheet.mPresenter.dateTemplateList?.previousMonthStart, filterBottomSheet.mPresenter.dateTemplateList?.previousMonthEnd)
                    filterBottomSheet.mActivity.getString(R.string.daterange_previousquarter) -> Pair(filterBottomSheet.mPresenter.dateTemplateList?.previousQuarterStart, filterBottomSheet.mPresenter.dateTemplateList?.previousQuarterEnd)
                    filterBottomSheet.mActivity.getString(R.string.daterange_thisquarter) -> Pair(filterBottomSheet.mPresenter.dateTemplateList?.thisQuarterStart, filterBottomSheet.mPresenter.dateTemplateList?.thisQuarterEnd)
                    filterBottomSheet.mActivity.getString(R.string.daterange_previousyear) -> Pair(filterBottomSheet.mPresenter.dateTemplateList?.previousYearStart, filterBottomSheet.mPresenter.dateTemplateList?.previousYearEnd)
                    filterBottomSheet.mActivity.getString(R.string.daterange_thisyear) -> Pair(filterBottomSheet.mPresenter.dateTemplateList?.thisYearStart, filterBottomSheet.mPresenter.dateTemplateList?.thisYearEnd)
                    else -> Pair("", "")
                }
                // Transaction type and status use the same position-to-key lookup as the date
                // range.
                val transactionType = filterBottomSheet.mActivity.resources.getStringArray(R.array.transaction_type_key)[filterBottomSheet.binding.transactionTypeSpinner.selectedItemPosition.takeIf { it > 0 } ?: 0]
                val status = filterBottomSheet.mActivity.resources.getStringArray(R.array.e_way_bills_status_key)[filterBottomSheet.binding.statusSpinner.selectedItemPosition.takeIf { it > 0 } ?: 0]
                // The listening list fragment gets its result under "_list_fragment". Null dates
                // become empty strings, so EWayBillFilterDetails never receives null dates.
                parentFragmentManager.setFragmentResult("_list_fragment", bundleOf(
                    "eWayBillFilterDetails" to EWayBillFilterDetails(dateRange, transactionType, status, startDate ?: "", endDate ?: "")
                ))
                // The sheet is dismissed only after the result has been posted.
                filterBottomSheet.dismiss()
            }

            2 -> {
                val mileageSpoofBottomSheet = target as MileageSpoofBottomSheet
                // Only the action string "ACTION_DISCARD" is sent, under the
                // "mileage_spoof_bottom_sheet" request key.
                mileageSpoofBottomSheet.parentFragmentManager.setFragmentResult("mileage_spoof_bottom_sheet", Bundle().apply {
                    putString("action", "ACTION_DISCARD")
                })
                mileageSpoofBottomSheet.dismiss()
            }

            3 -> {
                val scheduleDemoBottomSheet = target as ScheduleDemoBottomSheet
            val currentDate = Calendar.getInstance()
            val outgoingPattern = AppUtil.getDatePattern(scheduleDemoBottomSheet.requireContext())
            // Today's year, month and day from Calendar are formatted in the user's date pattern
            // to seed the picker.
            val formattedDate = FinanceUtil.getFormattedDate(currentDate[Calendar.YEAR], currentDate[Calendar.MONTH], currentDate[Calendar.DAY_OF_MONTH], outgoingPattern)
            DatePickerHelper.showDatePicker(
                248,
                scheduleDemoBottomSheet.requireContext(),
                scheduleDemoBottomSheet.binding?.datePicker,
                formattedDate
            )
            // The listener is set on the shared helper after showing the picker, so the chosen
            // date is delivered to this sheet.
            DatePickerHelper.listener = scheduleDemoBottomSheet
            }

            4 -> {
                // This action only runs the callback and dismisses nothing.
                val onDismiss = target as () -> Unit
                onDismiss.invoke()
            }

            5 -> {
                val demoSignUpBottomSheet = target as DemoSignUpBottomSheet
                val zi = ZIAppDelegate.instance
                // The current organization ID is cleared before leaving for the login flow.
                zi.currentOrgID = ""

                val context = demoSignUpBottomSheet.context
                // The helper builds the intent when a context is attached. Otherwise a plain
                // GSFragmentActivity intent is built.
                val intent = if (context != null) {
                    InvoiceUtil.getGsActivityIntent(context)
                } else {
                    Intent(demoSignUpBottomSheet.context, GSFragmentActivity::class.java)
                }
                intent.putExtra("is_from_demo_login_flow", true)
                intent.putExtra("demo_login_action", "login_account")
                // Setting flags to 0 discards any flags the intent already carried.
                intent.flags = 0
                demoSignUpBottomSheet.requireActivity().startActivity(intent)
                // The current activity is finished, so it is not left on the back stack behind the
                // login flow.
                demoSignUpBottomSheet.requireActivity().finish()
            }

            else -> {
                // Any unlisted actionType treats target as an AlertDialog and closes it.
                val dialog = target as AlertDialog
                dialog.dismiss()
            }
        }
    }
}
