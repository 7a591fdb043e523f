package com.zoho.invoice.ui

import android.content.DialogInterface

/** The OK button of the exemption type hint of the journal line screen: closes the hint. */
class ExemptionInfoClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
