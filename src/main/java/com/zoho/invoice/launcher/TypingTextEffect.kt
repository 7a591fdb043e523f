/*
 * Runs one typing-animation cycle: it sets the target length to the current text's length, waits 3
 * s, resets it to 0, waits 1.5 s, then advances the index.
 */
package com.zoho.invoice.launcher

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

suspend fun typingTextEffect(
    texts: List<String>,
    currentIndex: MutableIntState,
    targetLength: MutableIntState
) {
    val text = texts[currentIndex.intValue]
    targetLength.intValue = text.length
    delay(3000.milliseconds)
    targetLength.intValue = 0
    delay(1500.milliseconds)
    // The index wraps, so with three texts index 2 goes back to 0; an empty list throws at the
    // first lookup.
    currentIndex.intValue = (currentIndex.intValue + 1) % texts.size
}
