/*
 * Stand-in for the Stripe Terminal SDK's network health checker (not served), only the step the
 * app's merged lambda b1_2 calls; no Terminal connection is checked here, so there is nothing to
 * report (null).
 */
package com.stripe.stripeterminal.internal.common.connectivity

class DefaultStripeNetworkHealthChecker {
    companion object {
        @JvmStatic fun a(checker: DefaultStripeNetworkHealthChecker): Any? = null
    }
}
