/*
 * Stand-in for the Stripe Terminal SDK's REST payment message (not served), only the type the app's
 * merged lambda animation/core/ActionFunction1 names.
 */
package com.stripe.proto.model.rest

class PaymentIntent
