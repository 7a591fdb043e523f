/*
 * Shows one record's comments and history in a sheet and lets the user add, copy or delete a
 * comment. CommentsHistorySheet gets the Hilt comments view model and frames everything with
 * BulkUpdateErrorSheet.CommentComposable, which draws a drag handle, the header and the body.
 * CommentsContent lists the paged comments whose entity_id matches the form and sends new comments
 * through CommentSubmitAction to addNewComments. A tap on an entry follows a fixed order: it
 * stores the entry as selected and opens an options dialog. Delete there opens a confirmation,
 * whose confirm runs the form's onSubmit, which calls deleteComment. The view model's toast events
 * are shown as they arrive.
 */
package com.finance.commentsandhistory.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.core.text.HtmlCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.finance.commentsandhistory.model.CommentDetails
import com.finance.commentsandhistory.richtext.CommentSubmitAction
import com.finance.commentsandhistory.richtext.viewmodel.RichTextViewModel
import com.finance.commentsandhistory.ui.viewmodel.CommentsAndHistoryViewModel
import com.finance.commentsandhistory.ui.viewmodel.UiEvent
import com.zoho.erp.manufacturing.R
import commentform.CommentFormState
import receiptContainer.ReceiptCallbacks

/**
 * A record's comments and history, newest last as the store keeps them, with a box to add a
 * comment to the record that [formData] names; a tap on an entry hands it to [onItemClick].
 */
@Composable
fun CommentsContent(
    modifier: Modifier,
    listState: LazyListState,
    formData: CommentFormState,
    padding: PaddingValues,
    viewModel: CommentsAndHistoryViewModel,
    onItemClick: (CommentDetails) -> Unit,
    onEdit: (CommentDetails) -> Unit,
) {
    // itemSnapshotList holds only the items loaded so far, with null for placeholders, while
    // itemCount also counts placeholders.
    val comments = viewModel.pagedComments.collectAsLazyPagingItems()
    // The editor view model belongs to the current ViewModelStoreOwner, so the typed comment
    // outlives recomposition. It is separate from the Hilt comments view model.
    val editor = androidx.lifecycle.viewmodel.compose.viewModel<RichTextViewModel>()
    Column(modifier.padding(padding)) {
        // Weight with fill = false lets the list shrink to its content while still leaving room
        // for the add row below it.
        LazyColumn(Modifier.weight(1f, fill = false), state = listState) {
            // The store may hold comments of other records too: only this record's are listed.
            if (comments.itemSnapshotList.none { it?.entity_id == formData.entityId }) {
                // Shown when no loaded entry belongs to this record: the store is empty, or it
                // holds only other records' comments. Entries not yet loaded (null) do not count.
                item { Text(stringResource(R.string.zb_common_no_comments), Modifier.padding(dimensionResource(R.dimen.zb_dimen_10dp))) }
            }
            // There is one slot per store item, including other records' items, which render
            // nothing. This keeps indexes aligned with the paging source, and reading
            // comments[index] lets paging load further pages.
            items(comments.itemCount) { index ->
                comments[index]?.takeIf { it.entity_id == formData.entityId }?.let { comment ->
                    Column(Modifier.fillMaxWidth().clickable { onItemClick(comment) }.padding(dimensionResource(R.dimen.zb_dimen_10dp))) {
                        Text(comment.commented_by.orEmpty(), fontWeight = FontWeight.Bold)
                        // The first non-null field wins: htmlFormatComment, then description, then
                        // comments, else an empty string.
                        val text = comment.htmlFormatComment ?: comment.description ?: comment.comments.orEmpty()
                        // The HTML is flattened to plain text and trimmed, so "<p>Hi</p>\n" shows
                        // as "Hi".
                        Text(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim())
                        Text(comment.date_formatted.orEmpty(), style = MaterialTheme.typography.bodySmall)
                    }
                    // The divider sits inside let, so it follows only the entries that are shown.
                    HorizontalDivider()
                }
            }
        }
        Row(Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zb_dimen_10dp)), verticalAlignment = Alignment.CenterVertically) {
            // The field writes straight into the editor's TextFieldValue, so selection is kept
            // along with the text.
            OutlinedTextField(editor.comment.value, { editor.comment.value = it }, Modifier.weight(1f), placeholder = { Text(stringResource(R.string.zb_common_add_comment)) })
            // The callback receives the HTML and the portal flag. A missing entity id or module
            // name is sent as an empty string.
            TextButton(onClick = {
                // The comment goes as HTML (its styles and mentions), then the editor is emptied.
                CommentSubmitAction(ReceiptCallbacks { html, showInPortal ->
                    viewModel.addNewComments(html, formData.entityId.orEmpty(), formData.moduleName.orEmpty(), showInPortal)
                }, editor, editor.comment)(formData.isEditMode)
            }) { Text(stringResource(R.string.zohoinvoice_android_common_add)) }
        }
    }
}

/** The sheet's header: its heading, the record's title under it, and Done. */
@Composable
fun CommentHeader(modifier: Modifier, title: String, heading: String, onDone: () -> Unit) {
    Row(modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zb_dimen_10dp)), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(heading, fontWeight = FontWeight.Bold)
            // An empty title is left out rather than shown as a blank line.
            if (title.isNotEmpty()) Text(title, style = MaterialTheme.typography.bodySmall)
        }
        // The heading column takes the free width, which keeps Done at the end of the row.
        TextButton(onClick = onDone) { Text(stringResource(R.string.zohoinvoice_android_common_done)) }
    }
}

/** [CommentHeader] in the argument order its compiled-form caller (CommentHeaderContent) uses. */
fun CommentHeader(changed: Int, composer: Composer, modifier: Modifier?, title: String, heading: String, onDone: () -> Unit) {
    // A null modifier falls back to the plain Modifier.
    val body: @Composable () -> Unit = { CommentHeader(modifier ?: Modifier, title, heading, onDone) }
    // The cast relies on a composable lambda taking the Composer and the change flags as
    // arguments, so the caller's composer and changed value reach the body directly.
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>)(composer, changed)
}

/** The comment sheet's frame: a drag handle, its header (CommentHeaderContent) and [content]. */
object BulkUpdateErrorSheet {
    /**
     * JvmStatic lets Java callers call this as a static method of BulkUpdateErrorSheet.
     */
    @JvmStatic
    @Composable
    fun CommentComposable(formState: CommentFormState, content: @Composable () -> Unit, showDragHandle: Boolean, onDismiss: () -> Unit) {
        Column(Modifier.fillMaxWidth().background(colorResource(R.color.zf_core_white))) {
            if (showDragHandle) Row(Modifier.fillMaxWidth(), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center) { BottomSheetDefaults.DragHandle() }
            // CommentHeaderContent builds the header from the form, the keyboard controller and
            // onDismiss. It is then invoked with the current composer and zero change flags.
            CommentHeaderContent(formState, LocalSoftwareKeyboardController.current, onDismiss).invoke(currentComposer, 0)
            // The body follows the header in the same white column.
            content()
        }
    }
}

/**
 * The comments and history sheet of the record [formData] names: the list with its add box; a
 * tapped comment can be copied (ActionHandler) or deleted after a confirmation (SubmitCommentAction).
 */
@Composable
fun CommentsHistorySheet(formData: CommentFormState, onDismiss: () -> Unit) {
    // This same instance is handed to CommentsContent, so the list, add and delete all work on one
    // view model.
    val viewModel = hiltViewModel<CommentsAndHistoryViewModel>()
    val context = LocalContext.current
    // The view model's messages (a comment that could not be sent or deleted, ...) are shown as toasts, taken at once:
    // the view model follows an add's message with an empty event in its one-slot buffer.
    LaunchedEffect(viewModel) { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main.immediate) { viewModel.events.collect { if (it is UiEvent.ShowToast) Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show() } } }
    // Delete takes two steps: optionsVisible shows the options for the selected comment, and its
    // Delete switches over to confirmVisible. Both flags use remember, so they are lost on a
    // configuration change.
    val optionsVisible = remember { mutableStateOf(false) }
    val confirmVisible = remember { mutableStateOf(false) }
    // The comment last tapped. A confirmed delete clears it through SubmitCommentAction's
    // callback.
    var selected by remember { mutableStateOf<CommentDetails?>(null) }
    val listState = rememberLazyListState()
    // Back closes the sheet as its close does; the record stays open.
    BackHandler(onBack = onDismiss)
    // The drag handle is shown, and onDismiss serves the header as well as Back.
    BulkUpdateErrorSheet.CommentComposable(formData, {
        // A tap stores the comment and opens its options. Editing does nothing on this sheet, and
        // PaddingValues() adds no padding.
        CommentsContent(Modifier, listState, formData, PaddingValues(), viewModel, { selected = it; optionsVisible.value = true }, { })
    }, true, onDismiss)
    // The form is rebuilt on every recomposition from the current selection. onSubmit deletes by
    // comment id and entity id with the record's module name (empty when absent) and true as the
    // last argument.
    val form = formData.copy(commentDetails = selected, onSubmit = { commentId, entityId ->
        viewModel.deleteComment(commentId, entityId, formData.moduleName.orEmpty(), true)
    })
    // The dialog text is the selected description flattened from HTML, or empty when none is
    // selected. Copy runs ActionHandler with kind 0 and a callback that hides this dialog.
    if (optionsVisible.value) {
        AlertDialog(
            onDismissRequest = { optionsVisible.value = false },
            text = { Text(HtmlCompat.fromHtml(selected?.description.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString()) },
            confirmButton = { TextButton(onClick = { optionsVisible.value = false; confirmVisible.value = true }) { Text(stringResource(R.string.zohoinvoice_android_common_delete)) } },
            dismissButton = { TextButton(onClick = { ActionHandler(context, form, 0, { optionsVisible.value = false }).invoke() }) { Text(stringResource(R.string.zb_copy)) } },
        )
    }
    // Confirm hands SubmitCommentAction the form, a callback that clears the selection, and this
    // dialog's visibility state. Cancel only hides the dialog and keeps the selection.
    if (confirmVisible.value) {
        AlertDialog(
            onDismissRequest = { confirmVisible.value = false },
            text = { Text(stringResource(R.string.zb_common_delete_comment)) },
            confirmButton = { TextButton(onClick = { SubmitCommentAction(form, { selected = null }, confirmVisible).invoke() }) { Text(stringResource(R.string.zohoinvoice_android_common_delete)) } },
            dismissButton = { TextButton(onClick = { confirmVisible.value = false }) { Text(stringResource(R.string.zohoinvoice_android_common_cancel)) } },
        )
    }
}
