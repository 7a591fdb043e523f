/*
 * Draws a dropdown custom field from a CustomFieldDropDownState, showing the selected option's
 * label in a text field. When colour coding is supported and the style resolves to BULLET or
 * BACKGROUND with a known colour for the selected option, a decorated view of that option is
 * passed as optionContent; otherwise only the plain label text is shown. A tap hides the keyboard,
 * clears focus and then calls onDropdownClick, while the option list is rendered by
 * DropdownContent from the state's options. This function changes no state itself and reports
 * every change through the state's callbacks.
 */
package customfields

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.custommodules.util.OptionColors
import com.zoho.finance.core.custommodules.util.OptionStyle
import com.zoho.finance.core.ui.components.AppText
import com.zoho.finance.core.ui.components.VerticalSpacer

@Composable
fun drawDropDown(
    state: CustomFieldDropDownState
) {
    val currentOption = state.selectedOption
    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
    val focusManager: FocusManager? = LocalFocusManager.current
    // isColorCodeSupported is nullable, and only an explicit true enables styling; null and false
    // both leave optionStyle null.
    val optionStyle = if (state.isColorCodeSupported == true) OptionStyle.fromValue(state.optionStyle) else null
    // Keyed on the colour key, so the lookup reruns only when that key changes; picking another
    // option with the same key reuses the cached colour.
    val color = remember(currentOption?.colorKey()) {
        OptionColors.colorFor(currentOption?.colorKey())
    }

    // Falls to null when no option is selected, no colour is found or the style is neither BULLET
    // nor BACKGROUND, leaving just the label text.
    val optionRow: (@Composable () -> Unit)? = when {
        optionStyle == OptionStyle.BULLET && currentOption != null && color != null -> {
            {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Rounded square swatch filled with the option's colour, drawn ahead of the
                    // label.
                    Box(
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.zf_size_16dp))
                            .clip(RoundedCornerShape(dimensionResource(R.dimen.zf_core_5dp)))
                            .background(color)
                    )
                    VerticalSpacer(R.dimen.zf_core_5dp, 0)
                    // A null label renders as empty text.
                    AppText.drawText(currentOption.label() ?: "")
                }
            }
        }
        optionStyle == OptionStyle.BACKGROUND && currentOption != null && color != null -> {
            { drawOptionLabel(color, currentOption) }
        }
        else -> null
    }

    // The field text falls back to an empty string when nothing is selected, so the placeholder
    // can show.
    AppText.drawTextField(
        state.label,
        state.isMandatory,
        currentOption?.label() ?: "",
        state.placeholder,
        onClick = {
            keyboardController?.hide()
            focusManager?.clearFocus()
            state.onDropdownClick.invoke()
        },
        content = {
            DropdownContent(
                options = state.options,
                selectedOption = state.selectedOption,
                isExpanded = state.isEnabled,
                onOptionSelected = state.onOptionSelected,
            )
        },
        trailingContent = state.trailingLabelContent,
        errorMessage = state.errorMessage.takeIf {
            // The error text is passed only while hasError is true.
            state.hasError
        },
        shape = RoundedCornerShape(dimensionResource(R.dimen.zf_core_10dp)),
        optionContent = optionRow,
        contentPadding = PaddingValues(
            dimensionResource(R.dimen.zf_core_3dp),
            dimensionResource(R.dimen.zf_core_12dp),
            dimensionResource(R.dimen.zf_core_12dp),
            dimensionResource(R.dimen.zf_core_12dp)
        )
    )
}
