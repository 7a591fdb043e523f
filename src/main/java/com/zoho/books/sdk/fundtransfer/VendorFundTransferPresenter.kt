/*
 * Fetches the fund transfer screen's two data sets through the API controller and hands them to
 * the attached activity. Request id 880 fetches the edit page with the debit accounts, and 881
 * fetches the vendor payments. Both answers come back through notifySuccessResponse, which tells
 * them apart by request id. It stores each answer here before calling the activity's matching show
 * method.
 */
package com.zoho.books.sdk.fundtransfer

import com.google.gson.Gson
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.base.BasePresenter
import com.zoho.invoice.ui.bills.ICICIPaymentEditPage
import org.json.JSONObject

/**
 * The fund transfer screen's data: 880 loads the organisation's debit accounts at the bank (the
 * vendor payments edit page) and 881 the vendor payments made.
 */
class VendorFundTransferPresenter : BasePresenter<VendorFundTransferActivity>(), ResponseCallback {

    var editpageData: ICICIPaymentEditPage? = null

    /** The payments made, one line each: vendor, date and amount. */
    var payments: List<String> = emptyList()

    fun loadEditPage() {
        // Only this load opens the progress dialog, and every response or error closes it.
        mView?.showAndCloseProgressDialogBox(true)
        mAPIRequestController.getWithDefaults(880, "editpage", "")
    }

    fun loadPayments() {
        mAPIRequestController.getWithDefaults(881, "", "")
    }

    override fun notifySuccessResponse(requestId: Int?, data: Any?) {
        mView?.showAndCloseProgressDialogBox(false)
        // A null body parses as an empty object; 881 then yields no lines, and the screen shows
        // its no-payments text.
        val json = JSONObject((data as ResponseHolder).jsonString ?: "{}")
        when (requestId) {
            880 -> {
                editpageData = Gson().fromJson(json.toString(), ICICIPaymentEditPage::class.java)
                mView?.showDebitAccounts()
            }
            881 -> {
                val list = json.optJSONArray("vendorpayments")
                payments = (0 until (list?.length() ?: 0)).map { index ->
                    val payment = list!!.getJSONObject(index)
                    // Empty fields are dropped, so a vendor "Supplier A", no date and amount
                    // "100.00" give "Supplier A · 100.00".
                    listOf("vendor_name", "date_formatted", "amount_formatted").map { payment.optString(it) }
                        .filter { it.isNotEmpty() }.joinToString(" · ")
                }
                mView?.showPayments()
            }
        }
    }

    override fun notifyErrorResponse(requestId: Int?, data: Any?, errorMessage: String) {
        mView?.showAndCloseProgressDialogBox(false)
        val holder = data as? ResponseHolder
        // When data is not a ResponseHolder, the code falls back to 0 and the message to
        // errorMessage.
        mView?.handleNetworkError(holder?.errorCode ?: 0, holder?.message ?: errorMessage)
    }
}
