/*
 * Turns a custom field definition into lookup parameters, deciding which list URL the picker loads
 * and which related entity and filter values go with it.
 */
package lookup

import com.zoho.finance.core.custommodules.util.CustomFieldDataType
import com.zoho.finance.core.custommodules.util.RenderingType
import customfields.CustomField
import kotlin.text.contains

fun CustomField.toLookupShowParams(): LookupShowParams {
    val relatedEntity = this.relatedEntity
    val autocompleteParams = this.autocompleteParams
    val isExternalLookup = this.dataType == CustomFieldDataType.EXTERNAL_LOOKUP.value
    val isFullPageList = this.renderingType == RenderingType.LIST.value
    val customShowUrl = this.customShowUrl ?: ""

    val isFullPageFormat = customShowUrl.contains("entitylist", ignoreCase = true)
    // Only non-external lookups can be full page: when the custom URL is blank, the field renders
    // as a list, or the URL already names entitylist. customShowUrl was defaulted to empty above,
    // so the blank test also catches a missing URL.
    val isFullPage = !isExternalLookup && (customShowUrl.isNullOrBlank() || isFullPageList || isFullPageFormat)

    // For example, a non-external field with no custom URL and relatedEntity "items" yields
    // entitylist?entity=items.
    val autoCompleteUrl =
        if (isExternalLookup) {
            "entitylist?lookup_field_id=${this.fieldId.orEmpty()}"
        } else if (customShowUrl.isNullOrBlank()) {
            "entitylist?entity=${relatedEntity.orEmpty()}"
        } else {
            customShowUrl
        }

    return LookupShowParams(
        autoCompleteUrl = autoCompleteUrl,
        relatedEntity = if (isFullPage || autocompleteParams != null) relatedEntity else null,
        customFieldId = autocompleteParams?.customFieldId(),
        searchEntity = this.searchEntity,
        customViewId = autocompleteParams?.customViewId(),
        filterBy = autocompleteParams?.filterBy(),
        isExternalLookup = isExternalLookup,
        hasAutocompleteParams = autocompleteParams != null
    )
}
