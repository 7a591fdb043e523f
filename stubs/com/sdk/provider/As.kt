/*
 * Stand-in for a class of the Tap to Pay reader's software (its config provider, not served; the
 * reader is a device), only the member the app's merged lambda gestures.k1_2 calls: a lazy value
 * of the reader's session; with no reader there is none.
 */
package com.sdk.provider

class As {
    companion object {
        @JvmStatic
        fun a(provider: As): Any? = null
    }
}
