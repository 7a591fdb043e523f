/*
 * Stand-in for the Stripe Terminal SDK's offline payment forwarding manager (not served), only the
 * step the app's merged lambda lazy/grid/k calls: it puts a counter on a health metric message
 * being built; with no reader nothing is forwarded, so the builder is handed back as it is.
 */
package com.stripe.offlinemode.forwarding

import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter

class DefaultOfflineForwardingManager {
    companion object {
        @JvmStatic
        fun b(builder: DiscreteScope.Builder, value: Counter): DiscreteScope.Builder = builder
    }
}
