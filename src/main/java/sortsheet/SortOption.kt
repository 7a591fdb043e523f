package sortsheet

/**
 * One choice of the sort sheet: what it sorts by ([id], sent as the sort column), its [label], and
 * the order it is first picked in ("A" ascending or "D" descending; none means ascending).
 */
data class SortOption(val id: String, val label: String, val order: String? = null)
