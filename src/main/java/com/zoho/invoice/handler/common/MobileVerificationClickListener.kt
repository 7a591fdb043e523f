package com.zoho.invoice.handler.common

import android.content.Context
import android.content.DialogInterface
import com.zoho.invoice.util.InvoiceUtil

/**
 * "Verify" of the account and mobile-number verification dialogs (mode 0 the mobile number, any
 * other the account): opens the accounts page, where both are verified (the page that the e-mail
 * verification steps' link opens, AccountsLinkSpan).
 */
class MobileVerificationClickListener(private val context: Context, private val mode: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        InvoiceUtil.openUrl(context, "https://accounts.vendor.example")
    }
}
