/*
 * Wraps one captured object and a fixed selector in a single-argument function, and each invoke
 * call switches on the selector to pick that instance's behaviour. Selectors 0 to 2 pass the
 * argument, together with the captured object, to a libraryLambda or libraryLambdaClass lookup.
 * Selectors 3 and 4 store a TextLayoutResult into a shared holder. Any other selector runs the
 * captured action. The captured value must have the type its selector expects, or the first call
 * throws on the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.activity.OnBackPressedCallback
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import com.stripe.android.stripe3ds2.views.ChallengeActivity

class CapturingFunction(val captured : kotlin.Any?, val selector : Int) : Function1<kotlin.Any?, kotlin.Any?> {
    override fun invoke(p1: kotlin.Any?): kotlin.Any? {
        return when (selector) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val block = captured as Function1<Any?, Any?>
                // p1 must be a non-null Long, or the cast throws before libraryLambda is reached.
                app.lambda.libraryLambda("androidx.compose.animation.core.SuspendAnimationKt", "callWithFrameNanos\$lambda\$0", block, p1 as kotlin.Long)
            }

            1 -> {
                // The activity goes to libraryLambdaClass, and the object that comes back is then
                // called as a one-argument function with the argument cast to
                // OnBackPressedCallback.
                val activity = captured as BacsMandateConfirmationActivity
                (app.lambda.libraryLambdaClass("com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity\$onCreate\$1", activity) as (Any?) -> Any?)(p1 as OnBackPressedCallback)
            }

            2 -> {
                val activity = captured as ChallengeActivity
                (app.lambda.libraryLambdaClass("com.stripe.android.stripe3ds2.views.ChallengeActivity\$onCreate\$5", activity) as (Any?) -> Any?)(p1 as Boolean)
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = captured as kotlin.jvm.internal.Ref.ObjectRef<Any?>;
                // Writing element makes the layout result visible to all code holding this same
                // Ref.ObjectRef; a null or non-TextLayoutResult argument throws instead.
                ref.element = (p1 as androidx.compose.ui.text.TextLayoutResult)

                Unit
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val state = captured as androidx.compose.runtime.MutableState<androidx.compose.ui.text.TextLayoutResult?>;
                // Compose snapshot state records this write, so anything reading the state sees
                // the new layout result.
                state.value = (p1 as androidx.compose.ui.text.TextLayoutResult)

                Unit
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val action = captured as Function0<Unit>;
                // The argument is never read in this branch, so any value, null included, is
                // accepted.
                action()

                Unit
            }
        }
    }
}
