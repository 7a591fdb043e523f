package com.stripe.stripeterminal.io.sentry

/**
 * Stand-in for a span of the Stripe Terminal SDK's bundled Sentry (the SDK is not served): a
 * timed piece of work that is finished once.
 */
interface ISpan {
    fun finish()
}
