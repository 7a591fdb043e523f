/*
 * Declares the comments cache: insert, update, updateStatus and deleteAll suspend, while
 * getComment and deleteComment are plain calls, and getAllComments returns a paging source.
 */
package dao

import com.finance.commentsandhistory.model.CommentDetails
import com.zoho.finance.module.custommodule.details.commentrepo.CommentPagingSource

/** The comments cache: paged reads, single-comment reads and writes. */
interface BaseDao {
    suspend fun insert(commentDetails: CommentDetails)

    suspend fun update(commentDetails: CommentDetails)

    fun getAllComments(): CommentPagingSource

    fun getComment(commentId: String): CommentDetails?

    fun deleteComment(commentId: String)

    suspend fun updateStatus(commentId: String, status: String)

    suspend fun deleteAll()
}
