/*
 * Stand-in for the Stripe Terminal SDK's callback types that the app implements (see Terminal.kt).
 */
package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.TerminalException

interface ConnectionTokenCallback {
    fun onSuccess(token: String)
    fun onFailure(e: ConnectionTokenException)
}

interface ConnectionTokenProvider {
    fun fetchConnectionToken(callback: ConnectionTokenCallback)
}

interface TerminalListener {
    fun onConnectionStatusChange(status: ConnectionStatus) {}
    fun onPaymentStatusChange(status: PaymentStatus) {}
}

/** Hears the offline payments the reader stored; a stored payment intent has been sent on (with the error, if it failed). */
interface OfflineListener {
    fun onPaymentIntentForwarded(paymentIntent: PaymentIntent, e: TerminalException?) {}
}
