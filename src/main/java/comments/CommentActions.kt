package comments

/**
 * What a comment list hands its rows: [onEntityClick] opens the transaction a comment belongs to
 * (its id and transaction type); null when the list opens none.
 */
class CommentActions(val onEntityClick: ((String, String) -> Unit)? = null)
