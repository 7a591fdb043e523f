/* Stand-in for the Stripe Terminal SDK's gift card health domain messages (not served); see HealthMetric. */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.giftcard

class GiftCardDomain {
    class Builder
}

class DiscreteScope

class StageScope
