/*
 * Acts as a family of single-argument functions in one class, with the selector given at
 * construction fixing which branch every invoke runs. Most branches cast the argument and either
 * forward it to libraryLambda or a static helper, or read a single field such as notes or a
 * selected label. A few branches build a value locally: a row key for a TaxRegistration, a
 * constant, a graphics-layer offset or a non-null account text. Selectors outside 0 to 13 go to
 * the EmvBlob branch, which needs a Byte.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import chartofaccounts.ChartOfAccountTypeItem
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.DeferredIntentValidator
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.stripeterminal.external.internal.EmvBlob
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import com.zoho.invoice.modules.taxRegistration.kotlin.model.TaxRegistration
import rj.ExpenseLineItemState
import expense.spinner.state.ExpenseSpinnerUIState

class MappingFunctionB(val selector : Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> app.lambda.libraryLambda("androidx.compose.animation.core.VectorConvertersKt", "OffsetToVector\$lambda\$0", p1 as Offset)

            1 -> app.lambda.libraryLambda("androidx.compose.foundation.text.LegacyTextFieldState", "onValueChangeOriginal\$lambda\$0", p1 as TextFieldValue)

            2 -> app.lambda.libraryLambda("androidx.compose.material.ButtonKt", "Button\$lambda\$2\$0", p1 as SemanticsPropertyReceiver)

            3 -> app.lambda.libraryLambda("androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt", "ObserveState\$lambda\$6\$lambda\$5", p1 as Lifecycle.Event)

            // SaversKt.L gets the argument with no cast, so this branch performs no type check of
            // its own.
            4 -> SaversKt.L(p1)

            5 -> DeferredIntentValidator.b(p1 as PaymentMethod)

            6 -> TransactionCoordinator.s(p1 as Disposition)

            7 -> (p1 as ExpenseUIState).expenseDetails.notes

            8 -> (p1 as ExpenseLineItemState).notes

            9 -> (p1 as ExpenseSpinnerUIState).selectedLabel

            10 -> {
                val registration = p1 as TaxRegistration
                // Rows without an id fall back to a key built from the hash code
                ( registration.taxRegistrationId ?: "" ).ifEmpty { androidx.appcompat.widget.t.c(registration.hashCode(), "row_") }
            }

            11 -> {
                // The cast only checks that the argument is an Int; its value is ignored, so
                // inputs of 0 and 900 both give 150.
                p1 as kotlin.Int
                150
            }

            12 -> {
                val scope = p1 as GraphicsLayerScope;
                // The scope is changed in place, moving the layer down 3 pixels, and the branch
                // returns Unit.
                scope.translationY = 3f
                Unit
            }

            // A null text becomes an empty string, so this branch never returns null.
            13 -> (p1 as ChartOfAccountTypeItem).getText() ?: ""

            else -> EmvBlob.Companion.a(p1 as kotlin.Byte)
        }
    }
}
