/*
 * Stand-in for stripe-android's Google card scan launcher (a version newer than the served
 * 20.47.3), only the member the app's merged lambda CapturedSingleDispatchLambda calls: the scan's
 * failure callback and its launcher's set-up step; no card scan runs here, so there is nothing to do.
 */
package com.stripe.android.ui.core.cardscan

class CardScanGoogleLauncher {
    companion object {
        @JvmStatic
        fun a(launcher: CardScanGoogleLauncher, error: Throwable) = Unit

        /** The scan screen's result, handed to the launcher's callback; no scan screen runs here. */
        @JvmStatic
        fun a(launcher: CardScanGoogleLauncher, callback: (Any?) -> Unit, result: androidx.activity.result.ActivityResult) = Unit
    }
}

fun a(): Any = Unit
