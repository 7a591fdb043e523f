package com.zoho.invoice.settings.template

import android.view.View

/**
 * Delete of the signature sheet: clears the signature and keeps the sheet open.
 */
class DeleteClickListener(private val sheet: SignatureBottomSheet) : View.OnClickListener {
    override fun onClick(view: View) {
        sheet.onDeleteClick()
    }
}
