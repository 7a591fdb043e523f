/*
 * Runs one of three actions on the stored target, chosen by kind. Kinds 0 and 1 hand the target to
 * app.lambda helpers. Any other kind attaches a ListSearchWatcher built on the controller to its
 * search input.
 */
package androidx.camera.video.internal.audio

import androidx.core.widget.ContentLoadingProgressBar

import com.zoho.invoice.modules.common.list.ListSearchController

class TextWatcherRunnable(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> app.lambda.libraryLambda("androidx.camera.video.internal.audio.SilentAudioStream", "lambda\$notifySilenced\$0", target as AudioStream.AudioStreamCallback?)
            1 -> app.lambda.libraryMember(target as ContentLoadingProgressBar, "lambda\$new\$0")
            else -> {
                val listSearchController = target as ListSearchController?
                listSearchController!!.binding.searchInput.addTextChangedListener(ListSearchController.ListSearchWatcher(listSearchController))
            }
        }
    }
}
