/*
 * Wraps one captured object in a zero-argument function whose body is chosen by kind. Every kind
 * outside 0 to 8 builds a comment DAO over the database held in target. Kind 8 is the start
 * counterpart of kind 12 in DispatchingFunction0. Both set isListening to false and drop pending
 * handler messages first, but this one creates the recognizer if it is absent and then reuses it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import app.speech.SpeechRecognitionManager
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import android.speech.SpeechRecognizer
import com.finance.attachments.ui.photopicker.PhotoPickerHost
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.zoho.finance.module.custommodule.database.CustomModuleDatabase_Impl
import com.zoho.finance.module.custommodule.details.commentrepo.CommentDetailsDaoImpl
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyCreationViewModel

/** No-argument function over one captured value that runs one of several unrelated lambda bodies, chosen by [kind]. */
class StateDispatchingFunction0(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt", "contextMenuBuilder\$lambda\$0\$0", target as TextFieldSelectionManager)
            1 -> app.lambda.libraryLambda("androidx.compose.runtime.retain.RetainedEffectKt", "RetainedEffect\$lambda\$0\$0", target as Function1<Any?, Any?>)
            // A missing or null shouldLaunch entry starts the state as false, and a non-Boolean
            // value throws ClassCastException.
            2 -> mutableStateOf(
                (target as PhotoPickerHost).arguments["shouldLaunch"] as Boolean? ?: false,
            )
            3 -> BacsMandateConfirmationActivity.Q(target as BacsMandateConfirmationActivity)
            4 -> PaymentAuthWebViewActivity.Q(target as PaymentAuthWebViewActivity)
            // Reads the state's current value and casts it to a Set, so a value that is not a Set
            // throws ClassCastException.
            5 -> (target as State<*>).value as Set<*>
            6 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            7 -> {
                (target as CurrencyCreationViewModel).handleUserAction()
                Unit
            }
            8 -> {
                val manager = target as SpeechRecognitionManager
                manager.isListening = false
                manager.handler.removeCallbacksAndMessages(null)
                // The recognizer is created with the manager's context, with the manager
                // registered as its listener, only when none exists. Later starts reuse the same
                // instance and listener.
                if (manager.speechRecognizer == null) {
                    val recognizer = SpeechRecognizer.createSpeechRecognizer(manager.context)
                    recognizer.setRecognitionListener(manager)
                    manager.speechRecognizer = recognizer
                }
                manager.speechRecognizer?.startListening(manager.createRecognizerIntent())
                Unit
            }
            else -> CommentDetailsDaoImpl(target as CustomModuleDatabase_Impl)
        }
    }
}
