/*
 * Stand-in for the Stripe Terminal SDK's log level (see Terminal.kt).
 */
package com.stripe.stripeterminal.log

enum class LogLevel { NONE, ERROR, WARNING, INFO, VERBOSE }
