package fieldviews

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R
import customfields.CustomField2

/** A field's label and value (a date in the organisation's format; "-" when blank): a tap hands the field on, a long press the value as shown to copy. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CustomFieldItem(field: CustomField2, onClick: (CustomField2) -> Unit, onCopy: (String) -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .combinedClickable(onLongClick = { field.displayValue()?.let(onCopy) }, onClick = { onClick(field) })
    ) {
        Text(field.label.orEmpty(), color = colorResource(R.color.zf_core_label_text_color))
        Text(field.displayValue()?.ifBlank { null } ?: "-")
    }
}

/** A table field's title, as a field row of its own. */
@Composable
fun CustomFieldTableHeader(field: CustomField2, onClick: (CustomField2) -> Unit, onCopy: (String) -> Unit) {
    Column(Modifier.padding(dimensionResource(R.dimen.zf_core_15dp))) {
        CustomFieldItem(CustomField2(field.apiName, field.label, field.dataType, field.value), onClick, onCopy)
    }
}

/** A table field's rows, one line each with its columns' values. */
@Composable
fun CustomFieldTable(rows: List<List<CustomField2>>?) {
    rows.orEmpty().forEach { row ->
        HorizontalDivider()
        Row(Modifier.padding(dimensionResource(R.dimen.zf_core_15dp))) {
            row.forEach { cell -> Text(cell.displayValue().orEmpty(), Modifier.width(dimensionResource(R.dimen.zf_core_130dp))) }
        }
    }
}
