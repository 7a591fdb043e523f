/*
 * Drives CommentSubmitAction over a RichTextViewModel whose comment holds an AnnotatedString, and
 * captures what the action hands to ReceiptCallbacks. The boolean the action is invoked with is
 * passed through as the callback's second value, next to the HTML built from the text. The tests
 * pin that HTML down: bold spans become <b>, a USER_ID annotation replaces the mention's text with
 * @[user#id], a <br> ends the text, and line breaks survive a round trip through HtmlCompat.
 */
package com.finance.commentsandhistory.richtext

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.core.text.HtmlCompat
import com.finance.commentsandhistory.richtext.viewmodel.RichTextViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import receiptContainer.ReceiptCallbacks

/** The comment editor's submit: styles become HTML tags, a mention its user id, and the editor empties. */
@RunWith(RobolectricTestRunner::class)
class CommentSubmitActionTest {
    @Test
    fun aStyledCommentIsSentAsHtmlWithItsMentionAsAUserId() {
        val editor = RichTextViewModel()
        editor.comment.value = TextFieldValue(buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append("Done") }
            append(" by ")
            // The annotation covers exactly "@Ann", so only those characters become @[user#42] and
            // " by " stays plain text.
            pushStringAnnotation("USER_ID", "42")
            append("@Ann")
            pop()
        })
        var sent: Pair<String, Boolean>? = null
        CommentSubmitAction(ReceiptCallbacks { html, mark -> sent = html to mark }, editor, editor.comment)(true)

        assertEquals("<b>Done</b> by @[user#42]<br>" to true, sent)
        // Submitting also empties the editor's comment, as read back through the same state.
        assertEquals("", editor.comment.value.text)
    }

    @Test
    fun aMentionWhoseNameStartsWithAnotherMentionIsSentAsItsOwnUserId() {
        val editor = RichTextViewModel()
        editor.comment.value = TextFieldValue(buildAnnotatedString {
            pushStringAnnotation("USER_ID", "41")
            append("@Ann")
            pop()
            append(" and ")
            pushStringAnnotation("USER_ID", "42")
            append("@Anna")
            pop()
        })
        var sent: Pair<String, Boolean>? = null
        // "@Ann" is a prefix of "@Anna", yet each must be replaced by its own annotation's id, 41
        // and then 42.
        CommentSubmitAction(ReceiptCallbacks { html, mark -> sent = html to mark }, editor, editor.comment)(true)

        assertEquals("@[user#41] and @[user#42]<br>" to true, sent)
    }

    @Test
    fun aCommentOfTwoLinesIsListedOnTwoLines() {
        val editor = RichTextViewModel()
        editor.comment.value = TextFieldValue("Checked\nOiled")
        var sent = ""
        // The false here is only passed through; this test checks just the HTML.
        CommentSubmitAction(ReceiptCallbacks { html, _ -> sent = html }, editor, editor.comment)(false)

        // The comments list shows a comment as HtmlCompat.fromHtml(html, legacy), trimmed.
        assertEquals("Checked\nOiled", HtmlCompat.fromHtml(sent, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim())
    }
}
