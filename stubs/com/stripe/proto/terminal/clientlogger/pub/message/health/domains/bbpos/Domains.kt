/* Stand-in for the Stripe Terminal SDK's bbpos health domain messages (not served); see HealthMetric. */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos

class BbposDomain {
    class Builder
}

class PaymentsScope {
    class Builder
}
