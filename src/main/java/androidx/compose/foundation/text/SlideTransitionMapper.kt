/*
 * Maps one untyped argument to a result by a selector fixed at construction. The branches cover
 * helper calls, state reads, a left slide-out transition, setting up a navigation argument,
 * iteration, and clearing a cache table. Each branch casts the argument before use, so a
 * mismatched type throws. Selectors outside 0 to 12 forward a one-argument function to a helper in
 * the final branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text

import android.content.Intent

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.ModalWideNavigationRailState
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.sqlite.SQLiteConnection

import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.model.PaymentSheetViewState
import com.stripe.android.paymentsheet.paymentdatacollection.polling.QrCodeWebViewKt
import com.stripe.android.stripe3ds2.observability.DefaultErrorReporter
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetStateKt
import com.stripe.hcaptcha.encode.EncodeKt
import com.stripe.monitorlogsystem.data.MonitorProxySpanPbQueries
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState

import kotlinx.serialization.json.JsonBuilder

import rj.ExpenseLineItemState

// Single-argument lambda whose body is chosen by the selector.
class SlideTransitionMapper(val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.text.TextFieldKeyInput", "process_ZmokQxo\$lambda\$1\$0", p1 as TextFieldPreparedSelection)
            1 -> app.lambda.libraryLambda("androidx.compose.material3.ModalWideNavigationRailState", "anchoredDraggableState\$lambda\$0", p1 as Float)
            2 -> EncodeKt.a((p1 as JsonBuilder))
            3 -> PaymentSheetViewModel.i(p1 as PaymentSheetViewState)
            4 -> QrCodeWebViewKt.d((p1 as Intent))
            // The cast does not check the pair's element types, so a pair holding non-strings is
            // not rejected at this point.
            5 -> DefaultErrorReporter.a((p1 as Pair<String?, String?>))
            6 -> StripeBottomSheetStateKt.a((p1 as ModalBottomSheetValue))
            7 -> ((p1 as ExpenseUIState)).screenState.isLoading
            8 -> ((p1 as ExpenseLineItemState)).details.reportingTags
            // Slides the outgoing content to the left over 500 milliseconds; selector 4 of
            // AutocompleteMapper is the right-hand mirror.
            9 -> ((p1 as AnimatedContentTransitionScope<Any?>)).slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Left,
                tween(500)
            )

            10 -> {
                // Sets the argument type to string on the builder in place and returns Unit,
                // matching selector 8 of ArgumentTypeMapper.
                val p = p1 as NavArgumentBuilder
                p.setType(NavType.StringType)
                Unit
            }

            // Returns a new iterator over any Iterable; a null argument throws on the cast.
            11 -> (p1 as Iterable<*>).iterator()
            12 -> {
                // Clears all rows of cm_detail_cache. The statement runs with one step and is
                // closed in finally even if step throws. This branch yields Unit, while the delete
                // branch in AutocompleteMapper yields null.
                val stmt = (p1 as SQLiteConnection).prepare(
                    "DELETE FROM cm_detail_cache"
                )
                try {
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }

            else -> MonitorProxySpanPbQueries.e(p1 as Function1<Any?, Any?>)
        }
    }
}
