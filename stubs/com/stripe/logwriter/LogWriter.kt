/*
 * Stand-in for the Stripe Terminal SDK's log writers (the SDK is not served; the app's merged
 * lambdas callbacks/TaxQueryLambda, case 8, text/TextDispatchFunction and gestures/r name them): a line goes to
 * the writer.
 */
package com.stripe.logwriter

interface LogWriter {
    fun d(tag: String, message: String)
}

object TerminalLogWriter {
    /** Writes a line of the Terminal SDK's log to the writer. */
    @JvmStatic
    fun g(tag: String, message: String, writer: LogWriter) = writer.d(tag, message)
}

object AndroidLog {
    /** Writes a debug line to the writer. */
    @JvmStatic
    fun d(tag: String, message: String, writer: LogWriter) = writer.d(tag, message)

    @JvmStatic
    fun a(tag: String, message: String, writer: LogWriter) = writer.d(tag, message)

    /** Writes a line whose tag or message may be missing. */
    @JvmStatic
    fun b(tag: String?, message: String?, writer: LogWriter) = writer.d(tag.orEmpty(), message.orEmpty())
}
