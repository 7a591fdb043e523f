/*
 * Receives the contact person chosen in a bottom sheet and appends it to the payment link
 * presenter's contact list. Other request keys are ignored, and a missing value or one that is not
 * a ContactPerson adds nothing.
 */
package payment.link

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.constants.Constants
import com.zoho.invoice.model.contact.ContactPerson

class ContactPersonResultListener(private val fragment: PaymentLinkDetailsFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when(requestKey) {
            "contact_person_bottomsheet_frag_key" -> {
                // API 33 and above use the typed getSerializable; older versions use the untyped
                // call with a safe cast.
                val contactPerson = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getSerializable(Constants.CONTACT_PERSON_KEY, ContactPerson::class.java)
                } else {
                    result.getSerializable(Constants.CONTACT_PERSON_KEY) as? ContactPerson
                }
                contactPerson?.let {
                    fragment.mPaymentLinkDetailsPresenter.apply {
                        // The list is created on first use, so the add below never runs on null.
                        contactPersons = contactPersons ?: ArrayList()
                        contactPersons!!.add(it)
                    }
                }
            }
        }
    }
}
