/*
 * Maps one argument through one of seventeen bodies, picked by the integer passed at construction,
 * so a single class serves as many one-argument functions. Each branch casts the argument to the
 * type it needs, so a wrong type throws ClassCastException. Branches 0 to 11 and the else branch
 * delegate to app.lambda.libraryLambda or to static helpers on other classes, while branches 12 to
 * 15 return the argument itself or a property read from it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.viewinterop.AndroidViewBindingKt
import androidx.viewbinding.ViewBinding
import com.stripe.android.customersheet.CustomerSheetViewModel
import com.stripe.android.link.RealLinkConfigurationCoordinator
import com.stripe.android.link.model.LinkAccount
import com.stripe.android.link.ui.verification.VerificationViewModel
import com.stripe.android.link.ui.verification.VerificationViewState
import com.stripe.android.ui.core.elements.IbanConfig
import com.stripe.android.view.CardNumberEditText
import com.stripe.jvmcore.restclient.RestResponse
import com.stripe.offlinemode.forwarding.RestResponseHandlerKt
import com.stripe.offlinemode.helpers.OfflineConfigHelper
import com.stripe.paymentcollection.fleet.FleetPromptTlvEncoderKt
import com.stripe.stripeterminal.internal.common.resourcerepository.OnlineDirectResourceRepository
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import dh.AutoCompleteUiState
import rj.ExpenseLineItemState

// Shared function object; [a] selects which body runs.
class h1(@JvmField val a: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // A selector outside 0 to 15 falls to the else branch, which requires a Byte argument.
        return when (a) {
            0 -> app.lambda.libraryLambda("androidx.compose.animation.core.VectorConvertersKt", "FloatToVector\$lambda\$1", value as AnimationVector1D)
            1 -> app.lambda.libraryLambda("androidx.compose.material.ChipKt", "Chip\$lambda\$1\$0", value as SemanticsPropertyReceiver)
            2 -> app.lambda.libraryLambda("androidx.compose.material3.internal.AccessibilityUtilKt", "IncreaseHorizontalSemanticsBounds\$lambda\$2", value as SemanticsPropertyReceiver)
            3 -> SaversKt.f0(value)
            4 -> AndroidViewBindingKt.j(value as ViewBinding)
            5 -> CustomerSheetViewModel.j(value as List<*>)
            // The nullable cast lets a null argument reach the helper instead of throwing.
            6 -> RealLinkConfigurationCoordinator.b(value as LinkAccount?)
            7 -> VerificationViewModel.f(value as VerificationViewState)
            8 -> IbanConfig.b(value as kotlin.text.e_2)
            // The cast to a non-null Boolean throws for null, so this branch needs a real Boolean
            // value.
            9 -> CardNumberEditText.l(value as Boolean)
            10 -> RestResponseHandlerKt.b(value as RestResponse.ServerError)
            11 -> OnlineDirectResourceRepository.b(value as OfflineConfigHelper)
            // Acts as identity on strings: a String comes back unchanged, and anything else,
            // including null, throws.
            12 -> value as String
            13 -> (value as AutoCompleteUiState).displayText
            14 -> (value as ExpenseUIState).expense.isItemizedExpense
            15 -> (value as ExpenseLineItemState).displayValue
            else -> FleetPromptTlvEncoderKt.a(value as Byte)
        }
    }

}
