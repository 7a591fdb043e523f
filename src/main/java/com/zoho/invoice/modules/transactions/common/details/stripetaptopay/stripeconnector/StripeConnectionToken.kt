/*
 * Supplies Stripe Terminal with connection tokens fetched from the backend. fetchConnectionToken
 * starts a coroutine on the IO dispatcher and returns at once. The reply's data.connection_token
 * string goes to callback.onSuccess on the main thread, while an API failure or a parsing
 * exception goes to callback.onFailure.
 */
package com.zoho.invoice.modules.transactions.common.details.stripetaptopay.stripeconnector

import android.util.Log

import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.zoho.invoice.util.Result2
import com.zoho.invoice.util.safeApiCall

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * One instance per component, which TapToPaySupportChecker hands to Terminal.init as the token
 * provider.
 */
@Singleton
class StripeConnectionToken @Inject constructor(val connectionTokenAPIService: TeldeDorApiService) : ConnectionTokenProvider {
    override fun fetchConnectionToken(callback: ConnectionTokenCallback) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                when (val result = safeApiCall(Dispatchers.IO) {
                    connectionTokenAPIService.getConnectionToken()
                }) {
                    is Result2.Success -> {
                        val response = result.value
                        val responseStr = response?.string() ?: ""
                        // JSONObject throws if the body is not valid JSON, and getJSONObject
                        // throws if there is no data object; both land in the catch block below
                        // and are reported as a failure.
                        val jsonObject = JSONObject(responseStr)
                        val data = jsonObject.getJSONObject("data")
                        val connectionToken = data.optString("connection_token")

                        withContext(Dispatchers.Main) {
                            callback.onSuccess(connectionToken)
                        }
                    }

                    is Result2.Failure -> {
                        callback.onFailure(ConnectionTokenException(result.errorMessage))
                        Log.d("Error", "${result.errorMessage}")
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // A message-less exception still produces a failure with a description.
                    callback.onFailure(ConnectionTokenException(e.message ?: "Unknown error"))
                }
            }
        }
    }
}
