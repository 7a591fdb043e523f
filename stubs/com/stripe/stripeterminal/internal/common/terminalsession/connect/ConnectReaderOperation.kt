/*
 * Stand-in for the Stripe Terminal SDK's reader connect operation (not served; the reader is a
 * device), only the steps the app's merged lambdas commentsandhistory/ui/CommentsActionHandler and
 * material3/internal/n call: the operation's reaction to a disconnect and its step on a reader. No
 * reader connects here, so there is nothing to do.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.connect

import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader

class ConnectReaderOperation {
    companion object {
        @JvmStatic
        fun b(operation: ConnectReaderOperation, reason: DisconnectReason): Any = Unit

        @JvmStatic
        fun a(operation: ConnectReaderOperation, reader: Reader): Any = Unit
    }
}
