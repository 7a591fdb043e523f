package com.zoho.network

import android.content.Context
import network.CoreNetworkInterface
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the app's common request headers (CoreNetworkInterface.buildHeaders) to each Retrofit request. */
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
        return chain.proceed(request.newBuilder().headers(headers.build()).build())
    }
}
