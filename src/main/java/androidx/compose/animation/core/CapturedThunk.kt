/*
 * Holds one captured value and a case index, so a no-argument callback can carry its own argument.
 * On each invoke, the captured value is cast to the type the case expects and one fixed action
 * runs with it. The same captured object is reused on every call. A mismatched type is only found
 * when invoke runs, as a ClassCastException, not at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.material3.SheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import com.stripe.android.challenge.warmer.activity.PassiveChallengeWarmerActivity
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.hcaptcha.webview.HCaptchaDebugInfo
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.terminalsession.connect.ConnectReaderOperationFactory
import com.zoho.invoice.modules.currency.kotlin.viewModel.ExchangeRateCreationViewModel
import currency.Resource

/**
 * Indices outside 0 to 11 fall to the last branch, which expects captured to itself be a
 * no-argument function.
 */
class CapturedThunk(val captured: Any?, val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> d(captured as AnimationState<*, *>)
            1 -> app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "_init_\$lambda\$0", captured as TextFieldDecoratorModifierNode)
            2 -> app.lambda.libraryLambda("androidx.compose.foundation.text.modifiers.TextStringSimpleNode", "applySemantics\$lambda\$3", captured as TextStringSimpleNode)
            3 -> app.lambda.libraryLambda("androidx.compose.material3.SheetState", "_init_\$lambda\$9", captured as Density)
            4 -> PassiveChallengeWarmerActivity.Q(captured as PassiveChallengeWarmerActivity)
            5 -> PaymentSheetViewModel.k(captured as PaymentSheetViewModel)
            6 -> ChallengeActivity.b0(captured as ChallengeActivity)
            7 -> HCaptchaDebugInfo.b(captured as HCaptchaDebugInfo)
            8 -> ConnectReaderOperationFactory.a(captured as Reader)
            9 -> {
                // A null, empty or whitespace-only string gives a state holding null: "" and "  "
                // both start as null, while "Sales" is kept as is. Each call creates a new state
                // object.
                val dept = captured as String?
                mutableStateOf(if (dept.isNullOrBlank()) null else dept)
            }
            // Calls the captured one-string function with a fixed key and discards its result, so
            // the branch yields Unit.
            10 -> {
                (captured as Function1<String, Any?>).invoke("renbelio_settings_switch_organization")
                Unit
            }
            // Puts the view model's exchange rate state into ResourceLoading every time this thunk
            // runs.
            11 -> {
                (captured as ExchangeRateCreationViewModel).exchangeRateState.setValue(Resource.ResourceLoading)
            }
            else -> {
                (captured as Function0<Any?>).invoke()
                // The captured function's own result is dropped, so this branch always yields
                // Unit.
                Unit
            }
        }
}
