package components

import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

/** The message a screen shows at its bottom, until it is dismissed (or its time runs out). */
class MessageBarState {
    var message by mutableStateOf<String?>(null)
        private set

    fun show(text: String) {
        message = text
    }

    fun dismiss() {
        message = null
    }
}

/** The screen's message bar (each screen that shows messages provides its own). */
val LocalMessageBarState = staticCompositionLocalOf { MessageBarState() }

/** Shows [state]'s message; with [durationMillis] above 0 the message goes after that time. */
@Composable
fun MessageBar(modifier: Modifier, state: MessageBarState, durationMillis: Long) {
    val message = state.message ?: return
    if (durationMillis > 0) {
        LaunchedEffect(message) {
            delay(durationMillis)
            state.dismiss()
        }
    }
    Snackbar(modifier) { Text(message) }
}
