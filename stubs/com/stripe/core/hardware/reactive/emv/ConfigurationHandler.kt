/*
 * Stand-in for the Stripe Terminal SDK's EMV configuration handler (not served; the card reader is
 * a device), only the step the app's merged lambda text/input/internal/r2_2 calls: with no reader,
 * an application id's configuration goes nowhere.
 */
package com.stripe.core.hardware.reactive.emv

import com.stripe.hardware.emv.AidData

class ConfigurationHandler {
    companion object {
        @JvmStatic fun c(aidData: AidData, handler: ConfigurationHandler) = Unit
    }
}
