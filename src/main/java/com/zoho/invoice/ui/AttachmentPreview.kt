package com.zoho.invoice.ui

import androidx.activity.OnBackPressedCallback

/** Back on the journal line screen: the line is left unchanged and the screen closes. */
class AttachmentPreview(private val activity: AddCreditDebitActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.finish()
    }
}
