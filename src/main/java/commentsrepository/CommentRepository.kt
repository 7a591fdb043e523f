/*
 * Declares a comment store's operations: a paged stream of CommentDetails for the list, plus add,
 * retry and delete calls, each returning a Flow of Resource through which callers follow the
 * outcome.
 */
package commentsrepository

import androidx.paging.PagingData
import com.finance.commentsandhistory.model.CommentDetails
import kotlinx.coroutines.flow.Flow
import resource.Resource

/** A record's comments: kept locally, sent to the server, retried or deleted. */
interface CommentRepository {
    fun getCommentsPagingData(): Flow<PagingData<CommentDetails>>

    fun addComment(comment: String, module: String, entityID: String, commentId: String, showRetry: Boolean): Flow<Resource<Any>>

    fun retryAddComment(commentId: String, module: String, entityID: String, isDelete: Boolean): Flow<Resource<Any>>

    fun deleteComment(module: String, entityID: String, commentId: String, deleteLoading: Boolean): Flow<Resource<Any>>
}
