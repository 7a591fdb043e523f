/* Stand-in for the Stripe Terminal SDK's passthrough health stage message (not served); see HealthMetric. */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough

class StageScope
