/*
 * Stand-in for the Stripe Terminal SDK's OkHttp client provider (not served), only the step the
 * app's merged lambda text/w2_2 calls: the client it hands out, a plain OkHttp client.
 */
package com.stripe.jvmcore.client

import okhttp3.OkHttpClient

class DefaultOkHttpClientProvider {
    companion object {
        @JvmStatic fun b(provider: DefaultOkHttpClientProvider): Any = OkHttpClient()
    }
}
