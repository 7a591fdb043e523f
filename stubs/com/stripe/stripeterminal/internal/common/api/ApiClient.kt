/*
 * Stand-in for the Stripe Terminal SDK's API client (not served), only the step the app's merged
 * lambda animation/core/ActionFunction1 calls on a payment the API answered; no Terminal API
 * answers here, so there is nothing to do.
 */
package com.stripe.stripeterminal.internal.common.api

import com.stripe.proto.model.rest.PaymentIntent

class ApiClient {
    companion object {
        @JvmStatic fun b(paymentIntent: PaymentIntent): Any = Unit
    }
}
