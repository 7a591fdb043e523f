/*
 * Stand-in for the Tap to Pay reader's connection manager (the reader's software, not served), only
 * the step that the app's merged lambda foundation/SwitchingFunction0 calls; no reader connects here.
 */
package com.stripe.cots.common

class TtpConnectionManager {
    companion object {
        @JvmStatic
        fun a(manager: TtpConnectionManager): Any = Unit
    }
}
