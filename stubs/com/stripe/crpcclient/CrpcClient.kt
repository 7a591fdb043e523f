/*
 * Stand-in for the Stripe Terminal SDK's reader RPC client (not served; it talks to a card reader),
 * only the builder step the app's merged lambda lazy/g calls; no reader answers here, so the step
 * makes nothing (null).
 */
package com.stripe.crpcclient

class CrpcClient {
    class Builder {
        companion object {
            @JvmStatic fun a(builder: Builder): Any? = null
        }
    }
}
