/*
 * Atomic boolean kept as an Int field holding 0 or 1, so that AtomicIntegerFieldUpdater can
 * compare-and-set it; writes and successful swaps are added to an optional trace.
 */
package com.stripe.stripeterminal.kotlinx.atomicfu

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class AtomicBoolean(
    initial: Boolean,
    private val trace: TraceBase,
) {
    @Volatile
    private var _value: Int = if (initial) 1 else 0

    private companion object {
        /**
         * The updater finds the field by name and needs it to be a volatile Int, so renaming
         * _value or changing its type makes class initialization fail.
         */
        private val VALUE_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(
                AtomicBoolean::class.java,
                "_value",
            )
    }

    var value: Boolean
        get() = _value != 0
        set(value) {
            _value = if (value) 1 else 0
            if (trace !== TraceBase.None) {
                trace.append("set($value)")
            }
        }

    fun compareAndSet(expect: Boolean, update: Boolean): Boolean {
        val result = VALUE_UPDATER.compareAndSet(
            this,
            if (expect) 1 else 0,
            if (update) 1 else 0,
        )
        // Failed CAS attempts are not traced; only changes that actually took effect are.
        if (result && trace !== TraceBase.None) {
            trace.append("CAS($expect, $update)")
        }
        return result
    }

    override fun toString(): String = value.toString()
}
