/*
 * A clickable text span that reports a tap to the host with the label and the item at its index,
 * drawn in blue without an underline.
 */
package app.attachment2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.zoho.erp.manufacturing.R

class ClickableLinkSpan(
    private val listener: AttachmentDialogHost,
    private val label: String,
    private val items: List<String>,
    private val index:Int
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // An index outside items gives an empty string rather than an exception.
        listener.onLinkClick(label, items.getOrNull(index).orEmpty())
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(listener.context, R.color.blue)
    }
}
