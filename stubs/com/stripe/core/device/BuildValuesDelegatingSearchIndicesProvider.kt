/*
 * Stand-in for the Stripe Terminal SDK's device-model lookup (not served; it matches this phone's
 * build values against the SDK's tables of supported readers and Tap to Pay devices). Only the
 * member the app's merged lambdas call: with no tables here, no index is found.
 */
package com.stripe.core.device

class BuildValuesDelegatingSearchIndicesProvider {
    companion object {
        @JvmStatic
        fun a(provider: BuildValuesDelegatingSearchIndicesProvider): List<Int> = emptyList()
    }
}
