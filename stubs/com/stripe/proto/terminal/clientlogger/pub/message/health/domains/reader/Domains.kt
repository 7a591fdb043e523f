/* Stand-in for the Stripe Terminal SDK's reader health domain messages (not served); see HealthMetric. */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader

class ReaderDomain {
    class Builder
}

class PaymentsScope {
    class Builder
}
