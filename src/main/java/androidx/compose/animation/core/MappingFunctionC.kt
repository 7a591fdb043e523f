/*
 * Acts as a dispatcher over twenty-two fixed single-argument behaviours, with the selector chosen
 * at construction deciding the one used on every call. Most branches cast the argument and forward
 * it to libraryLambda or to a static helper. The rest do small local work: they build an exit
 * transition, read the screen state, return a Double unchanged, or clear a location table. The
 * casts are the only argument checks, so a mismatched or null argument throws before any work is
 * done. Any selector not listed, negatives included, reads from a SqlCursor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.gestures.DraggableElement
import androidx.compose.foundation.lazy.grid.LazyGridStateKt
import androidx.compose.foundation.text.input.internal.TextFieldKeyEventHandler
import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext
import androidx.compose.runtime.retain.RetainedValuesStoreRegistry
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.TextLayoutResult
import androidx.sqlite.SQLiteConnection
import com.stripe.android.link.ui.wallet.WalletScreenKt
import com.stripe.android.model.CardBrand
import com.stripe.android.paymentsheet.navigation.NavigationHandler
import com.stripe.android.ui.core.elements.CvcController
import com.stripe.batchdispatcher.data.BatchDispatcherProxySpanPbQueries
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlCursor
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState

class MappingFunctionC(val selector : Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> app.lambda.libraryLambda("androidx.compose.animation.core.SuspendAnimationKt", "animateTo\$lambda\$0", p1 as AnimationScope<*, *>)

            1 -> app.lambda.libraryLambda("androidx.compose.foundation.ProgressSemanticsKt", "progressSemantics\$lambda\$1", p1 as SemanticsPropertyReceiver)

            2 -> app.lambda.libraryLambda("androidx.compose.foundation.gestures.AnchoredDraggableKt", "AnchoredDraggableState\$lambda\$0", p1 as kotlin.Int)

            3 -> app.lambda.libraryLambda("androidx.compose.foundation.gestures.DraggableElement", "CanDrag\$lambda\$0", p1 as PointerType)

            4 -> LazyGridStateKt.b(p1 as kotlin.Int)

            5 -> app.lambda.libraryLambda("androidx.compose.foundation.text.BasicTextFieldKt", "BasicTextField\$lambda\$16\$0", p1 as TextLayoutResult)

            6 -> app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.TextFieldKeyEventHandler", "processKeyDownEvent_q0GpTC0\$lambda\$0\$0", p1 as SelectionMovementDeletionContext)

            7 -> app.lambda.libraryLambda("androidx.compose.material.pullrefresh.PullRefreshIndicatorTransformKt", "pullRefreshIndicatorTransform\$lambda\$0", p1 as ContentDrawScope)

            8 -> {
                // At runtime the cast checks only the raw KeyframesSpecConfig type, because
                // generics are erased and the Float argument is not verified.
                @Suppress("UNCHECKED_CAST")
                app.lambda.libraryLambda("androidx.compose.material3.ProgressIndicatorKt", "_get_circularIndeterminateRotationAnimationSpec_\$lambda\$41", p1 as KeyframesSpec.KeyframesSpecConfig<Float>)
            }

            9 -> app.lambda.libraryLambda("androidx.compose.material3.TimePickerKt", "VerticalTimePicker\$lambda\$9\$lambda\$8", p1 as SemanticsPropertyReceiver)

            // This is the one libraryLambda call in this class whose argument is not cast, so any
            // value, null included, reaches it.
            10 -> app.lambda.libraryLambda("androidx.compose.runtime.retain.RetainedValuesStoreRegistry", "dispose\$lambda\$0", p1)

            11 -> app.lambda.libraryLambda("androidx.compose.ui.text.AnnotatedStringKt", "substringWithoutParagraphStyles\$lambda\$0", p1 as AnnotatedString.Annotation<*>)

            // SaversKt.P also receives the argument uncast.
            12 -> SaversKt.P(p1)

            13 -> WalletScreenKt.o(p1 as AnimatedContentTransitionScope<*>)

            14 -> NavigationHandler.b(p1 as kotlin.collections.List<*>)

            15 -> CvcController.g(p1 as CardBrand)

            16 -> TransactionCoordinator.t(p1 as Disposition)

            17 -> {
                p1 as AnimatedContentTransitionScope<*>
                // No animation spec is given, so slideOutOfContainer uses its default spec while
                // the content leaves toward the left.
                p1.slideOutOfContainer( AnimatedContentTransitionScope.SlideDirection.Left );
            }

            18 -> (p1 as ExpenseUIState).screenState

            // After checking that the argument is a Double, the branch returns it unchanged, so
            // for example 2.5 maps to 2.5.
            19 -> (p1 as kotlin.Double)

            20 -> {
                p1 as SQLiteConnection;
                // Every row of zf_location_table is deleted in one step, and use closes the
                // statement even if step throws.
                p1.prepare("DELETE FROM zf_location_table").use { it.step() }

                // Unlike the tax-clearing branch of MappingFunctionA, which yields Unit, this
                // branch yields null after the delete.
                null
            }

            else -> BatchDispatcherProxySpanPbQueries.e(p1 as SqlCursor)
        }
    }
}
