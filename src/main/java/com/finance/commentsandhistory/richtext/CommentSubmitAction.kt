/*
 * Converts the editor's annotated text into an HTML comment, passes it to the submit callback,
 * then clears the editor and records the event. Compose span styles are copied onto Android spans,
 * HtmlCompat renders the spannable, and paragraph tags are stripped so line breaks become <br>.
 * Mention annotations then swap their visible text for user-id tokens. The mark flag goes to
 * onSubmit unchanged.
 */
package com.finance.commentsandhistory.richtext

import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.HtmlCompat
import com.finance.commentsandhistory.richtext.viewmodel.RichTextViewModel
import com.zoho.finance.util.AppticsTrackingHelper
import receiptContainer.ReceiptCallbacks

class CommentSubmitAction(
    val callbackHolder: ReceiptCallbacks,
    val viewModel: RichTextViewModel,
    val textFieldState: State<TextFieldValue>
): Function1<Boolean, Unit> {
    override fun invoke(mark: Boolean) {
        val annotated = textFieldState.value.annotatedString
        val spannable = SpannableString(annotated.text)

        annotated.spanStyles.forEach { range ->
            val style = range.item
            val start = range.start
            val end = range.end

            // Only weights of 700 or more count as bold, so a SemiBold (600) run gets no bold
            // span.
            style.fontWeight?.let { weight ->
                if (weight.weight >= FontWeight.Bold.weight) {
                    spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            if (style.fontStyle == FontStyle.Italic) {
                spannable.setSpan(StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            style.fontWeight?.let { weight ->
                if (weight.weight >= FontWeight.Bold.weight &&
                    style.fontStyle == FontStyle.Italic
                ) {
                    spannable.setSpan(StyleSpan(Typeface.BOLD_ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // Underline is detected with contains, so a decoration that combines underline with
            // line-through still yields an underline span.
            if (style.textDecoration?.contains(TextDecoration.Underline) == true) {
                spannable.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (style.color != Color.Unspecified) {
                spannable.setSpan(ForegroundColorSpan(style.color.toArgb()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // Each line is rendered inside its own ltr paragraph tag. Those opening tags are removed
        // here and the closing tags on the next line, so the comment is not split into paragraphs.
        var html = HtmlCompat.toHtml(spannable, HtmlCompat.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL).replace(Regex("<p dir=\"ltr\"[^>]*>"), "")
        html = html.replace(Regex("</p>"), "")
        // Newlines left behind by the removed paragraphs become <br>. trim only strips surrounding
        // whitespace.
        html = html.replace("\n", "<br>").trim()

        // Mentions are sent as user-id placeholders instead of their display text
        textFieldState.value.annotatedString.getStringAnnotations(0, textFieldState.value.annotatedString.length)
            .sortedByDescending { it.end - it.start }.forEach {
            // Annotations are sorted longest first, so a shorter mention text inside a longer one
            // cannot be rewritten before the longer one. Only USER_ID annotations are replaced.
            if (it.tag == "USER_ID") {
                // The HTML holds escaped text, so the display text is escaped before matching,
                // e.g. "A & B" becomes "A &amp; B". Every occurrence is replaced with the id
                // token.
                html = html.replace(Html.escapeHtml(textFieldState.value.text.substring(it.start, it.end)), "@[user#${it.item}]")
            }
        }
        // If onSubmit is null nothing is sent, but the editor is still reset and the event still
        // tracked.
        callbackHolder.onSubmit?.invoke(html, mark)
        viewModel.resetComment()
        viewModel.onCommentAdded()
        AppticsTrackingHelper.trackEvent("add_comment", "invoice_details")
    }
}
