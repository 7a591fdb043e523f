/* Stand-in for the Stripe Terminal SDK's logger exception listener type (not served); see LoggerExceptionListenerRegistryImpl. */
package com.stripe.loggingmodels

interface LoggerExceptionListener
