/*
 * Shows a sheet for editing a shipping recipient's tax details: GSTIN, an unregistered-person
 * checkbox, an optional business legal name and a trade name. Each field edit replaces a saveable
 * copy of the passed ShippingPartyInformationUI with a new copy, and that copy reaches the caller
 * only when the save button hands it to onUpdateClick. Checking unregistered blanks the GSTIN and
 * disables its field. The save button sits over the bottom of the box, and its measured height
 * pads the scrolling column so the last field stays visible above it.
 */
package com.zoho.invoice.modules.transactions.common.create.handlers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardCapitalization
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.LabeledCheckbox
import com.zoho.invoice.compose.components.ComponentContainer
import com.zoho.invoice.compose.components.LabeledTextField
import com.zoho.invoice.compose.components.SaveButton
import com.zoho.invoice.compose.components.SaveButtonDecoration

@Composable
fun ShippingPartyTaxInformationBottomSheet(
    shippingPartyInfo: ShippingPartyInformationUI,
    isShowBusinessLegalNameField: Boolean,
    onUpdateClick: (ShippingPartyInformationUI) -> Unit,
    onClose: () -> Unit,
) {
    // With no keys, rememberSaveable keeps the first shippingPartyInfo it sees, so a new argument
    // on recomposition does not reset the user's edits, and the edits survive activity recreation.
    val shippingPartyInfoState = rememberSaveable { mutableStateOf(shippingPartyInfo) }
    val isUnregisteredChecked = rememberSaveable { mutableStateOf(false) }

    // Read here because the produceState block below runs in a coroutine, where composition locals
    // cannot be read.
    val context = LocalContext.current

    // Runs once when the sheet enters composition. It checks "unregistered" when the current
    // edited GSTIN is null or empty, so the first frame shows the box unchecked.
    LaunchedEffect(Unit) {
        isUnregisteredChecked.value = shippingPartyInfoState.value.gstIN.isNullOrEmpty()
    }

    ComponentContainer(
        title = stringResource(R.string.zb_shipping_recipient_gst_details),
        onCloseClicked = onClose
    ) {
        // Save button height in pixels; it is 0 until the button's first layout, so the column
        // starts with no bottom padding.
        var saveButtonHeight by rememberSaveable { mutableIntStateOf(0) }
        val density = LocalDensity.current

        Box(contentAlignment = Alignment.TopStart) {
            // The bottom padding comes before verticalScroll, so the scroll viewport ends above
            // the save button, while the 16dp padding after it scrolls with the content.
            Column(
                modifier = Modifier
                    .padding(
                        bottom = with(density) { saveButtonHeight.toDp() },
                    )
                    .verticalScroll(rememberScrollState())
                    .padding(dimensionResource(id = R.dimen.zb_dimen_16dp)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.zb_dimen_20dp)),
            ) {
                Column {
                    LabeledTextField(
                        label = stringResource(id = R.string.zohobilling_gstin_label),
                        defaultValue = shippingPartyInfoState.value.gstIN,
                        isEnabled = !isUnregisteredChecked.value,
                        keyboardCapitalization = KeyboardCapitalization.Characters,
                        hintAttr = stringResource(id = R.string.zb_gstin_hint),
                        onNewTextEntered = { newValue ->
                            shippingPartyInfoState.value = shippingPartyInfoState.value.copy(gstIN = newValue)
                        },
                    )

                    // Toggles the unregistered flag; an unregistered person has no GSTIN.
                    val onUnregisteredClick: () -> Unit = {
                        isUnregisteredChecked.value = !isUnregisteredChecked.value
                        if (isUnregisteredChecked.value) {
                            // Sets an empty string, not null; unchecking later does not bring back
                            // the earlier GSTIN, so the user must retype it.
                            shippingPartyInfoState.value = shippingPartyInfoState.value.copy(gstIN = "")
                        }
                    }
                    // The clickable modifier and onCheckedChange both call the same toggle, so the
                    // row and the box change the same flag.
                    LabeledCheckbox(
                        modifier = Modifier.clickable(role = Role.Checkbox, onClick = onUnregisteredClick),
                        checked = isUnregisteredChecked.value,
                        text = stringResource(id = R.string.zb_is_unregistered_person),
                        onCheckedChange = { onUnregisteredClick() },
                    )
                }
                if (isShowBusinessLegalNameField) {
                    // Starts false, so the legal name shows as optional until isLegalNameMandatory
                    // returns; with no keys it is computed once each time this branch enters
                    // composition.
                    val isMandatory by produceState(initialValue = false) {
                        value = isLegalNameMandatory(context)
                    }

                    LabeledTextField(
                        label = stringResource(
                            id = R.string.zb_business_legal_name
                        ),
                        isMandatory = isMandatory,
                        defaultValue = shippingPartyInfoState.value.businessLegalName,
                        hintAttr = stringResource(id = R.string.zb_legal_name_hint),
                        onNewTextEntered = { newValue ->
                            shippingPartyInfoState.value = shippingPartyInfoState.value.copy(businessLegalName = newValue)
                        },
                    )
                }
                LabeledTextField(
                    label = stringResource(
                        id = R.string.zb_business_trade_name
                    ),
                    defaultValue = shippingPartyInfoState.value.businessTradeName,
                    hintAttr = stringResource(id = R.string.zb_trade_name_hint),
                    onNewTextEntered = ShippingPartyFieldUpdater(shippingPartyInfoState as MutableState<Any>, 0),
                )
            }

            SaveButton(
                modifier = Modifier
                    .onGloballyPositioned {
                        // Every layout pass stores the new height, which recomposes the column's
                        // bottom padding, converted to dp through the current density.
                        saveButtonHeight = it.size.height
                    }
                    .align(Alignment.BottomCenter),
                decoration = SaveButtonDecoration.LINE_BACKGROUND,
                onClick = { onUpdateClick(shippingPartyInfoState.value) },
            )
        }
    }
}
