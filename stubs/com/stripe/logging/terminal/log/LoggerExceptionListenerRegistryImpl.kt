/*
 * Stand-in for the Stripe Terminal SDK's logger exception listener registry (not served), only the
 * steps the app's merged lambdas call: each tells one registered listener of a logging failure; no
 * SDK logger runs here, so no listener is registered and each step does nothing.
 */
package com.stripe.logging.terminal.log

import com.stripe.loggingmodels.LoggerExceptionListener

class LoggerExceptionListenerRegistryImpl {
    companion object {
        @JvmStatic
        fun a(message: String, error: Throwable, listener: LoggerExceptionListener): Any = Unit

        @JvmStatic
        fun b(message: String, error: Throwable, value: Any?, listener: LoggerExceptionListener): Any = Unit

        @JvmStatic
        fun c(message: String, error: Throwable, listener: LoggerExceptionListener): Any = Unit

        @JvmStatic
        fun d(message: String, error: IndexOutOfBoundsException, listener: LoggerExceptionListener): Any = Unit
    }
}
