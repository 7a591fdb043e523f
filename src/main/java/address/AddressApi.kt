/*
 * Declares Retrofit suspend calls that create, fetch, update and delete organization addresses,
 * each keyed by an address type path segment. Every call returns the raw ResponseBody, so callers
 * build the RequestBody and parse the reply themselves.
 */
package address

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface AddressApi {


    @PUT("organization/address/{addressType}/{id}")
    suspend fun updateAddress(
        @Path("id") id: String,
        @Path("addressType") addressType: String?,
        @Body requestBody: RequestBody
    ): ResponseBody

    /**
     * Each query map entry becomes a URL query parameter, so an empty map sends no filters.
     */
    @GET("organization/address/{addressType}")
    suspend fun fetchAddress(
        @Path("addressType") addressType: String?,
        @QueryMap queryMap: Map<String, String>
    ): ResponseBody

    @POST("organization/address/{addressType}")
    suspend fun createAddress(
        @Path("addressType") addressType: String?,
        @Body requestBody: RequestBody
    ): ResponseBody

    @DELETE("organization/address/{addressType}/{id}")
    suspend fun deleteAddress(
        @Path("id") id: String,
        @Path("addressType") addressType: String?
    ): ResponseBody

}
