/* Stand-in for the Stripe Terminal SDK's forms health domain messages (not served); see HealthMetric. */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms

class FormsDomain
