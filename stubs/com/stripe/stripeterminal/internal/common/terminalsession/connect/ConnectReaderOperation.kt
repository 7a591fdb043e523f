/*
 * Stand-in for the Stripe Terminal SDK's reader connect operation (not served; the reader is a
 * device), only the step the app's merged lambda commentsandhistory/ui/CommentsActionHandler calls:
 * the operation's reaction to a disconnect. No reader connects here, so there is nothing to undo.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.connect

import com.stripe.stripeterminal.external.models.DisconnectReason

class ConnectReaderOperation {
    companion object {
        @JvmStatic
        fun b(operation: ConnectReaderOperation, reason: DisconnectReason): Any = Unit
    }
}
