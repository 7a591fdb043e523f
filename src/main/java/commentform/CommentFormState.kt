package commentform

import com.finance.commentsandhistory.model.CommentDetails

/** A comment being written: the comment when it is edited, the record it is on and the record's module. */
class CommentFormState(
    @JvmField val commentDetails: CommentDetails? = null,
    @JvmField val entityId: String? = null,
    @JvmField val isEditMode: Boolean = false,
    @JvmField val moduleName: String? = null,
)
