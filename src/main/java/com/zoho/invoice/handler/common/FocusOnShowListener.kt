/*
 * When the dialog shows, it focuses the input field, opens the soft keyboard if focus was granted,
 * and replaces the positive button's click handling with a WhatsAppMobileNumberClickListener. That
 * listener gets both edit texts, the dialog and the fragment.
 */
package com.zoho.invoice.handler.common

import android.content.Context
import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog

class FocusOnShowListener(val inputEditText: EditText, val messageEditText: EditText, val dialog: AlertDialog, val fragment: WhatsAppBottomSheetFragment
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        inputEditText.requestFocus()

        val mActivity = fragment.mActivity
        // The keyboard is requested only when focus was actually granted.
        if (inputEditText.requestFocus()) {
            val imgr = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imgr.showSoftInput(inputEditText, InputMethodManager.SHOW_IMPLICIT)
        }

        // Setting the listener after the dialog is shown replaces AlertDialog's default handler,
        // which would otherwise dismiss the dialog on every positive click.
        val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        button.setOnClickListener(WhatsAppMobileNumberClickListener(messageEditText, inputEditText, dialog, fragment))
    }
}
