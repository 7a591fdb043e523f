/*
 * Draws the settings list entry for one custom field, plus its overflow menu, with Jetpack
 * Compose. CustomFieldItemView lays out the label, status, data type and mandatory flag. When the
 * field allows any change, it overlays a tap target and DropDownMenuView at the top end. The
 * parent owns which row is open: a tap reports the row's position through onItemClick, and the
 * menu is expanded only while that position equals selectedPosition. DropDownMenuView builds
 * index-matched titles, icons and actions, and keeps local dialog state that it shares with the
 * edit action through a state holder.
 */
package com.zoho.modules.settings.preference.core.presentation

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.p6
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.retain.d
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zoho.erp.manufacturing.R
import com.zoho.finance.model.customfields.CustomField
import com.zoho.invoice.compose.components.AppIconComponents
import com.zoho.invoice.compose.components.AppTextComponents
import com.zoho.invoice.compose.components.CustomDialogBox
import com.zoho.invoice.compose.components.DropDownMenuContainer
import com.zoho.invoice.compose.components.SpacerComponents
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseDeferredAction
import dimensions.SpResources

/**
 * Renders one field entry. The caller's modifier is applied to the inner rows, the status text and
 * the menu column, while the outer Box always fills the width. Every callback except onItemClick
 * is passed straight to DropDownMenuView; onItemClick is bound to this row's position.
 */
@Composable
fun CustomFieldItemView(
    modifier: Modifier,
    position: Int,
    selectedPosition: Int,
    onItemClick: (position: Int) -> Unit,
    onDropdownDismiss: () -> Unit,
    field: CustomField,
    onMarkAsActive: (String) -> Unit,
    onHideInPdf: (String) -> Unit,
    onMarkAsMandatory: (String) -> Unit,
    onCloseMenu: () -> Unit,
    onGetCustomField: () -> Unit
) {
    // These flags decide whether the menu appears at all. They are also passed to
    // DropDownMenuView, which gathers them into its visibility list.
    val isCustomField = field.isCustomField
    val canDisableCustomField = field.can_disable
    val customFieldCanShowInPdf = field.can_show_in_pdf
    val canMarkAsMandatory = field.can_mark_mandatory

    // The Box lets the menu column be aligned to the top end, on top of the details column drawn
    // first.
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
        ) {
        Column(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.zb_dimen_20dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(modifier = modifier.commonHorizontalPadding(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                AppTextComponents.AppText(
                    text = field.label ?: "",
                )
                // The lock icon follows the label only when isCustomField is false.
                if (isCustomField.not()){
                    Box(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.dimen_20dp))
                            .height(dimensionResource(R.dimen.zb_dimen_16dp)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        AppIconComponents.AppIcon(
                            resourceId = R.drawable.ic_custom_field_lock,
                            modifier = Modifier.padding(start = dimensionResource(R.dimen.dp4))
                        )
                    }
                }
            }
            // Active fields show their status in green and all others in grey. The text itself is
            // status in upper case, or empty when status is null.
            val statusTextColor = if (field.is_active) { colorResource(R.color.zb_custom_field_active_green) }
            else { colorResource(R.color.zb_grey_70)}
            AppTextComponents.AppText(
                text = field.status?.uppercase() ?: "",
                modifier = modifier.commonHorizontalPadding().padding(top = dimensionResource(R.dimen.zb_dimen_5dp)),
                color = statusTextColor,
                fontSize = SpResources.spDimension(R.dimen.zf_size_12sp),
                letterSpacing = SpResources.spDimension(R.dimen.zf_size_1_5sp)
            )
            // The row spans 75% of the available width. SpaceBetween pushes the data type column
            // to its start and the mandatory column to its end.
            Row(
                modifier = modifier
                    .commonHorizontalPadding()
                    .fillMaxWidth(0.75f)
                    .padding(vertical = dimensionResource(R.dimen.dimen_20dp)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
                    AppTextComponents.AppTextStyled(
                        text = stringResource(R.string.zb_cf_datatype),
                        color = colorResource(R.color.zb_grey_70),
                        fontSize = SpResources.spDimension(R.dimen.zf_size_13sp)
                    )
                    AppTextComponents.AppText(
                        text = field.data_type_formatted ?: "",
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.zb_dimen_5dp)),
                        fontSize = SpResources.spDimension(R.dimen.zf_size_14sp),
                    )
                }
                Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
                    AppTextComponents.AppTextStyled(
                        text = stringResource(R.string.zb_mandatory),
                        color = colorResource(R.color.zb_grey_70),
                        fontSize = SpResources.spDimension(R.dimen.zf_size_13sp)
                    )
                    // Shows yes or no from is_mandatory, with no third value.
                    AppTextComponents.AppText(
                        text = stringResource(if (field.is_mandatory) { R.string.zohoinvoice_android_common_yes } else { R.string.zohoinvoice_android_common_no }),
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.zb_dimen_5dp)),
                        fontSize = SpResources.spDimension(R.dimen.zf_size_14sp),
                    )
                }
            }
            SpacerComponents.VerticalSpacer(dimensionResource(R.dimen.zb_dimen_1_5dp))
        }

        // The overflow menu and its tap target exist only when at least one of the four flags is
        // true. A field with all four false gets neither, so no menu can be opened for it.
        if (isCustomField || canDisableCustomField || customFieldCanShowInPdf || canMarkAsMandatory){
            Column(
                modifier = modifier
                    .align(Alignment.TopEnd)
                    .padding(top = dimensionResource(R.dimen.zb_dimen_10dp), end = dimensionResource(R.dimen.zb_dimen_10dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Remembered so the click lambda keeps the same instance across recompositions and
                // is rebuilt only when the callback or position changes. For position 2 it always
                // calls onItemClick(2).
                val onDotsIconClicked = remember(onItemClick, position) { { onItemClick(position) } }
                // This is the tap area that asks the parent to open this row's menu.
                SpacerComponents.ClickableSpacer(
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.zb_dimen_10dp), end = dimensionResource(R.dimen.zf_size_5dp)),
                    onClick = onDotsIconClicked
                )
                // Expanded state is worked out inside from position and selectedPosition, so this
                // row never stores whether its menu is open.
                DropDownMenuView(
                    position = position,
                    isCustomField = isCustomField,
                    canDisableCustomField = canDisableCustomField,
                    customFieldCanShowInPdf = customFieldCanShowInPdf,
                    canMarkAsMandatory = canMarkAsMandatory,
                    selectedPosition = selectedPosition,
                    customField = field,
                    getCustomFieldFromDB = onGetCustomField,
                    onDropdownDismiss = onDropdownDismiss,
                    markAsActiveOptionSelected = onMarkAsActive,
                    hideInPDFOptionSelected = onHideInPdf,
                    markAsMandatoryOptionSelected = onMarkAsMandatory,
                    closeMenu = onCloseMenu
                )
            }
        }
    }
}

/**
 * Builds the overflow menu for one field. The title, icon and action arrays share one order: slot
 * 0 is edit, 1 the active toggle, 2 the PDF toggle and 3 the mandatory toggle. Titles and icons
 * are recomputed on each recomposition from the field's current flags.
 */
@Composable
fun DropDownMenuView (
    position: Int,
    isCustomField: Boolean,
    canDisableCustomField: Boolean,
    customFieldCanShowInPdf: Boolean,
    canMarkAsMandatory: Boolean,
    selectedPosition: Int,
    customField: CustomField,
    getCustomFieldFromDB: () -> Unit,
    onDropdownDismiss: () -> Unit,
    markAsActiveOptionSelected: (String) -> Unit,
    hideInPDFOptionSelected: (String) -> Unit,
    markAsMandatoryOptionSelected: (String) -> Unit,
    closeMenu: () -> Unit
) {
    // Dialog contents live in separate remembered states, so anything holding dialogState can set
    // title, message, buttons and visibility and cause this function to recompose.
    val isDialogVisible = remember { mutableStateOf(false) }
    val title = remember { mutableStateOf("") }
    val message = remember { mutableStateOf("") }
    val negativeButton = remember { mutableStateOf<() -> Unit>({}) }
    // A null positive label selects the single-button dialog further down; any non-null label
    // selects the two-button one.
    val positiveButton = remember { mutableStateOf<String?>(null) }
    val positiveButtonAction = remember { mutableStateOf<() -> Unit>({}) }
    // Receives the same state objects declared above and is remembered once, so writes through it
    // reach the dialog block in this function.
    val dialogState = remember {
        DropDownMenuStateHolder(
            title = title,
            message = message,
            positiveButton = positiveButton,
            negativeButton = negativeButton,
            positiveButtonAction = positiveButtonAction,
            isDialogVisible = isDialogVisible
        )
    }

    // Each label flips with the field's current flag. For example, an active field offers mark as
    // inactive, and an inactive one offers mark as active.
    val dropDownMenuItemTitleList = arrayOf(
        stringResource(R.string.edit_action),
        stringResource(if (customField.is_active) { R.string.zb_common_markasinactive } else { R.string.zb_common_markasactive }),
        stringResource(if (customField.show_in_all_pdf) { R.string.zb_hide_in_all_pdf } else { R.string.zb_show_in_all_pdf }),
        stringResource(if (customField.is_mandatory) { R.string.zb_mark_as_optional } else { R.string.zb_mark_as_mandatory })
    )
    // The active-toggle icon is the same in both states. The PDF and mandatory icons follow their
    // flags, like the titles.
    val dropDownMenuItemImageList = arrayOf(
        R.drawable.ic_zb_transporter_edit,
        R.drawable.ic_drop_down_markasactive,
        if (customField.show_in_all_pdf) { R.drawable.ic_hide_in_all_pdf } else { R.drawable.ic_show_in_all_pdf },
        if (customField.is_mandatory) { R.drawable.ic_mark_as_optional } else { R.drawable.ic_mark_as_mandatory },
    )
    // Remembered without keys, so it keeps the flag values from this composable's first
    // composition. Its first four entries follow the option slot order: isCustomField,
    // canDisableCustomField, customFieldCanShowInPdf, then canMarkAsMandatory.
    val shouldShowMenuList = remember { arrayOf(isCustomField, canDisableCustomField, customFieldCanShowInPdf, canMarkAsMandatory, isCustomField) }

    // The data type keys and the error and OK strings are resolved here because stringResource
    // needs composition. EditMenuActions receives the resolved values.
    val customFieldDataTypes = stringArrayResource(id = R.array.custom_field_datatype_keys_array)
    val context = LocalContext.current
    val errorMessage = stringResource(id = R.string.zohoinvoice_android_unsupported_customfield_type_error)
    val errorMessageText = stringResource(id = R.string.button_ok)
    // Whatever result the launched screen returns, including a cancel, the callback reloads the
    // field through getCustomFieldFromDB. The result itself is not read.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        getCustomFieldFromDB()
    }
    // Rebuilt when any input changes. Because customField is a key, a new field object yields a
    // new edit action.
    val editCustomFields = remember(customFieldDataTypes, customField, context, launcher, closeMenu, dialogState, errorMessage, errorMessageText) {
        EditMenuActions(customFieldDataTypes, customField, context, launcher, closeMenu, dialogState, errorMessage, errorMessageText)
    }

    // Each toggle action is remembered per callback and field, and is used below as a plain
    // no-argument action.
    val onMarkAsActiveAction = remember(markAsActiveOptionSelected, customField) { ExpenseDeferredAction(markAsActiveOptionSelected, customField, 1) }
    val onHideInPdfAction = remember(hideInPDFOptionSelected, customField) { d(7, hideInPDFOptionSelected, customField) }
    val onMarkAsMandatoryAction = remember(markAsMandatoryOptionSelected, customField) { p6(4, markAsMandatoryOptionSelected, customField) }
    // Kept in the same order as the title and icon arrays, so each index refers to one option
    // across all of them.
    val dropDownMenuItemActionList = arrayOf<() -> Unit>(
        editCustomFields,
        onMarkAsActiveAction,
        onHideInPdfAction,
        onMarkAsMandatoryAction
    )
    // The dialog is drawn alongside the menu whenever the shared visibility flag is true. In the
    // one-button case, negativeButton supplies that button's action.
    if(isDialogVisible.value){
        if(positiveButton.value == null){
            CustomDialogBox.SingleButtonDialogBox(title.value, message.value, false, negativeButton.value)
        }else{
            CustomDialogBox.DoubleButtonDialogBox(title.value, message.value, positiveButton.value?:"", negativeButton.value, positiveButtonAction.value, null)
        }
    }

    // The menu is open only when this row's position equals selectedPosition, for example row 4
    // while selectedPosition is 4. Dismissing hands control back to the parent through
    // onDropdownDismiss.
    DropDownMenuContainer.Container(
        modifier = Modifier
            .background(colorResource(R.color.zb_white)),
        isDropdownMenuExpanded = position == selectedPosition,
        onDismissRequest = onDropdownDismiss
    ) {
        DropDownMenuContent(
            dropDownMenuItemTitleList = dropDownMenuItemTitleList,
            shouldShowMenuList = shouldShowMenuList,
            dropDownMenuItemImageList = dropDownMenuItemImageList,
            dropDownMenuItemActionList = dropDownMenuItemActionList
        )
    }
}

/**
 * Fills the caller-sized area with one centered message, padded on both sides.
 */
@Composable
fun EmptyCustomFieldView(
    modifier: Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        AppTextComponents.AppText(
            text = stringResource(R.string.zb_empty_cf_message),
            textAlignment = TextAlign.Center,
            color = colorResource(R.color.zfSecondaryTextColor),
            lineHeight = SpResources.spDimension(R.dimen.zb_dimen_24dp),
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.dimen_20dp))
        )
    }
}

/**
 * Adds the same horizontal inset on both sides from a dimension resource. It must run during
 * composition because dimensionResource reads the current resources.
 */
@Composable
fun Modifier.commonHorizontalPadding(): Modifier {
    return this.padding(horizontal = dimensionResource(R.dimen.zb_dimen_20dp))
}
