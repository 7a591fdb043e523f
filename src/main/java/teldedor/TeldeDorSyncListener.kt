/*
 * Handles the success response to request 685 by parsing a Stripe terminal location payload with
 * the shared Gson. It then stores the terminal count and the first device's terminal ID in
 * "ServicePrefs". Error responses are ignored and leave stored values unchanged.
 */
package teldedor

import android.content.Context
import androidx.core.content.edit
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.SharedPreferenceUtil
import com.zoho.invoice.modules.paymentgateways.model.StripTerminalLocationResponse

class TeldeDorSyncListener(private val context: Context) : ResponseCallback {
    override fun notifyErrorResponse(requestId: Int?, response: Any?, requestTag: String) {}
    override fun notifySuccessResponse(requestId: Int?, response: Any?) {
        // Other request IDs are ignored.
        if (requestId != 685) return
        // A response that is not a ResponseHolder throws ClassCastException here.
        val responseHolder = response as ResponseHolder
        val stripeResponse = BaseAppDelegate.gson.fromJson(
            responseHolder.jsonString,
            StripTerminalLocationResponse::class.java
        )
        val devices = stripeResponse.devices
        // The count is written only when the devices list is present, so an empty list stores 0.
        devices?.size?.let {
            SharedPreferenceUtil.put(
                context.getSharedPreferences("ServicePrefs", 0),
                "is_stripe_gateway_terminal_count",
                it
            )
        }

        val device = stripeResponse.devices?.firstOrNull()

        // A first device with a null or empty terminalId takes the else branch. For example, two
        // devices with an empty first ID still remove the count of 2 just written.
        if (device != null && !device.terminalId.isNullOrEmpty()) {
            // Sync success: device found, store the ID
            context.getSharedPreferences("ServicePrefs", 0).edit {
                putString("stripe_configured_device_id", device.terminalId)
            }
        } else {
            // No device found, clear previous data
            context.getSharedPreferences("ServicePrefs", 0).edit {
                remove("stripe_configured_device_id")
                remove("is_stripe_gateway_terminal_count")

            }
        }
    }
}
