/*
 * Shows the general-preference screen for choosing a rounding increment, plus a summary row that
 * opens it. ConfigureRoundingIncrementScreen reads the applied increment and the option list from
 * GeneralPreferenceViewModel. It copies the applied increment into a local draft that the picker
 * sheet and the hint block work from. The model only changes when Apply calls
 * applyRoundingIncrement. RoundingIncrementBottomSheet holds no state of its own: the caller
 * passes the current value and receives taps through onItemSelected and onDismiss.
 * ConfigureRoundingIncrementSection and RoundingExampleRow are standalone pieces driven only by
 * their parameters.
 */
package com.zoho.modules.settings.preference.general.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.ActionButton
import com.zoho.invoice.compose.components.AppLabel
import com.zoho.invoice.compose.components.AppText
import com.zoho.invoice.compose.components.ContentBlock
import com.zoho.invoice.compose.components.CustomBottomSheet
import com.zoho.invoice.compose.components.AppIcon
import com.zoho.invoice.compose.components.Spacer
import com.zoho.modules.settings.preference.general.viewmodel.GeneralPreferenceViewModel
import theme.getActionButtonColor
import dimensions.spResource

@Composable
fun ConfigureRoundingIncrementScreen(
    values: PaddingValues, model: GeneralPreferenceViewModel
) {
    // The applied value is collected only while the lifecycle is at least STARTED. It is turned
    // into a Double so it can be compared by equality with the List<Double> options in the sheet.
    val appliedIncrement = model.roundingIncrement.collectAsStateWithLifecycle().value.toDouble()

    // Draft increment. remember has no key, so the draft is seeded from the applied value only on
    // first composition. If the model's value changes later while this screen stays composed, the
    // draft is not reset. Sheet picks write here, and Apply sends it to the model.
    val roundingIncrement = remember { mutableStateOf(appliedIncrement) }

    // Sheet visibility. The increment row sets it to true, and both dismissing the sheet and
    // picking an option set it back to false.
    val showSheet = remember { mutableStateOf(false) }

    // Options for the sheet, collected the same lifecycle-aware way. The sheet uses each value as
    // a list key, so the list must not hold the same Double twice.
    val roundingOptions = model.roundingIncrementList.collectAsStateWithLifecycle().value

    // Needed to turn the scaffold's PaddingValues into start and end insets, so that in
    // right-to-left layouts the extra 15dp lands on the correct sides.
    val layoutDirection = LocalLayoutDirection.current

    val theme = MaterialTheme

    // The Box lets the Apply button sit over the bottom of the scrolling column instead of
    // following it in the flow.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

        // Each side takes the scaffold inset plus a margin. The bottom adds 100dp on top of its
        // inset, so the end of the scrolled content can move above the area where the overlaid
        // Apply button is drawn.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = values.calculateStartPadding(layoutDirection) + dimensionResource(
                        id = R.dimen.zb_dimen_15dp
                    ),
                    top = values.calculateTopPadding(),
                    end = values.calculateEndPadding(layoutDirection) + dimensionResource(
                        id = R.dimen.zb_dimen_15dp
                    ),
                    bottom = values.calculateBottomPadding() + dimensionResource(id = R.dimen.zb_dimen_100dp)
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            AppText(
                text = stringResource(R.string.zb_android_rounding_increment_description),
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = dimensionResource(R.dimen.zf_size_20dp),
                    end = 0.dp,
                    bottom = dimensionResource(R.dimen.zf_size_10dp)
                ),
                textAlign = TextAlign.Start,
                fontSize = spResource(R.dimen.zf_size_14dp),
            )

            AppLabel(
                text = stringResource(R.string.zb_decimal_places),
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = dimensionResource(R.dimen.zf_size_10dp),
                    end = 0.dp,
                    bottom = dimensionResource(R.dimen.zf_size_5dp)
                ),
                fontSize = spResource(R.dimen.zf_size_14sp),
            )

            // Read-only field for decimal places. It has a border and a grey fill but no click
            // handler, so the value can be seen here but not edited.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(R.dimen.zf_size_10dp))
                    .border(
                        width = dimensionResource(R.dimen.zb_dimen_0_5dp),
                        color = theme.colorScheme.outline,
                        shape = theme.shapes.medium
                    )
                    .background(
                        color = colorResource(R.color.zb_grey_20), shape = theme.shapes.medium
                    )
                    .padding(dimensionResource(id = R.dimen.zb_dimen_15dp)),
                contentAlignment = Alignment.TopStart,
            ) {
                // Shows model.decimalPlaces through toString, in a muted grey that marks it as not
                // editable.
                AppText(
                    text = model.decimalPlaces.toString(),
                    textAlign = TextAlign.Start,
                    color = colorResource(id = R.color.zb_grey_70)
                )
            }

            AppLabel(
                text = stringResource(id = R.string.zb_android_rounding_increment),
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = dimensionResource(R.dimen.zf_size_10dp),
                    end = 0.dp,
                    bottom = dimensionResource(R.dimen.zf_size_5dp)
                ),
                fontSize = spResource(R.dimen.zf_size_14sp),
            )

            // The picker trigger. clip comes before clickable so the ripple stays inside the
            // rounded shape. The border is added after the click area, and the 15dp inner padding
            // is part of the tappable region.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(id = R.dimen.zf_size_10dp))
                    .clip(shape = theme.shapes.medium)
                    .clickable { showSheet.value = true }
                    .border(
                        width = dimensionResource(id = R.dimen.zb_dimen_0_5dp),
                        color = theme.colorScheme.outline,
                        shape = theme.shapes.medium
                    )
                    .padding(dimensionResource(id = R.dimen.zb_dimen_15dp)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Shows the draft, not the applied value. It goes through the same
                // model.formatIncrement that the sheet uses, so the field text matches the sheet
                // row that was tapped.
                AppText(
                    text = model.formatIncrement(roundingIncrement.value),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start,
                    fontSize = spResource(R.dimen.zf_size_16sp),
                )

                AppIcon(
                    resId = R.drawable.ic_arrow_down,
                    modifier = Modifier.size(dimensionResource(R.dimen.zb_dimen_16dp)),
                    colorFilter = ColorFilter.tint(theme.colorScheme.onPrimary)
                )
            }
            // The sheet is in the composition only while showSheet is true. Picking an option
            // updates only the draft and closes the sheet. Nothing reaches the model until Apply
            // is pressed.
            if (showSheet.value) {
                RoundingIncrementBottomSheet(
                    roundingOptions = roundingOptions,
                    roundingIncrement = roundingIncrement.value,
                    format = model::formatIncrement,
                    onDismiss = { showSheet.value = false },
                    onItemSelected = {
                        roundingIncrement.value = it
                        showSheet.value = false
                    },
                )
            }
            Spacer()
            // The hint content is handed the draft MutableState itself, not a snapshot of its
            // value, together with the model.
            ContentBlock(
                modifier = Modifier.padding(
                    top = dimensionResource(id = R.dimen.zf_size_5dp)
                ),
                content = {
                    RoundingHintContent(
                        roundingIncrement = roundingIncrement, model = model
                    )
                }
            )
        }
        // Commits the current draft to the model. Backing out of the screen without pressing it
        // leaves the model's increment unchanged.
        ActionButton(
            modifier = Modifier.align(Alignment.BottomCenter),
            text = stringResource(id = R.string.zb_android_apply),
            onClick = { model.applyRoundingIncrement(roundingIncrement.value) }
        )
    }
}

/**
 * Summary row showing the current increment, with a Configure button. It has no state: the caller
 * supplies the display text and decides what onClick does. The 40dp start padding indents it below
 * whatever item it is placed under.
 */
@Composable
fun ConfigureRoundingIncrementSection(
    text: String?, onClick: () -> Unit
) {
    Column(
        modifier = Modifier.padding(
            start = dimensionResource(id = R.dimen.zb_dimen_40dp),
            end = dimensionResource(id = R.dimen.zf_size_10dp),
            bottom = dimensionResource(id = R.dimen.zf_size_10dp)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            AppText(
                text = stringResource(id = R.string.zb_android_current_rounding_increment),
                textAlign = TextAlign.Start,
                fontSize = spResource(R.dimen.zf_size_14dp),
                color = colorResource(id = R.color.zb_grey_70)
            )

            // text is nullable and is passed to AppLabel unchanged, so any null handling happens
            // inside AppLabel.
            AppLabel(
                text = text,
                modifier = Modifier.padding(start = dimensionResource(id = R.dimen.zf_size_5dp)),
                fontSize = spResource(R.dimen.zf_size_14sp),
            )
        }

        // Configure button. Role.Button and the click label describe it to accessibility services.
        // Clipping before clickable bounds the ripple to the small shape, and heightIn keeps the
        // button at least 20dp tall.
        Row(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.zf_size_8dp))
                .heightIn(min = dimensionResource(id = R.dimen.zb_dimen_20dp))
                .clip(MaterialTheme.shapes.small)
                .clickable(
                    role = Role.Button,
                    onClickLabel = stringResource(R.string.zb_android_configure),
                    onClick = onClick
                )
                .border(
                    width = dimensionResource(id = R.dimen.zb_dimen_0_5dp),
                    color = MaterialTheme.colorScheme.getActionButtonColor(),
                    shape = MaterialTheme.shapes.small
                )
                .padding(
                    horizontal = dimensionResource(id = R.dimen.zf_size_10dp),
                    vertical = dimensionResource(id = R.dimen.zf_size_5dp)
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The icon tint and the border use the same action-button color as the label, so the
            // three read as one control.
            AppIcon(
                resId = R.drawable.ic_zb_gear_filled,
                modifier = Modifier
                    .padding(end = dimensionResource(id = R.dimen.zf_size_5dp))
                    .size(dimensionResource(id = R.dimen.zb_dimen_16dp)),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.getActionButtonColor())
            )

            AppText(
                text = stringResource(R.string.zb_android_configure),
                color = MaterialTheme.colorScheme.getActionButtonColor(),
                fontSize = spResource(R.dimen.zf_size_14dp),
            )
        }
    }
}

/**
 * Two-column row in which each text takes weight 1f, so each gets half the width no matter how
 * long it is. The bold flag applies to both cells.
 */
@Composable
fun RoundingExampleRow(
    leftText: String, rightText: String, bold: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.zf_size_10dp)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        val fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal

        AppText(
            text = leftText,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
            fontSize = spResource(R.dimen.zf_size_14dp),
            fontWeight = fontWeight
        )
        AppText(
            text = rightText,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
            fontSize = spResource(R.dimen.zf_size_14dp),
            fontWeight = fontWeight
        )
    }
}

/**
 * Bottom-sheet list of increments. The caller owns which value is selected and whether the sheet
 * is visible. A tap reports the option through onItemSelected, and closing the sheet without a
 * pick calls onDismiss.
 */
@Composable
fun RoundingIncrementBottomSheet(
    roundingOptions: List<Double>,
    roundingIncrement: Double,
    format: (Double) -> String,
    onDismiss: () -> Unit,
    onItemSelected: (Double) -> Unit,
) {
    CustomBottomSheet(
        title = stringResource(R.string.zb_android_rounding_increment),
        onDismiss = onDismiss,
        content = {
            LazyColumn {
                // The option value is the item key. Compose requires keys to be unique, so
                // duplicate values would fail. Selection uses exact Double equality: a draft of
                // 0.5 matches an option of 0.5, but a computed 0.1 + 0.2 would not match a listed
                // 0.3.
                items(roundingOptions, key = { it }) { option ->
                    val isSelected = option == roundingIncrement

                    // One shape object is shared by the clip and the selection border, so the
                    // outline follows the same 30dp corners as the clipped background.
                    val corner = RoundedCornerShape(dimensionResource(R.dimen.dp_30))

                    // The selected option gets a highlighted border and a tick
                    val modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.zb_dimen_16dp),
                            vertical = dimensionResource(R.dimen.zb_dimen_4dp),
                        )
                        .clip(corner)
                        .then(
                            if (isSelected) Modifier.border(
                                width = dimensionResource(id = R.dimen.zb_dimen_1_5dp),
                                color = MaterialTheme.colorScheme.getActionButtonColor(),
                                shape = corner
                            ) else Modifier)

                    // clickable is chained after the outer padding, clip and border, so taps
                    // register only inside the rounded area. The inner padding that follows is
                    // still part of the tap target.
                    Row(
                        modifier
                            .clickable(onClick = { onItemSelected(option) })
                            .padding(
                                horizontal = dimensionResource(R.dimen.zb_dimen_15dp),
                                vertical = dimensionResource(R.dimen.zb_dimen_14dp)
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        val text = format(option)
                        // The selected row's text takes the action-button color to match its
                        // border, and other rows use onPrimary.
                        val color = if (isSelected) MaterialTheme.colorScheme.getActionButtonColor()
                        else MaterialTheme.colorScheme.onPrimary
                        AppText(
                            text = text,
                            modifier = Modifier.weight(1f),
                            textAlign = TextAlign.Start,
                            color = color,
                            fontSize = spResource(R.dimen.zf_size_16sp),
                        )
                        // Only the selected row draws the tick. On the other rows the weighted
                        // text fills the whole width.
                        if (isSelected) AppIcon(
                            resId = R.drawable.ic_zb_list_selected_tick,
                            modifier = Modifier.size(dimensionResource(R.dimen.zb_dimen_16dp))
                        )
                    }
                }
            }
        }
    )
}
