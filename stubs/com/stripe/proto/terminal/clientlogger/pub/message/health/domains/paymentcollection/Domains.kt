/* Stand-in for the Stripe Terminal SDK's payment collection health domain messages (not served); see HealthMetric. */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection

class DiscreteScope {
    class Builder
}

class StageScope {
    class Builder
}
