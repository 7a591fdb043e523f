package com.zoho.invoice.ui.bills

import android.os.Bundle
import com.google.gson.Gson
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.clientapi.core.delete
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.base.BasePresenter
import org.json.JSONObject

/**
 * Pays a bill ("entity_id", its vendor "contact_id") or, without a bill, a vendor through the
 * organisation's ICICI bank integration: 880 loads the edit page (the vendor and the debit accounts),
 * 881 sends the payment and 882 deletes a debit account.
 */
class PayViaICICIPresenter : BasePresenter<PayViaICICIActivity>(), ResponseCallback {

    lateinit var mBundle: Bundle

    var editpageData: ICICIPaymentEditPage? = null

    /** A payment to the vendor itself, not against one of its bills. */
    fun isVendorPayment(): Boolean = mBundle.getString("entity_id").isNullOrEmpty()

    fun loadEditPage() {
        mView?.showAndCloseProgressDialogBox(true)
        val billId = mBundle.getString("entity_id")
        mAPIRequestController.getWithDefaults(
            880, "editpage", if (billId.isNullOrEmpty()) "&contact_id=" + mBundle.getString("contact_id").orEmpty() else "&bill_id=$billId",
        )
    }

    /** After the integration failed, the edit page is asked for again. */
    fun retryICICIIntegration() = loadEditPage()

    fun deleteAccount(accountId: String?) {
        mAPIRequestController.delete(882, accountId.orEmpty())
    }

    /** Pays the balance from the debit account at the spinner's position. */
    fun pay(accountPosition: Int) {
        val account = editpageData?.debitBankAccounts?.getOrNull(accountPosition) ?: return
        val json = JSONObject()
        json.put("vendor_id", if (isVendorPayment()) editpageData?.contact?.contact_id else mBundle.getString("contact_id"))
        json.put("amount", mBundle.getDouble("balance"))
        json.put("account_id", account.accountID.orEmpty())
        json.put("payment_mode", "icici")
        mBundle.getString("entity_id")?.takeIf { it.isNotEmpty() }?.let {
            json.put("bills", org.json.JSONArray().put(JSONObject().put("bill_id", it).put("amount_applied", mBundle.getDouble("balance"))))
        }
        mView?.showAndCloseProgressDialogBox(true)
        mAPIRequestController.postWithDefaults(881, params = hashMapOf<String, Any>("json" to json.toString()))
    }

    override fun notifySuccessResponse(requestId: Int?, data: Any?) {
        mView?.showAndCloseProgressDialogBox(false)
        if (mView?.progressDialog?.isShowing == true) mView?.progressDialog?.dismiss()
        val json = JSONObject((data as ResponseHolder).jsonString ?: "{}")
        when (requestId) {
            880 -> {
                editpageData = Gson().fromJson(json.toString(), ICICIPaymentEditPage::class.java)
                mView?.showDebitAccounts()
            }
            881 -> mView?.onPaid()
            882 -> loadEditPage()
        }
    }

    override fun notifyErrorResponse(requestId: Int?, data: Any?, errorMessage: String) {
        mView?.showAndCloseProgressDialogBox(false)
        if (mView?.progressDialog?.isShowing == true) mView?.progressDialog?.dismiss()
        val holder = data as? ResponseHolder
        // Without the edit page there is no bank integration to pay through.
        if (requestId == 880) mView?.showIntegrationError(holder?.message ?: errorMessage)
        else mView?.handleNetworkError(holder?.errorCode ?: 0, holder?.message ?: errorMessage)
    }
}
