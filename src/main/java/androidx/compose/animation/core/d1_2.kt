@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import android.content.Context
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.viewinterop.AndroidViewBindingKt
import androidx.navigation.NavArgumentBuilder
import androidx.sqlite.SQLiteConnection
import androidx.viewbinding.ViewBinding
import com.stripe.android.link.LinkScreen
import com.stripe.android.link.serialization.PopupPayload
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionViewState
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.DefaultCvcRecollectionInteractor
import com.stripe.android.paymentsheet.ui.ErrorMessageKt
import com.stripe.android.ui.core.elements.ExternalPaymentMethodsSerializer
import com.stripe.android.uicore.elements.TextFieldState
import com.stripe.android.uicore.elements.TextFieldUIKt
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import kotlinx.serialization.json.JsonBuilder
import chartofaccounts.ChartOfAccountListItem
import expense.spinner.state.ExpenseSpinnerUIState
import rj.ExpenseLineItemState

/**
 * Each instance runs one branch, chosen by tag; tags 18 and above run the delete. Each branch
 * casts p1 to its own type, so a mismatched argument throws ClassCastException.
 */
class d1_2(
    val tag: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            0 -> app.lambda.libraryLambda("androidx.compose.animation.core.VectorConvertersKt", "IntOffsetToVector\$lambda\$0", p1 as IntOffset)
            1 -> app.lambda.libraryLambda("androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectDragGestures\$lambda\$0", p1 as Offset)
            2 -> AnchoredDraggableState.b(p1)
            3 -> app.lambda.libraryLambda("androidx.compose.material.DrawerKt", "rememberBottomDrawerState\$lambda\$0\$0", p1 as BottomDrawerValue)
            4 -> app.lambda.libraryLambda("androidx.compose.material.OutlinedTextFieldKt", "OutlinedTextField\$lambda\$2\$0", p1 as SemanticsPropertyReceiver)
            5 -> SaversKt.h(p1)
            6 -> AndroidViewBindingKt.d(p1 as ViewBinding)
            7 -> LinkScreen.UpdateCard.c(p1 as NavArgumentBuilder)
            8 -> DefaultCvcRecollectionInteractor.a(p1 as CvcRecollectionViewState)
            9 -> ErrorMessageKt.a(p1 as SemanticsPropertyReceiver)
            10 -> ExternalPaymentMethodsSerializer.a(p1 as JsonBuilder)
            11 -> TextFieldUIKt.c(p1 as TextFieldState)
            12 -> (p1 as ExpenseLineItemState).itemTaxDetails
            13 -> (p1 as ExpenseSpinnerUIState).apiState.isLoading()
            14 -> app.lambda.libraryLambda("androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl", "processTextActivitiesQuery\$lambda\$0", p1 as Context)
            15 -> DebugProbesImpl.b(p1 as DebugProbesImpl.CoroutineOwner<*>)
            // A null account type becomes an empty string, so this branch never returns null.
            16 -> (p1 as ChartOfAccountListItem).getAccountType() ?: ""
            17 -> PopupPayload.a(p1 as JsonBuilder)
            else -> {
                val connection = p1 as SQLiteConnection
                // There is no WHERE clause, so every row of tax_group_detail is removed.
                val statement = connection.prepare("DELETE FROM tax_group_detail")
                try {
                    // A single step executes the DELETE. It yields no rows, so the Boolean result
                    // is not needed.
                    statement.step()
                } finally {
                    // Closed in finally, so a failing step still releases the statement.
                    statement.close()
                }
                Unit
            }
        }
    }
}
