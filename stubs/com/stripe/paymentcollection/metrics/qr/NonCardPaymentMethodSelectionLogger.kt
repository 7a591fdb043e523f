/*
 * Stand-in for the Stripe Terminal SDK's non-card payment method selection logger (not served),
 * only the steps the app's merged lambdas call: it puts a timer on a health metric stage being built
 * (material3/internal/MultiCaseFunction2), or logs a selection with its tags (text/TextDispatchFunction);
 * with no reader no metric is built, so the builder is handed back as it is and nothing is logged.
 */
package com.stripe.paymentcollection.metrics.qr

import com.stripe.paymentcollection.PaymentCollectionData
import com.stripe.paymentcollection.PaymentCollectionState
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.StageScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer

class NonCardPaymentMethodSelectionLogger {
    companion object {
        @JvmStatic
        fun b(builder: StageScope.Builder, value: Timer): StageScope.Builder = builder

        @JvmStatic
        fun a(data: PaymentCollectionData, state: PaymentCollectionState, tags: Map<String, String>): Any = Unit
    }
}
