package androidx.compose.foundation.layout

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.launcher.DialogClickListener
import payment.link.PaymentLinkDetailsFragment

/**
 * The payment link details' toolbar actions: send the link by SMS to the customer's contact
 * persons, share it (through WhatsApp when asked), cancel it or delete it; the last two ask first.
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
            R.id.share_link -> share(null)
            R.id.share_link_via_whatsapp -> share("com.whatsapp")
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

    /** Shares the link's url; with a package, only that app is asked, and a missing app falls back to the chooser. */
    private fun share(appPackage: String?) {
        val link = fragment.mPaymentLinkDetailsPresenter.paymentLink?.url ?: return
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        try {
            if (appPackage != null) {
                fragment.startActivity(Intent(intent).setPackage(appPackage))
                return
            }
        } catch (e: ActivityNotFoundException) {
            // Not installed: the chooser below offers the other apps.
        }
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
