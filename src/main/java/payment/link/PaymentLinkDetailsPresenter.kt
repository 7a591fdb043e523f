/*
 * Presenter for the payment link details screen. It reads the entity id, contact id and source
 * from the arguments, sends requests through the inherited API controller and routes each response
 * to the view by request code. Code 498 loads the link itself. Codes 441 and 447 narrow the
 * contact persons to those with mobile numbers. Codes 500, 499, 420 and 502 react to an SMS send,
 * a cancel, a delete and an expiry change. The link, contactPersons and contactsPending together
 * decide when the view's content visibility is updated after loading.
 */
package payment.link

import android.os.Bundle
import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.base.BasePresenter
import com.zoho.invoice.common.deserializer.TransactionJsonDeserializer
import com.zoho.invoice.model.contact.ContactDetailsObj
import com.zoho.invoice.model.contact.ContactPerson
import com.zoho.invoice.model.payments.PaymentLinkDetailsObj
import com.zoho.invoice.model.payments.PaymentLinks
import com.zoho.invoice.model.transaction.SmsNotifyDetails

class PaymentLinkDetailsPresenter : BasePresenter<PaymentLinkDetailsView>(), ResponseCallback {

    /**
     * Assigned in getIntentValues, which must run before any request; reading it earlier throws
     * because it is lateinit. It becomes an empty string when the argument is missing.
     */
    lateinit var entityId: String
    var paymentLink: PaymentLinks? = null
    /**
     * Null until contacts load or a picked person is appended; after a 441 response it is never
     * null.
     */
    var contactPersons: ArrayList<ContactPerson>? = null
    var contactId: String? = null
    var source: String? = null
    /**
     * Only ever cleared here, in the 441 branch; together with contactPersons it gates the
     * visibility update in the 498 branch.
     */
    var contactsPending = false

    fun getIntentValues(arguments: Bundle?) {
        entityId = arguments?.getString("entity_id") ?: ""
        contactId = arguments?.getString("contact_id")
        source = arguments?.getString("source")
    }

    /**
     * Posts the action and source for the current entity under request code 498, so the reply is
     * handled as link details. The view is updated with show=true right away, before any response.
     */
    fun sendLinkAction(action: String) {
        val data = HashMap<String, String?>()
        data["action"] = action
        data["source"] = source
        mAPIRequestController.sendApiRequest(498, entityId, extraInput = "&formatneeded=true", postData = data)
        mView?.setContentVisibility(show = true, progressIndicator = true)
    }

    /**
     * The response is always cast to ResponseHolder. For 498 the view gets
     * progressIndicator=false; every other code passes true. The error code and message are then
     * reported.
     */
    override fun notifyErrorResponse(requestCode: Int?, responseObj: Any?, requestTag: String) {
        val response = responseObj as ResponseHolder
        if (requestCode != 498)
            mView?.setContentVisibility(show = false, true)
        else
            mView?.setContentVisibility(show = false, progressIndicator = false)
        mView?.onNetworkError(response.errorCode, response.message)
    }

    /**
     * Each branch casts the response to ResponseHolder first; unknown codes are ignored.
     */
    override fun notifySuccessResponse(requestCode: Int?, responseObj: Any?) {
        val response = responseObj as ResponseHolder
        when(requestCode) {
            // payment link details
            498 -> {
                val obj = BaseAppDelegate.gson.fromJson(response.jsonString, PaymentLinkDetailsObj::class.java)
                obj.payment_link?.apply {
                    paymentLink = this
                    mView?.showPaymentLinkDetails()
                }
                // Skipped only while contacts are pending and not yet loaded. For example,
                // contactsPending true with a null list waits for the 441 branch to make this
                // call.
                if (contactPersons != null || !contactsPending) {
                    mView?.setContentVisibility(show = false, progressIndicator = true)
                }
            }

            // contact details: keep only contact persons with a mobile number
            441 -> {
                val contactObj = GsonBuilder().registerTypeAdapter(ContactDetailsObj::class.java,
                    TransactionJsonDeserializer("customers", ContactDetailsObj::class.java)
                ).create().fromJson(response.jsonString, ContactDetailsObj::class.java)
                // A missing contact leaves this null, the loop is skipped, and the list ends up
                // empty rather than null.
                contactPersons = contactObj.contact?.contact_persons
                val filteredList = ArrayList<ContactPerson>()
                contactPersons?.forEach {
                    if (!it.mobile.isNullOrEmpty()) {
                        filteredList.add(it)
                    }
                }
                contactPersons = filteredList
                contactsPending = false
                // Runs only if the link details have already arrived; otherwise the 498 branch
                // makes this call.
                paymentLink?.let {
                    mView?.setContentVisibility(show = false, progressIndicator = true)
                }
            }

            // SMS notify details: keep only contact persons who can receive SMS
            447 -> {
                mView?.setContentVisibility(show = false, progressIndicator = true)
                val notifyDetailsObj = mAPIRequestController.getResultObjfromJson(response.jsonString, SmsNotifyDetails::class.java)
                val validContacts = ArrayList<ContactPerson>()
                var hasContactsWithSms = false
                // The response must carry contact_persons; the non-null assertion throws
                // otherwise.
                notifyDetailsObj.contact_persons!!.forEach {
                    // A person is kept only with a non-empty mobile number and an SMS preference
                    // that is explicitly enabled; a null preference excludes them.
                    if (!TextUtils.isEmpty(it.mobile) && (it.communication_preference?.isSmsEnabled == true)) {
                        hasContactsWithSms = true
                        validContacts.add(it)
                    }
                }
                notifyDetailsObj.contact_persons = validContacts
                // hasContactsWithSms is true exactly when validContacts is non-empty, so the
                // chooser never opens with an empty list.
                if (hasContactsWithSms) {
                    notifyDetailsObj.contact_persons?.let { mView?.openContactChooser(it) }
                }
                else mView?.showNoContactWarning()
            }

            // sent via SMS
            500 -> {
                AppticsTrackingHelper.trackEvent("send_via_sms", "Payment_Links")
                mView?.showToast(response.message)
                mView?.setContentVisibility(show = false, progressIndicator = true)
            }

            // payment link cancelled
            499 -> {
                AppticsTrackingHelper.trackEvent("cancel_payment_link", "Payment_Links")
                // After a cancel, both this screen and the parent list are refreshed so the new
                // state shows in both.
                mView?.refreshDetails()
                mView?.refreshParentList()
            }

            // payment link deleted
            420 -> {
                AppticsTrackingHelper.trackEvent("delete_payment_link", "Payment_Links")
                mView?.showToast(response.message)
                mView?.handleBack()
            }

            // expiry date changed
            502 -> {
                AppticsTrackingHelper.trackEvent("change_expiry_date", "Payment_Links")
                // Reloads the details through sendLinkAction, so the reply comes back through the
                // 498 branch with the new expiry.
                sendLinkAction("refresh_details")
            }

        }
    }

}
