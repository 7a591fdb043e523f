package cmfieldui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import cmfield.CMFieldDetail
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.custommodules.model.FieldValue
import com.zoho.finance.module.custommodule.creation.ui.shownDate
import com.zoho.finance.module.custommodule.creation.ui.shownValue

/**
 * The rows of a table field in the custom module form, each its columns' values: a tap edits a row
 * ([onAddLineItemClick] with its index), Copy and Delete act on it; Add Row adds one at the end.
 */
@Composable
fun CMTableLineItems(
    field: CMFieldDetail,
    lineItemsList: List<Map<String, FieldValue>>,
    onCancelClick: (Int) -> Unit,
    onAddLineItemClick: (Int) -> Unit,
    onDeleteLineItemClick: (Int) -> Unit,
    onCopyLineItemClick: (Int) -> Unit,
    onCountryClick: (Int, Int) -> Unit,
) {
    val padding = dimensionResource(R.dimen.zf_size_15dp)
    val context = LocalContext.current
    Text(field.label.orEmpty(), Modifier.padding(padding))
    lineItemsList.forEachIndexed { index, row ->
        Row(Modifier.fillMaxWidth().clickable { onAddLineItemClick(index) }.padding(horizontal = padding)) {
            Column(Modifier.weight(1f)) {
                field.table_fields.orEmpty().forEach { column ->
                    val value = row[column.api_name]
                    // A stored date, and a stored date and time's day ("yyyy-MM-dd HH:mm"), in the organisation's format, as the form's fields show them.
                    Text("${column.label}: ${if (column.data_type in listOf("date", "date_time") && value is FieldValue.TextValue) value.value.replaceBefore(' ', shownDate(context, value.value.substringBefore(' ')), shownDate(context, value.value)) else shownValue(value)}")
                }
            }
            TextButton(onClick = { onCopyLineItemClick(index) }) { Text(stringResource(R.string.zb_cm_copy)) }
            TextButton(onClick = { onDeleteLineItemClick(index) }) { Text(stringResource(R.string.zohoinvoice_android_common_delete)) }
        }
    }
    TextButton(onClick = { onAddLineItemClick(lineItemsList.size) }) { Text(stringResource(R.string.zb_cm_add_row)) }
}
