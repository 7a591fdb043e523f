/*
 * Renders a bottom sheet for picking one or several values of a field, driven entirely by a
 * CustomFieldState and reporting every user action back as a FieldSelectionEvent.
 * FieldSelectionBottomSheet composes nothing unless the state is visible; otherwise it hosts
 * FieldSelectionContent. That content stacks a search field, then a spinner, an empty message or
 * the option list, and for multi-select a Done button. OptionsListContent picks a row style per
 * option from the field type and the resolved OptionStyle. No selection is held locally: taps are
 * only forwarded, so a row looks selected only once the caller passes back an updated state.
 */
package app.ui.composables2

import android.util.TypedValue
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.custommodules.model.FieldOption
import com.zoho.finance.core.custommodules.model.FieldSelectionType
import com.zoho.finance.core.custommodules.util.OptionStyle
import com.zoho.finance.core.ui.components.AppBottomSheet
import com.zoho.finance.core.ui.components.AppButton
import com.zoho.finance.core.ui.components.AppIcon
import com.zoho.finance.core.ui.components.AppText
import com.zoho.finance.core.ui.components.SearchField
import com.zoho.finance.core.ui.components.VerticalSpacer
import com.zoho.finance.core.ui.components.fontDimensionResource
import fieldselection.CustomFieldState
import fieldselection.FieldSelectionEvent

/**
 * Draws one single-select option as a full-width rounded row. A selected row gets a border in the
 * theme's action colour, the selected background and a trailing tick. A non-null colour puts the
 * label in a white-text chip of that colour; a null colour shows a plain black label.
 */
@Composable
fun ColoredBackgroundOptionItem(option: FieldOption, selected: Boolean, color: Color?, onClick: (FieldOption) -> Unit) {
    val context = LocalContext.current
    val shape = RoundedCornerShape(dimensionResource(R.dimen.zf_core_8dp))
    // Order matters here: clip comes before clickable and background, so the ripple and the fill
    // follow the rounded shape. Padding comes last, so it insets only the row's content.
    val modifier = Modifier.fillMaxWidth()
        .then(
            if (selected) {
                val borderWidth = dimensionResource(R.dimen.zf_core_1_5dp)
                val tempValue = TypedValue()
                // With resolveRefs set to true, the resourceId points at the colour resource the
                // theme attribute finally refers to, which colorResource can then load.
                context.theme.resolveAttribute(R.attr.actionButtonColor,
                    tempValue /*value*/,
                    true /*resolveRefs*/
                )
                Modifier.border(borderWidth, colorResource(tempValue.resourceId), shape)
            } else Modifier
        )
        .clip(shape).clickable { onClick(option) }
        .background(colorResource(if (selected) R.color.zf_core_selected_item_bg else R.color.zf_core_white))
        .padding(horizontal = dimensionResource(R.dimen.zf_core_8dp), vertical = dimensionResource(R.dimen.zf_core_10dp))

    Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        if (color != null) {
            Box(
                modifier = Modifier.clip(RoundedCornerShape(dimensionResource(R.dimen.zf_core_8dp))).background(color).padding(horizontal = dimensionResource(R.dimen.zf_core_8dp), vertical = dimensionResource(R.dimen.zf_core_6dp)),
                contentAlignment = Alignment.Center
            ) {
                com.zoho.finance.core.ui.components.AppText(option.label, color = colorResource(R.color.zf_core_white))
            }
        } else {
            // Weight 1 stretches the label so the tick sits at the far end. In the chip branch,
            // SpaceBetween does this instead.
            AppText(
                text = option.label,
                modifier = Modifier.weight(1f),
                color = colorResource(R.color.zf_core_black)
            )
        }

        if (selected) {
            AppIcon(
                drawableRes = R.drawable.ic_zf_filter_tick_rounded_blue_bg,
                modifier = Modifier.size(dimensionResource(R.dimen.zf_size_20dp)),
                contentDescription = stringResource(R.string.zf_core_selected)
            )
        }
    }
}

@Composable
fun FieldSelectionBottomSheet(selectionState: CustomFieldState, onFieldSelectionEvent: (FieldSelectionEvent) -> Unit) {
    // Returning early keeps the sheet out of composition entirely. Dismissal only emits Dismiss,
    // so the caller must clear isVisible for the sheet to close.
    if (!selectionState.isVisible) return
    // A missing title becomes an empty string, and dismissing the sheet is turned into the Dismiss
    // event.
    AppBottomSheet(
        null,
        selectionState.title.orEmpty(),
        false,
        { onFieldSelectionEvent(FieldSelectionEvent.Dismiss) },
        false,
        colorResource(R.color.zf_core_white),
        null
    ) {
        // Each callback wraps its raw value in the matching event, so FieldSelectionContent never
        // builds FieldSelectionEvent values itself.
        FieldSelectionContent(
            state = selectionState,
            onSearchChange = { onFieldSelectionEvent(FieldSelectionEvent.OnSearchChange(it)) },
            onOptionSelected = { onFieldSelectionEvent(FieldSelectionEvent.OnOptionSelected(it)) },
            onDoneClick = { onFieldSelectionEvent(FieldSelectionEvent.OnDoneClick) }
        )
    }
}

@Composable
fun FieldSelectionContent(state: CustomFieldState, onSearchChange: (String) -> Unit, onOptionSelected: (FieldOption) -> Unit,  onDoneClick: () -> Unit) {
    val isMultiSelect = state.type == FieldSelectionType.MULTISELECT
    val options = state.options
    val isLoading = state.isLoading

    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The search field is always shown; isSearchEnabled only decides showSpacer. A null
        // searchHint falls back to the generic search string.
        SearchField(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.zf_size_12dp), vertical = dimensionResource(R.dimen.zf_size_3dp)),
            searchHint = state.searchHint ?: stringResource(R.string.zf_core_search),
            showSpacer = state.isSearchEnabled,
            onSearchChange = onSearchChange,
            verticalPadding = PaddingValues(dimensionResource(R.dimen.zf_size_10dp))
        )

        // Loading is checked first, so a spinner replaces the list even when options from an
        // earlier load are still present.
        when {
            isLoading -> LoadingContent()
            options.isEmpty() -> NoResultsFoundLayout()
            else -> OptionsListContent(options, state.type, state.selectedValue, state.selectedValues, state.styleKey, state.showStyle, onOptionSelected)
        }

        // These conditions mirror the list branch above, so Done appears only for multi-select
        // while options are actually displayed.
        if (isMultiSelect && !isLoading && options.isNotEmpty()) {
            val tempValue = TypedValue()
            val context = LocalContext.current
            // The two padding calls add up. The top edge gets both the vertical amount and the
            // extra top amount, while the bottom gets only the vertical one.
            val modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.zf_size_15dp), vertical = dimensionResource(R.dimen.zf_size_10dp))
                .padding(top = dimensionResource(R.dimen.zf_size_10dp))
            context.theme.resolveAttribute(R.attr.actionButtonColor,
                tempValue /*value*/,
                true /*resolveRefs*/
            )

            AppButton(text = stringResource(R.string.zf_core_done), onClick = onDoneClick, modifier = modifier, backgroundColor = colorResource(tempValue.resourceId), contentColor = colorResource(R.color.zf_core_white), contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.zf_core_3dp), vertical = dimensionResource(R.dimen.zf_core_15dp)))
        }
        VerticalSpacer(R.dimen.zf_size_10dp)
    }

}

/**
 * All three bodies use the same 250dp minimum height, so the sheet keeps a steady height when it
 * switches between loading, empty and list.
 */
@Composable
fun LoadingContent() {
    Box(
        modifier = Modifier.fillMaxWidth()
            .heightIn(min = dimensionResource(R.dimen.zf_core_250dp)),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(modifier = Modifier.size(dimensionResource(R.dimen.zf_size_40dp)), color = colorResource(R.color.zf_core_primary_text))
    }
}

/**
 * Shown when loading has finished with an empty option list, for example when a search matches
 * nothing.
 */
@Composable
fun NoResultsFoundLayout() {
    Column(
        modifier = Modifier.fillMaxWidth()
            .heightIn(min = dimensionResource(R.dimen.zf_core_250dp))
            .padding(dimensionResource(R.dimen.zf_size_18dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppText(
            text = stringResource(R.string.zf_core_no_results_found),
            fontSize = MaterialTheme.typography.bodyMedium.fontSize,
            color = colorResource(R.color.zf_grey_60),
            lineHeight = fontDimensionResource(R.dimen.zf_core_text_1sp),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Lists the options and marks the selected ones by id: membership in selectedValues for
 * multi-select, equality with selectedValue otherwise.
 */
@Composable
fun OptionsListContent(list: List<FieldOption>, type: FieldSelectionType, selectedValue: String?, selectedValues: Set<String>, styleKey: String?, showStyle: Boolean?,  onOptionClick: (FieldOption) -> Unit) {
    // More vertical room when one of the options is already selected
    val paddingValues = if (type == FieldSelectionType.MULTISELECT) {
        // The check runs only against the options passed in. For example, if the selected id was
        // filtered out by a search, the smaller 6dp padding is used.
        if(list.any { it.id in selectedValues }) dimensionResource(R.dimen.zf_size_15dp) else dimensionResource(R.dimen.zf_size_6dp)
    } else {
        if(list.any { it.id == selectedValue }) dimensionResource(R.dimen.zf_size_15dp) else dimensionResource(R.dimen.zf_size_6dp)
    }
    // A style is looked up only when showStyle is exactly true; null or false gives plain black
    // rows. Multi-select ignores the style.
    val optionStyle = if(showStyle == true) OptionStyle.fromKey(styleKey) else null
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.zf_size_5dp))
        .heightIn(min = dimensionResource(R.dimen.zf_core_250dp)), contentAlignment = Alignment.TopStart) {
        LazyColumn(
            Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.zf_size_10dp),vertical = paddingValues),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // No item key is given, so rows are tracked by position as the filtered list changes.
            items(list) { option ->
                when (type) {
                    FieldSelectionType.MULTISELECT -> {
                        val isSelected = option.id in selectedValues
                        // Multi-select rows always use the simple item with isMultiSelect set,
                        // whatever the style key says.
                        SimpleSelectableOptionItem(option = option, isSelected = isSelected, onClick = { onOptionClick(option) }, isMultiSelect = true)
                    }
                    else -> {
                        val isSelected = option.id == selectedValue
                        when (optionStyle) {
                            OptionStyle.BACKGROUND -> {
                                // The option's background colour is resolved here. If the result
                                // is null, ColoredBackgroundOptionItem falls back to a plain black
                                // label.
                                ColoredBackgroundOptionItem(option, isSelected, com.zoho.finance.core.custommodules.util.getOptionColor(option.backgroundColor), onOptionClick)
                            }
                            OptionStyle.BULLET -> {
                                // In the bullet style, the option's own text colour is resolved
                                // and passed to the simple item.
                                SimpleSelectableOptionItem(option = option, isSelected = isSelected, onClick = {onOptionClick(option)}, textColor = com.zoho.finance.core.custommodules.util.getOptionColor(option.textColor))
                            }
                            else -> {
                                // Fallback for an unknown style or disabled styling: the simple
                                // item with black text.
                                SimpleSelectableOptionItem(option = option, isSelected = isSelected, onClick = {onOptionClick(option)}, textColor = Color.Black)
                            }
                        }
                    }
                }
            }
        }
    }
}
