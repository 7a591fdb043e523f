/*
 * Holds one comment's display fields, with commentId the only required text, plus two boolean
 * flags for retry and deletion loading.
 */
package comments

data class CommentDetailsState(
    val commentId: String,
    val commented_by: String?,
    val commentedById:String?,
    val date_formatted: String?,
    val comments: String?,
    val htmlFormatComment: String?,
    val description: String?,
    val commentType: String?,
    val entityId:String?,
    val transactionType:String?,
    val showRetryOption: Boolean,
    val loadingWhileDeleteingComments: Boolean

)
