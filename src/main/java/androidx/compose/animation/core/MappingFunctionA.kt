/*
 * Acts as many different single-argument functions through one class, with the selector fixed at
 * construction choosing which one every call runs. Each branch first casts the argument to the
 * type it expects, and an argument of the wrong type or an unexpected null throws there. Some
 * branches forward the value to libraryLambda or to a static helper. Others read one property from
 * an expense, spinner or chart-of-accounts object. The fallback branch clears a database table.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.runtime.snapshots.SnapshotIdSet
import chartofaccounts.ChartOfAccountTypeItem
import com.stripe.android.core.model.Country
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.DeferredIntentValidator
import com.stripe.android.uicore.elements.PhoneNumberController
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import rj.ExpenseLineItemState
import expense.spinner.state.ExpenseSpinnerUIState

class MappingFunctionA(val selector : Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> app.lambda.libraryLambda("androidx.compose.animation.core.VectorConvertersKt", "DpOffsetToVector\$lambda\$1", p1 as AnimationVector2D)

            1 -> app.lambda.libraryLambda("androidx.compose.foundation.layout.WindowInsetsPadding_androidKt", "safeDrawingLambda\$lambda\$0", p1 as WindowInsetsHolder)

            2 -> app.lambda.libraryLambda("androidx.compose.foundation.text.BasicTextKt", "selectionIdSaver\$lambda\$1", p1 as kotlin.Long)

            3 -> app.lambda.libraryLambda("androidx.compose.runtime.snapshots.SnapshotKt", "emptyLambda\$lambda\$0", p1 as SnapshotIdSet)

            // Only the PaymentMethod cast happens here; the result is whatever
            // DeferredIntentValidator.d returns.
            4 -> DeferredIntentValidator.d(p1 as PaymentMethod)

            5 -> PhoneNumberController.d(p1 as Country)

            6 -> TransactionCoordinator.C(p1 as Disposition)

            7 -> (p1 as ExpenseUIState).expenseDetails.expenseAccountName

            8 -> (p1 as ExpenseLineItemState).accountInfo.capitalAsset

            9 -> (p1 as ExpenseSpinnerUIState).selectedKey

            10 -> (p1 as ChartOfAccountTypeItem).getKey()

            else -> {
                // Every selector from 11 upward, and every negative selector, ends up here.
                val db = p1 as androidx.sqlite.SQLiteConnection
                // With no WHERE clause, the single step deletes every row of tax, and use closes
                // the prepared statement afterwards even if step throws.
                db.prepare("DELETE FROM tax").use { it.step() }

                // The result of step is dropped, so callers always get Unit from this branch.
                Unit
            }
        }
    }
}
