/*
 * Java-callable picker pieces in three objects: a tappable field with a clear button, a segmented
 * single-choice row and a rounded dropdown trigger. None holds state; each draws the values passed
 * in and reports taps through callbacks, so the caller keeps the value, index or menu state and
 * recomposes with new ones.
 */
package com.zoho.invoice.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.zoho.erp.manufacturing.R

/** Picker fields, for the Java callers that name them on InputFieldComponents, ListComponents and DropDownMenuContainer. */
object InputFieldComponents {

    /** A field that opens a chooser when tapped (primary) and clears its value with the trailing icon (secondary). */
    @JvmStatic
    @JvmName("DualCallbackField")
    @Composable
    fun DualCallbackField(enabled: Boolean, placeHolder: String, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) {
        // The whole row is the primary target; with enabled false, neither the row nor the clear
        // icon reacts.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onPrimaryClick).padding(dimensionResource(R.dimen.zb_dimen_10dp)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the text the leftover width, so the clear icon stays at the end.
            Text(placeHolder, modifier = Modifier.weight(1f), color = colorResource(R.color.zb_secondary_text))
            // The IconButton consumes its own tap, so clearing does not also run onPrimaryClick.
            IconButton(onClick = onSecondaryClick, enabled = enabled) { Icon(Icons.Filled.Clear, contentDescription = null) }
        }
    }
}

object ListComponents {

    /** One choice among items as a row of segments with rounded ends; choosing one reports its index. */
    @JvmStatic
    @JvmName("ListSelector")
    @Composable
    fun ListSelector(modifier: Modifier, selectedIndex: Int, items: List<String>, enabled: Boolean, cornerRadius: Dp, onItemSelected: (Int) -> Unit) {
        // Selection is not stored: the segment whose index equals selectedIndex shows as selected,
        // so an out-of-range index such as -1 shows none until the caller passes a new one.
        SingleChoiceSegmentedButtonRow(modifier = modifier) {
            // itemShape rounds only the outer ends: with 3 items, index 0 gets the rounded start,
            // index 2 the rounded end and index 1 square corners.
            items.forEachIndexed { index, item ->
                SegmentedButton(
                    selected = index == selectedIndex,
                    onClick = { onItemSelected(index) },
                    shape = SegmentedButtonDefaults.itemShape(index, items.size, RoundedCornerShape(cornerRadius)),
                    enabled = enabled,
                ) { Text(item) }
            }
        }
    }
}

object DropDownMenuContainer {

    /** A label in a bordered box with an optional trailing icon; a tap opens the caller's menu. */
    @JvmStatic
    @JvmName("DropDownMenu")
    @Composable
    fun DropDownMenu(
        outerModifier: Modifier = Modifier,
        innerModifier: Modifier = Modifier,
        color: Color = colorResource(R.color.zb_primary_text),
        label: String,
        @DrawableRes iconResId: Int? = null,
        onClick: () -> Unit,
    ) {
        // Clipping before clickable keeps the ripple inside the rounded corners; outerModifier
        // comes first, so the caller's size and placement apply to the clipped box.
        Box(modifier = outerModifier.clip(RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_10dp))).clickable(onClick = onClick)) {
            Row(modifier = innerModifier.padding(dimensionResource(R.dimen.zb_dimen_10dp)), verticalAlignment = Alignment.CenterVertically) {
                // Weight with fill = false lets a long label shrink to leave room for the icon
                // while a short one keeps its own width, so the icon sits right after it.
                Text(label, color = color, modifier = Modifier.weight(1f, fill = false))
                // The icon takes the label's colour, so one color argument tints both.
                if (iconResId != null) Icon(painterResource(iconResId), contentDescription = null, tint = color)
            }
        }
    }
}
