package com.zoho.invoice.model.integration

import org.json.JSONException
import org.json.JSONObject

/**
 * The result of a payment gateway's OAuth redirect (Stripe, Square and others connected in a web
 * page): the authorization code and state, or the error the gateway reported, for the gateway
 * named in [gateway_name]. The app posts it as raw_json to finish connecting the gateway.
 */
class StripeGateway {
    var state: String? = null
    var code: String? = null
    var gateway_name: String? = null
    var error: String? = null
    var error_description: String? = null

    /** The JSON body of the connect request; fields left null are not sent. */
    @Throws(JSONException::class)
    fun constructJsonString(): String {
        val json = JSONObject()
        state?.let { json.put("state", it) }
        code?.let { json.put("code", it) }
        gateway_name?.let { json.put("gateway_name", it) }
        error?.let { json.put("error", it) }
        error_description?.let { json.put("error_description", it) }
        return json.toString()
    }
}
