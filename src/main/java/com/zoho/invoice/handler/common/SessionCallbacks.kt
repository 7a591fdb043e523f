package com.zoho.invoice.handler.common

/** The screen that resets an integration whose token the server no longer accepts. */
interface SessionCallbacks {
    fun revokeInvalidToken()
}
