/*
 * Maps one argument to a result through a branch fixed by kind at construction. Each branch casts
 * arg to its expected type, so an argument of the wrong type throws ClassCastException. Branches
 * either pass a class name, a member name and arg to libraryLambda, call one static helper, or
 * read a single property. Kind 9 and every kind outside 0 to 13 only check that arg is a String
 * and then return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.TextLayoutResult
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.DeferredIntentValidator
import com.stripe.android.stripe3ds2.transactions.ChallengeResponseData
import com.stripe.android.stripe3ds2.views.ChallengeZoneSelectView
import com.stripe.android.uicore.elements.PhoneNumberController
import com.stripe.android.uicore.elements.PhoneNumberFormatter
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import chartofaccounts.ChartOfAccountTypeItem
import rj.ExpenseLineItemState

/** Maps a single argument to a value; the mapping is selected by [kind]. */
class ValueMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> c(arg as Size)
            1 -> app.lambda.libraryLambda("androidx.compose.foundation.layout.WindowInsetsPadding_androidKt", "safeDrawingLambda\$lambda\$0", arg as WindowInsetsHolder)
            2 -> app.lambda.libraryLambda("androidx.compose.foundation.lazy.grid.LazyGridIntervalContent", "stickyHeader\$lambda\$1", arg as LazyGridItemSpanScope)
            3 -> app.lambda.libraryLambda("androidx.compose.material.TextKt", "Text_fLXpl1I\$lambda\$0\$0", arg as TextLayoutResult)
            4 -> SaversKt.w(arg)
            5 -> DeferredIntentValidator.e(arg as PaymentMethod)
            6 -> ChallengeZoneSelectView.a(arg as ChallengeResponseData.ChallengeSelectOption)
            7 -> PhoneNumberController.a(arg as PhoneNumberFormatter)
            8 -> TransactionCoordinator.e(arg as Disposition)
            9 -> {
                // This cast serves only as a type check. A null or non-String argument throws, and
                // a String yields Unit.
                arg as String
                Unit
            }
            // Returns true for an empty list. For example, listOf() gives true and listOf(1) gives
            // false.
            10 -> (arg as List<*>).isEmpty()
            // Reads the amount straight from the expense details held in the UI state, with no
            // formatting.
            11 -> (arg as ExpenseUIState).expenseDetails.amount
            12 -> (arg as ExpenseLineItemState).lineItem.productType
            13 -> {
                // A null formatted account group becomes an empty string, so this branch never
                // returns null.
                val var8: String? = (arg as ChartOfAccountTypeItem).getAccountGroupFormatted()
                if (var8 != null) var8 else ""
            }
            else -> {
                // Same check as kind 9. Any unlisted kind still fails when arg is not a String.
                arg as String
                Unit
            }
        }
    }
}
