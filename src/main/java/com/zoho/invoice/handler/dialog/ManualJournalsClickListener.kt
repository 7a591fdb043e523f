/*
 * Handles the confirm click of a journal-numbering dialog by checking which radio button is
 * selected and acting on the matching text fields. The first checked option in the when order
 * wins. Numeric input is checked with NumberUtils.isNumber before the values go to
 * DialogRegistry.listener and the dialog is dismissed. Invalid input sets an error on the field,
 * focuses it and leaves the dialog open.
 */
package com.zoho.invoice.handler.dialog

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.ui.CreateManualJournalsActivity
import com.zoho.invoice.util.NumberUtils
import kotlin.jvm.internal.Ref

/**
 * Every view is nullable and read with safe calls, so a missing view gives the text "null" from
 * toString() rather than a crash.
 */
class ManualJournalsClickListener(
    val radioAmountDefault: RadioButton?,
    val numberInput: EditText?,
    val descriptionInput: EditText?,
    val alertDialog: AlertDialog,
    val context: Activity,
    val radioOption: RadioButton?,
    val radioCustom: RadioButton?,
    val customInput: EditText?,
    val customDescriptionInput: EditText?,
    val selectedLabel: Ref.ObjectRef<String>,
    val contactInput: EditText?,
    val contactDescriptionInput: EditText?
) : View.OnClickListener {
    override fun onClick(view: View) {
        // If no radio button is checked, no branch runs and the dialog stays open.
        when {
            radioAmountDefault?.isChecked == true -> {
                if (NumberUtils.isNumber(numberInput?.text.toString(), false)) {
                    DialogRegistry.listener?.saveManualJournal(
                        true,
                        descriptionInput?.text.toString(),
                        numberInput?.text.toString())
                    alertDialog.dismiss()
                } else {
                    numberInput?.error = context.getString(R.string.zb_enter_valid_value, context.getString(R.string.next_number))
                    numberInput?.requestFocus();
                }
            }
            // This option skips validation and passes false as the first argument, with the number
            // text as is.
            radioOption?.isChecked == true -> {
                DialogRegistry.listener?.saveManualJournal(
                    false,
                    descriptionInput?.text.toString(),
                    numberInput?.text.toString())
                alertDialog.dismiss()
            }
            radioCustom?.isChecked == true -> {
                if (NumberUtils.isNumber(customInput?.text.toString(), false)) {
                    // The listener must be a CreateManualJournalsActivity here or the cast throws
                    // ClassCastException. A null listener skips the update, but the dialog is
                    // still dismissed.
                    DialogRegistry.listener?.let {
                        (it as CreateManualJournalsActivity).updateJournalNumberSettings(
                            customDescriptionInput?.text.toString(),
                            customInput?.text.toString(),
                            false,
                            true)
                    }
                    alertDialog.dismiss()
                } else {
                    // selectedLabel.element is read at click time, so the message uses whatever
                    // label the caller last stored in the shared reference.
                    customInput?.error = context.getString(R.string.zb_enter_valid_value, NumberUtils.toLowerCaseIfEnglish(selectedLabel.element))
                    customInput?.requestFocus()
                }
            }
            "manual_journals" == "customers" || "manual_journals" == "vendors" -> {
                if (NumberUtils.isNumber(contactInput?.text.toString(), false)) {
                    DialogRegistry.listener?.saveManualJournal(
                        true,
                        contactDescriptionInput?.text.toString(),
                        contactInput?.text.toString()
                    )
                    alertDialog.dismiss()
                }
            }
        }
    }
}
