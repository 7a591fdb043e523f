/*
 * Stand-in for the Stripe Terminal SDK's internet reader controller (not served; the reader is a
 * device), only the step the app's merged lambda text/TextDispatchFunction calls: a failed reader
 * call fails the caller's pending result with the SDK's error.
 */
package com.stripe.stripeterminal.internal.common.remotereadercontrollers

import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

class IpReaderController {
    companion object {
        @JvmStatic
        fun a(result: CompletableDeferred<Unit?>, controller: IpReaderController, error: TerminalException): Any {
            result.completeExceptionally(error)
            return Unit
        }
    }
}
