/*
 * Selects one of twelve fixed single-argument behaviours through the constructor's selector, and
 * that selector decides every invoke call. Animation branches forward vectors, sizes, floats or
 * backdrop values to libraryLambda. Other branches call static helpers on address, phone, card and
 * error-reporting types, or read an HSN or SAC value and an account id. Selector 9 builds a 500 ms
 * enter transition. Casts are the only argument checks, and a mismatch throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BackdropValue
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.unit.IntSize
import chartofaccounts.ChartOfAccountListItem
import com.stripe.android.model.CardBrand
import com.stripe.android.uicore.elements.AddressElement
import com.stripe.android.uicore.elements.AutocompleteAddressController
import com.stripe.android.uicore.elements.PhoneNumberController
import com.stripe.android.view.CardNumberEditText
import com.stripe.stripeterminal.dagger.ErrorReporterModule
import rj.ExpenseLineItemState

class MappingFunctionE(val selector : Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            // Selector 0 here has the same call and cast as selector 0 of MappingFunctionF.
            0 -> app.lambda.libraryLambda("androidx.compose.animation.core.AnimationKt", "createAnimation\$lambda\$0", p1 as AnimationVector)

            1 -> app.lambda.libraryLambda("androidx.compose.animation.core.VectorConvertersKt", "IntSizeToVector\$lambda\$0", p1 as IntSize)

            2 -> app.lambda.libraryLambda("androidx.compose.foundation.gestures.TargetedFlingBehaviorKt", "NoOnReport\$lambda\$0", p1 as Float)

            3 -> app.lambda.libraryLambda("androidx.compose.material.BackdropScaffoldState", "_init_\$lambda\$0", p1 as BackdropValue)

            // SaversKt.J receives the argument without a cast, so no type check happens in this
            // branch.
            4 -> SaversKt.J(p1);

            5 -> AutocompleteAddressController.e(p1 as AddressElement)

            // The cast checks only the raw Pair type and not the types of its elements.
            6 -> PhoneNumberController.h(p1 as kotlin.Pair<*, *>);

            7 -> CardNumberEditText.e(p1 as CardBrand)

            8 -> ErrorReporterModule.a(p1 as kotlin.Throwable)

            9 -> {
                val scope = p1 as AnimatedContentTransitionScope<*>
                // This returns an enter transition in which content slides in toward the right
                // over a 500 ms tween.
                scope.slideIntoContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.Right,
                    animationSpec = tween( durationMillis = 500 )
                );
            }

            10 -> (p1 as ExpenseLineItemState).hsnInfo.hsnOrSac

            else -> {
                p1 as ChartOfAccountListItem
                // All selectors not listed, negative ones included, return the list item's
                // accountID.
                p1.accountID
            }
        }
    }
}
