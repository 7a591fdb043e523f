/*
 * Dispatches a DisposableEffectScope using four captured values and a selector a. Branch 0 passes
 * the captured input service, text value and IME options to libraryLambda. Every other value of a
 * registers a voice-input lifecycle observer on the captured owner for as long as the effect
 * lives. Each branch returns what its last expression yields.
 */
package androidx.compose.foundation.text

import androidx.compose.runtime.DisposableEffectScope

class v1_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val a: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (a) {
            // Branch 0 casts c, d and e before the call, so a wrong captured type fails here
            // rather than in the target.
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.text.CoreTextFieldKt", "CoreTextField\$lambda\$18\$0", b, c as androidx.compose.ui.text.input.TextInputService, d as androidx.compose.ui.text.input.TextFieldValue, e as androidx.compose.ui.text.input.ImeOptions, p1 as DisposableEffectScope)
            else -> { val
                owner: androidx.lifecycle.LifecycleOwner
                = b as androidx.lifecycle.LifecycleOwner
val
                viewModel: com.zoho.invoice.ui.voiceInput.viewmodel.VoiceInputViewModel
                = c as com.zoho.invoice.ui.voiceInput.viewmodel.VoiceInputViewModel
val
                targetedField: androidx.compose.runtime.MutableState<Any?>
                = d as androidx.compose.runtime.MutableState<Any?>
val
                context: android.content.Context
                = e as android.content.Context
val
                scope: DisposableEffectScope
                = p1 as DisposableEffectScope
val
                observer: com.zoho.invoice.ui.voiceInput.screens.VoiceInputLifecycleObserver
                = com.zoho.invoice.ui.voiceInput.screens.VoiceInputLifecycleObserver(viewModel,targetedField,context)
// The observer starts receiving lifecycle events as soon as the effect runs.
owner.lifecycle
   .addObserver(observer)
        // onDispose removes the same observer instance, so it cannot outlive the effect. The
        // DisposableEffectResult it returns is this branch's result.
        scope.onDispose {
            owner.lifecycle.removeObserver(observer)
        }
              }
        }
    }
}
