package com.zoho.invoice.modules.common.details.email

import android.view.View
import com.zoho.invoice.ui.DefaultActivity

/** Emails a transaction to its contact; the dialog's close action leaves the screen. */
class EmailTransactionActivity : DefaultActivity() {

    fun onViewClicked(view: View) {
        finish()
    }
}
