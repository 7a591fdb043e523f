package gateway

import com.android.volley.Request
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.base.BaseFragment2
import com.zoho.invoice.base.BasePresenter
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.common.Account
import com.zoho.invoice.model.settings.misc.Currency
import org.json.JSONObject
import paymentgateway.SetUpView

/**
 * Presenter of a payment gateway's setup screen: loads the organisation's currencies, its bank
 * accounts (where a gateway's payments are deposited) and the gateway's saved details
 * (settings/paymentgateways/<name>), saves what the form put into braintreeConfig together with
 * its secret fields, and deletes the gateway.
 */
class GatewayConfig(@JvmField val gatewayName: String) : BasePresenter<SetUpView>(), ResponseCallback {

    /** The path segment of this gateway: the server names a gateway by its gateway name. */
    @JvmField
    var gatewayId: String = gatewayName

    var isConfigured = false

    /** The details the form fills in before a save. */
    var braintreeConfig: GatewayDetails? = GatewayDetails()

    var currencyProvider: CurrencyProvider? = null

    /** Secret fields of the form by their server name (password_field1, ...), sent with a save. */
    val passwords = HashMap<String, String>()

    fun loadDetails() {
        mView?.showLoading(true)
        mAPIRequestController.sendGETRequest(CURRENCIES)
    }

    fun saveDetails() {
        val details = braintreeConfig ?: return
        if (details.gatewayName == null) details.gatewayName = gatewayName
        val json = JSONObject(Gson().toJson(details))
        passwords.forEach { (field, value) -> json.put(field, value) }
        mView?.showLoading(true)
        mAPIRequestController.sendPUTRequest(
            PAYMENT_GATEWAYS, gatewayId, "", ZIApiController.FOREGROUND, Request.Priority.HIGH, "", HashMap(), json.toString(), 0,
        )
    }

    fun deleteGateway() {
        mView?.showLoading(true)
        mAPIRequestController.sendDeleteRequest(
            PAYMENT_GATEWAYS, gatewayId, "", ZIApiController.FOREGROUND, Request.Priority.HIGH, "",
            hashMapOf("deletePaymentGateway" to true), "", 0,
        )
    }

    override fun notifySuccessResponse(requestId: Int?, data: Any?) {
        val json = (data as? ResponseHolder)?.jsonString?.let { JSONObject(it) } ?: JSONObject()
        when (requestId) {
            CURRENCIES -> {
                val currencies: ArrayList<Currency> = json.optJSONArray("currencies")?.let {
                    Gson().fromJson(it.toString(), object : TypeToken<ArrayList<Currency>>() {}.type)
                } ?: ArrayList()
                currencyProvider = CurrencyProvider(currencies)
                mAPIRequestController.sendGETRequest(BANK_ACCOUNTS)
            }
            BANK_ACCOUNTS -> {
                val accounts: ArrayList<Account> = json.optJSONArray("bankaccounts")?.let {
                    Gson().fromJson(it.toString(), object : TypeToken<ArrayList<Account>>() {}.type)
                } ?: ArrayList()
                currencyProvider = CurrencyProvider(currencyProvider?.getCurrencyList() ?: ArrayList(), accounts)
                mAPIRequestController.sendGETRequest(PAYMENT_GATEWAYS, gatewayId)
            }
            PAYMENT_GATEWAYS -> {
                if ((data as? ResponseHolder)?.dataHash?.get("deletePaymentGateway") == true) {
                    isConfigured = false
                    braintreeConfig = GatewayDetails()
                    passwords.clear()
                } else {
                    json.optJSONObject("payment_gateway")?.let {
                        isConfigured = true
                        braintreeConfig = Gson().fromJson(it.toString(), GatewayDetails::class.java)
                    }
                }
                mView?.showLoading(false)
                mView?.refreshData()
            }
        }
    }

    override fun notifyErrorResponse(requestId: Int?, data: Any?, errorMessage: String) {
        mView?.showLoading(false)
        val holder = data as? ResponseHolder
        // A gateway that was never set up is not an error: the form stays empty.
        if (requestId == PAYMENT_GATEWAYS && holder?.errorCode == NOT_FOUND) {
            isConfigured = false
            mView?.refreshData()
            return
        }
        (mView as? BaseFragment2)?.handleNetworkError(holder?.errorCode ?: 0, holder?.message ?: errorMessage)
    }

    companion object {
        const val CURRENCIES = 8
        const val PAYMENT_GATEWAYS = 243
        const val BANK_ACCOUNTS = 882
        private const val NOT_FOUND = 1002
    }
}
