/*
 * Lets any caller signal a refresh that is delivered to every current collector of events.
 */
package com.zoho.invoice.util

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Broadcasts refresh events to collectors of [events]. */
object InvoiceRefreshBus {
    val mutableEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val events = mutableEvents.asSharedFlow()

    fun emitRefresh() {
        // tryEmit never suspends; if the one-slot buffer is full the event is dropped, and with no
        // collectors nothing is kept.
        mutableEvents.tryEmit(Unit)
    }
}
