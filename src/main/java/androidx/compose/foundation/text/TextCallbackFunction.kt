package androidx.compose.foundation.text

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.internal.Ref

/**
 * No-argument callback with three captured values, selected by [kind].
 */
class TextCallbackFunction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
    @JvmField val third: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Kind 0 goes to TextLinkScope.e and any other value to TextFieldSelectionState.h.
        // Captured values are cast without a check, so kind must match them.
        return when (kind) {
            0 -> return TextLinkScope.e(first as TextLinkScope, second as AnnotatedString.Range<*>, third as UriHandler)
            else -> return TextFieldSelectionState.h(first as Ref.LongRef, second as TextFieldSelectionState, third as Ref.LongRef)
        }
    }
}
