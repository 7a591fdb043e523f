/*
 * Stand-in for the Stripe Terminal SDK's offline resource repository (not served), only the step the
 * app's merged lambda ui/text/k calls: it counts a request on a health metric scope being built;
 * with no reader no metric is built, so the builder is handed back as it is.
 */
package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter

class OfflineDirectResourceRepository {
    companion object {
        @JvmStatic
        fun a(builder: DiscreteScope.Builder, counter: Counter): DiscreteScope.Builder = builder
    }
}
