/*
 * Stand-in for the Stripe Terminal SDK's payment collection health logger (not served), only the steps the app's merged
 * lambdas (ui/text n, o, p, q, material3/internal/j, lazy/grid y_2, c0_2) call: each puts a value on a health metric message being built; with no
 * reader no metric is built, so the builder is handed back as it is.
 */
package com.stripe.paymentcollection

import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.PaymentsScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.PaymentsScope as ReaderPaymentsScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter

class DefaultPaymentCollectionHealthLogger {
    companion object {
        @JvmStatic
        fun g(builder: ReaderPaymentsScope.Builder, value: Counter): ReaderPaymentsScope.Builder = builder

        @JvmStatic
        fun c(builder: PaymentsScope.Builder, value: Counter): PaymentsScope.Builder = builder

        @JvmStatic
        fun m(builder: PaymentsScope.Builder, value: Counter): PaymentsScope.Builder = builder

        @JvmStatic
        fun f(builder: HealthMetric.Builder, value: BbposDomain): HealthMetric.Builder = builder

        @JvmStatic
        fun b(builder: HealthMetric.Builder, value: ReaderDomain): HealthMetric.Builder = builder

        @JvmStatic
        fun j(builder: ReaderDomain.Builder, value: ReaderPaymentsScope): ReaderDomain.Builder = builder

        @JvmStatic
        fun k(builder: ReaderPaymentsScope.Builder, value: Counter): ReaderPaymentsScope.Builder = builder

        @JvmStatic
        fun n(builder: ReaderPaymentsScope.Builder, value: Counter): ReaderPaymentsScope.Builder = builder
    }
}
