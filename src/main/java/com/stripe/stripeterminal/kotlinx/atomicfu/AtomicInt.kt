/*
 * Volatile Int wrapper whose addAndGet goes through a field updater; its writes are recorded in
 * the trace unless the trace is TraceBase.None.
 */
package com.stripe.stripeterminal.kotlinx.atomicfu

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class AtomicInt(
    initial: Int,
    private val trace: TraceBase,
) {
    @Volatile
    private var value: Int = initial

    fun setValue(value: Int) {
        // A plain volatile write is enough here because no read-modify-write is involved.
        this.value = value
        if (trace !== TraceBase.None) {
            trace.append("set($value)")
        }
    }

    fun addAndGet(delta: Int): Int {
        val result = VALUE_UPDATER.addAndGet(this, delta)
        if (trace !== TraceBase.None) {
            // The trace records both the delta and the result; for example, 5 plus 3 is logged as
            // addAndGet(3):8.
            trace.append("addAndGet($delta):$result")
        }
        return result
    }

    private companion object {
        private val VALUE_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(
                AtomicInt::class.java,
                "value",
            )
    }

    override fun toString(): String = value.toString()
}
