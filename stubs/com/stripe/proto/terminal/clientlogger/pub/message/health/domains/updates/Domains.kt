/* Stand-in for the Stripe Terminal SDK's reader update health domain messages (not served); see HealthMetric. */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates

class SingleUpdateScope {
    class Builder
}

class UpdatesDomain {
    class Builder
}
