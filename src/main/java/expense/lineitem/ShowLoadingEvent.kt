package expense.lineitem

/** Shows (isLoading) or hides the line-item form's loader. */
data class ShowLoadingEvent(val isLoading: Boolean)
