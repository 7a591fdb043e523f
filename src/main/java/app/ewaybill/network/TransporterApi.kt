/*
 * Retrofit calls that create a transporter with POST or update one by path id with PUT, each
 * sending a caller-built RequestBody and returning the raw ResponseBody.
 */
package app.ewaybill.network

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface TransporterApi {
    @POST("ewaybills/transporters")
    suspend fun createTransporter(@Body requestBody: RequestBody): ResponseBody?

    @PUT("ewaybills/transporters/{id}")
    suspend fun updateTransporter(@Path("id") id: String, @Body requestBody: RequestBody): ResponseBody?
}
