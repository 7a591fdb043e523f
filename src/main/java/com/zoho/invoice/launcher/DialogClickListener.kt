/*
 * Handles a dialog button press by an integer action code, casting the untyped target to the type
 * that code expects. Code 0 opens the info screen flagged for an exceeded device login, 1 finishes
 * the fund transfer screen, and 2 cancels the primary email sheet with a not-updated result. Any
 * other code deletes the payment link shown in the target fragment. A code paired with a target of
 * another type throws ClassCastException.
 */
package com.zoho.invoice.launcher

import android.content.DialogInterface
import android.content.Intent

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

import com.zoho.books.sdk.fundtransfer.VendorFundTransferActivity
import com.zoho.finance.clientapi.core.delete
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.ui.InfoActivity
import com.zoho.invoice.util.APIUtil
import payment.link.PaymentLinkDetailsFragment
import primaryemail.PrimaryEmailBottomSheet

import java.util.HashMap

class DialogClickListener(
        private val target: Any?,
        private val action: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                val activity = target as FragmentActivity
                val intent = Intent(activity, InfoActivity::class.java).apply {
                    putExtra("isDeviceLoginExceeded", true)
                }
                activity.startActivity(intent)
            }
            1 -> {
                val activity = target as VendorFundTransferActivity
                activity.finish()
            }
            2 -> {
                val bottomSheet = target as PrimaryEmailBottomSheet
                AppticsTrackingHelper.trackEvent("add_primary_email_cancelled", "organization_contact")
                // The result reaches listeners on the parent fragment manager under
                // "emailAddressUpdateKey" with isUpdated false, and it is posted before the sheet
                // is dismissed.
                bottomSheet.parentFragmentManager.setFragmentResult(
                        "emailAddressUpdateKey",
                        bundleOf("isUpdated" to false)
                )
                bottomSheet.dismiss()
            }
            else -> {
                val presenter = (target as PaymentLinkDetailsFragment).mPaymentLinkDetailsPresenter
                val map = HashMap<String, Any>()
                // orEmpty keeps every map value non-null when the presenter has no entity id or
                // source.
                map["entity_id"] = presenter.entityId.orEmpty()
                map["entity"] = 496.toString()
                map["source"] = presenter.source.orEmpty()
                // 420 is the payment links endpoint; the link is deleted there.
                presenter.mAPIRequestController.delete(420, presenter.entityId.orEmpty(), headers = map)
                presenter.mView?.setContentVisibility(true, true)
            }
        }
    }
}
