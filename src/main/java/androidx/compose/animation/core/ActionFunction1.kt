package androidx.compose.animation.core

import android.content.Context
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.d
import androidx.compose.material3.l
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.a
import androidx.compose.ui.text.c0
import androidx.compose.ui.unit.IntOffset
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.stripe.android.core.networking.SendAnalyticsRequestV2Worker
import com.stripe.android.paymentsheet.addresselement.AddressFormController
import com.stripe.proto.model.rest.PaymentIntent
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSession
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import scope.ScopeReceiver

/**
 * Any index above 11 goes to the else branch, which expects a PaymentIntent.
 */
class ActionFunction1(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? =
        when (caseIndex) {
            0 -> d(input as AnimationVector1D)
            1 -> d(input as WindowInsetsHolder)
            2 -> l(input as SemanticsPropertyReceiver)
            // The input is passed on uncast, as it is in case 4.
            3 -> c0(input)
            4 -> a(input)
            5 -> SendAnalyticsRequestV2Worker.b(input as Context)
            6 -> AddressFormController.a(input as List<*>)
            7 -> Terminal.a(input as TerminalSession)
            8 -> {
                (input as AnimatedContentTransitionScope<*>).slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left,
                    tween<IntOffset>(durationMillis = 500),
                )
            }
            9 -> (input as ExpenseUIState).taxDetails.sourceOfSupplyFormatted
            10 -> {
                // The cast only checks the type, and the result is Unit.
                input as ScopeReceiver
                Unit
            }
            11 -> {
                // With no WHERE clause, every tax_treatment row is deleted.
                val _tmpResult1 = input as SQLiteConnection
                val _stmt1: SQLiteStatement =
                    _tmpResult1.prepare("DELETE FROM tax_treatment")
                try {
                    _stmt1.step()
                } finally {
                    // Closing in finally frees the statement even if step() fails.
                    _stmt1.close()
                }
                Unit
            }
            else -> ApiClient.b(input as PaymentIntent)
        }
}
