/*
 * Retrofit declarations for job card endpoints: two GET calls read one job card by id, and a
 * form-encoded PUT sends a status change as JSON text.
 */
package app.jobcard.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface JobCardApi {

    /**
     * Returns the whole Response so callers can check the HTTP status; the body-only methods throw
     * instead on a non-2xx reply.
     */
    @GET("renbelio/jobcards/{jobcard_id}")
    suspend fun getJobCardDetails(
        @Path("jobcard_id") jobCardId: String,
        @QueryMap params: Map<String, String>
    ): Response<ResponseBody>



    @FormUrlEncoded
    @PUT("renbelio/jobcards/{jobcard_id}/status")
    suspend fun updateJobCardStatus(
        @Path("jobcard_id") jobCardId: String,
        @Field("JSONString") jsonString: String
    ): ResponseBody

    @GET("renbelio/jobcards/{jobcard_id}")
    suspend fun getJobCard(
        @Path("jobcard_id") jobCardId: String
    ): ResponseBody
}
