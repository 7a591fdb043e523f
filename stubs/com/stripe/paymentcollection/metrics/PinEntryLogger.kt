/*
 * Stand-in for the Stripe Terminal SDK's PIN entry logger (not served; the reader is a device),
 * only the step the app's merged lambda material3/internal/x_2 calls: it records how a PIN entry
 * ended; no reader payment runs here, so there is nothing to record.
 */
package com.stripe.paymentcollection.metrics

import com.stripe.paymentcollection.PaymentCollectionData

class PinEntryFailureReason

class Result

class PinEntryLogger {
    companion object {
        @JvmStatic
        fun a(reason: PinEntryFailureReason, result: Result, data: PaymentCollectionData, tags: Map<*, *>): Any = Unit
    }
}
