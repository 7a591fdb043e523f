/*
 * Stand-in for the Stripe Terminal SDK's callback types that the app implements (see Terminal.kt).
 */
package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.stripe.stripeterminal.external.models.PaymentStatus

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

interface OfflineListener
