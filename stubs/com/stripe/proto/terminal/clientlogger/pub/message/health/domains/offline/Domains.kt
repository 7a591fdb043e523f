/* Stand-in for the Stripe Terminal SDK's offline health domain messages (not served); see HealthMetric. */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline

class DiscreteScope {
    class Builder
}

class OfflineDomain {
    class Builder
}
