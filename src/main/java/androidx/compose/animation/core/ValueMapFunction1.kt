/*
 * Maps one untyped input to a value chosen by a case index fixed at construction. Two branches
 * call h, one with a cast WindowInsetsHolder and one with the raw input, and h is imported from
 * two packages. The argument's static type therefore decides which h is called. The other branches
 * call one target, read a field, or test a list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.compose.foundation.gestures.a
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.h
import chartofaccounts.ChartOfAccountTypeItem
import coil3.compose.AsyncImagePainter
import com.stripe.android.customersheet.CustomerSheetViewAction
import com.stripe.android.customersheet.ui.e
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.DeferredIntentValidator
import com.stripe.android.ui.core.elements.DefaultCardNumberController
import com.stripe.android.uicore.elements.AddressTextFieldController
import com.stripe.android.uicore.elements.PhoneNumberController
import com.stripe.android.uicore.elements.PhoneNumberFormatter
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import rj.ExpenseLineItemState

/**
 * Any index outside 0 to 14 reaches the last branch, which expects a ChartOfAccountTypeItem and
 * turns a null accountGroup into an empty string.
 */
class ValueMapFunction1(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? =
        when (caseIndex) {
            0 -> i(input as AnimationVector2D)
            1 -> a(input as CompositionLocalAccessorScope)
            2 -> h(input as WindowInsetsHolder)
            3 -> app.lambda.libraryLambda("androidx.compose.foundation.text.TextLinkScope", "LinksComposables\$lambda\$0\$1\$0", input as SemanticsPropertyReceiver)
            4 -> h(input)
            // Returns the input itself once it is confirmed to be an AsyncImagePainter.b; the cast
            // is the branch's only work.
            5 -> input as AsyncImagePainter.b
            6 -> DeferredIntentValidator.a(input as PaymentMethod)
            7 -> DefaultCardNumberController.f(input as String)
            8 -> AddressTextFieldController.a(input as Boolean)
            9 -> PhoneNumberController.i(input as PhoneNumberFormatter)
            10 -> TransactionCoordinator.q(input as Disposition)
            // Returns true for an empty list and false otherwise; a null or non-list input throws
            // instead.
            11 -> {
                (input as List<*>).isEmpty()
            }
            // Reads the destination-of-supply text, just as case 9 of ActionFunction1 reads the
            // source-of-supply text.
            12 -> (input as ExpenseUIState).taxDetails.destinationOfSupplyFormatted
            // Returns the line item's details field as is.
            13 -> (input as ExpenseLineItemState).details
            14 -> e(input as CustomerSheetViewAction)
            else -> {
                (input as ChartOfAccountTypeItem).accountGroup ?: ""
            }
        }
}
