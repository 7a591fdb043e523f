/*
 * Retrofit search calls for e-way bill transactions and contacts; the query map carries the search
 * parameters and the raw ResponseBody comes back unparsed.
 */
package app.ewaybill.network

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface EwayBillAutocompleteApi {
    @GET("autocomplete/ewaybills/transactions")
    suspend fun searchEwayBillTransactions(@QueryMap queryMap: Map<String, String>): ResponseBody?

    @GET("autocomplete/contact")
    suspend fun searchContacts(@QueryMap queryMap: Map<String, String>): ResponseBody?
}
