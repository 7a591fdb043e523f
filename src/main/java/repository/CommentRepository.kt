package repository

import androidx.paging.PagingData
import com.finance.commentsandhistory.model.CommentDetails
import kotlinx.coroutines.flow.Flow

/**
 * The comments of one module's records, as the comments and history screen uses them: a paged
 * list, and adding, removing and resending a comment, each answered with the request's result.
 */
interface CommentRepository {
    fun pagedComments(): Flow<PagingData<CommentDetails>>

    fun addComment(message: String, entity: String, entityId: String, commentSequence: String, showInPortal: Boolean): Flow<Result<Any>>

    fun removeComment(entity: String, entityId: String, commentId: String, deleteLocally: Boolean): Flow<Result<Any>>

    fun retryComment(commentId: String, entity: String, entityId: String, showInPortal: Boolean): Flow<Result<Any>>
}
