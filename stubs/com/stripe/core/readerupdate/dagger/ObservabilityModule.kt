/*
 * Stand-in for the Stripe Terminal SDK's reader update observability module (not served), only the
 * step the app's merged lambdas ui/text/k and lazy/grid/k call (each by its own shrunk name): it puts the updates domain on a health metric being
 * built; with no reader no metric is built, so the builder is handed back as it is.
 */
package com.stripe.core.readerupdate.dagger

import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.UpdatesDomain

class ObservabilityModule {
    companion object {
        @JvmStatic
        fun d(builder: HealthMetric.Builder, domain: UpdatesDomain): HealthMetric.Builder = builder
        @JvmStatic
        fun c(builder: HealthMetric.Builder, value: UpdatesDomain): HealthMetric.Builder = builder
    }
}
