/*
 * Stand-in for the crash reporter that the Stripe Terminal SDK carries inside it (the SDK is not
 * served). Only the member the app's merged lambdas call: the work its shutdown hook runs, which
 * has no reporter to flush here.
 */
package com.stripe.stripeterminal.io.sentry

class ShutdownHookIntegration {
    companion object {
        /** The shutdown hook's body: no events are kept, so nothing is flushed. */
        @JvmStatic
        fun a(integration: ShutdownHookIntegration) {}
    }
}
