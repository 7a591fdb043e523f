/*
 * Stand-in for stripe-android's customer state holder (a version newer than the served 20.47.3),
 * only the step the app's merged lambda animation/core/o0_2 calls on a customer's state: the saved
 * payment methods it lists (the served CustomerState's own list).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.stripe.android.paymentsheet

import com.stripe.android.paymentsheet.state.CustomerState

class CustomerStateHolder {
    companion object {
        @JvmStatic internal fun c(state: CustomerState): Any = state.paymentMethods
    }
}
