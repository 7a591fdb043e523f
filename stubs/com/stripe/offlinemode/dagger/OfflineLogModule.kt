/*
 * Stand-in for the Stripe Terminal SDK's offline log module (not served), only the step the app's
 * merged lambda lazy/grid/k calls: it puts the offline domain on a health metric message being
 * built; with no reader no metric is built, so the builder is handed back as it is.
 */
package com.stripe.offlinemode.dagger

import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain

class OfflineLogModule {
    companion object {
        @JvmStatic
        fun f(builder: HealthMetric.Builder, value: OfflineDomain): HealthMetric.Builder = builder
    }
}
