/*
 * Stand-in for the Stripe Terminal SDK's gift card health logger module (under its relocated package) (not served), only the steps the app's merged
 * lambdas (lazy/grid/y_2) call: each puts a value on a health metric message being built; with no
 * reader no metric is built, so the builder is handed back as it is.
 */
package com.stripe.teldedor.internal.common.dagger

import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.giftcard.GiftCardDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.giftcard.StageScope

class GiftCardHealthLoggerModule {
    companion object {
        @JvmStatic
        fun a(builder: GiftCardDomain.Builder, value: StageScope): GiftCardDomain.Builder = builder
    }
}
