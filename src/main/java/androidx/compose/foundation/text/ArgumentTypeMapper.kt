/*
 * Maps one untyped argument to a result, with the selector fixed at construction so each instance
 * acts as one distinct function. Every branch first casts the argument to the type it expects. It
 * then forwards the argument to a helper elsewhere, reads a nested property, changes the argument
 * in place, or returns it as is. A wrong type makes the cast throw instead of returning a value.
 * Selectors 0 and 1 pass the cast argument to app.lambda.libraryLambda together with a class name
 * and a member name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.SaversKt
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.sdk.widget.can
import com.stripe.android.link.ui.inline.InlineSignupViewModel
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInitialVisibilityTrackerData
import com.stripe.android.paymentsheet.ui.NewPaymentMethodTabLayoutUIKt
import com.stripe.android.ui.core.FieldValuesToParamsMapConverter
import com.stripe.android.uicore.forms.FormFieldEntry
import com.stripe.batchdispatcher.data.BatchDispatcherObservabilityDataQueries
import com.stripe.paymentcollection.manualentry.ManualEntryCollectionResult
import com.stripe.paymentcollection.manualentry.ManualEntryData
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlCursor
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState

// Single-argument lambda whose body is chosen by the selector.
class ArgumentTypeMapper(val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Any selector outside 0 to 12, negative values included, falls to the last branch, which
        // requires a ManualEntryCollectionResult.
        return when (selector) {
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.text.TextFieldKeyInput", "process_ZmokQxo\$lambda\$1\$0", p1 as TextFieldPreparedSelection)
            1 -> app.lambda.libraryLambda("androidx.compose.material3.ButtonKt", "Button\$lambda\$2\$lambda\$1", p1 as SemanticsPropertyReceiver)
            2 -> SaversKt.q(p1)
            3 -> can.a(p1 as List<*>)
            4 -> InlineSignupViewModel.b(p1 as FormFieldEntry)
            5 -> USBankAccountFormViewModel.l(p1 as List<*>)
            6 -> NewPaymentMethodTabLayoutUIKt.a(p1 as AddPaymentMethodInitialVisibilityTrackerData)
            // Reads the error state nested under the screen state, so the argument must be an
            // ExpenseUIState.
            7 -> ((p1 as ExpenseUIState)).screenState.errorState
            8 -> {
                val p = p1 as NavArgumentBuilder
                // Changes the builder in place so the navigation argument is typed as a string,
                // then returns Unit because callers need only that change.
                p.setType(NavType.StringType)
                Unit
            }

            // Returns the argument unchanged but throws when it is null or not a String, unlike
            // selector 11, which passes any value through, null included.
            9 -> p1 as String
            10 -> FieldValuesToParamsMapConverter.a((p1 as String))
            11 -> p1
            12 -> BatchDispatcherObservabilityDataQueries.c((p1 as SqlCursor))
            else -> ManualEntryData.a((p1 as ManualEntryCollectionResult))
        }
    }
}
