/*
 * The action is fixed when the listener is built. The two-argument constructor keeps the given
 * type, while the three-argument one always uses the feedback action. onClick then sends a
 * feedback email, moves MainActivity to its next screen, or deletes the selected debit bank
 * account on the ICICI screen.
 */
package com.zoho.invoice.handler.common

import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.launcher.MainActivity
import com.zoho.invoice.ui.bills.PayViaICICIActivity
import com.zoho.invoice.util.InvoiceUtil

/**
 * Handles click events for various payment-related dialogs.
 */
class PaymentDialogClickListener : DialogInterface.OnClickListener {
    private val context: Context
    /**
     * 0 and 1 select named actions, and any other value deletes a debit account.
     */
    private val type: Int

    constructor(context: BaseActivity, type: Int) {
        this.context = context
        this.type = type
    }

    /**
     * The given type is ignored; this listener always sends feedback.
     */
    constructor(
        context: Context,
        @Suppress("UNUSED_PARAMETER") type: Int,
        @Suppress("UNUSED_PARAMETER") str: String
    ) {
        this.context = context
        this.type = TYPE_SEND_FEEDBACK
    }

    companion object {
        private const val TYPE_SEND_FEEDBACK = 0

        private const val TYPE_UPDATE_BANNER = 1
    }

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        when (type) {
            TYPE_SEND_FEEDBACK -> {
                try {
                    // A NameNotFoundException from the email call is caught and dropped, and the
                    // click then ends.
                    InvoiceUtil.sendFeedbackEmail(context, context.getString(R.string.zohoinvoice_android_invalid_Request_type))
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }

            TYPE_UPDATE_BANNER -> (context as MainActivity).navigateToNextScreen()

            // Any other type deletes the selected debit bank account.
            else -> {
                val activity = context as PayViaICICIActivity
                try {
                    // Exceptions from showing the progress dialog are dropped, so the delete still
                    // runs.
                    activity.progressDialog?.show()
                } catch (e: Exception) {
                }
                val presenter = activity.mPstr
                val debitBankAccounts = presenter.editpageData!!.debitBankAccounts!!
                // The spinner's selected position indexes debitBankAccounts. With no binding or
                // spinner, position 0 picks the first account. editpageData and its account list
                // must be non-null.
                val position = activity.binding?.debitAccountSpinner?.selectedItemPosition ?: 0
                presenter.deleteAccount(debitBankAccounts[position].accountID)
            }
        }
    }
}
