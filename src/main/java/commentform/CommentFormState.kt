package commentform

import com.finance.commentsandhistory.model.CommentDetails

/**
 * The comments and history sheet's form: the record it is about ([moduleName] is the entity the
 * comments go to, [entityId] the record), the sheet's title, the comment an action is taken on,
 * and what the sheet's confirm ([onSubmit], given the comment id and the record id) and action
 * buttons do.
 */
data class CommentFormState(
    @JvmField val entityId: String? = null,
    @JvmField val moduleName: String? = null,
    @JvmField val formTitle: String? = null,
    @JvmField val commentDetails: CommentDetails? = null,
    @JvmField val isEditMode: Boolean = false,
    @JvmField val onSubmit: ((String, String) -> Unit)? = null,
    @JvmField val onAction: (() -> Unit)? = null,
)
