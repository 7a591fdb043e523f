/*
 * Stand-in for the Stripe Terminal SDK's offline payments log module (not served), only the step the
 * app's merged lambdas ui/text/k and lazy/grid/k call (each by its own shrunk name): it puts the offline domain on a health metric being built;
 * with no reader no metric is built, so the builder is handed back as it is.
 */
package com.stripe.offlinemode.dagger

import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain

class OfflineLogModule {
    companion object {
        @JvmStatic
        fun g(builder: HealthMetric.Builder, domain: OfflineDomain): HealthMetric.Builder = builder
        @JvmStatic
        fun f(builder: HealthMetric.Builder, value: OfflineDomain): HealthMetric.Builder = builder
    }
}
