package sortsheet

/** The filter bar's sort: the [options] it offers and the one applied, [sortOption]. */
data class SortState(val options: List<SortOption>, val sortOption: SortOption)
