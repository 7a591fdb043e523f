/*
 * Runs one of three deferred actions on the target given at construction, chosen by kind. Kinds 0
 * and 1 hand the target and a member name to app.lambda.libraryMember. Any other kind focuses the
 * controller's autocomplete field and opens its drop-down.
 */
package androidx.camera.video.internal.audio

import androidx.core.widget.ContentLoadingProgressBar

import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.invoice.handler.common.AutocompleteFieldController

class DeferredActionRunnable(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> app.lambda.libraryMember(target as BufferedAudioStream, "lambda\$start\$0")
            1 -> app.lambda.libraryMember(target as ContentLoadingProgressBar, "lambda\$new\$1")
            else -> {
                val controller = target as AutocompleteFieldController?
                try {
                    // Focus is requested before the drop-down is shown. An exception from either
                    // call, including the one raised by a null controller, is caught here. It is
                    // passed on only when BaseAppDelegate.instance exists and has crash reporting
                    // enabled.
                    controller!!.mAutoComplete.requestFocus()
                    controller.mAutoComplete.showDropDown()
                } catch (e: Exception) {
                    val baseAppDelegate = BaseAppDelegate.instance
                    if (baseAppDelegate != null && baseAppDelegate.isCrashReportingEnabled) {
                        AppticsNonFatals.a(e, null)
                    }
                }
            }
        }
    }
}
