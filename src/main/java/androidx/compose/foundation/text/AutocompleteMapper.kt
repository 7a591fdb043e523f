/*
 * Turns one untyped argument into a result through a branch fixed at construction by the selector.
 * Branches forward to helpers, read fields such as a display name, a tax percentage or an id,
 * build a slide-out transition, or clear a database table. Each branch casts the argument first,
 * so a value of the wrong type throws instead of producing a result. Selectors outside 0 to 12 run
 * the delete branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.TextLayoutResult
import androidx.sqlite.SQLiteConnection

import com.stripe.android.link.ui.inline.InlineSignupViewModel
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.ui.core.FieldValuesToParamsMapConverter
import com.stripe.android.uicore.forms.FormFieldEntry
import com.stripe.batchdispatcher.data.BatchDispatcherObservabilityDataQueries
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import com.zoho.invoice.modules.newTax.kotlin.data.network.model.TaxData

import rj.ExpenseLineItemState

import renbelio.model.WorkCenterUiModel

import contacts.ContactItem

import kotlin.text.e_2

// Single-argument lambda whose body is chosen by the selector.
class AutocompleteMapper(val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.text.TextFieldKeyInput", "process_ZmokQxo\$lambda\$1\$0", p1 as TextFieldPreparedSelection)
            1 -> InlineSignupViewModel.e(p1 as FormFieldEntry)
            2 -> USBankAccountFormViewModel.h(p1 as FormFieldEntry)
            3 -> ((p1 as ContactItem)).displayName()
            // Slides the outgoing content toward the right over a 500 millisecond tween; selector
            // 9 of SlideTransitionMapper builds the same transition toward the left.
            4 -> ((p1 as AnimatedContentTransitionScope<Any?>)).slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Right,
                tween(500)
            )

            5 -> ((p1 as ExpenseUIState)).primaryDetails
            6 -> ((p1 as ExpenseLineItemState)).details.reverseChargeTaxNameFormatted
            7 -> {
                // The cast only checks the type and its result is dropped, so this branch does
                // nothing beyond throwing on a non-TextLayoutResult argument and returning Unit.
                p1 as TextLayoutResult
                Unit
            }
            8 -> ((p1 as TaxData)).taxPercentage
            9 -> ((p1 as WorkCenterUiModel)).id
            10 -> FieldValuesToParamsMapConverter.b(p1 as e_2)
            // Hands back a new iterator over the sequence without consuming any element here.
            11 -> ((p1 as Sequence<Any?>)).iterator()
            12 -> BatchDispatcherObservabilityDataQueries.i(p1 as Function1<Any?, Any?>)
            else -> {
                // Clears every row of default_autocomplete_object on the given connection. The
                // statement is prepared, stepped once to run it, and closed in finally, so it is
                // released even when step throws.
                val stmt = (p1 as SQLiteConnection).prepare(
                    "DELETE FROM default_autocomplete_object"
                )
                try {
                    stmt.step()
                } finally {
                    stmt.close()
                }
                // Yields null here, while the matching delete branch in SlideTransitionMapper
                // yields Unit.
                null
            }
        }
    }
}
