/*
 * Maps one untyped argument to a result by an integer selector fixed at construction, so one class
 * can serve as many different one-argument callbacks: state reads, animation specs, a table
 * cleanup and a layer offset. Each branch casts the argument to the type it expects, so a wrong
 * type throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.t0_2
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.sqlite.SQLiteConnection

import com.stripe.android.core.networking.MarkdownParser
import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata
import com.stripe.android.paymentsheet.CustomerStateHolder
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState

import renbelio.model.JobCardUiModel
import reportingtags.ReportingTagsState

/** Single-argument lambda whose behaviour is selected by [kind]. */
class k3_2(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // A null argument fails the cast in every branch that casts it; kind 4 passes the argument
        // on uncast, and the fallback ignores it.
        return when (kind) {
            0 -> (p1 as WindowInsetsHolder).a()
            // Kinds 1 and 2 hand a class name, a method name and the cast argument to
            // libraryLambda and return whatever it returns.
            1 -> app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest", "onEditCommand\$lambda\$0", p1 as List<*>)
            2 -> app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState", "observeTextToolbarVisibility\$lambda\$1\$0", p1 as Rect)
            3 -> androidx.compose.material3.TopAppBarState.b(p1 as List<*>)
            4 -> androidx.compose.ui.text.D(p1)
            5 -> MarkdownParser.b(p1 as kotlin.text.e_2)
            6 -> CustomerStateHolder.b(p1 as CustomerMetadata.Permissions)
            7 -> TransactionCoordinator.B(p1 as Disposition)
            8 -> (p1 as JobCardUiModel).id
            // Deletes every row of exchange_rate in one step; use closes the statement even if
            // step throws.
            9 -> {
                (p1 as SQLiteConnection).prepare("DELETE FROM exchange_rate").use { statement ->
                    statement.step()
                }
                // Returns Unit, not the Boolean that step returns.
                Unit
            }

            10 -> (p1 as ExpenseUIState).documentsState.documents
            11 -> (p1 as ReportingTagsState).uiState.isLoading
            // Incoming content fades in and grows from 85% over 220 ms, while outgoing content
            // fades out and shrinks to 85% over a shorter 180 ms, so the old content is gone
            // before the new content settles; SizeTransform(false) turns off clipping while the
            // size changes.
            12 -> with(p1 as AnimatedContentTransitionScope<*>) {
                (fadeIn(tween(220, easing = FastOutSlowInEasing)) +
                        scaleIn(tween(220), initialScale = 0.85f)) togetherWith (fadeOut(tween(180, easing = FastOutSlowInEasing)) + scaleOut(tween(180), targetScale = 0.85f)) using SizeTransform(false)
            }

            // Shifts the layer down by 30 pixels, because translationY is in pixels, not dp.
            13 -> {
                (p1 as GraphicsLayerScope).translationY = 30.0f
                Unit
            }

            14 -> com.stripe.android.uicore.address.a(p1 as String)
            else -> slideOutHorizontally(tween(500), t0_2(9))
        }
    }
}
