package com.zoho.invoice.modules.autoComplete.kotlin.presentation.ui

import android.content.DialogInterface

/** Closes the auto-complete sheet when its error dialog is cancelled. */
class AutoCompleteErrorCallback(private val fragment: AutoCompleteFragment) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        fragment.dismiss()
    }
}
