package fields

/** One column of a lookup's table header: its label. */
data class TableHeaderItem(val label: String?)
