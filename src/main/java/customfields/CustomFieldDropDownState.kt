/*
 * Holds everything drawDropDown needs: label, options, current selection, validation error, and
 * the callbacks it invokes for selection and clicks, plus the optional colour-coding settings
 * (optionStyle, isColorCodeSupported).
 */
package customfields

import androidx.compose.runtime.Composable
import model.ChipEntry

data class CustomFieldDropDownState(
    val label: String,
    val options: List<ChipEntry>,
    val selectedOption: ChipEntry?,
    val onOptionSelected: (ChipEntry) -> Unit,
    val onDropdownClick: () -> Unit,
    val hasError: Boolean,
    val errorMessage: String?,
    val isMandatory: Boolean,
    val placeholder: String,
    val isEnabled: Boolean = true,
    val trailingLabelContent: (@Composable () -> Unit)? = null,
    val optionStyle: String?,
    val isColorCodeSupported: Boolean?
)
