/*
 * Stand-in for stripe-android's address form controller (a version newer than the served 20.47.3),
 * only the step the app's merged lambda animation/core/ActionFunction1 calls on the form's field
 * list; the served address sheet builds its own form, so there is nothing to do.
 */
package com.stripe.android.paymentsheet.addresselement

class AddressFormController {
    companion object {
        @JvmStatic fun a(fields: List<*>): Any = Unit
    }
}
