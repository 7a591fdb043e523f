package address

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** The organisation address format editor's text steps, and copying a text (a comment's) to the clipboard. */
object AddressDetailsView {
    /**
     * Puts [placeholder] in place of the selection of [format] (at the cursor when nothing is
     * selected) and leaves the cursor after it.
     */
    fun insertPlaceholder(placeholder: String, format: TextFieldValue): TextFieldValue {
        val start = minOf(format.selection.start, format.selection.end)
        val end = maxOf(format.selection.start, format.selection.end)
        val text = format.text.replaceRange(start, end, placeholder)
        return TextFieldValue(text, TextRange(start + placeholder.length))
    }

    /** Puts [text] on the clipboard as plain text. */
    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(text, text))
    }
}
