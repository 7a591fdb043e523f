/*
 * Wraps one captured object in a zero-argument function and, on each call, runs the body picked by
 * the kind fixed at construction. Each branch casts target to the type it needs, so a target of
 * another type makes invoke throw ClassCastException. The branches share no state. Several end in
 * an explicit Unit so that the when expression yields Unit. Every kind outside 0 to 12 falls to
 * the last branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import android.content.Context
import androidx.compose.material3.SheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import app.speech.SpeechRecognitionManager
import com.finance.attachments.ui.photopicker.PhotoPickerHost
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.stripe.hcaptcha.config.HCaptchaConfig
import com.stripe.hcaptcha.webview.HCaptchaJSInterface
import com.stripe.offlinemode.storage.DefaultOfflineRepository
import com.stripe.stripeterminal.internal.common.terminalsession.connect.ReconnectReaderOperation
import com.zoho.finance.module.custommodule.database.CustomModuleDatabase_Impl
import com.zoho.invoice.modules.currency.kotlin.viewModel.AddExchangeRateUiState
import com.zoho.invoice.modules.currency.kotlin.viewModel.ExchangeRateCreationViewModel
import com.zoho.invoice.settings.subscription2.screens.CompareNavigationHandler
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceScreen
import custommodule.CustomModuleRecordsDaoImpl
import java.io.File
import kotlinx.coroutines.flow.update

/** No-argument function over one captured value that runs one of several unrelated lambda bodies, chosen by [kind]. */
class DispatchingFunction0(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt", "contextMenuBuilder\$lambda\$0\$0", target as TextFieldSelectionManager)
            1 -> app.lambda.libraryLambda("androidx.compose.material3.SheetState", "_init_\$lambda\$9", target as Density)
            2 -> {
                // A null cache directory ends the call with IllegalStateException. mkdirs creates
                // the directory and any missing parents, and its boolean result is ignored, so an
                // existing directory is returned as is.
                val cacheDir: File = (target as Context).cacheDir ?: error("cacheDir == null")
                cacheDir.mkdirs()
                cacheDir
            }
            // A missing sourceUri key gives a state holding null, and a value that is not a String
            // throws ClassCastException.
            3 -> mutableStateOf((target as PhotoPickerHost).arguments["sourceUri"] as String?)
            4 -> ChallengeActivity.U(target as ChallengeActivity)
            5 -> PaymentAuthWebViewActivity.a0(target as PaymentAuthWebViewActivity)
            6 -> HCaptchaJSInterface.e(target as HCaptchaConfig)
            7 -> DefaultOfflineRepository.d(target as DefaultOfflineRepository)
            8 -> ReconnectReaderOperation.a(target as ReconnectReaderOperation)
            9 -> {
                val viewModel = target as ExchangeRateCreationViewModel
                // update re-runs its lambda until its compare-and-set succeeds, so under
                // concurrent updates the saved-state write inside also may happen more than once.
                // The stored copy always has isExchangeRateSaving set to true.
                viewModel.uiState.update { state ->
                    (state as AddExchangeRateUiState).copy(
                        isExchangeRateSaving = true,
                    ).also { updatedState ->
                        viewModel.savedStateHandle.set("exchange_rate_details", updatedState)
                    }
                }
                Unit
            }
            10 -> {
                (target as CompareNavigationHandler).invoke()
                Unit
            }
            11 -> {
                (target as GeneralPreferenceScreen).viewModel.isEnabled.value = false
                Unit
            }
            12 -> {
                val manager = target as SpeechRecognitionManager
                // Listening is marked off and every pending callback and message on the handler is
                // dropped before the recognizer stops. The recognizer is kept rather than cleared,
                // so a later start can reuse it.
                manager.isListening = false
                manager.handler.removeCallbacksAndMessages(null)
                manager.speechRecognizer?.stopListening()
                Unit
            }
            else -> CustomModuleRecordsDaoImpl(target as CustomModuleDatabase_Impl)
        }
    }
}
