/*
 * Stand-in for the Stripe Terminal SDK's card kernel processing event logger (not served), only the steps the app's merged
 * lambdas (lazy/v) call: each puts a value on a health metric message being built; with no
 * reader no metric is built, so the builder is handed back as it is.
 */
package com.stripe.paymentcollection.metrics

import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.StageScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer

class KernelProcessingEventLogger {
    companion object {
        @JvmStatic
        fun b(builder: StageScope.Builder, value: Timer): StageScope.Builder = builder
    }
}
