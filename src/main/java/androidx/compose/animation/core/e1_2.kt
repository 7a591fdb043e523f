/*
 * Tag-indexed single-argument dispatcher of the same shape as its neighbours: invoke casts the
 * argument for the selected branch. Tags 0–3, 5, 6 and 11 forward to library lambdas or static
 * helpers, 7 builds a slide-out transition, and 8–10 read expense and account fields. Any tag
 * above 11 deletes all tax_exemption rows through the given SQLiteConnection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavArgumentBuilder
import androidx.sqlite.SQLiteConnection
import com.stripe.android.link.LinkScreen
import com.stripe.android.model.CardBrand
import com.stripe.batchdispatcher.data.BatchDispatcherLogEventQueries
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlCursor
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import chartofaccounts.ChartOfAccountListItem
import rj.ExpenseLineItemState

class e1_2(
    val tag: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            0 -> app.lambda.libraryLambda("androidx.compose.animation.core.VectorConvertersKt", "DpOffsetToVector\$lambda\$1", p1 as AnimationVector2D)
            // The argument is passed without a cast, as in the matching tag of d1_2.
            1 -> app.lambda.libraryLambda("androidx.compose.material.AnchoredDraggableState", "_init_\$lambda\$0", p1)
            2 -> app.lambda.libraryLambda("androidx.compose.material.SecureTextFieldKt", "OutlinedSecureTextField_0vce7ms\$lambda\$2\$0", p1 as SemanticsPropertyReceiver)
            3 -> app.lambda.libraryLambda("androidx.compose.material.SurfaceKt", "Surface_F_jzlyU\$lambda\$0\$0\$0", p1 as SemanticsPropertyReceiver)
            4 -> {
                val it = p1 as Boolean
            }
            5 -> LinkScreen.UpdateCard.d(p1 as NavArgumentBuilder)
            // The card field's default brand callback, a singleton of the served SDK.
            6 -> @Suppress("UNCHECKED_CAST") (app.lambda.libraryLambdaClass("com.stripe.android.view.CardNumberEditText\$brandChangeCallback\$1") as (CardBrand) -> Unit)(p1 as CardBrand)
            // Exit transition that slides content out toward the left over 500 ms; the tween is
            // typed to IntOffset because a container slide animates an IntOffset.
            7 -> (p1 as AnimatedContentTransitionScope<*>).slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween<androidx.compose.ui.unit.IntOffset>(500))
            8 -> (p1 as ExpenseUIState).expenseData.reverseChargeTaxNameFormatted
            9 -> (p1 as ExpenseLineItemState).selectedineligibleITCOption
            // Null becomes an empty string, keeping the result non-null.
            10 -> (p1 as ChartOfAccountListItem).accountTypeFormatted ?: ""
            11 -> BatchDispatcherLogEventQueries.c(p1 as SqlCursor)
            else -> {
                // Deletes every row of tax_exemption in one step, closes the statement in finally
                // even if execution fails, and returns Unit whether or not any rows existed.
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM tax_exemption")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
        }
    }
}
