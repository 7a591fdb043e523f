/*
 * Stand-in for the Stripe Terminal SDK's event record handler (not served; the reader is a device),
 * only the step the app's merged lambda lazy/h calls: it tags a reader event record with search
 * indices; with no reader there is no record to tag.
 */
package com.stripe.stripeterminal.internal.common.adapter.eventrecord

import com.stripe.proto.terminal.clientlogger.pub.SearchIndices

class EventRecordOperationHandler {
    companion object {
        @JvmStatic
        fun a(handler: EventRecordOperationHandler, indices: SearchIndices): Any = Unit
    }
}
