/*
 * Tests SpeechRecognitionManager by calling its recognition callbacks directly and recording every
 * SpeechState it emits on eventFlow. A fake recognition service is registered with the package
 * manager first, so startListening finds a recognizer. Each test checks the exact list of emitted
 * states, in order.
 */
package app.speech

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSpeechRecognizer
import kotlinx.coroutines.launch

@RunWith(RobolectricTestRunner::class)
class SpeechRecognitionManagerTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The collection runs on Dispatchers.Unconfined, so it starts on the calling thread and each
     * emission is added to the list within the callback that caused it. The coroutine is never
     * cancelled.
     */
    private fun collect(manager: SpeechRecognitionManager): MutableList<SpeechState> {
        val seen = mutableListOf<SpeechState>()
        kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Unconfined) {
            manager.eventFlow.collect { seen.add(it) }
        }
        return seen
    }

    /**
     * Registering both a resolve entry for the RecognitionService interface and the service
     * component lets the package manager report a recognition service.
     */
    private fun installRecognitionService() {
        val info = ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = "speech.engine"; name = "speech.engine.Service" }
        }
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE), info)
        shadowOf(context.packageManager).addServiceIfNotPresent(ComponentName("speech.engine", "speech.engine.Service"))
    }

    /**
     * This builds a bundle shaped like a recognizer's results: a one-item list under
     * RESULTS_RECOGNITION.
     */
    private fun results(text: String) = Bundle().apply {
        putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
    }

    @Test
    fun dictationJoinsUtterancesAndRearmsTheRecognizer() {
        installRecognitionService()
        val manager = SpeechRecognitionManager(context)
        val seen = collect(manager)

        manager.startListening()
        val recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        manager.onResults(results("hello"))
        // The main looper is advanced 300 ms, so a restart posted after the first final result
        // runs before the next utterance.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS)
        // The partial "big" is emitted as "hello big", prefixed with the text already finished;
        // the final "world" then becomes "hello world".
        manager.onPartialResults(results("big"))
        manager.onResults(results("world"))

        assertEquals(
            listOf(SpeechState.Final("hello"), SpeechState.Partial("hello big"), SpeechState.Final("hello world")),
            seen
        )
        // The re-armed session reuses the one recognizer.
        assertEquals(recognizer, ShadowSpeechRecognizer.getLatestSpeechRecognizer())
    }

    @Test
    fun errorsEndListeningWithTheirMessageUnlessTransient() {
        // Without a recognition service the voice input screen reports it (VoiceInputActivityTest).
        installRecognitionService()
        val manager = SpeechRecognitionManager(context)
        val seen = collect(manager)
        manager.startListening()
        manager.onError(SpeechRecognizer.ERROR_NO_MATCH)       // transient: quiet restart
        manager.onError(SpeechRecognizer.ERROR_NETWORK)        // ends the session
        manager.onReadyForSpeech(null)                         // late callback is ignored
        // Only the network error is recorded: NO_MATCH and the late ready callback emitted
        // nothing.
        assertEquals(listOf(SpeechState.Error(SpeechRecognizer.ERROR_NETWORK, "Network error. Check your connection.")), seen)
    }
}
