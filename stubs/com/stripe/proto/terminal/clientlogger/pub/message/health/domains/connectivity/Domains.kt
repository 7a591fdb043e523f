/* Stand-in for the Stripe Terminal SDK's connectivity health domain messages (not served); see HealthMetric. */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity

class ConnectivityDomain {
    class Builder
}

class UsbScope {
    class Builder
}

class MposScope
