/*
 * Stand-in for the Stripe Terminal SDK's feature flag repository (not served), only the step the
 * app's merged lambda animation/core/h0_2 calls: it reads the reader's feature flags lazily; with
 * no reader session no flags are fetched, so there are none.
 */
package com.stripe.jvmcore.featureflag

class DefaultFeatureFlagsRepository {
    companion object {
        @JvmStatic
        fun a(repository: DefaultFeatureFlagsRepository): Any? = null
    }
}
