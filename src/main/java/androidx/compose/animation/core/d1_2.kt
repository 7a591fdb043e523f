/*
 * Another tag-indexed single-argument dispatcher: invoke casts its argument to the type the
 * selected branch needs and returns that branch's value. Most tags forward to library lambdas
 * looked up by owning class and member name. Tags 10 and 17 instead build a function object
 * through libraryLambdaClass and apply it to the JsonBuilder. The rest read UI-state fields or run
 * a SQL delete, and any tag above 17 reaches the delete branch, whose argument must be an
 * SQLiteConnection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import android.content.Context
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavArgumentBuilder
import androidx.sqlite.SQLiteConnection
import androidx.viewbinding.ViewBinding
import com.stripe.android.link.LinkScreen
import com.stripe.android.link.serialization.PopupPayload
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionViewState
import com.stripe.android.ui.core.elements.ExternalPaymentMethodsSerializer
import com.stripe.android.uicore.elements.TextFieldState
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import kotlinx.serialization.json.JsonBuilder
import chartofaccounts.ChartOfAccountListItem
import expense.spinner.state.ExpenseSpinnerUIState
import rj.ExpenseLineItemState

/**
 * tag is fixed at construction and selects exactly one branch per call; the instance holds no
 * other state, so one instance can be invoked repeatedly.
 */
class d1_2(
    val tag: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            0 -> app.lambda.libraryLambda("androidx.compose.animation.core.VectorConvertersKt", "IntOffsetToVector\$lambda\$0", p1 as IntOffset)
            1 -> app.lambda.libraryLambda("androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectDragGestures\$lambda\$0", p1 as Offset)
            // Passes the argument without a cast, so a value of any type is forwarded as it is.
            2 -> app.lambda.libraryLambda("androidx.compose.material.AnchoredDraggableState", "_init_\$lambda\$0", p1)
            3 -> app.lambda.libraryLambda("androidx.compose.material.DrawerKt", "rememberBottomDrawerState\$lambda\$0\$0", p1 as BottomDrawerValue)
            4 -> app.lambda.libraryLambda("androidx.compose.material.OutlinedTextFieldKt", "OutlinedTextField\$lambda\$2\$0", p1 as SemanticsPropertyReceiver)
            // One of the served text savers' restorers (several take the same type).
            5 -> app.lambda.libraryLambda("androidx.compose.ui.text.SaversKt", "AnnotationRangeSaver\$lambda\$1", p1)
            // Cases 6, 8, 9 and 11 are library lambdas that the served versions do not hold (R8's
            // names kept); no code here builds them.
            6 -> app.lambda.libraryLambda("androidx.compose.ui.viewinterop.AndroidViewBindingKt", "d", p1 as ViewBinding)
            7 -> LinkScreen.UpdateCard.c(p1 as NavArgumentBuilder)
            8 -> app.lambda.libraryLambda("com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.DefaultCvcRecollectionInteractor", "a", p1 as CvcRecollectionViewState)
            9 -> app.lambda.libraryLambda("com.stripe.android.paymentsheet.ui.ErrorMessageKt", "a", p1 as SemanticsPropertyReceiver)
            // The named class is obtained as a function object and invoked on the JSON builder,
            // applying its configuration to that builder; whatever it returns is passed back
            // unchanged.
            10 -> (app.lambda.libraryLambdaClass("com.stripe.android.ui.core.elements.ExternalPaymentMethodsSerializer\$format\$1") as (JsonBuilder) -> Any?)(p1 as JsonBuilder)
            11 -> app.lambda.libraryLambda("com.stripe.android.uicore.elements.TextFieldUIKt", "c", p1 as TextFieldState)
            12 -> (p1 as ExpenseLineItemState).itemTaxDetails
            13 -> (p1 as ExpenseSpinnerUIState).apiState.isLoading
            14 -> app.lambda.libraryLambda("androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl", "processTextActivitiesQuery\$lambda\$0", p1 as Context)
            15 -> app.lambda.libraryLambda("kotlinx.coroutines.debug.internal.DebugProbesImpl", "dumpCoroutinesSynchronized\$lambda\$14", p1 as DebugProbesImpl.CoroutineOwner<*>)
            // A null account type becomes an empty string, so this branch always returns a
            // non-null String.
            16 -> (p1 as ChartOfAccountListItem).accountType ?: ""
            // Same pattern as tag 10, applied with a different JSON configuration class.
            17 -> (app.lambda.libraryLambdaClass("com.stripe.android.link.serialization.PopupPayload\$Companion\$PopupPayloadJson\$1") as (JsonBuilder) -> Any?)(p1 as JsonBuilder)
            else -> {
                // Clears every row of tax_group_detail: one step runs the DELETE and its boolean
                // result is ignored. The statement is closed in finally even if execution throws,
                // and the branch returns Unit whatever the row count, including zero.
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM tax_group_detail")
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
