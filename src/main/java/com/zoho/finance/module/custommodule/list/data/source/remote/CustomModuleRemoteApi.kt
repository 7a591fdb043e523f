/*
 * Declares the Retrofit endpoints for custom modules as suspend GET calls. One fetches custom
 * views using caller-built query parameters. The other fetches a single page of records for the
 * module named in the path.
 */
package com.zoho.finance.module.custommodule.list.data.source.remote

import retrofit2.http.GET as f
import retrofit2.http.Path as s
import retrofit2.http.Query as t
import retrofit2.http.QueryMap as u
import response.CustomModuleListResponse
import app.customview.model.CMCustomViews as CustomViewsResponse

interface CustomModuleRemoteApi {
    @f("customviews")
    suspend fun fetchCustomViews(
        @u queryMap: Map<String, String>
    ): CustomViewsResponse

    @f("{moduleApiName}")
    suspend fun fetchCustomModuleRecords(
        @s("moduleApiName") moduleApiName: String,
        @t("page") page: Int,
        @t("per_page") perPage: Int,
        @u query: Map<String, String>
    ): CustomModuleListResponse
}
