/*
 * Stand-in for the Stripe Terminal SDK's internet reader controller (not served; the reader is a
 * device), only the steps the app's merged lambdas text/TextDispatchFunction and gestures/r call: a
 * failed reader call fails the caller's pending result (or hands its callback) the SDK's error.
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

        @JvmStatic
        fun e(onError: Function1<Throwable, Unit?>, controller: IpReaderController, error: TerminalException): Any? = onError(error)
    }
}
