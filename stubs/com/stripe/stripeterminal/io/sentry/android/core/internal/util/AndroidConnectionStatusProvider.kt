/*
 * Stand-in for the network status watcher of the crash reporter inside the Stripe Terminal SDK
 * (the SDK is not served). Only the member the app's merged lambdas call: the update it posts when
 * the connection changes, which has no reporter to tell here.
 */
package com.stripe.stripeterminal.io.sentry.android.core.internal.util

class AndroidConnectionStatusProvider {
    companion object {
        /** The posted connection update: nobody listens, so nothing is done. */
        @JvmStatic
        fun e(provider: AndroidConnectionStatusProvider) {}
    }
}
