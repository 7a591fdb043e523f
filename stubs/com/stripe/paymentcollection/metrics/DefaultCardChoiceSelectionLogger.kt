/*
 * Stand-in for the Stripe Terminal SDK's card choice selection logger (not served; the reader is a
 * device), only the step the app's merged lambda lazy/h calls: it records how a card choice ended;
 * no reader payment runs here, so there is nothing to record.
 */
package com.stripe.paymentcollection.metrics

import com.stripe.paymentcollection.PaymentCollectionData

class DefaultCardChoiceSelectionLogger {
    companion object {
        @JvmStatic
        fun c(result: Result, data: PaymentCollectionData): Any = Unit
    }
}
