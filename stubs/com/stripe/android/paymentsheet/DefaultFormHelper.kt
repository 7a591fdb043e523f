@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Stand-in for stripe-android's default payment form helper (a version newer than the served
 * 20.47.3), only the step the app's merged lambda layout/NavigationDispatchLambda calls: a form's
 * selection goes to the sheet's view model (served).
 */
package com.stripe.android.paymentsheet

import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel

class DefaultFormHelper {
    companion object {
        internal fun c(viewModel: BaseSheetViewModel, selection: PaymentSelection?) = viewModel.updateSelection(selection)
    }
}
