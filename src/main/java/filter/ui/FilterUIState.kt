package filter.ui

import com.zoho.finance.core.ui.components.filter.CoreFilterDisplayMode
import filteroption.FilterOption
import sortsheet.SortState

/** What the filter bar shows: its filters, the sort (none: no sort button), and how the filters are laid out. */
data class FilterUIState(
    val filters: List<CardContentData>,
    val sortState: SortState? = null,
    val displayMode: CoreFilterDisplayMode = CoreFilterDisplayMode.SINGLE_FILTER,
)

/** A filter of the bar: its chip's [label] (the picked option's), whether an option is picked, and the [options] its dialog offers. */
data class CardContentData(val label: String?, val isSelected: Boolean, val options: List<FilterOption>)

/** Which of a screen's filter or sort actions a change comes from (none: the filter bar's own). */
interface FilterActionIdentifier
