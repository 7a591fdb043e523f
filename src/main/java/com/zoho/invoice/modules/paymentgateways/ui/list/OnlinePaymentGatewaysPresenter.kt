package com.zoho.invoice.modules.paymentgateways.ui.list

import android.os.Bundle
import app.payment.PaymentView
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.base.BaseFragment2
import com.zoho.invoice.base.BasePresenter
import org.json.JSONObject

/**
 * Presenter of the online payment gateway list: loads the gateways the organisation can set up
 * (request 243, settings/paymentgateways), grouped into tabs. When the server sends no groups,
 * isLoaded stays false and the screen lists its region's gateways instead. A deleted gateway
 * reloads the list.
 */
class OnlinePaymentGatewaysPresenter :
    BasePresenter<PaymentView>(),
    ResponseCallback {

    var groups: ArrayList<PaymentGatewayGroup>? = null

    val isLoaded: Boolean
        get() = !groups.isNullOrEmpty()

    override fun notifySuccessResponse(requestId: Int?, data: Any?) {
        val holder = data as? ResponseHolder
        if (requestId == PAYMENT_GATEWAYS) {
            if (holder?.dataHash?.get("deletePaymentGateway") == true) {
                mAPIRequestController.sendRequest(PAYMENT_GATEWAYS)
                return
            }
            val json = holder?.jsonString?.let { JSONObject(it) } ?: JSONObject()
            groups = json.optJSONArray("gateway_groups")?.let {
                Gson().fromJson(it.toString(), object : TypeToken<ArrayList<PaymentGatewayGroup>>() {}.type)
            }
        }
        mView?.showResult(2, Bundle())
    }

    override fun notifyErrorResponse(requestId: Int?, data: Any?, errorMessage: String) {
        mView?.showResult(2, Bundle())
        val holder = data as? ResponseHolder
        (mView as? BaseFragment2)?.handleNetworkError(holder?.errorCode ?: 0, holder?.message ?: errorMessage)
    }

    companion object {
        const val PAYMENT_GATEWAYS = 243
    }
}

/** One tab of the gateway list: its key, its title and its gateways. */
class PaymentGatewayGroup {
    @SerializedName("key")
    var key: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("items")
    var items: ArrayList<PaymentGatewayItem>? = null
}

class PaymentGatewayItem {
    @SerializedName("name")
    var name: String? = null
}
