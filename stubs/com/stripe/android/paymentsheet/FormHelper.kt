/*
 * Stand-in for stripe-android's payment form helper (a version newer than the served 20.47.3),
 * only the member the app's merged lambda animation/core/q0_2 calls: the form elements of a payment
 * method code. The served vertical layout builds its own forms, so this helper has none.
 */
package com.stripe.android.paymentsheet

class FormHelper {
    fun formElementsForCode(code: String): List<Any> = emptyList()
}
