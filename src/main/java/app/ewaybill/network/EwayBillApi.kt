/*
 * Retrofit interface for e-way bill calls: create and update send a caller-built RequestBody,
 * edit-page and state lookups take query maps, and every call suspends and returns the raw
 * ResponseBody for the caller to parse.
 */
package app.ewaybill.network

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface EwayBillApi {
    @POST("ewaybills")
    suspend fun createEwayBill(@Body body: RequestBody): ResponseBody?

    @PUT("ewaybills/{id}")
    suspend fun updateEwayBill(@Path("id") id: String, @Body body: RequestBody): ResponseBody?

    @GET("ewaybills/editpage")
    suspend fun getEwayBillEditPage(@QueryMap queryMap: Map<String, String>): ResponseBody?

    @GET("locations")
    suspend fun getLocations(): ResponseBody?

    @GET("meta/states")
    suspend fun getStates(@QueryMap queryMap: Map<String, String>): ResponseBody?
}
