/*
 * Wraps one of thirteen one-argument functions selected by caseIndex, and each branch casts the
 * argument to the type it expects before forwarding it. Index 1 calls a named library lambda with
 * a Velocity, and 8 ignores the argument and returns Unit. Indexes 9 and 10 return the value field
 * of a DataHolder or a TaxRegistrationState. Any index from 12 up falls to the else branch, which
 * needs a CharSequence.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import androidx.compose.material.SwipeableState
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.unit.Velocity
import com.stripe.android.common.analytics.AnalyticsKtxKt
import com.stripe.android.link.ui.signup.SignUpScreenState
import com.stripe.android.link.ui.signup.SignUpViewModel
import com.stripe.android.model.CardBrand
import com.stripe.android.ui.core.elements.CardDetailsSectionElementUIKt
import com.stripe.android.uicore.elements.DropdownFieldUIKt
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.kmpcore.ktlv.wire.TextUtils
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.zoho.invoice.modules.taxRegistration.kotlin.screen.TaxRegistrationState
import data.DataHolder

// Runs one of several one-argument lambda bodies, chosen by caseIndex.
class b(val caseIndex: Int) : (Any?) -> Any? {

    /**
     * A wrong argument type, or null cast to a non-null type, fails at the cast before the target
     * is called.
     */
    override fun invoke(p: Any?): Any? = when (caseIndex) {
        0 -> AnchoredDraggableKt.e(p)
        1 -> app.lambda.libraryLambda("androidx.compose.foundation.gestures.Draggable2DKt", "NoOpOnDragStop\$lambda\$0", p as Velocity)
        2 -> SwipeableState.d(p)
        3 -> SaversKt.F(p)
        4 -> SignUpViewModel.d(p as SignUpScreenState)
        5 -> CardDetailsSectionElementUIKt.a(p as SemanticsPropertyReceiver)
        6 -> DropdownFieldUIKt.c(p as FocusProperties)
        7 -> TransactionCoordinator.g(p as Disposition)
        8 -> Unit
        9 -> (p as DataHolder).value
        10 -> (p as TaxRegistrationState).value
        11 -> AnalyticsKtxKt.b(p as CardBrand)
        else -> TextUtils.a(p as CharSequence)
    }
}
