package com.zoho.invoice.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import com.zoho.erp.manufacturing.R

/** Controls of the preference screens, for callers that name them on PreferenceSwitch. */
object PreferenceSwitch {

    /** A switch that shows a setting's state; the row around it handles the tap. */
    @Composable
    fun Toggle(modifier: Modifier = Modifier, checked: Boolean) = Switch(checked = checked, onCheckedChange = null, modifier = modifier)

    /** A switch that runs onClick when flipped, its track in checkedColor when on and its border in uncheckedColor when off. */
    @JvmStatic
    @JvmName("ToggleButton")
    @Composable
    fun ToggleButton(
        modifier: Modifier = Modifier,
        toggled: Boolean,
        onClick: () -> Unit,
        checkedColor: Color = colorResource(R.color.zb_action_button_bg),
        uncheckedColor: Color = colorResource(R.color.zb_primary_text),
    ) = Switch(
        checked = toggled, onCheckedChange = { onClick() }, modifier = modifier,
        colors = SwitchDefaults.colors(checkedTrackColor = checkedColor, uncheckedBorderColor = uncheckedColor),
    )

    /** A preference's action button. */
    @JvmStatic
    @JvmName("Button")
    @Composable
    fun Button(
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        label: String,
        fontSize: TextUnit? = null,
        contentColor: Color = colorResource(R.color.zb_primary_text),
        containerColor: Color = colorResource(R.color.zb_action_button_bg),
        labelColor: Color = contentColor,
        onClick: () -> Unit,
    ) = Button(
        onClick = onClick, modifier = modifier, enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
    ) {
        Text(text = label, color = labelColor, fontSize = fontSize ?: TextUnit.Unspecified, fontWeight = FontWeight.Medium)
    }

    /** The current value with its menu of items; choosing one reports its index. */
    @JvmStatic
    @JvmName("Dropdown")
    @Composable
    fun Dropdown(modifier: Modifier, value: String, expanded: Boolean, items: List<String>, selectedIndex: Int, onSelect: (Int) -> Unit) {
        Box(modifier = modifier) {
            Text(text = value)
            DropdownMenu(expanded = expanded, onDismissRequest = { onSelect(selectedIndex) }) {
                items.forEachIndexed { index, item ->
                    DropdownMenuItem(text = { Text(item, fontWeight = if (index == selectedIndex) FontWeight.SemiBold else null) }, onClick = { onSelect(index) })
                }
            }
        }
    }
}
