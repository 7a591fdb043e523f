/*
 * Stand-in for the Stripe Terminal SDK's gift card health logger module (not served), only the steps the app's merged
 * lambdas (ui/text/p, material3/internal/j) call: each puts a value on a health metric message being built; with no
 * reader no metric is built, so the builder is handed back as it is.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.giftcard.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.giftcard.GiftCardDomain

class GiftCardHealthLoggerModule {
    companion object {
        @JvmStatic
        fun c(builder: GiftCardDomain.Builder, value: DiscreteScope): GiftCardDomain.Builder = builder

        @JvmStatic
        fun d(builder: HealthMetric.Builder, value: GiftCardDomain): HealthMetric.Builder = builder
    }
}
