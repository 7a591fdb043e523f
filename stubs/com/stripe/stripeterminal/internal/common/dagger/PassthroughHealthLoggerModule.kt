/*
 * Stand-in for the Stripe Terminal SDK's passthrough health logger module (not served), only the
 * step the app's merged lambda ui/text/s calls: it puts a passthrough domain on a health metric
 * being built; with no reader no metric is built, so the builder is handed back as it is.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.PassthroughDomain

class PassthroughHealthLoggerModule {
    companion object {
        @JvmStatic
        fun b(builder: HealthMetric.Builder, domain: PassthroughDomain): HealthMetric.Builder = builder
    }
}
