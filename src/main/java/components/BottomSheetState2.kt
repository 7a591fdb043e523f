package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

/** Where the shared bottom sheet rests: off screen, at its half-height stop, or fully up. */
enum class SheetValue { Hidden, HalfExpanded, Expanded }

/** The shared bottom sheet of a screen under its other names. */
typealias BottomSheetState = BottomSheetState2
typealias CustomModuleDetailsState = BottomSheetState2
typealias ApprovalSheetState = BottomSheetState2

/**
 * The shared bottom sheet's state: what it shows, where it rests and what its chrome offers.
 * [show] brings it up at its half-height stop; [hide] sends it down, after which [onDismissed]
 * (the action waiting for the sheet to go) runs once.
 */
@Stable
class BottomSheetState2(initialContent: (@Composable () -> Unit)? = null) {
    val sheetValue = mutableStateOf(if (initialContent == null) SheetValue.Hidden else SheetValue.HalfExpanded)
    val sheetValueState get() = sheetValue
    val currentValue: SheetValue get() = sheetValue.value
    val expanded = derivedStateOf { sheetValue.value != SheetValue.Hidden }
    val content = mutableStateOf(initialContent ?: {})
    val closeVisible = mutableStateOf(false)
    val dragHandleVisible = mutableStateOf(true)
    val canDismiss = mutableStateOf(true)
    var onDismissed: (() -> Unit)? = null
    var pendingAction: (() -> Unit)?
        get() = onDismissed
        set(value) { onDismissed = value }

    fun show(hasGrabber: Boolean = true, content: @Composable () -> Unit) {
        this.content.value = content
        dragHandleVisible.value = hasGrabber
        sheetValue.value = SheetValue.HalfExpanded
    }

    fun hide() {
        sheetValue.value = SheetValue.Hidden
    }

    fun dismiss() = hide()

    fun collapse() = hide()

    /** Closes the sheet before a permission prompt starts (the permission sheet's OK). */
    fun check() = hide()

    /** Back to a hidden, empty sheet at once, dropping the action that waited for it. */
    fun reset() {
        onDismissed = null
        sheetValue.value = SheetValue.Hidden
        content.value = {}
        dragHandleVisible.value = true
    }
}
