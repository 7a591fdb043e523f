package com.zoho.network

import android.content.Context
import network.CoreNetworkInterface
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's common request headers (CoreNetworkInterface.buildHeaders) to each Retrofit request and,
 * where the organisation goes in the query string (isCustomHeaderNeeded, as APIUtil.buildApiUrl puts it),
 * names the selected one (clientId) as organization_id unless the request names one already.
 */
class RetrofitRequestInterceptor(
    private val coreNetworkInterface: CoreNetworkInterface,
    private val context: Context,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val headers = coreNetworkInterface.buildHeaders(request.headers, context)
        for ((name, value) in request.headers) {
            if (headers[name] == null) headers.add(name, value)
        }
        val orgId = coreNetworkInterface.clientId
        val url = if (coreNetworkInterface.isCustomHeaderNeeded && orgId.isNotEmpty() && request.url.queryParameter("organization_id") == null) {
            request.url.newBuilder().addQueryParameter("organization_id", orgId).build()
        } else request.url
        return chain.proceed(request.newBuilder().url(url).headers(headers.build()).build())
    }
}
