/*
 * Stand-in for the Stripe Terminal SDK's payment transaction coordinator (not served; it drives a
 * card reader), only the members the app's merged lambdas call: its steps that map the reader's
 * disposition of a payment collection to the next state. With no reader there is no transaction,
 * so no step has a next state (null).
 */
package com.stripe.transaction.coordinator

import com.stripe.hardware.paymentcollection.Disposition

class TransactionCoordinator {
    companion object {
        @JvmStatic fun A(disposition: Disposition): Any? = null
        @JvmStatic fun B(disposition: Disposition): Any? = null
        @JvmStatic fun C(disposition: Disposition): Any? = null
        @JvmStatic fun E(disposition: Disposition): Any? = null
        @JvmStatic fun F(disposition: Disposition): Any? = null
        @JvmStatic fun G(disposition: Disposition): Any? = null
        @JvmStatic fun a(disposition: Disposition): Any? = null
        @JvmStatic fun b(disposition: Disposition): Any? = null
        @JvmStatic fun c(disposition: Disposition): Any? = null
        @JvmStatic fun d(disposition: Disposition): Any? = null
        @JvmStatic fun e(disposition: Disposition): Any? = null
        @JvmStatic fun f(disposition: Disposition): Any? = null
        @JvmStatic fun g(disposition: Disposition): Any? = null
        @JvmStatic fun h(disposition: Disposition): Any? = null
        @JvmStatic fun i(disposition: Disposition): Any? = null
        @JvmStatic fun j(disposition: Disposition): Any? = null
        @JvmStatic fun k(disposition: Disposition): Any? = null
        @JvmStatic fun l(disposition: Disposition): Any? = null
        @JvmStatic fun m(disposition: Disposition): Any? = null
        @JvmStatic fun n(disposition: Disposition): Any? = null
        @JvmStatic fun o(disposition: Disposition): Any? = null
        @JvmStatic fun q(disposition: Disposition): Any? = null
        @JvmStatic fun r(disposition: Disposition): Any? = null
        @JvmStatic fun s(disposition: Disposition): Any? = null
        @JvmStatic fun t(disposition: Disposition): Any? = null
        @JvmStatic fun u(disposition: Disposition): Any? = null
        @JvmStatic fun v(disposition: Disposition): Any? = null
        @JvmStatic fun w(disposition: Disposition): Any? = null
        @JvmStatic fun x(disposition: Disposition): Any? = null
    }
}
