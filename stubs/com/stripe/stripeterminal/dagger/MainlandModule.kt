/*
 * Stand-in for the Stripe Terminal SDK's mainland module (the SDK is not served), only the provider
 * step that the app's merged lambda foundation/SwitchingFunction0 calls; with no reader it provides
 * nothing (null).
 */
package com.stripe.stripeterminal.dagger

import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider

class MainlandModule {
    companion object {
        @JvmStatic
        fun a(flags: ReaderFeatureFlagsProvider): Any? = null
    }
}
