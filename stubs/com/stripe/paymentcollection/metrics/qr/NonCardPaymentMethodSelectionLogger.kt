/*
 * Stand-in for the Stripe Terminal SDK's non-card payment method selection logger (not served),
 * only the step the app's merged lambda material3/internal/MultiCaseFunction2 calls: it puts a
 * timer on a health metric stage being built; with no reader no metric is built, so the builder is
 * handed back as it is.
 */
package com.stripe.paymentcollection.metrics.qr

import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.StageScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer

class NonCardPaymentMethodSelectionLogger {
    companion object {
        @JvmStatic
        fun b(builder: StageScope.Builder, value: Timer): StageScope.Builder = builder
    }
}
