/*
 * Stand-in for the Stripe Terminal SDK's BBPOS payment collection listener (not served), only the steps the app's merged
 * lambdas (ui/text n, o, p, q, material3/internal/j, lazy/grid y_2, c0_2) call: each puts a value on a health metric message being built; with no
 * reader no metric is built, so the builder is handed back as it is.
 */
package com.stripe.core.bbpos.hardware

import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.PaymentsScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Gauge

class BbposPaymentCollectionListener {
    companion object {
        @JvmStatic
        fun d(builder: PaymentsScope.Builder, value: Counter): PaymentsScope.Builder = builder

        @JvmStatic
        fun a(builder: PaymentsScope.Builder, value: Counter): PaymentsScope.Builder = builder

        @JvmStatic
        fun c(builder: PaymentsScope.Builder, value: Counter): PaymentsScope.Builder = builder

        @JvmStatic
        fun g(builder: PaymentsScope.Builder, value: Counter): PaymentsScope.Builder = builder

        @JvmStatic
        fun h(builder: PaymentsScope.Builder, value: Counter): PaymentsScope.Builder = builder

        @JvmStatic
        fun i(builder: PaymentsScope.Builder, value: Counter): PaymentsScope.Builder = builder

        @JvmStatic
        fun k(builder: PaymentsScope.Builder, value: Gauge): PaymentsScope.Builder = builder

        @JvmStatic
        fun b(builder: BbposDomain.Builder, value: PaymentsScope): BbposDomain.Builder = builder
    }
}
