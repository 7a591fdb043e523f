/*
 * Stand-in for stripe-android's confirmation mediator (a version newer than the served 20.47.3,
 * which has no confirmation flow of this kind), only the step the app's merged lambda
 * layout/TransporterQueryLambda calls: a launcher's result handed to the mediator's callback.
 * No newer sheet launches, so no result comes back; the step does nothing.
 */
package com.stripe.android.paymentelement.confirmation

import android.os.Parcelable

class ConfirmationMediator {
    companion object {
        @JvmStatic
        fun b(mediator: ConfirmationMediator, onResult: Function1<*, *>, result: Parcelable) = Unit
    }
}
