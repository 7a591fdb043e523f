/*
 * Backs a comments screen for one module: it picks that module's CommentRepository from an
 * injected map, exposes the repository's paged comments cached in viewModelScope, and runs add,
 * delete and retry calls as coroutines in the same scope. Each call's result flow sets the loading
 * flag on start and clears it on completion, and every Result becomes a toast event on the shared
 * events flow. resetState clears both the loading flag and the last event.
 */
package com.finance.commentsandhistory.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.finance.commentsandhistory.model.CommentDetails
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import commentsrepository.CommentRepository

class CommentsAndHistoryViewModel @AssistedInject constructor(
    @Assisted module: String,
    private val zImplMap: Map<String, @JvmSuppressWildcards CommentRepository>,
) : ViewModel() {

    /**
     * Per-instance counter whose value is sent with each new comment, so the first add sends "0",
     * the next "1", and so on.
     */
    private var commentSequence = 0

    /**
     * Looked up once with the assisted module key; it is null when the map has no entry for that
     * key.
     */
    private val moduleRepository = zImplMap[module]

    /**
     * The `!!` throws during construction when the lookup found no repository. `cachedIn` keeps
     * loaded pages for the lifetime of viewModelScope, so collectors that re-subscribe share them
     * instead of reloading.
     */
    val pagedComments: Flow<PagingData<CommentDetails>> =
        moduleRepository!!.getCommentsPagingData().cachedIn(viewModelScope)

    /**
     * MutableSharedFlow to send UI events such as toast messages
     */
    private val _events = MutableSharedFlow<UiEvent?>(
        replay = 0, extraBufferCapacity = 2, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /** The UI events (toast messages) that the screen shows. */
    val events: SharedFlow<UiEvent?> = _events

    /**
     * MutableStateFlow to represent loading state
     */
    private val _loading = MutableStateFlow(false)

    /**
     * Adds a new comment.
     */
    fun addNewComments(message: String, entityId: String, entity: String, showInPortal: Boolean) {
        when {
            // An empty message never reaches the repository; the user only gets a toast.
            message.isEmpty() -> postMessage("Comment message cannot be empty.")
            moduleRepository == null -> postMessage("Unable to add comment. Please try again.")
            else -> {
                viewModelScope.launch {
                    // Post-increment sends the current counter value and then advances it, even if
                    // the call later fails.
                    moduleRepository.addComment(message, entity, entityId, (commentSequence++).toString(), showInPortal)
                        .onStart { _loading.value = true }
                        .onCompletion { _loading.value = false }
                        .collectLatest { result ->
                            if (result.isSuccess) {
                                postMessage("Comment added successfully.")
                            } else if (result.isFailure) {
                                postMessage("Failed to add comment. Please try again.")
                            }
                            // Follows each toast right away, so a slow collector can hold both
                            // events in the two extra buffer slots; a third emission before they
                            // are read drops the toast.
                            _events.tryEmit(UiEvent.Empty)

                        }
                }
            }
        }
    }

    /**
     * Deletes a comment.
     */
    fun deleteComment(commentId: String, transactionId: String, entity: String, deleteLocally: Boolean) {
        viewModelScope.launch {
            // Unlike adding, deleting emits no trailing Empty event after the toast.
            moduleRepository!!.deleteComment(entity, transactionId, commentId, deleteLocally)
                .onStart { _loading.value = true }
                .onCompletion { _loading.value = false }
                .collectLatest { result ->
                    if (result.isSuccess) {
                        postMessage("Comment deleted successfully.")
                    } else if (result.isFailure) {
                        postMessage("Failed to delete comment. Please try again.")
                    }
                }
        }
    }

    /**
     * Resets the state of the ViewModel by clearing UI events and hiding the progress bar.
     */
    fun resetState() {
        _loading.value = false
        // Null is the cleared-event value, which is why the events flow's type is nullable.
        viewModelScope.launch { _events.tryEmit(null) }
    }

    /**
     * Retries sending a comment.
     */
    fun retryComment(commentId: String, message: String, transactionId: String, entity: String, showInPortal: Boolean) {
            viewModelScope.launch {
                // The message argument is not passed to the repository; only the comment id,
                // entity, transaction id and portal flag are.
                moduleRepository!!.retryAddComment(commentId, entity, transactionId, showInPortal)
                    .onStart { _loading.value = true }
                    .onCompletion { _loading.value = false }
                    .collectLatest { result ->
                        if (result.isSuccess) {
                            postMessage("Comment added successfully.")
                        } else if (result.isFailure) {
                            postMessage("Failed to add comment. Please try again.")
                        }
                        _events.tryEmit(UiEvent.Empty)
                    }
            }
    }

    /**
     * Posts a message to be displayed in the UI.
     */
    private fun postMessage(message: String) {
        // `tryEmit` never suspends. With two extra buffer slots and `DROP_OLDEST`, a newer event
        // replaces the oldest one that has not been read yet once both slots are full.
        _events.tryEmit(UiEvent.ShowToast(message))
    }

    /**
     * Dagger supplies the repository map from the graph, while the caller's `source` becomes the
     * assisted `module` key.
     */
    @AssistedFactory
    interface Factory {
        fun create(source: String): CommentsAndHistoryViewModel
    }
}
