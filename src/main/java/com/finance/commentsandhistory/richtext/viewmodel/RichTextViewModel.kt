package com.finance.commentsandhistory.richtext.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A user offered in the comment editor's @-mention suggestions. */
data class RichTextEditorState(
    val id: String,
    val email: String,
    val name: String,
    val firstName: String,
    val lastName: String,
    val photoUrl: String,
)

/** The users the mention box lists. */
data class AutoCompleteState(val suggestions: List<RichTextEditorState>)

/** The mention box's state: its users, whether its loading row shows, and an error to show. */
data class SuggestionsUiState(
    val autoCompleteState: AutoCompleteState,
    val isVisible: Boolean,
    val errorMessage: String?,
)

/**
 * The rich-text comment editor's view model. The users found for an @-mention are written to
 * [suggestionsState] (null when the search returned nothing), and [suggestionsLoaded] turns true
 * once a search has answered.
 */
class RichTextViewModel : ViewModel() {
    val suggestionsState = MutableStateFlow<SuggestionsUiState?>(null)

    val suggestionsLoaded = MutableStateFlow(false)

    /** The comment being written, with its styles and mentions. */
    val comment = mutableStateOf(TextFieldValue(""))

    /** Empties the editor once its comment is sent. */
    fun resetComment() {
        comment.value = TextFieldValue("")
    }

    /** A comment was added: the mention box closes. */
    fun onCommentAdded() {
        suggestionsState.value = null
    }
}
