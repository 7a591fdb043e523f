/*
 * Stand-in for the Stripe Terminal SDK's factory of this phone's build values (not served; the
 * SDK matches them against its reader tables), only the members the app's merged suppliers call:
 * each gives one build value, read from the platform's Build.
 */
package com.stripe.core.device

import android.os.Build

class DefaultBuildValuesFactory {
    companion object {
        @JvmStatic fun d(): String = Build.MANUFACTURER
        @JvmStatic fun e(): String = Build.MODEL
        @JvmStatic fun f(): String = Build.DEVICE
        @JvmStatic fun g(): String = Build.PRODUCT
        @JvmStatic fun h(): String = Build.HARDWARE
    }
}
