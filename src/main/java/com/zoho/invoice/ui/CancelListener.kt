package com.zoho.invoice.ui

import android.content.DialogInterface

/**
 * The cancel button of a confirmation dialog: closes it and does nothing else.
 */
class CancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
