/*
 * Applies one of seventeen fixed actions to an untyped input, picked by the case index given at
 * construction. The actions include returning slide transitions, reading state fields, drawing on
 * a DrawScope and checking paging. One branch returns a constant without looking at its input.
 * Branches that cast do so first, so a mismatched input throws ClassCastException before the
 * action runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.Draggable2DElement
import androidx.compose.material.f
import androidx.compose.material3.a
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.i0
import androidx.compose.ui.unit.IntOffset
import app.ui.state.PagedResponse
import com.app.options.Application2
import com.app.options.Connect
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodController
import com.stripe.batchdispatcher.data.BatchDispatcherProxyEventPbQueries
import com.stripe.core.bbpos.hardware.DeviceListenerRegistryImpl
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState

/**
 * Indices outside 0 to 15 go to the last branch, which expects a function from Any? to Boolean.
 */
class ScopedFunction1(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? =
        when (caseIndex) {
            0 -> f(input as AnimationScope<*, *>)
            1 -> app.lambda.libraryLambda("androidx.compose.foundation.gestures.AnchoredDraggableDefaults", "PositionalThreshold\$lambda\$0", input as Float)
            2 -> app.lambda.libraryLambda("androidx.compose.foundation.gestures.Draggable2DElement", "CanDrag\$lambda\$0", input as PointerType)
            // The Float type argument is erased at runtime, so the cast checks only that the input
            // is a KeyframesSpecConfig.
            3 -> f(input as KeyframesSpec.KeyframesSpecConfig<Float>)
            4 -> a(input as SemanticsPropertyReceiver)
            5 -> i0(input)
            6 -> Connect.defaultItemAction(input as Application2)
            7 -> SetAsDefaultPaymentMethodController.a(input as Boolean)
            8 -> DeviceListenerRegistryImpl.C(input as DeviceListenerWrapper)
            9 -> TransactionCoordinator.r(input as Disposition)
            // Draws a white circle whose radius is the larger side of the draw area, centred by
            // default on the area. For a 100 by 40 area the radius is 100, so the circle covers
            // the whole area.
            10 -> {
                (input as DrawScope).drawCircle(
                    Color.White,
                    input.size.maxDimension,
                )
            }
            11 -> {
                // Returns true only when a page context exists and reports no more pages. A
                // missing page context gives false, and so does hasMorePage being true.
                val paged = input as PagedResponse
                paged.getPageContext()?.let { it.getHasMorePage().not() } ?: false
            }
            // Returns an exit transition toward Left, using slideOutOfContainer's default
            // animation spec.
            12 -> {
                (input as AnimatedContentTransitionScope<*>).slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left
                )
            }
            // Always returns the literal "?" whatever the input, and never checks its type.
            13 -> "?"
            14 -> (input as ExpenseUIState).inputState
            // Returns an enter transition toward Right over a 500 ms tween, the opposite direction
            // to case 12's exit.
            15 -> {
                (input as AnimatedContentTransitionScope<*>).slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Right,
                    tween<IntOffset>(durationMillis = 500),
                )
            }
            else -> BatchDispatcherProxyEventPbQueries.h(input as Function1<Any?, Boolean>)
        }
}
