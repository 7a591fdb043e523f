/*
 * Serves as a shared click handler for unrelated screens, picked by actionId, with target cast to
 * the type each action expects. The actions open the account manager, open the contact preferences
 * screen, focus the list search and show the keyboard, confirm leaving the mileage rate screen,
 * dismiss a dialog, trigger a barcode scan, preview a contact statement PDF, or, for any id above
 * 7, toggle a labelled switch.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zoho.apptics.ui.AppticsWidget
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.common.CustomSearchLayout
import com.zoho.invoice.modules.common.list.ListSearchController
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.ui.CustomMaterial3SwitchWithLabel
import com.zoho.invoice.ui.AddMileageRate
import com.zoho.invoice.ui.preferences.ContactPreferencesActivity
import com.zoho.invoice.ui.preferences.GeneralPreferenceActivity
import com.zoho.invoice.util.DialogHelper
import app.settings.presenter.ContactStatementFragment
import app.attachment.download.AttachmentPreviewHandler

class MultiActionClickListener(val target: Any, val actionId: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                (target as AccountChooserBottomSheetDialog).run {
                    // The selected flag is cleared before the manage screen opens.
                    isAccountSelected = false
                    // fails if the SDK has not been set yet
                    sdk
                    val intent = Intent(activity, ManageActivity::class.java)
                    startActivity(intent)
                }
            }

            1 -> {
                (target as AppticsWidget).d()
            }

            2 -> {
                // shows the keyboard for the search input and expands the sheet
                val controller = target as ListSearchController
                val activity = controller.requireActivity()
                val searchInput = controller.binding.searchInput
                // Without a search input, the keyboard is shown for whatever view currently has
                // focus. If no view has focus, no keyboard is shown.
                if (searchInput == null) {
                    val currentFocus = activity.currentFocus
                    if (currentFocus != null) {
                        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .showSoftInput(currentFocus, InputMethodManager.SHOW_IMPLICIT)
                    }
                } else if (searchInput.requestFocus()) {
                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT)
                }
                // The sheet is expanded in every case, even when no keyboard was shown.
                BottomSheetBehavior.from(controller.binding.root).state = BottomSheetBehavior.STATE_EXPANDED
            }

            3 -> {
                val rate = target as AddMileageRate
                // The dialog has an empty title and uses Leave and Stay labels. Leave goes to the
                // activity's exitConfirmationListener, and Stay has no listener, so it only closes
                // the dialog.
                DialogHelper.showConfirmDialog(
                    rate,
                    "",
                    rate.getString(R.string.zb_exit_confirmation_message),
                    R.string.zb_leave,
                    R.string.zb_stay,
                    rate.exitConfirmationListener,
                    null,
                )
            }

            4 -> {
                (target as AlertDialog).dismiss()
            }

            5 -> {
                val intent = Intent(target as GeneralPreferenceActivity, ContactPreferencesActivity::class.java)
                (target as GeneralPreferenceActivity).startActivity(intent)
            }

            6 -> {
                (target as CustomSearchLayout).barcodeClickCallback()
            }

            7 -> {
                (target as ContactStatementFragment).run {
                    // The mode is set to "preview" before the download starts.
                    mPresenter.mode = "preview"
                    // The preview handler is created once with this fragment as its callback and
                    // reused on later clicks.
                    if (pdfHandler == null) {
                        pdfHandler = AttachmentPreviewHandler(this).apply { callback = this@run }
                    }
                    pdfHandler?.startDownload()
                }
            }

            else -> {
                CustomMaterial3SwitchWithLabel.handleClick(target as CustomMaterial3SwitchWithLabel)
            }
        }
    }
}
