package fieldselection

import com.zoho.finance.core.custommodules.model.FieldOption
import com.zoho.finance.core.custommodules.model.FieldSelectionType

/**
 * The option sheet of the custom module form: which field ([fieldApiName], [title]) it shows, its
 * options, what is selected and searched, and whether the form waits on the server ([isLoading]).
 */
data class CustomFieldState(
    val isVisible: Boolean = false,
    val fieldApiName: String? = null,
    val title: String? = null,
    val type: FieldSelectionType = FieldSelectionType.DROPDOWN,
    val options: List<FieldOption> = emptyList(),
    val selectedValue: String? = null,
    val selectedValues: Set<String> = emptySet(),
    val searchHint: String? = null,
    val isSearchEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val styleKey: String? = null,
    val showStyle: Boolean? = null,
    /** The text of a lookup sheet's search field. */
    val placeholder: String = "",
) {
    val selectionType: FieldSelectionType get() = type

    /** The records a lookup sheet picks among, as its title names them (the field's label). */
    val entityName: String? get() = title
    val selectedName: String? get() = title
    val fallbackTitle: String? get() = fieldApiName
    val searchQuery: String? get() = searchHint
}
