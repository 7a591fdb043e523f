package com.zoho.invoice.handler.common

import android.content.Context
import android.content.DialogInterface
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.util.InvoiceUtil

/**
 * "Verify" of the account and mobile-number verification dialogs: opens the signed-in user's
 * account on the accounts server, where the number or address is verified. mode 0 is the mobile
 * number, any other the account itself.
 */
class MobileVerificationClickListener(private val context: Context, private val mode: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val accounts = FinanceUtil.getAccountsDomain()
        InvoiceUtil.openUrl(context, if (mode == 0) "$accounts/home#profile/phone" else "$accounts/home#profile/personal")
    }
}
