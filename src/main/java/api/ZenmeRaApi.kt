package api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/** The vendor portal's settings endpoints (read, and save as a JSONString form body). */
interface ZenmeRaApi {
    @GET("vendorportal/settings")
    suspend fun getZenmeRaSettings(): ResponseBody?

    @PUT("vendorportal/settings")
    suspend fun saveZenmeRaSettings(@Body body: RequestBody): ResponseBody?
}
