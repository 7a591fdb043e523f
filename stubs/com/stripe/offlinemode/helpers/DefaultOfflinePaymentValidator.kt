/*
 * Stand-in for the Stripe Terminal SDK's offline payment validator (not served), only the steps the app's merged
 * lambdas (ui/text/o) call: each puts a value on a health metric message being built; with no
 * reader no metric is built, so the builder is handed back as it is.
 */
package com.stripe.offlinemode.helpers

import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter

class DefaultOfflinePaymentValidator {
    companion object {
        @JvmStatic
        fun b(builder: DiscreteScope.Builder, value: Counter): DiscreteScope.Builder = builder
    }
}
