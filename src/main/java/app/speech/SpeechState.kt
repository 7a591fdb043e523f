/*
 * Events emitted by the speech manager: ready, speech start and end markers, partial and final
 * text, errors, and input level.
 */
package app.speech

sealed class SpeechState {
    object ReadyForSpeech : SpeechState()
    object BeginningOfSpeech : SpeechState()
    object EndOfSpeech : SpeechState()
    data class Partial(val text: String) : SpeechState()
    data class Final(val text: String) : SpeechState()
    data class Error(val code: Int, val message: String) : SpeechState()
    data class Rms(val level: Float) : SpeechState()
}
