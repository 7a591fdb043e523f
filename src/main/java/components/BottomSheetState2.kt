package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

/** Where a bottom sheet rests. */
enum class SheetValue { Hidden, HalfExpanded, Expanded }

/** The sheet state under the names its callers give it. */
typealias BottomSheetState = BottomSheetState2

/**
 * The state of a screen's bottom sheet, which BottomSheetMenu draws: what it shows, where it rests,
 * and [onDismissed], which runs once after the sheet has slid out.
 */
@Stable
class BottomSheetState2(var onDismissed: (() -> Unit)?) {
    val sheetValue = mutableStateOf(SheetValue.Hidden)
    val sheetValueState get() = sheetValue
    val currentValue: SheetValue get() = sheetValue.value

    /** An action left to run once the sheet is hidden (the sheet's [onDismissed]). */
    var pendingAction: (() -> Unit)?
        get() = onDismissed
        set(value) {
            onDismissed = value
        }

    val content = mutableStateOf<@Composable () -> Unit>({})
    val closeVisible = mutableStateOf(false)
    val dragHandleVisible = mutableStateOf(true)
    val canDismiss = mutableStateOf(true)
    val expanded: State<Boolean> = derivedStateOf { sheetValue.value == SheetValue.Expanded }

    /** Shows [content] at half height, with the drag handle when [hasGrabber]. */
    fun show(hasGrabber: Boolean = true, content: @Composable () -> Unit) {
        this.content.value = content
        dragHandleVisible.value = hasGrabber
        sheetValue.value = SheetValue.HalfExpanded
    }

    fun hide() {
        sheetValue.value = SheetValue.Hidden
    }

    fun dismiss() = hide()

    fun collapse() {
        sheetValue.value = SheetValue.HalfExpanded
    }

    /** The screen left: the sheet is hidden at once and nothing waits on it. */
    fun reset() {
        onDismissed = null
        sheetValue.value = SheetValue.Hidden
        content.value = {}
    }
}
