/*
 * Stand-in for the Stripe Terminal SDK's location list answer (not served), only the member the
 * app's merged supplier window/area/ValueSupplier calls: a step of its JSON reading; no Terminal
 * API answers here, so there is nothing to read (Unit).
 */
package com.stripe.stripeterminal.internal.common.api

class DiscoverLocationsResponse {
    companion object {
        @JvmStatic fun a(): Any = Unit
    }
}
