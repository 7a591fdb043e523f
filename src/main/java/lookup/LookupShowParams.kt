/*
 * Holds what a lookup picker needs to open: the list URL, the related entity and the filter
 * values.
 */
package lookup

data class LookupShowParams(
    val autoCompleteUrl: String,
    val isExternalLookup: Boolean,
    val relatedEntity: String?,
    val customFieldId: String?,
    val searchEntity: String?,
    val customViewId: String?,
    val filterBy: String?,
    val hasAutocompleteParams: Boolean
)
