/*
 * Picks its action by type and ignores which button was pressed. context is untyped, and each
 * branch casts it to the class it needs, so the caller must pass the class that matches the type
 * or the cast throws.
 */
package com.zoho.invoice.handler.common

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.compose.runtime.State
import com.zoho.invoice.launcher.OrganizationErrorMessageActivity
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.TransporterViewState
import com.zoho.invoice.ui.InfoActivity
import com.zoho.invoice.ui.bills.PayViaICICIActivity
import com.zoho.invoice.util.InvoiceUtil
import payment.link.PaymentLinkDetailsFragment

class ErrorDialogClickListener(private val context: Any, private val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            // Opens the mobile verification FAQ.
            0 -> {
                val intent = Intent(context as Context, InfoActivity::class.java)
                intent.putExtra("is_mobile_verification_faq", true)
                context.startActivity(intent)
            }

            // Organization error dialog.
            1 -> InvoiceUtil.refreshSession(context as OrganizationErrorMessageActivity, false)

            // Resets the error state.
            2 -> ((context as State<*>).value as TransporterViewState).uiState.errorState = null

            // Retries the ICICI integration.
            3 -> {
                (context as PayViaICICIActivity).mPstr.retryICICIIntegration()
                // This is the only branch that dismisses the dialog itself.
                dialog?.dismiss()
            }

            // Updates the expiry date of the payment link.
            else -> {
                val fragment = context as PaymentLinkDetailsFragment
                // The stored month is lowered by one before formatting, e.g. expiryMonth 3 is
                // passed as 2. All three date fields must be non-null, or the !! throws.
                val expiryDate = InvoiceUtil.formatDate(
                    fragment.expiryYear!!,
                    fragment.expiryMonth!! - 1,
                    fragment.expiryDay!!,
                    "yyyy-MM-dd"
                )
                val presenter = fragment.mPaymentLinkDetailsPresenter
                val map = HashMap<String, Any>()
                // The request body is a JSON string with the single key expiry_time set to the
                // formatted date.
                map["json"] = "{\"expiry_time\":\"$expiryDate\"}"
                presenter.mAPIRequestController.sendRequestWithParams(
                    502, presenter.entityId, "&formatneeded=true", params = map
                )
                presenter.mView?.setContentVisibility(true, true)
            }
        }
    }
}
