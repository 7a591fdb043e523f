// Stand-in (stubs/): the "update saved payment method" screen's interactor of newer stripe-android
// versions (the served paymentsheet 20.47.3 has none). Only what the app's merged lambdas use.
package com.stripe.android.paymentsheet.ui

import com.stripe.android.paymentsheet.CardUpdateParams

/** Takes the user's edits on the update-payment-method screen. */
interface UpdatePaymentMethodInteractor {
    fun handleViewAction(viewAction: ViewAction)

    sealed class ViewAction {
        /** The "set as default payment method" box was (un)ticked. */
        data class SetAsDefaultCheckboxChanged(val isChecked: Boolean) : ViewAction()

        /** The card's editable details changed; null when they are incomplete. */
        data class CardUpdateParamsChanged(val cardUpdateParams: CardUpdateParams?) : ViewAction()
    }

    companion object {
        /** The screen's remove action (a merged lambda's case); the stand-in keeps no saved methods to remove. */
        @JvmStatic
        fun l(interactor: UpdatePaymentMethodInteractor) = Unit
    }
}

/** Takes the screen's edits; the stand-in keeps no saved methods to update, so nothing reads them. */
class DefaultUpdatePaymentMethodInteractor : UpdatePaymentMethodInteractor {
    override fun handleViewAction(viewAction: UpdatePaymentMethodInteractor.ViewAction) {
    }
}
