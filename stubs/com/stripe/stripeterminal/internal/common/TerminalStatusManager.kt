/*
 * Stand-in for the Stripe Terminal SDK's connection status manager and its reader session (not
 * served; the reader is a device), only what the app's merged lambdas (lazy/g, animation/core/m0_2)
 * call: the step that reports a reader's disconnect. No reader connects here, so there is nothing
 * to report.
 */
package com.stripe.stripeterminal.internal.common

import com.stripe.stripeterminal.external.models.DisconnectReason

class TerminalStatusManager {
    companion object {
        @JvmStatic
        fun i(manager: TerminalStatusManager, reason: DisconnectReason, session: ActiveReaderSession): Any = Unit
    }
}

class ActiveReaderSession
