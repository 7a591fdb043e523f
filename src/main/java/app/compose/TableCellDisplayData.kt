/*
 * Holds a cell's formatted value text together with its optional custom field data type.
 */
package app.compose

import com.zoho.finance.core.custommodules.util.CustomFieldDataType

data class TableCellDisplayData(
    val valueFormatted: String,
    val fieldDataTypeFormatted: CustomFieldDataType?,
)
