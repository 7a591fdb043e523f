package components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier

/** The bottom sheet a screen shows: its content while shown, none when hidden. */
class CustomModuleDetailsState {
    var content by mutableStateOf<(@Composable () -> Unit)?>(null)
        private set

    fun show(content: @Composable () -> Unit) {
        this.content = content
    }

    fun hide() {
        content = null
    }
}

/** The sheet state of the screen being composed. */
val LocalBottomSheetState = staticCompositionLocalOf { CustomModuleDetailsState() }

/** Shows [state]'s sheet content (a sheet of its own) while it has some. */
@Composable
fun BottomSheetHost(modifier: Modifier, state: CustomModuleDetailsState) {
    val content = state.content ?: return
    Box(modifier) { content() }
}
