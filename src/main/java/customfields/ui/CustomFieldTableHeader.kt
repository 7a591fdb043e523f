/*
 * Draws the header row of a custom-field table: a rounded, tinted Row with one single-line label
 * for each TableHeaderItem, in list order. Each column gets a fixed width, so the header lines up
 * with body rows only if those rows use the same widths. A null or empty list draws nothing.
 */
package customfields.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.VerticalSpacer
import com.zoho.finance.core.ui.components.MessageText
import fields.TableHeaderItem

class CustomFieldTableHeader {

    companion object {
        @Composable
        fun showHeader(fieldList: List<TableHeaderItem>?) {
            // A null list returns before the Row is built, so no empty tinted strip appears.
            val customField = fieldList ?: return
            if (customField.isEmpty()) return
            // Read once so the loop can tell which item is the final column.
            val lastIndex = customField.lastIndex
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.zf_core_6dp)))
                    .background(colorResource(R.color.zf_core_more_tertiary_bg_color))
                    .padding(vertical = dimensionResource(R.dimen.zf_core_8dp)),

                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_core_16dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                customField.forEachIndexed { index, items ->
                    // The last column is narrower than the others
                    val widthDp = if (index == lastIndex) {
                        dimensionResource(R.dimen.zf_core_100dp)
                    } else {
                        dimensionResource(R.dimen.zf_core_130dp)
                    }
                    MessageText(
                        text = items.label ?: "",
                        modifier = Modifier
                            .width(width = widthDp)
                            .padding(horizontal = dimensionResource(R.dimen.zf_core_12dp)),
                        textAlign = TextAlign.Start,
                        color = colorResource(R.color.zf_core_edit_label_color),
                        maxLines = 1
                    )
                }
                // This comes after the last label, so spacedBy also puts a 16dp gap in front of
                // it.
                VerticalSpacer(R.dimen.zf_core_16dp)
            }
        }
    }
}
