/*
 * Volatile reference wrapper whose compareAndSet compares by identity through an
 * AtomicReferenceFieldUpdater, recording direct sets and successful swaps in an optional trace.
 */
package com.stripe.stripeterminal.kotlinx.atomicfu

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class AtomicRef<T>(
    initial: T,
    private val trace: TraceBase,
) {
    /**
     * Assigning value directly is a plain volatile write that bypasses the updater but still
     * appends to the trace.
     */
    @Volatile
    var value: T = initial
        set(value) {
            field = value
            if (trace !== TraceBase.None) {
                trace.append("set($value)")
            }
        }

    fun compareAndSet(expect: T, update: T): Boolean {
        val updater = VALUE_UPDATER
        var result: Boolean
        while (true) {
            // The comparison is by reference, so an equal but distinct object passed as expect
            // does not match.
            if (updater.compareAndSet(this, expect, update)) {
                result = true
                break
            }
            // CAS failed - give up only if the value really differs from expect
            if (updater.get(this) !== expect) {
                result = false
                break
            }
            // Value still matches, so the failure was spurious - retry
        }
        if (result && trace !== TraceBase.None) {
            trace.append("CAS($expect, $update)")
        }
        return result
    }

    private companion object {
        /**
         * The updater is declared over Any because T is erased at runtime, and the cast lets
         * expect and update of any T be passed to it.
         */
        @Suppress("UNCHECKED_CAST")
        private val VALUE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(
                AtomicRef::class.java,
                Any::class.java,
                "value",
            ) as AtomicReferenceFieldUpdater<AtomicRef<*>, Any?>
    }

    override fun toString(): String = value.toString()
}
