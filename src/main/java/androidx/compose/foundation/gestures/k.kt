/*
 * Stateless one-argument adapter whose caseIndex, fixed at construction, picks the body invoke
 * runs on p1. Cases 0 to 8 cast p1 and hand it to a named function, and cases 9 and 11 return a
 * Boolean. Case 10 and every caseIndex outside 0..11 build an animation without reading p1, the
 * latter a 500 ms horizontal slide-out.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.j3_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.G
import androidx.compose.ui.text.U
import com.stripe.android.link.ui.inline.h
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.uicore.elements.AddressController
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import kotlin.Pair
import kotlin.jvm.functions.Function1

class k(val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> AnchoredDraggableState.f(p1)
        1 -> OffsetSmoother.b(p1 as Long)
        2 -> G(p1)
        3 -> U(p1)
        4 -> h(p1 as SemanticsPropertyReceiver)
        5 -> BaseSheetViewModel.b(p1 as PaymentSheetScreen)
        6 -> AddressController.a(p1 as List<String>)
        7 -> HealthLogger.a(p1 as Pair<String, String>)
        8 -> TransactionCoordinator.d(p1 as Disposition)
        // Returns the reverse-charge flag of the expense details held in the UI state.
        9 -> (p1 as ExpenseUIState).expenseDetails.isReverseChargeApplied()
        // The fade-in from alpha 0 and the fade-out to alpha 0 both last 180 ms and run together
        // as one content transform.
        10 -> fadeIn(animationSpec = tween(180), initialAlpha = 0.0f).togetherWith(
            fadeOut(animationSpec = tween(180), targetAlpha = 0.0f)
        )
        // True only for a colon; any other character gives false.
        11 -> (p1 as Char) == ':'
        else -> slideOutHorizontally(animationSpec = tween(500), targetOffsetX = j3_2(13) as (Int) -> Int)
    }
}
