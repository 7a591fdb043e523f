package com.finance.commentsandhistory.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A comment or history entry of a record, as the server sends it and as comment_details keeps it.
 * The last four columns are local: a comment not yet sent shows a retry option, and one being
 * deleted shows progress.
 */
@Entity(tableName = "comment_details")
data class CommentDetails(
    @PrimaryKey var comment_id: String = "",
    var comments: String? = null,
    var description: String? = null,
    var htmlFormatComment: String? = null,
    var commented_by_id: String? = null,
    var commented_by_zuid: String? = null,
    var commented_by: String? = null,
    var date_formatted: String? = null,
    var photo_url: String? = null,
    var entity_id: String? = null,
    var type: String? = null,
    var line_item_id: String? = null,
    var comment_type: String? = null,
    var operation_type: String? = null,
    var transaction_type: String? = null,
    var showRetryOption: Boolean = false,
    var loadingWhileDeleteingComments: Boolean = false,
    var approval_status: String? = null,
    var previous_status: String? = null,
)
