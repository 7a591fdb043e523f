/*
 * Stand-in for the Stripe Terminal SDK's API error type (not served), only the step the app's merged
 * lambda text/selection/MultiCaseSupplier calls: a step of the SDK's model set-up, with nothing to
 * set up here, so it gives Unit.
 */
package com.stripe.stripeterminal.external.api

class ApiErrorType {
    companion object {
        @JvmStatic fun a(): Any = Unit
    }
}
