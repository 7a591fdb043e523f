/*
 * Stand-in for the Stripe Terminal SDK's reader update observability module (not served), only the
 * step the app's merged lambda lazy/grid/k calls: it puts the update domain on a health metric
 * message being built; with no reader no metric is built, so the builder is handed back as it is.
 */
package com.stripe.core.readerupdate.dagger

import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.UpdatesDomain

class ObservabilityModule {
    companion object {
        @JvmStatic
        fun c(builder: HealthMetric.Builder, value: UpdatesDomain): HealthMetric.Builder = builder
    }
}
