/* Stand-in for the Stripe Terminal SDK's health metric value messages (not served); see HealthMetric. */
package com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype

class Counter

class Timer

class Gauge
