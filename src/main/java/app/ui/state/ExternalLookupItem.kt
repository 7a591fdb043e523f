package app.ui.state

/**
 * One column of a lookup's table (an external lookup's header): its id and name, the key of the
 * records' value it shows and its label, and whether it is the one searched by.
 */
data class ExternalLookupItem(
    val id: String? = null,
    val name: String? = null,
    val columnKey: String? = null,
    val headerLabel: String? = null,
    val isSelected: Boolean = false,
)
