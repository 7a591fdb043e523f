/*
 * Adapts one object b to an image analyzer, a success listener and a completion listener. Each
 * method casts b to a different type, so an instance works only through the interface that matches
 * b. A failed task has its exception reported as a non-fatal when Apptics is enabled and then gets
 * onFailure, while a successful task passes its result string on.
 */
package androidx.camera.core

import androidx.compose.material3.el_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.stripe.android.ui.core.cardscan.DefaultPaymentCardRecognitionClient
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.invoice.util.FCMUtil
import com.zoho.modules.settings.preference.core.presentation.PreferenceResultCallback

class l(
    val b: Any,
    val a: Int
) : ImageAnalysis.Analyzer,
    OnSuccessListener<Any>,
    OnCompleteListener<Any> {

    override fun analyze(image: ImageProxy) {
        ImageAnalysis.c(b as ImageAnalysis.Analyzer, image)
    }

    override fun onSuccess(result: Any) {
        // When a is 1, the result goes to an el_2 listener, and any other value sends it to the
        // card recognition client's handler.
        when (a) {
            1 -> {
                val listener = b as el_2
                listener.invoke(result)
            }
            else -> DefaultPaymentCardRecognitionClient.c(b as PreferenceResultCallback, result)
        }
    }

    override fun onComplete(task: Task<Any>) {
        val callback = b as FCMUtil.FCMTokenCallback
        if (!task.isSuccessful) {
            task.exception
            task.exception?.let { ex ->
                val appDelegate = BaseAppDelegate.instance
                if (appDelegate != null && appDelegate.isAppticsEnabled) {
                    AppticsNonFatals.a(ex, null)
                }
            }
            // onFailure is called even when the failed task carries no exception.
            callback.onFailure()
            return
        }
        // A null or non-String result throws here instead of reaching the callback.
        callback.onSuccess(task.result as String)
    }
}
