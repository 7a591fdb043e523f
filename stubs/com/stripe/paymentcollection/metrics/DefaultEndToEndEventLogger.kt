/*
 * Stand-in for the Stripe Terminal SDK's end-to-end payment latency logger (not served), only the
 * steps the app's merged lambdas call: each records one latency event; no reader payment runs
 * here, so there is nothing to record.
 */
package com.stripe.paymentcollection.metrics

class LatencyCategoryEvent

class DefaultEndToEndEventLogger {
    companion object {
        @JvmStatic
        fun b(logger: DefaultEndToEndEventLogger, event: LatencyCategoryEvent): Any = Unit

        @JvmStatic
        fun e(logger: DefaultEndToEndEventLogger, event: LatencyCategoryEvent): Any = Unit
    }
}
