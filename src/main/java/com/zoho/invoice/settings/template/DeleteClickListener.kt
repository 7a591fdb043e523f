package com.zoho.invoice.settings.template

import android.view.View

/**
 * Delete of the signature sheet: clears the picked picture and keeps the sheet open.
 */
class DeleteClickListener(private val sheet: SignatureBottomSheet) : View.OnClickListener {
    override fun onClick(view: View) {
        sheet.onDeleteClick()
        // The picture under which Delete stands goes, and the sheet offers drawing or uploading one again.
        sheet.binding?.signatureContainer?.visibility = View.GONE
        sheet.binding?.signatureDetailsContainer?.visibility = View.VISIBLE
    }
}
