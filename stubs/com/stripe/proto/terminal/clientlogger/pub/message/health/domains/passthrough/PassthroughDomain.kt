/* Stand-in for the Stripe Terminal SDK's passthrough health domain message (not served); see HealthMetric. */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough

class PassthroughDomain {
    class Builder
}
