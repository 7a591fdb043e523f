/*
 * Retrofit endpoint that GETs dashboard/invalidtransactions with caller-supplied query parameters
 * and returns the raw response body.
 */
package app.api2

import retrofit2.http.GET as f
import retrofit2.http.QueryMap as u
import okhttp3.ResponseBody

interface InvalidTransactionApi {
    @f("dashboard/invalidtransactions")
    suspend fun fetchInvalidTransactions(@u map: Map<String, String>): ResponseBody
}
