package androidx.compose.foundation.layout

import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.handler.dialog.WhatsAppAlertDialog
import com.zoho.invoice.launcher.DialogClickListener
import payment.link.PaymentLinkDetailsFragment

/**
 * The payment link details' toolbar actions: send the link by SMS to the customer's contact
 * persons, share it (or on WhatsApp's sheet), cancel it or delete it; the last two ask first.
 */
class f(private val fragment: PaymentLinkDetailsFragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val presenter = fragment.mPaymentLinkDetailsPresenter
        when (item.itemId) {
            R.id.send_link, R.id.share_link_via_sms -> {
                // The persons who can get an SMS come back as request 447, then the chooser opens.
                val contactId = presenter.contactId ?: presenter.paymentLink?.customer_id ?: ""
                presenter.mAPIRequestController.sendGETRequest(447, contactId)
                presenter.mView?.setContentVisibility(true, true)
            }
            R.id.share_link -> share()
            // The WhatsApp sheet (send the link, or first add a contact person, whose pick comes back to this screen).
            R.id.share_link_via_whatsapp -> WhatsAppAlertDialog().apply {
                arguments = bundleOf("module" to "payment_links", "payment_link_details" to presenter.paymentLink)
            }.show(fragment.childFragmentManager, "whatsapp_alert_dialog")
            R.id.cancel_link -> confirm(R.string.f2_cancel_link_confirmation) {
                presenter.mAPIRequestController.sendPostRequest(499, presenter.entityId, action = "cancel")
                presenter.mView?.setContentVisibility(true, true)
            }
            R.id.delete_link -> AlertDialog.Builder(fragment.requireContext())
                .setMessage(R.string.f2_delete_link_confirmation)
                .setPositiveButton(R.string.f2_delete_link, DialogClickListener(fragment, 3))
                .setNegativeButton(R.string.zohoinvoice_android_common_cancel, null)
                .show()
            else -> return false
        }
        return true
    }

    /** Shares the link's url through the chooser. */
    private fun share() {
        val link = fragment.mPaymentLinkDetailsPresenter.paymentLink?.url ?: return
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.f2_share_link)))
    }

    private fun confirm(message: Int, onConfirmed: () -> Unit) {
        AlertDialog.Builder(fragment.requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.zohoinvoice_android_common_ok) { _, _ -> onConfirmed() }
            .setNegativeButton(R.string.zohoinvoice_android_common_cancel, null)
            .show()
    }
}
