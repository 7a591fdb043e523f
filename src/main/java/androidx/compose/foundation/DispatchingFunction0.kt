/*
 * Packs sixteen no-argument functions into one object whose invoke() picks a body by opId and
 * applies it to target. Most branches are single expressions that hand the cast target to a
 * library lambda or a static helper. Case 5 also writes back to the target by clearing its pending
 * list after reading it. Cases 12 and 13 run side effects and return Unit. Case 14 returns a view
 * that may be null. Numbers 0 to 14 match exactly and any other value takes the final else branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.`TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1`
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.MultiParagraphIntrinsics
import com.stripe.android.googlepaylauncher.DefaultGooglePayRepository
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionContract
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionViewModelFactory
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.view.StripeActivity
import com.zoho.modules.invoice.InvoiceDialog
import payment.link.PaymentLinkDetailsFragment
import app.ui.composables.RenbeLioNavItem

/**
 * Shared no-argument function whose body is selected by [opId] and applied to [target].
 */
class DispatchingFunction0(val target: Any?, val opId: Int) : () -> Any? {

    /**
     * The returned value is the chosen branch's expression, so the result type differs from case
     * to case.
     */
    override fun invoke(): Any? {
        return when (opId) {
            // The nullable cast passes a null target through to libraryLambda unchanged.
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.ScrollNode", "applySemantics\$lambda\$0", target as ScrollNode?)
            1 -> StyleOuterNode.c(target as StyleOuterNode?)
            2 -> app.lambda.libraryLambda("androidx.compose.foundation.text.TextFieldScrollKt\$textFieldScrollable\$2\$wrappedScrollableState\$1\$1", "canScrollForward_delegate\$lambda\$0", target as TextFieldScrollerPosition?)
            3 -> app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode", "_init_\$lambda\$0", target as CoreTextFieldSemanticsModifierNode?)
            4 -> app.lambda.libraryLambda("androidx.compose.ui.text.MultiParagraphIntrinsics", "minIntrinsicWidth_delegate\$lambda\$0", target as MultiParagraphIntrinsics?)
            5 -> {
                target as coil3.b
                // Resolves every pending factory into one list, then drops the pending ones.
                val result = mutableListOf<Any?>()
                // Every element of d must be a Function0 that returns a List, or a
                // ClassCastException is thrown. Because d is only cleared after the loop, a throw
                // leaves d untouched. For example, factories returning [a] and [b, c] give [a, b,
                // c].
                for (i in target.d.indices) {
                    result.addAll((target.d[i] as Function0<*>).invoke() as List<*>)
                }
                // Clearing after collecting means a second invoke returns an empty list unless d
                // is refilled in between.
                target.d = emptyList<Any?>()
                result
            }
            6 -> DefaultGooglePayRepository.a(target as DefaultGooglePayRepository?)
            7 -> Stripe3ds2TransactionViewModelFactory.a(target as Stripe3ds2TransactionContract.Args?)
            8 -> SavedPaymentMethodMutator.c(target as SavedPaymentMethodMutator?)
            9 -> ChallengeActivity.c0(target as ChallengeActivity?)
            10 -> StripeActivity.T(target as StripeActivity?)
            // Builds a fresh MutableState on each call, initially true only when the target equals
            // the job-cards item. A null target gives false.
            11 -> mutableStateOf(target as RenbeLioNavItem? == RenbeLioNavItem.JobCardsNavItem.jobCards)
            12 -> {
                val coroutineJob = target as Function0<*>
                // The function's own return value is discarded, and the branch returns Unit.
                coroutineJob.invoke()
                Unit
            }
            13 -> {
                (target as InvoiceDialog).dismiss()
                Unit
            }
            // binding is nullable here, so the result is null whenever binding is null.
            14 -> {
                (target as PaymentLinkDetailsFragment).binding?.contentLayout
            }
            else -> kotlin.jvm.internal.f.a(target as Array<Any?>?)
        }
    }
}
