/*
 * Dispatches a one-argument function by an integer case fixed at construction. On each call,
 * invoke casts its untyped input to the type that case expects, hands it to one target, and
 * returns that target's result. A wrong input type throws ClassCastException at the cast, before
 * the target runs. Some cases do only a side effect and yield Unit, such as deleting every row of
 * a table through an open SQLite connection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import android.content.Context
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntOffset
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.stripe.android.paymentsheet.addresselement.AddressFormController
import com.stripe.proto.model.rest.PaymentIntent
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSession
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import scope.ScopeReceiver

/**
 * caseIndex never changes after construction, so every call takes the same branch; any index
 * outside 0 to 11, negatives included, falls to the last branch.
 */
class ActionFunction1(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? =
        when (caseIndex) {
            // Cases 0 to 5 are the served libraries' own lambdas; where several served bodies take
            // the same type, the first of them runs.
            0 -> app.lambda.libraryLambda("androidx.compose.animation.core.VectorConvertersKt", "FloatToVector\$lambda\$1", input as AnimationVector1D)
            1 -> app.lambda.libraryLambda("androidx.compose.foundation.layout.WindowInsetsPadding_androidKt", "safeDrawingLambda\$lambda\$0", input as WindowInsetsHolder)
            2 -> app.lambda.libraryLambda("androidx.compose.material3.ButtonKt", "Button\$lambda\$2\$lambda\$1", input as SemanticsPropertyReceiver)
            // The input is passed on uncast, as it is in case 4: text savers' restorers.
            3 -> app.lambda.libraryLambda("androidx.compose.ui.text.SaversKt", "AnnotatedStringSaver\$lambda\$1", input)
            4 -> app.lambda.libraryLambda("androidx.compose.ui.text.SaversKt", "AnnotationRangeListSaver\$lambda\$1", input)
            // This case looks up a library lambda class, casts it to a function of Context and
            // calls it directly, while cases 0 to 4 pass their input to libraryLambda with an
            // owner and method name.
            5 -> (app.lambda.libraryLambdaClass("com.stripe.android.core.networking.SendAnalyticsRequestV2Worker\$Companion\$storage\$1") as (Context) -> Any?)(input as Context)
            6 -> AddressFormController.a(input as List<*>)
            7 -> Terminal.a(input as TerminalSession)
            // Returns an enter transition toward Left over a 500 ms tween; the IntOffset type
            // argument matches the offset type slideIntoContainer animates.
            8 -> {
                (input as AnimatedContentTransitionScope<*>).slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left,
                    tween<IntOffset>(durationMillis = 500),
                )
            }
            9 -> (input as ExpenseUIState).taxDetails.sourceOfSupplyFormatted
            10 -> {
                // Only checks that the input is a ScopeReceiver; nothing is read from it, and the
                // branch always yields Unit.
                input as ScopeReceiver
                Unit
            }
            11 -> {
                val _tmpResult1 = input as SQLiteConnection
                // The DELETE has no WHERE clause, so it removes every row of tax_treatment. The
                // statement is stepped once and closed in finally, so it is released even when
                // step throws.
                val _stmt1: SQLiteStatement =
                    _tmpResult1.prepare("DELETE FROM tax_treatment")
                try {
                    _stmt1.step()
                } finally {
                    _stmt1.close()
                }
                Unit
            }
            else -> ApiClient.b(input as PaymentIntent)
        }
}
