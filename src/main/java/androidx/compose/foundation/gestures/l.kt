/*
 * Stateless one-argument adapter like its neighbours: caseIndex, fixed at construction, selects
 * the body, and invoke applies it to p1 cast to that body's type. Cases 0 to 9 forward p1 or read
 * a flag or error state from it. Case 10 and every caseIndex outside 0..10 build slide
 * transitions, the latter a 500 ms slide-in whose offset comes from t0_2(9).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.core.t0_2
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.i
import androidx.compose.ui.text.f
import androidx.navigation.NavBackStackEntry
import androidx.room.TriggerBasedInvalidationTracker
import androidx.sqlite.SQLiteStatement
import com.stripe.android.core.networking.MarkdownParser
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.android.uicore.elements.AddressElement
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import kotlin.jvm.functions.Function1
import kotlin.text.e_2
import tags.ReportingTagsState

class l(val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> AnchoredDraggableState.e(p1)
        1 -> i(p1 as WindowInsetsHolder)
        2 -> f(p1)
        // The statement is handed to the invalidation tracker's body by class and method name.
        3 -> app.lambda.libraryLambda("androidx.room.TriggerBasedInvalidationTracker", "checkInvalidatedTables\$lambda\$14", p1 as SQLiteStatement)
        4 -> MarkdownParser.c(p1 as e_2)
        5 -> USBankAccountFormArguments.b(p1 as PrimaryButton.State)
        6 -> AddressElement.c(p1 as List<String>)
        7 -> TransactionCoordinator.f(p1 as Disposition)
        // Returns the tax-inclusive flag of the expense details in the UI state.
        8 -> (p1 as ExpenseUIState).expenseDetails.isTaxInclusive()
        // Returns the reporting tag's error state rather than the tag itself.
        9 -> (p1 as ReportingTagsState).reportingTag.getErrorState()
        10 -> {
            // p1 must be the navigation transition scope; the current entry slides out toward the
            // right over 300 ms.
            val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
            scope.slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(300)
            )
        }
        else -> slideInHorizontally(
            animationSpec = tween(500),
            initialOffsetX = t0_2(9)
        )
    }
}
