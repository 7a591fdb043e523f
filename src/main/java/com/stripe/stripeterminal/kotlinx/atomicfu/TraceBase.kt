/*
 * Base trace sink whose append does nothing; the atomics compare against the shared None instance
 * by identity to skip building trace strings.
 */
package com.stripe.stripeterminal.kotlinx.atomicfu

open class TraceBase {
    open fun append(event: Any) {}
    object None : TraceBase()
}
