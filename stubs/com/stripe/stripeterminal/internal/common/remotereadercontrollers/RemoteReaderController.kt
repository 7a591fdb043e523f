/*
 * Stand-in for the Stripe Terminal SDK's remote (internet) reader controllers (not served; the
 * reader is a device), only the step the app's merged lambda material3/internal/x_2 calls: it hands
 * a payment to the remote reader; no reader is connected here, so the step does nothing.
 */
package com.stripe.stripeterminal.internal.common.remotereadercontrollers

import com.stripe.stripeterminal.external.models.PaymentIntent

interface RemoteReaderController

class DefaultProxyRemoteReaderController {
    companion object {
        @JvmStatic
        fun l(intent: PaymentIntent, timeout: Long, readerId: String, controller: RemoteReaderController): Any = Unit
    }
}
