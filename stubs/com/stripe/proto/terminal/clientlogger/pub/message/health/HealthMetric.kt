/*
 * Stand-in for the Stripe Terminal SDK's health metric message (Wire-generated inside the SDK, not
 * served): only the types the app's merged lambdas hand to the SDK's health loggers; with no
 * reader no metric is built.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health

class HealthMetric {
    class Builder
}
