/*
 * Stand-in for the Stripe Terminal SDK's offline payments repository (not served), only the steps the app's merged
 * lambdas (lazy/grid/c0_2) call: each puts a value on a health metric message being built; with no
 * reader no metric is built, so the builder is handed back as it is.
 */
package com.stripe.offlinemode.storage

import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter

class DefaultOfflineRepository {
    companion object {
        @JvmStatic
        fun a(builder: DiscreteScope.Builder, value: Counter): DiscreteScope.Builder = builder

        @JvmStatic
        fun b(builder: DiscreteScope.Builder, value: Counter): DiscreteScope.Builder = builder
    }
}
