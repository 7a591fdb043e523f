/*
 * Routes a click by actionType to one of seven behaviours, casting target to the class each needs,
 * so a mismatched pair fails only when clicked. The largest branch copies a
 * ProjectPreferenceFragment's form into its presenter's projectSettings. It then serialises them
 * into a string of &key=value pairs and posts that string, with the project id, as a fragment
 * result before dismissing. Other branches open date pickers, gate navigation behind the cached
 * demo-mode flag, clear a search box, or dismiss a fragment.
 */
package com.zoho.accounts.zohoaccounts

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.camera.camera2.internal.u0_2
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.common.CustomSearchLayout
import com.zoho.invoice.handler.dialog.DatePickerHelper
import com.zoho.invoice.modules.common.list.FilterBottomSheet
import com.zoho.invoice.modules.taxes.model.Tax
import com.zoho.invoice.modules.transactions.common.create.handlers.ProjectPreferenceFragment
import com.zoho.invoice.ui.AddDataTypeCustomField
import com.zoho.invoice.ui.preferences.GeneralPreferenceActivity
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.DateFormatUtils
import com.zoho.invoice.util.NumberUtils
import com.zoho.modules.settings.preference.zenmeRa.ZenmeRaSettingsActivity
import com.zoho.util.DemoMode
import app.settings.presenter.ContactStatementFragment

/**
 * As in ActionClickListener, a null or wrongly typed target throws at click time.
 */
class SafeActionClickListener(private val target: Any?, private val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {

            0 -> {
                (target as AccountChooserBottomSheetDialog).handleAction()
            }

            1 -> {
                (target as FilterBottomSheet).let { sheetTarget ->
                    DatePickerHelper.showDatePicker(252, sheetTarget.mActivity, view, null)
                    // This uses the same shared DatePickerHelper.listener slot as
                    // ActionClickListener, so opening a picker elsewhere replaces this target.
                    DatePickerHelper.listener = sheetTarget
                }
            }

            2 -> {
                (target as ProjectPreferenceFragment).let {
                    val mPresenter = it.mPresenter
                    var displayDate = ""

                    // A non-null but empty item-name placeholder list blocks saving: an alert is
                    // shown and no result is posted. A null list passes through to the save path.
                    if (mPresenter.projectSettings?.item_name_placeholders != null && mPresenter.projectSettings!!.item_name_placeholders!!.isEmpty()) {
                        // mActivity is force-unwrapped, so the fragment must be attached when this
                        // runs.
                        val mActivity = it.mActivity!!
                        val dialog = u0_2.a(mActivity, it.getString(R.string.project_invoice_information_itemname_errormessage))
                        androidx.appcompat.app.d.g(dialog, AlertDialog.BUTTON_POSITIVE, mActivity.getString(R.string.zohoinvoice_android_common_ok))
                        try {
                            dialog.show()
                        } catch (e: WindowManager.BadTokenException) {
                            // the window is gone, so the alert is skipped
                        }
                        // return@let leaves only the let block; nothing follows it in this branch,
                        // so the sheet stays open for the user to correct the settings.
                        return@let
                    }
                    if (mPresenter.projectSettings != null) {
                        // The to-date text is read only when both the view and its text exist;
                        // otherwise an empty string is handed to parseDateToStandard.
                        displayDate = if (it.binding?.toDateLayout?.dateText != null && it.binding?.toDateLayout?.dateText?.text != null) {

                            it.binding?.toDateLayout?.dateText?.text.toString()

                        } else {
                            ""
                        }

                        // updating the mProjectSettings object
                        mPresenter.projectSettings?.to_date = DateFormatUtils.parseDateToStandard(displayDate, AppUtil.getDateFormat(mPresenter.mSharedPreference))
                        // exclude_time_entries is true only when the checkbox exists and is
                        // unchecked. A missing binding or view gives false, which keeps time
                        // entries included.
                        val excludeTime = it.binding?.includeTimeEntries?.isChecked == false
                        mPresenter.projectSettings?.exclude_time_entries = excludeTime

                        // The spinner position indexes viewTypesCache, and a missing spinner
                        // counts as position 0. getOrNull yields null for an out-of-range index or
                        // a null cache, so view_type becomes null instead of throwing.
                        mPresenter.projectSettings?.view_type = mPresenter.viewTypesCache?.getOrNull(it.binding?.viewTypeSpinner?.selectedItemPosition ?: 0)?.view_type

                        if (mPresenter.isUnsupportedVersion()) {
                            // Tax is chosen only on this path, from the list stored in the
                            // database under active_taxes.
                            val activeTaxList = mPresenter.mDataBaseAccessor.getObjectArrayFromDB("active_taxes") as ArrayList<Tax?>?
                            val selectedPosition = it.binding?.taxSpinner?.selectedItemPosition?: 0

                            // the first entry of the tax spinner has no tax behind it
                            val item = activeTaxList?.getOrNull(selectedPosition-1)

                            // Spinner position 0 maps to index -1, which getOrNull turns into
                            // null, clearing project_tax_id. Position 3 reads the tax at index 2.
                            mPresenter.projectSettings?.project_tax_id = item?.tax_id
                        }

                        // A missing checkbox falls back to false.
                        mPresenter.projectSettings!!.show_expenses = it.binding?.showExpenses?.isChecked ?: false
                        // show_bills is true only when the checkbox is visible and checked; a
                        // hidden box forces false even if it was checked before.
                        mPresenter.projectSettings!!.show_bills = if (it.binding?.showBills?.visibility == View.VISIBLE) it.binding?.showBills?.isChecked == true else false
                    }

                    // The builder stays empty when projectSettings is null, so additional_param is
                    // then an empty string while project_id is still sent.
                    val urlBuilder = java.lang.StringBuilder()
                    if (mPresenter.projectSettings != null) {
                        // Each pair starts with & and values are appended as they stand, with no
                        // encoding. With time entries excluded, the result has the form
                        // &project_id=P&to_date=D&exclude_time_entries=true&show_expenses=false&show_bills=false.
                        urlBuilder.append("&project_id=" + mPresenter.currentText)
                        urlBuilder.append("&to_date=" + mPresenter.projectSettings!!.to_date)
                        urlBuilder.append("&exclude_time_entries=" + mPresenter.projectSettings!!.exclude_time_entries)
                        // View type, both placeholder lists and the tax id are sent only when time
                        // entries are included.
                        if (!mPresenter.projectSettings!!.exclude_time_entries) {
                            urlBuilder.append("&view_type=" + mPresenter.projectSettings!!.view_type)
                            // The placeholder lists are comma-joined; a null list hands null to
                            // FinanceUtil.concat.
                            urlBuilder.append(
                                FinanceUtil.concat(
                                    "&item_name_placeholders=",
                                    mPresenter.projectSettings?.item_name_placeholders?.joinToString(",")
                                )
                            )
                            urlBuilder.append(
                                FinanceUtil.concat(
                                    "&item_desc_placeholders=",
                                    mPresenter.projectSettings?.item_desc_placeholders?.joinToString(",")
                                )
                            )
                            if (mPresenter.isUnsupportedVersion()) {
                                // The tax id is added only when NumberUtils.hasValue accepts it,
                                // so an id cleared by spinner position 0 is left out here.
                                if (NumberUtils.hasValue(mPresenter.projectSettings!!.project_tax_id)) {
                                    urlBuilder.append(
                                        FinanceUtil.concat(
                                            "&project_tax_id=",
                                            mPresenter.projectSettings!!.project_tax_id
                                        )
                                    )
                                }
                            }
                        }
                        urlBuilder.append("&show_expenses=" + mPresenter.projectSettings!!.show_expenses)
                        urlBuilder.append("&show_bills=" + mPresenter.projectSettings!!.show_bills)
                    }
                    val bundle = androidx.compose.runtime.f0_2.a("additional_param", urlBuilder.toString())
                    // project_id is sent even when projectSettings is null.
                    bundle.putString("project_id", mPresenter.currentText)
                    // The result is posted before dismiss, under the project_preference key that
                    // the receiving listener must use.
                    it.parentFragmentManager.setFragmentResult("project_preference", bundle)
                    it.dismiss()
                }
            }

            3 -> {
                (target as AddDataTypeCustomField).let {
                    // Each click creates a new DatePickerDialog, stores it on the activity, and
                    // seeds it from the activity's year, month and day fields.
                    it.datePickerDialog = DatePickerDialog(it, it.dateSetListener, it.year, it.month, it.day)
                    // The dialog is its own button listener, so its built-in handling runs for
                    // both OK and Cancel.
                    it.datePickerDialog?.setButton(AlertDialog.BUTTON_POSITIVE, it.getString(R.string.zohoinvoice_android_common_ok), it.datePickerDialog)
                    it.datePickerDialog?.setButton(AlertDialog.BUTTON_NEGATIVE, it.getString(R.string.zohoinvoice_android_common_cancel), it.datePickerDialog)
                    it.datePickerDialog?.show()
                }
            }

            4 -> {
                (target as GeneralPreferenceActivity).let {
                    // demo mode flag is cached after the first read
                    if (DemoMode.isDemoMode == null) {
                        DemoMode.isDemoMode = it.getSharedPreferences("DemoPrefs", Context.MODE_PRIVATE)
                            .getBoolean("is_demo_mode", false)
                    }
                    // The cached flag and false default match ActionClickListener; here the
                    // non-demo path opens ZenmeRaSettingsActivity.
                    if (DemoMode.isDemoMode!!) it.showDemoSignupSheet()
                    else it.startActivity(Intent(it, ZenmeRaSettingsActivity::class.java))
                }
            }

            5 -> {
                (target as CustomSearchLayout).let {
                    // The input is cleared only when it holds text, so a click on an empty box
                    // does nothing.
                    if (!TextUtils.isEmpty(java.lang.String.valueOf(it.binding.searchInput.text))) {
                        // forceImmediate is set before setText, so anything reacting to the text
                        // change can already read it as true.
                        it.forceImmediate = true
                        it.binding.searchInput.setText("")
                    }
                }
            }

            else -> {
                (target as ContactStatementFragment).dismiss()
            }
        }
    }
}
