/*
 * Stand-in for the Stripe Terminal SDK's API error body (not served), only the member the app's
 * merged lambda window/embedding/AlertDialogBoxRestartLambda calls: a step of its JSON reading;
 * no Terminal API answers here, so there is nothing to read (Unit).
 */
package com.stripe.stripeterminal.external.serialization

class InnerError {
    companion object {
        @JvmStatic fun a(): Any = Unit
    }
}
