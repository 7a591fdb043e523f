/*
 * Retrofit declarations for the tax registration settings endpoints: listing with caller-supplied
 * query options, creating, updating, activating, deactivating, deregistering and undoing
 * deregistration. Each call is a suspend function, so it must run inside a coroutine. Each returns
 * the raw ResponseBody, leaving parsing to the caller, and takes any request body prebuilt.
 */
package taxregistration

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface TaxRegistrationApi {

    @GET("settings/taxregistrations")
    suspend fun fetchTaxRegistrations(
        @QueryMap options: Map<String, String>
    ): ResponseBody

    @POST("settings/taxregistrations")
    suspend fun createTaxRegistration(
        @Body body: RequestBody
    ): ResponseBody

    @PUT("settings/taxregistrations/{id}")
    suspend fun updateTaxRegistration(
        @Path("id") registrationId: String,
        @Body body: RequestBody
    ): ResponseBody

    /**
     * Activation changes use POST with no body, while deregister and its undo use PUT, and only
     * deregister carries a body.
     */
    @POST("settings/taxregistrations/{id}/inactive")
    suspend fun markInactive(
        @Path("id") registrationId: String
    ): ResponseBody

    @POST("settings/taxregistrations/{id}/active")
    suspend fun markActive(
        @Path("id") registrationId: String
    ): ResponseBody

    @PUT("settings/taxregistrations/{id}/deregister")
    suspend fun deregister(
        @Path("id") registrationId: String,
        @Body body: RequestBody
    ): ResponseBody

    @PUT("settings/taxregistrations/{id}/undoderegister")
    suspend fun undoDeregister(
        @Path("id") registrationId: String
    ): ResponseBody
}
