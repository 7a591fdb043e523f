/*
 * Stand-in for the Stripe Terminal SDK's Moshi helpers of its RPC layer (not served), only the
 * members the app's merged lambdas call: lazily made JSON adapters of the SDK's RPC messages; no
 * RPC runs here, so there is no adapter (null).
 */
package com.stripe.wirecrpc.moshiutils

class MoshiExt {
    companion object {
        @JvmStatic
        fun a(value: Any?): Any? = null

        @JvmStatic
        fun b(): Any? = null
    }
}
