/*
 * Draws one full-width tappable row. Both a row tap and, in multi-select mode, a check box tap
 * call the same onClick, so the caller keeps the selection and passes it back as isSelected.
 */
package app.ui.composables2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.custommodules.model.FieldOption
import com.zoho.finance.core.ui.components.AppText

/** One option of a selection sheet: its label (bold when selected), with a check box when several may be chosen. */
@Composable
fun SimpleSelectableOptionItem(
    option: FieldOption,
    isSelected: Boolean,
    onClick: () -> Unit,
    isMultiSelect: Boolean = false,
    textColor: Color? = null,
) {
    // clickable comes before padding, so the vertical padding lies inside the tap area.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = dimensionResource(R.dimen.zf_core_10dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The check box's new value is ignored, and onClick alone decides the change.
        if (isMultiSelect) Checkbox(checked = isSelected, onCheckedChange = { onClick() })
        // weight(1f) lets the label fill the width left after the check box. A null textColor
        // falls back to core black, and an unselected label keeps its default weight.
        AppText(
            option.label,
            Modifier.weight(1f),
            color = textColor ?: colorResource(R.color.zf_core_black),
            fontWeight = if (isSelected) FontWeight.Bold else null,
        )
    }
}
