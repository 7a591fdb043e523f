/*
 * Declares the Retrofit endpoints used by the Stripe Tap to Pay flow. Each suspend function
 * performs one HTTP request against the Retrofit instance's base URL and decodes the reply into
 * its declared type.
 */
package com.zoho.invoice.modules.transactions.common.details.stripetaptopay.stripeconnector

import com.zoho.invoice.modules.paymentgateways.model.StripTerminalLocationResponse
import com.zoho.invoice.modules.transactions.common.details.stripetaptopay.model.StripeTransactionObject
import com.zoho.invoice.modules.transactions.common.details.stripetaptopay.model.StripeTransactionStatusResponse

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface TeldeDorApiService {

    /**
     * Returns the raw body so the caller parses the JSON itself; StripeConnectionToken reads
     * data.connection_token from it.
     */
    @GET("stripe/connectiontoken")
    suspend fun getConnectionToken(): ResponseBody?

    @GET("settings/devices")
    suspend fun getTerminalLocations(@QueryMap queryParams: Map<String, String>): StripTerminalLocationResponse?

    @POST("initiatetransaction")
    suspend fun initiateTransaction(@Body requestBody: RequestBody): StripeTransactionObject?

    @GET("transactionstatus")
    suspend fun getTransactionStatus(@QueryMap queryParams: Map<String, String>): StripeTransactionStatusResponse?
}
