/*
 * Shows selected options as chips in a tappable field. Both composables stack a label, a field
 * whose chips wrap onto new lines, and an optional error. A tap on a chip is handled by that chip
 * and passes its option to onOptionClick. A tap anywhere else in the field calls onClick.
 * MultiSelect adds a mandatory star, a placeholder for an empty list and a trailing icon, while
 * ChipGroup shows only the chips.
 */
@file:JvmName("MultiSelectComposables")

package com.zoho.finance.core.ui.components

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.InputChip
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import com.zoho.erp.manufacturing.R

/**
 * A labelled group of chips, one per option, in a field of the given shape; tapping the field
 * runs onClick, tapping a chip hands its option to onOptionClick, and an error shows below.
 */
@OptIn(ExperimentalLayoutApi::class)
@JvmName("chipGroup")
@Composable
fun ChipGroup(
    modifier: Modifier?,
    label: String,
    options: ArrayList<SelectableChipItem>,
    shape: Shape,
    backgroundColor: Color,
    onClick: () -> Unit,
    onOptionClick: (SelectableChipItem) -> Unit,
    errorMessage: String?,
    contentPadding: PaddingValues,
    textStyle: TextStyle?,
) {
    // A null modifier falls back to Modifier. fillMaxWidth is added after the caller's modifier,
    // so the column always spans the width it is given.
    Column(modifier = (modifier ?: Modifier).fillMaxWidth()) {
        // A null textStyle falls back to the surrounding LocalTextStyle.
        Text(text = label, style = textStyle ?: LocalTextStyle.current)
        // The padding is applied after clickable, so taps on the padded margin around the chips
        // also call onClick.
        FlowRow(
            modifier = Modifier.fillMaxWidth().background(backgroundColor, shape).clickable(onClick = onClick).padding(contentPadding)
        ) {
            // Every chip is drawn as selected and labelled with the option's name. An empty list
            // leaves the field blank, with no placeholder.
            options.forEach { option ->
                InputChip(selected = true, onClick = { onOptionClick(option) }, label = { Text(option.name) })
            }
        }
        // The error line appears only when errorMessage is not null; an empty string still adds an
        // empty Text.
        if (errorMessage != null) Text(text = errorMessage, color = colorResource(R.color.zf_core_negative_actions_red))
    }
}

/**
 * A multi-select field: its label (starred when mandatory), the chosen options as chips or the
 * placeholder when none is chosen, and a trailing icon; see [ChipGroup] for the taps.
 */
@OptIn(ExperimentalLayoutApi::class)
@JvmName("multiSelect")
@Composable
fun MultiSelect(
    modifier: Modifier?,
    label: String,
    isMandatory: Boolean,
    placeholder: String,
    options: ArrayList<SelectableChipItem>,
    shape: Shape,
    onClick: () -> Unit,
    onOptionClick: (SelectableChipItem) -> Unit,
    errorMessage: String?,
    contentPadding: PaddingValues,
    backgroundColor: Color,
    textStyle: TextStyle?,
    trailingIcon: (@Composable () -> Unit)?,
) {
    Column(modifier = (modifier ?: Modifier).fillMaxWidth()) {
        // A mandatory label gets a trailing star, so "Color" becomes "Color*".
        Text(text = if (isMandatory) "$label*" else label, style = textStyle ?: LocalTextStyle.current)
        // A tap anywhere on this row that misses a chip, including on the trailing icon's area,
        // calls onClick.
        Row(
            modifier = Modifier.fillMaxWidth().background(backgroundColor, shape).clickable(onClick = onClick).padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the chips take the width left after the trailing icon is measured,
            // which keeps the icon at the end of the row.
            FlowRow(modifier = Modifier.weight(1f)) {
                // The placeholder appears only while no option is chosen, and its secondary colour
                // sets it apart from real values.
                if (options.isEmpty()) Text(text = placeholder, color = colorResource(R.color.zf_core_secondary_text))
                options.forEach { option ->
                    InputChip(selected = true, onClick = { onOptionClick(option) }, label = { Text(option.name) })
                }
            }
            trailingIcon?.invoke()
        }
        // As in ChipGroup, an error appears whenever errorMessage is not null.
        if (errorMessage != null) Text(text = errorMessage, color = colorResource(R.color.zf_core_negative_actions_red))
    }
}
