/*
 * Declares the Retrofit endpoints for work centers and filtered job card pages, both returning raw
 * bodies that callers parse.
 */
package com.zoho.finance.module.renbelio.list.remote

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface RenbeLioApiService {

    @GET("workcenters")
    suspend fun fetchWorkCenters(): ResponseBody

    @GET("renbelio/jobcards")
    suspend fun fetchJobCards(
        @QueryMap queryMap: Map<String, String>
    ): ResponseBody

}
