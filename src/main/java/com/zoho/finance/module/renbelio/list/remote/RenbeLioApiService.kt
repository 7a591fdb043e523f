package com.zoho.finance.module.renbelio.list.remote

import iu.f
import iu.u
import okhttp3.ResponseBody

interface RenbeLioApiService {

    @f("workcenters")
    suspend fun fetchWorkCenters(): ResponseBody

    /**
     * Returns the raw body, and callers parse it with Gson.
     */
    @f("renbelio/jobcards")
    suspend fun fetchJobCards(
        @u queryMap: Map<String, String>
    ): ResponseBody

}
