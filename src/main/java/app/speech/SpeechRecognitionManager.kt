/*
 * Wraps Android's SpeechRecognizer to give continuous free-form en-US dictation, turning each
 * listener callback into a SpeechState on eventFlow. startListening creates and starts the
 * recognizer on the main thread. While the listening flag stays set, onResults and the transient
 * errors (no match, speech timeout, busy) re-arm it after 250 ms, with restartScheduled allowing
 * only one pending restart; stopListening clears the flag and destroys the recognizer. Final
 * results build up in recognizedText, joined by spaces, and partial results are emitted prefixed
 * with that text.
 */
package app.speech

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import com.zoho.erp.manufacturing.R
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Registers itself as the listener of the recognizer it creates, so the callbacks below come from
 * that recognizer.
 */
class SpeechRecognitionManager @Inject constructor(private val context: Context) : RecognitionListener {
    companion object {
        // Recognition is always requested in en-US
        val locale: Locale = Locale.US
    }

    /**
     * With no replay and 64 extra slots, tryEmit never suspends the callbacks; once 64 undelivered
     * events are waiting for a slow collector it returns false and the event is lost.
     */
    private val events = MutableSharedFlow<SpeechState>(extraBufferCapacity = 64)
    val eventFlow: SharedFlow<SpeechState> = events.asSharedFlow()

    private var recognizer: SpeechRecognizer? = null
    /**
     * Set by startListening, cleared by stopListening or a non-transient error; every delayed
     * restart checks it again before re-arming.
     */
    private var listening = false
    /**
     * True from posting a delayed restart until it runs, so onResults and onError cannot queue a
     * second one meanwhile.
     */
    private var restartScheduled = false
    /**
     * Grows across restarts and is only reset through the transcript setter.
     */
    private var recognizedText: String = ""

    /** The joined final results, under the name the voice input screen clears them by. */
    var transcript: String
        get() = recognizedText
        set(value) { recognizedText = value }
    /**
     * Runs delayed restarts and calls made off the main thread on the main looper, where
     * SpeechRecognizer expects its methods to be called.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * A fresh intent for each start asks for partial results and a single hypothesis, and
     * restricts recognition to the locale tag.
     */
    private fun createRecognizerIntent(): Intent {
        return Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
            val tag = locale.toLanguageTag() // e.g., "en-US"
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, tag)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, tag)
            putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, true)
            putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
            putExtra("calling_package", context.packageName)
        }
    }

    /**
     * Runs inline when already on the main thread; otherwise it posts, so the work happens after
     * the caller returns.
     */
    private fun runOnMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post { block() }
    }

    /**
     * When recognition is unavailable, emits Error with code -1 and the unavailable message, and
     * leaves listening unchanged.
     */
    fun startListening() {
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            events.tryEmit(SpeechState.Error(-1, context.getString(R.string.zf_voice_recognition_unavailable)))
            return
        }
        // Set before posting so that a pending restart or onReadyForSpeech already sees the
        // session as active.
        listening = true
        runOnMainThread {
            // Created on demand; stopListening releases it again.
            if (recognizer == null) recognizer = SpeechRecognizer.createSpeechRecognizer(context)
            // An existing recognizer is reused and simply started again with a new intent.
            recognizer?.setRecognitionListener(this)
            recognizer?.startListening(createRecognizerIntent())
        }
    }

    fun stopListening() {
        // Cleared first, so a restart already queued on the handler finds false and does nothing.
        listening = false
        runOnMainThread {
            recognizer?.stopListening()
            recognizer?.cancel()
            recognizer?.destroy()
            // Nulled so the next startListening builds a new recognizer and the restart blocks'
            // safe calls are skipped.
            recognizer = null
        }
    }

    override fun onBeginningOfSpeech() {
        events.tryEmit(SpeechState.BeginningOfSpeech)
    }

    override fun onBufferReceived(buffer: ByteArray?) {}

    override fun onEndOfSpeech() {
        events.tryEmit(SpeechState.EndOfSpeech)
    }

    override fun onError(error: Int) {
        // Some errors are transient; allow auto-continue by restarting
        val transient = error == SpeechRecognizer.ERROR_NO_MATCH ||
            error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT ||
            error == SpeechRecognizer.ERROR_RECOGNIZER_BUSY

        // Transient errors that arrive after stopping fall through and are reported like any other
        // error.
        if (listening && transient) {
            // Schedule a restart shortly, avoid immediate retries
            if (listening && !restartScheduled) {
                restartScheduled = true
                // For example, a no-match at time t re-arms the recognizer at t + 250 ms, unless
                // stopListening ran in between.
                handler.postDelayed({
                    restartScheduled = false
                    if (listening) {
                        // Re-arm recognizer
                        runOnMainThread {
                            // Cancel ends any session still open on this instance before starting
                            // again.
                            recognizer?.cancel()
                            recognizer?.startListening(createRecognizerIntent())
                        }
                    }
                }, 250)
            }
            // Transient errors during listening emit nothing, so the screen sees no error for a
            // silent pause.
            return
        }

        // Unlisted codes map to the unknown-error message.
        val msgRes = when (error) {
            SpeechRecognizer.ERROR_AUDIO -> R.string.zf_voice_err_audio
            SpeechRecognizer.ERROR_CLIENT -> R.string.zf_voice_err_client
            SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> R.string.zf_voice_err_speech_timeout
            SpeechRecognizer.ERROR_NO_MATCH -> R.string.zf_voice_err_no_match
            SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> R.string.zf_voice_err_busy
            SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> R.string.zf_voice_err_permission
            SpeechRecognizer.ERROR_NETWORK -> R.string.zf_voice_err_network
            SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> R.string.zf_voice_err_network_timeout
            SpeechRecognizer.ERROR_SERVER -> R.string.zf_voice_err_server
            else -> R.string.zf_voice_err_unknown
        }
        val message = context.getString(msgRes)
        events.tryEmit(SpeechState.Error(error, message))
        // Ends auto-restarts; the recognizer itself is only released by stopListening.
        listening = false
    }

    override fun onEvent(eventType: Int, params: Bundle?) {}

    /**
     * Only the first hypothesis is used, and a missing bundle or list yields an empty part.
     */
    override fun onPartialResults(partialResults: Bundle?) {
        val texts = partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        val part = texts?.firstOrNull().orEmpty()

        // Prefix with the text recognized so far
        val combined = if (recognizedText.isNotEmpty()) "${recognizedText} $part" else part

        events.tryEmit(SpeechState.Partial(combined))
    }

    override fun onReadyForSpeech(params: Bundle?) {
        // Drops the ready callback once listening has been cleared.
        if (!listening) return
        events.tryEmit(SpeechState.ReadyForSpeech)
    }

    /**
     * Non-empty results are appended: history "start" and result "job two" make recognizedText
     * "start job two", which is emitted as Final; empty results change nothing and emit nothing.
     */
    override fun onResults(results: Bundle?) {
        val texts = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        var finalText = texts?.firstOrNull().orEmpty()
        if (finalText.isNotEmpty()) {
            // Always append to history on final results
            if (recognizedText.isNotEmpty()) finalText = "${recognizedText} $finalText"
            recognizedText = finalText
            // Emit the final text
            events.tryEmit(SpeechState.Final(finalText))
        }

        // If still listening, auto-restart to continue listening
        if (listening && !restartScheduled) {
            // The restart runs even when the result was empty.
            restartScheduled = true
            // Uses the same 250 ms delay and listening recheck as the error path.
            handler.postDelayed({
                restartScheduled = false
                if (listening) {
                    runOnMainThread {
                        // Re-arm recognizer for continuous listening
                        recognizer?.cancel()
                        recognizer?.startListening(createRecognizerIntent())
                    }
                }
            }, 250)
        }
    }

    override fun onRmsChanged(rmsdB: Float) {
        // Level changes arrive often, and the 64-slot buffer absorbs bursts of them.
        events.tryEmit(SpeechState.Rms(rmsdB))
    }
}
