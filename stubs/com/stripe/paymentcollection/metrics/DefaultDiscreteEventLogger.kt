/*
 * Stand-in for the Stripe Terminal SDK's discrete payment event logger (not served), only the steps the app's merged
 * lambdas (ui/text p, q, material3/internal/j, lazy/grid y_2, c0_2) call: each puts a value on a health metric message being built; with no
 * reader no metric is built, so the builder is handed back as it is.
 */
package com.stripe.paymentcollection.metrics

import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter

class DefaultDiscreteEventLogger {
    companion object {
        @JvmStatic
        fun a(builder: DiscreteScope.Builder, value: Counter): DiscreteScope.Builder = builder

        @JvmStatic
        fun b(builder: DiscreteScope.Builder, value: Counter): DiscreteScope.Builder = builder

        @JvmStatic
        fun d(builder: DiscreteScope.Builder, value: Counter): DiscreteScope.Builder = builder

        @JvmStatic
        fun f(builder: DiscreteScope.Builder, value: Counter): DiscreteScope.Builder = builder

        @JvmStatic
        fun g(builder: DiscreteScope.Builder, value: Counter): DiscreteScope.Builder = builder

        @JvmStatic
        fun h(builder: DiscreteScope.Builder, value: Counter): DiscreteScope.Builder = builder
    }
}
