/*
 * Stand-in for the Stripe Terminal SDK's RPC client set-up (not served; it talks to a card reader),
 * only the step the app's merged lambda lazy/i calls on the served Ktor client's configuration; no
 * reader answers here, so the step leaves the configuration as it is.
 */
package com.stripe.crpcclient

import io.ktor.client.HttpClientConfig
import okhttp3.OkHttpClient

object GetKtorRabbitRpcClient_commonJvmKt {
    @JvmStatic fun a(client: OkHttpClient, config: HttpClientConfig<*>) = Unit
}
