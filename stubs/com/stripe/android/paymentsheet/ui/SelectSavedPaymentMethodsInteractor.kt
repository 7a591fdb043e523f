// Stand-in (stubs/): the saved-payment-methods screen's interactor of newer stripe-android
// versions (the served paymentsheet 20.47.3 has none). Only what the app's merged lambdas call.
package com.stripe.android.paymentsheet.ui

/** Takes the user's actions on the saved payment methods list. */
fun interface SelectSavedPaymentMethodsInteractor {
    fun handleViewAction(viewAction: ViewAction)

    sealed class ViewAction {
        /** The "+ Add" card tab was pressed. */
        object AddCardPressed : ViewAction()
    }
}
