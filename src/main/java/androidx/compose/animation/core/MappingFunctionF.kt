/*
 * Bundles fourteen fixed single-argument behaviours behind one selector set at construction, so
 * each instance always runs the same branch. The early branches cast the argument and forward it
 * to libraryLambda or to static helpers on saver, customer-sheet, address and card types. Later
 * branches build a 500 ms exit transition, read reporting tags from expense state, or build a
 * display label for a chart-of-accounts list item. A cast to the wrong type throws before any work
 * is done.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.TextLayoutResult
import androidx.window.layout.WindowMetricsCalculator
import chartofaccounts.ChartOfAccountListItem
import com.stripe.android.customersheet.CustomerSheetViewModel
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.android.uicore.elements.AddressElement
import com.stripe.android.uicore.elements.AutocompleteAddressController
import com.stripe.android.view.CardNumberEditText
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import com.zoho.invoice.util.NumberUtils
import rj.ExpenseLineItemState

class MappingFunctionF(val selector : Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            // Selectors 0 and 1 repeat MappingFunctionE selector 0 and MappingFunctionA selector
            // 0, and selector 2 repeats MappingFunctionD selector 1.
            0 -> app.lambda.libraryLambda("androidx.compose.animation.core.AnimationKt", "createAnimation\$lambda\$0", p1 as AnimationVector)

            1 -> app.lambda.libraryLambda("androidx.compose.animation.core.VectorConvertersKt", "DpOffsetToVector\$lambda\$1", p1 as AnimationVector2D)

            2 -> app.lambda.libraryLambda("androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectDragGestures\$lambda\$0", p1 as Offset)

            3 -> app.lambda.libraryLambda("androidx.compose.foundation.text.ClickableTextKt", "ClickableText_4YKlhWE\$lambda\$0\$0", p1 as TextLayoutResult)

            // The cast to Long rejects null, so a missing selection id throws here.
            4 -> app.lambda.libraryLambda("androidx.compose.foundation.text.selection.SelectionRegistrarImpl", "Saver\$lambda\$1",  p1 as Long );

            // SaversKt.b0 receives the argument uncast.
            5 -> SaversKt.b0(p1)

            6 -> app.lambda.libraryLambda("androidx.window.layout.WindowMetricsCalculator\$Companion", "decorator\$lambda\$0", p1 as WindowMetricsCalculator)

            7 -> CustomerSheetViewModel.i(p1 as PrimaryButton.State)

            8 -> AutocompleteAddressController.c(p1 as AddressElement)

            9 -> CardNumberEditText.k(p1 as kotlin.collections.List<*>)

            10 -> {
                p1 as AnimatedContentTransitionScope<*>
                // This exit transition mirrors selector 9 of MappingFunctionE: content slides out
                // toward the right over the same 500 ms tween.
                p1.slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.Right,
                    tween( 500 )
                );
            }

            11 -> (p1 as ExpenseUIState).expenseDetails.reportingTags

            12 -> (p1 as ExpenseLineItemState).reportingTags

            else -> {
                val item = p1 as ChartOfAccountListItem
                val format = NumberUtils.decimalFormat
                // Label is "[code] name", the code part only when the account has one
                val code = if (NumberUtils.hasText(item.getAccountCode())) {
                    // The account code is read again to build the prefix. It is used only when
                    // hasText accepts it; otherwise the prefix stays empty.
                    androidx.browser.browseractions.a_2.c("[", item.getAccountCode(), "] ")
                } else {
                    ""
                }
                // A null account name becomes an empty string before the call, so c_2.b never
                // receives null even for an account that has no name.
                androidx.camera.core.c_2.b(code, item.getAccountName() ?: "")
            }
        }
    }
}
