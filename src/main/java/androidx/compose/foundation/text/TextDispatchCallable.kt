/*
 * Implements a no-argument function over one captured value, with kind choosing among sixteen
 * bodies. Most branches cast the value, pass it to a static or top-level function and return the
 * result. The rest act on the value directly: creating the cache directory, wrapping a stored URI
 * in observable state, finishing an activity, tearing down speech recognition or building a paging
 * source. The value is cast on every call, so a capture of the wrong type throws
 * ClassCastException only when the function is invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.e
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.mutableStateOf
import coil.util.h
import com.stripe.android.challenge.warmer.activity.PassiveChallengeWarmerArgs
import com.stripe.android.challenge.warmer.activity.PassiveChallengeWarmerViewModel
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor
import com.stripe.android.paymentsheet.verticalmode.j
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.stripe.offlinemode.storage.DefaultOfflineRepository
import com.finance.attachments.ui.photopicker.PhotoPickerHost
import com.zoho.finance.module.custommodule.common.paging.CustomModulePagingSource
import com.zoho.finance.module.custommodule.database.CustomModuleDatabase_Impl
import com.zoho.invoice.ui.ReceiptView
import app.speech.SpeechRecognitionManager

/**
 * No-argument callback with one captured value, selected by [kind].
 */
class TextDispatchCallable(
    @JvmField val value: Any?,
    @JvmField val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> return b(value as TextFieldSelectionState)
            1 -> return e(value as TextFieldSelectionManager)
            2 -> return app.lambda.libraryLambda("androidx.compose.material.SwipeableState", "latestNonEmptyAnchorsFlow\$lambda\$0", value as SwipeableState<*>)
            3 -> return app.lambda.libraryLambda("androidx.compose.runtime.Recomposer", "broadcastFrameClock\$lambda\$0", value as Recomposer)
            4 -> {
                value as Context
                h.a
                val cacheDir = value.cacheDir
                    ?: throw IllegalStateException("cacheDir == null")
                // The result of mkdirs is ignored, so an already existing directory is fine, and
                // the same File is returned in every case.
                cacheDir.mkdirs()
                cacheDir
            }
            5 -> {
                // A missing or null destinationUri entry yields state holding null rather than
                // throwing. A present string is parsed with Uri.parse.
                val uriString = (value as PhotoPickerHost).attachmentDataList["destinationUri"] as String?
                mutableStateOf(if (uriString != null) Uri.parse(uriString) else null)
            }
            6 -> return PassiveChallengeWarmerViewModel.b(value as PassiveChallengeWarmerArgs)
            7 -> return com.stripe.android.paymentsheet.b(value as PaymentSheetViewModel)
            8 -> return j(value as PaymentMethodVerticalLayoutInteractor)
            9 -> return ChallengeActivity.h0(value as ChallengeActivity)
            10 -> return CardInputWidget.m(value as CardInputWidget)
            11 -> return PaymentAuthWebViewActivity.X(value as PaymentAuthWebViewActivity)
            12 -> return DefaultOfflineRepository.c(value as DefaultOfflineRepository)
            13 -> {
                val activity: Activity = value as ReceiptView
                // Reads the static field so the class gets initialized.
                ReceiptView.INIT_MARKER
                activity.finish()
                Unit
            }
            14 -> {
                value as SpeechRecognitionManager
                // Clears the stop flag and drops every pending callback and message, since a null
                // token matches all of them. It then destroys any recognizer and clears the field.
                value.stopInProgress = false
                value.handler.removeCallbacksAndMessages(null)
                val recognizer = value.speechRecognizer
                // The ?. call skips destroy when no recognizer exists, so running this branch
                // again does not throw.
                recognizer?.destroy()
                value.speechRecognizer = null
                Unit
            }
            else -> {
                value as CustomModuleDatabase_Impl
                // Reads the static field so the class gets initialized.
                CustomModuleDatabase_Impl.VERSION
                // Creates a new paging source over the database on each call, so every invocation
                // returns a distinct instance.
                CustomModulePagingSource(value)
            }
        }
    }
}
