/*
 * Behaves as a one-argument function whose body is chosen by the fixed kind. Kinds 0 to 7 have
 * branches, and any other value ignores p1 and builds a horizontal slide-in tween lasting 500
 * milliseconds. Each branch casts p1 to its own type, so a mismatched argument throws only when
 * invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.layout.j3_2
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState

import kotlin.coroutines.CoroutineContext


// Runs one of several unrelated actions, chosen by [kind].
class s1_2(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kinds 0, 1, 2 and 7 pass the cast argument, along with a class and member name, to
            // app.lambda.libraryLambda and return its result.
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.ScrollState", "Saver\$lambda\$1", p1 as Int)
            1 -> app.lambda.libraryLambda("androidx.compose.material.ModalBottomSheetState", "_init_\$lambda\$0", p1 as ModalBottomSheetValue)
            2 -> app.lambda.libraryLambda("androidx.compose.material3.internal.ChildParentSemanticsKt", "childSemantics\$lambda\$0", p1 as SemanticsPropertyReceiver)
            // Ignores p1 and always answers true.
            3 -> true
            4 -> TransactionCoordinator.n(p1 as Disposition)
            5 -> (p1 as ExpenseUIState).expenseDetails
            6 -> {
                val ch = p1 as Char
                // Case-insensitive test for the letter T; any other character gives false.
                ch == 'T' || ch == 't'
            }
            7 -> app.lambda.libraryLambda("kotlinx.coroutines.ExecutorCoroutineDispatcher\$Key", "_init_\$lambda\$0", p1 as CoroutineContext.Element)
            else -> slideInHorizontally(tween(500), j3_2(13) as (Int) -> Int)
        }
    }
}
