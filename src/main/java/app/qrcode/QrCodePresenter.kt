/*
 * Handles the responses to the QR sheet's save flow. A 157 success either finishes at once, when
 * no template ID is set, or chains a 651 request that sets "show_qr_code" on the template. A 651
 * success finishes with the message from the response's dataHash. An error on any request hides
 * the loading view and shows an error dialog, and every call to the view is guarded by
 * isViewAttached.
 */
package app.qrcode

import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.base.BasePresenter
import org.json.JSONObject

class QrCodePresenter : BasePresenter<QrConfigView>(), ResponseCallback {

    /**
     * A null or blank value skips the second request.
     */
    var templateId: String? = null

    override fun notifyErrorResponse(requestType: Int?, data: Any?, requestTag: String) {
        // An unchecked cast, so data of another type throws ClassCastException.
        val response = data as ResponseHolder

        if (isViewAttached()) {
            mView?.showLoading(false)
            mView?.handleNetworkError(response.errorCode, response.message)
        }
    }

    override fun notifySuccessResponse(requestType: Int?, data: Any?) {
        // A local val can be smart-cast after the isNullOrBlank check, which a mutable property
        // cannot.
        val templateId = templateId

        val responseHolder = data as ResponseHolder

        // With the view gone, no chained request is made either.
        if (!isViewAttached()) {
            return
        }

        when (requestType) {
            157 -> {
                AppticsTrackingHelper.trackEvent("add_upi_qr_code", "invoices")

                if (templateId.isNullOrBlank()) {
                    mView?.showLoading(false)
                    mView?.showToastAndDismiss(responseHolder.message)
                    return
                }

                // Produces {"show_qr_code":"true"}, with the value as a string rather than a
                // boolean.
                val jsonString = JSONObject(mapOf("show_qr_code" to "true")).toString()

                val reqParam = hashMapOf(
                    "json" to jsonString,
                    "message" to responseHolder.message
                )
                // The loading view stays up until this request answers; any other request type
                // does nothing.
                mAPIRequestController.putWithDefaults(
                    651,
                    templateId,
                    purpose = reqParam
                )
            }

            651 -> {
                mView?.showLoading(false)
                // Read from the response's dataHash, not from responseHolder.message.
                val messageFromHash = responseHolder.dataHash?.get("message") as String?
                mView?.showToastAndDismiss(messageFromHash)
            }
        }
    }
}
