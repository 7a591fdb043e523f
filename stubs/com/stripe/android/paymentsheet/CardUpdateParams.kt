// Stand-in (stubs/): a saved card's edited details, from newer stripe-android versions than the
// served paymentsheet 20.47.3. Only what the app's merged lambdas use.
package com.stripe.android.paymentsheet

/** The new expiry date a user entered for a saved card; null parts are left unchanged. */
data class CardUpdateParams(
    val expiryMonth: Int? = null,
    val expiryYear: Int? = null,
)
