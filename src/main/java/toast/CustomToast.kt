/*
 * Shows a long, centred toast with a custom layout whose message is the label followed by the file
 * path, with the path shortened and set larger and in bold.
 */
package toast

import android.content.Context
import android.graphics.Typeface
import android.os.Environment
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.zoho.erp.manufacturing.R

object CustomToast {
    fun showFilePathToast(
        context: Context,
        label: String,
        filePath: String
    ) {
        val layout = LayoutInflater
            .from(context)
            .inflate(R.layout.custom_toast_layout, null)

        layout.findViewById<TextView>(R.id.message)?.apply {

            val span = SpannableStringBuilder()

            span.append(label, RelativeSizeSpan(0.95f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            val valueStart = span.length
            // When the path contains the Documents directory name, it is cut to start at its first
            // occurrence, e.g. /storage/emulated/0/Documents/a.pdf becomes Documents/a.pdf;
            // otherwise it is shown whole.
            span.append(
                filePath.indexOf(Environment.DIRECTORY_DOCUMENTS).takeIf { it != -1 }
                    ?.let { filePath.substring(it, filePath.length) }
                    ?: filePath
            )

            // valueStart marks where the path begins, so the size and bold spans cover only the
            // path and not the label.
            span.setSpan(
                RelativeSizeSpan(1.05f),
                valueStart,
                span.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            span.setSpan(
                StyleSpan(Typeface.BOLD),
                valueStart,
                span.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            text = span
        }

        Toast(context).apply {
            duration = Toast.LENGTH_LONG
            view = layout
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }
}
