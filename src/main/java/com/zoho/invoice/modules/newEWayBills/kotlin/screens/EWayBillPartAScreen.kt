/*
 * Renders part A of the e-way bill form in Compose. A scrollable column reads EWayBillFormState
 * from EWayBillViewModel and shows document type, sub-type, description, branch, customer and
 * entity number. Date, transaction type, addresses, place of delivery and item details appear only
 * once the bill has an entity number. The screen mostly only reads state: tapping a field opens a
 * bottom sheet (autocomplete, common spinner or address) on the fragment manager of the hosting
 * CreateEWayBillActivity, or starts the items activity for a result. It calls the view model
 * directly only to fetch locations, clear field errors, update the description and set shipping
 * GST details.
 */
package com.zoho.invoice.modules.newEWayBills.kotlin.screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.camera.core.impl.z
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.r1_2
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.address.dataclass.AddressCache
import com.zoho.invoice.address.fragment.NewAddressBottomSheetFragment
import com.zoho.invoice.compose.components.AppIconComponents
import com.zoho.invoice.compose.components.AppTextComponents
import com.zoho.invoice.compose.components.SpacerComponents
import com.zoho.invoice.model.ewaybills.TransactionTypesDetails
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.CreateEWayBillActivity
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.EWayBillItemsDetailsActivity
import com.zoho.invoice.modules.newEWayBills.kotlin.fragment.autocomplete.EWayBillAutoCompleteBottomSheet
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillFormEvent
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillFormState
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillViewModel
import com.zoho.invoice.modules.transactions.common.create.handlers.ShippingPartyInformationBottomSheet
import com.zoho.invoice.modules.transactions.common.create.handlers.ShippingPartyInformationUI
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.NumberUtils
import com.zoho.invoice.util.WarehouseFieldResolver
import app.constants.Constants
import dimensions.SpResources
import app.ui.filter.EWayBillFilterSheet
import formfields.FormFields
import spinners.SpinnerObjectUtils
import ui.UiMessage
import util.CachedKeySet

/**
 * Draws one address block: a header row with an icon and title, an "Add" link or an expand arrow,
 * and, when expanded, the address lines and a "Change" link. Every link opens showNewAddressSheet
 * with the given type, and a null type is passed as an empty string.
 */
@Composable
fun AddAddress(
    enable: Boolean,
    drawableIcon: Int,
    title: Int,
    addressData: AddressCache?,
    allowToSelectOrNot: Boolean,
    type: String?
) {
    // The starting value comes from allowToSelectOrNot, but the effect below runs on first
    // composition and replaces it with isEmpty. For example, a selectable dispatch-from block with
    // enable false ends up collapsed. The remember has no key, so later changes to
    // allowToSelectOrNot do not reset it.
    val isExpand = remember { mutableStateOf(allowToSelectOrNot) }
    // Because && binds tighter than ||, this is true only when enable is true and the address is
    // null or its address, street2, state, country and city are all blank. Zip is not checked.
    // With enable false the block never counts as empty, whatever the data.
    val isEmpty =
        enable && (addressData == null || addressData.address.isBlank() && addressData.street2.isBlank() && addressData.state.isBlank() && addressData.country.isBlank() && addressData.city.isBlank())
    // Keyed on isEmpty, so expansion follows the data only when emptiness flips. A manual toggle
    // survives recompositions that leave isEmpty unchanged.
    LaunchedEffect(isEmpty) {
        isExpand.value = isEmpty
    }
    // This dedicated interaction source, used with a null indication, makes the header row
    // clickable without a ripple.
    val addRowInteraction = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.zb_dimen_16dp))
    ) {
        // Tapping the row toggles expansion only for an empty block. A filled block toggles only
        // through the arrow IconButton.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = addRowInteraction,
                    indication = null
                ) { if (isEmpty) isExpand.value = !isExpand.value },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            SetAddressTitle(
                enable = enable,
                modifier = Modifier.shadow(dimensionResource(R.dimen.zb_dimen_0dp)),
                drawableIcon = drawableIcon,
                title = title
            )
            // An empty block offers "Add" in place of the arrow. Tapping "Add" opens the address
            // sheet directly rather than expanding the block.
            if (isEmpty) {
                val context = LocalContext.current
                AppTextComponents.RegularText(
                    text = stringResource(R.string.zohoinvoice_android_common_add),
                    modifier = Modifier.clickable {
                        showNewAddressSheet(context, addressData, type ?: "")
                    },
                    fontColor = colorResource(R.color.primary_theme_color),
                    fontSize = SpResources.textSizeResource(R.dimen.zf_size_16sp)
                )
            } else {
                IconButton(
                    onClick = {
                        isExpand.value = !isExpand.value
                    },
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.zb_dimen_20dp))
                        .clip(CircleShape)
                        .align(Alignment.CenterVertically)
                ) {
                    AppIconComponents.DrawableIcon(
                        drawableResId = if (isExpand.value) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down_
                    )
                }
            }
        }
        if (isExpand.value) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                val context = LocalContext.current
                // The text column takes 60% of the row width, which leaves room for the "Change"
                // link pushed to the end.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.6f)
                ) {
                    SpacerComponents.Gap(
                        dimensionResource(R.dimen.zb_dimen_10dp)
                    )
                    // The select prompt appears only for selectable blocks with no address. For a
                    // non-selectable block with a null address, the else branch runs, every null
                    // check fails, and nothing is printed.
                    if (allowToSelectOrNot && addressData == null) {
                        AppTextComponents.RegularText(
                            text = stringResource(R.string.zb_select_address),
                            modifier = Modifier.clickable {
                                showNewAddressSheet(
                                    context, addressData, type ?: ""
                                )
                            },
                            fontColor = colorResource(R.color.primary_theme_color),
                            fontSize = SpResources.textSizeResource(R.dimen.zf_size_16sp)
                        )
                    } else {
                        // Each address line is printed only when it has text, with a 5dp bottom
                        // padding. The preceding null check lets addressData be smart-cast inside
                        // the block.
                        if (addressData?.address != null && NumberUtils.hasText(addressData.address)) {
                            AppTextComponents.RegularText(
                                text = addressData.address,
                                modifier = Modifier.padding(
                                    bottom = dimensionResource(R.dimen.zf_size_5dp)
                                ),
                                fontSize = SpResources.textSizeResource(R.dimen.zf_size_16sp)
                            )
                        }
                        if (addressData?.street2 != null && NumberUtils.hasText(addressData.street2)) {
                            AppTextComponents.RegularText(
                                text = addressData.street2,
                                modifier = Modifier.padding(
                                    bottom = dimensionResource(R.dimen.zf_size_5dp)
                                ),
                                fontSize = SpResources.textSizeResource(R.dimen.zf_size_16sp)
                            )
                        }
                        if (addressData?.city != null && NumberUtils.hasText(addressData.city)) {
                            AppTextComponents.RegularText(
                                text = addressData.city,
                                modifier = Modifier.padding(
                                    bottom = dimensionResource(R.dimen.zf_size_5dp)
                                ),
                                fontSize = SpResources.textSizeResource(R.dimen.zf_size_16sp)
                            )
                        }
                        if (addressData?.state != null && NumberUtils.hasText(addressData.state)) {
                            AppTextComponents.RegularText(
                                text = addressData.state,
                                modifier = Modifier.padding(
                                    bottom = dimensionResource(R.dimen.zf_size_5dp)
                                ),
                                fontSize = SpResources.textSizeResource(R.dimen.zf_size_16sp)
                            )
                        }
                        // Country and zip share one line. "India" with "560001" gives "India -
                        // 560001", and when only one of them has text, that value is shown alone.
                        val hasCountry =
                            addressData?.country?.takeIf { NumberUtils.hasText(it) } != null
                        val hasZip =
                            addressData?.zip?.takeIf { NumberUtils.hasText(it) } != null

                        if (hasCountry || hasZip) {
                            val finalText = if (hasCountry && hasZip) {
                                "${addressData?.country} - ${addressData?.zip}"
                            } else {
                                // Reached only when exactly one of country or zip has text, so the
                                // takeIf chain picks that one.
                                addressData?.country?.takeIf { hasCountry }
                                    ?: addressData?.zip?.takeIf { hasZip }
                                    ?: ""
                            }
                            AppTextComponents.RegularText(
                                text = finalText,
                                modifier = Modifier,
                                fontSize = SpResources.textSizeResource(R.dimen.zf_size_16sp)
                            )
                        }
                    }
                }
                // The weighted spacer pushes the "Change" link to the trailing edge.
                Spacer(modifier = Modifier.weight(1f))
                // "Change" appears for a selectable block that already has an address, or for any
                // enabled block. The bill-from and bill-to blocks use the defaults enable false
                // and allowToSelectOrNot false, so they never show it.
                if ((allowToSelectOrNot && addressData != null) || enable) {
                    AppTextComponents.RegularText(
                        text = stringResource(R.string.zohoinvoice_android_common_change),
                        modifier = Modifier.clickable {
                            showNewAddressSheet(
                                context, addressData, type ?: ""
                            )
                        },
                        fontColor = colorResource(R.color.primary_theme_color),
                        fontSize = SpResources.textSizeResource(R.dimen.zf_size_16sp)
                    )
                }
            }
        }
    }
}

/**
 * Wraps AddAddress, then places the optional extra content below it. When isLast is true, which is
 * the default, it adds a 10dp gap and a dashed separator after the block.
 */
@Composable
fun Address(
    enable: Boolean = false, drawableIcon: Int, title: Int, addressData: AddressCache?,
    isLast: Boolean = true, allowToSelectOrNot: Boolean = false, type: String? = null,
    addAddressContent: (@Composable () -> Unit)? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AddAddress(enable, drawableIcon, title, addressData, allowToSelectOrNot, type)
        addAddressContent?.invoke()
        if (isLast) {
            SpacerComponents.Gap(
                dimensionResource(R.dimen.zb_dimen_10dp)
            )
            DottedLines()
        }
    }
}

/**
 * The branch selector is composed only when AppUtil reports branches or locations as enabled.
 * Otherwise nothing is added to the column.
 */
@Composable
fun CheckAndUpdateBranchView(
    context: Context, formState: EWayBillFormState
) {
    if (AppUtil.isBranchOrLocationEnabled(context)) {
        UpdateBranchName(
            context, formState
        )
    }
}

@Composable
fun DottedLines() {
    // The dash pattern is 15 units drawn, then 15 units skipped, starting at phase 0. Canvas
    // drawing measures these in pixels, not dp.
    val dashEffect = PathEffect.dashPathEffect(floatArrayOf(15f, 15f), 0f)
    // The canvas is 1dp tall, and the line runs along its top edge across the full width.
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.zb_size_1dp)),
        onDraw = {
            drawLine(
                color = Color.Gray,
                start = Offset(0f, 0f),
                end = Offset(size.width, 0f),
                pathEffect = dashEffect
            )
        })
}

/**
 * A bordered card showing the line-item count. Tapping it starts EWayBillItemsDetailsActivity with
 * the current detailObj and request code ACTIVITY_TRANSACTION_ITEM. Because of the safe cast,
 * nothing happens when the context is not an Activity.
 */
@Composable
fun ItemDetails(
    context: Context, formState: EWayBillFormState
) {
    // Modifier order matters here: clip and border come before clickable, so the ripple stays
    // inside the rounded shape. Padding is applied last, so the whole bordered area, padding
    // included, responds to taps.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(R.dimen.zf_size_12dp)))
            .border(
                border = BorderStroke(
                    dimensionResource(R.dimen.zb_size_1dp),
                    colorResource(R.color.zb_grey_stroke_color)
                ),
                shape = RoundedCornerShape(dimensionResource(R.dimen.zf_size_12dp))
            )
            .clickable(onClick = {
                val intent =
                    Intent(context, EWayBillItemsDetailsActivity::class.java).apply {
                        putExtra(
                            Constants.DETAIL_OBJ, formState.detailObj
                        )
                    }
                (context as? Activity)?.startActivityForResult(
                    intent, Constants.ACTIVITY_TRANSACTION_ITEM
                )
            })
            .padding(
                horizontal = dimensionResource(R.dimen.zf_size_10dp),
                vertical = dimensionResource(R.dimen.zb_dimen_16dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The label appends the count in brackets, for example "Item Details (3)". A
                // missing detailObj, ewaybill or count shows 0.
                AppTextComponents.RegularText(
                    text = context.getString(R.string.item_details_label) + " (${formState.detailObj?.ewaybill?.lineItemSize ?: 0})",
                    modifier = Modifier.align(Alignment.Bottom),
                    fontColor = colorResource(R.color.primary_theme_color),
                    fontSize = SpResources.textSizeResource(R.dimen.zf_size_16sp)
                )
                Spacer(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.zf_size_5dp)))
            }
            AppIconComponents.DrawableIcon(
                drawableResId = R.drawable.ic_zb_blue_right_arrow,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
            Spacer(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.zf_size_3dp)))
        }
    }
}

/**
 * Lays out the icon, an 8dp gap and the title. The enable flag is passed through as
 * showDisabledTextOnly of the header text.
 */
@Composable
fun SetAddressTitle(
    enable: Boolean,
    drawableIcon: Int,
    title: Int,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        AppIconComponents.DrawableIcon(
            modifier = Modifier.align(Alignment.CenterVertically), drawableResId = drawableIcon
        )
        SpacerComponents.Gap(
            dimensionResource(R.dimen.zf_size_8dp)
        )
        AppTextComponents.HeaderText(
            text = stringResource(title),
            showDisabledTextOnly = enable,
            fontSize = SpResources.textSizeResource(R.dimen.zf_size_15sp)
        )
    }
}

/**
 * Shows the shipping GSTIN, or the URP label when it is null or blank, with an edit icon that
 * opens the shipping party sheet. The open flag uses rememberSaveable, so an open sheet is
 * restored after a configuration change.
 */
@Composable
fun ShippingGSTInformationSection(
    gstin: String?,
    partyName: String?,
    enable: Boolean,
    onPartyChanged: (ShippingPartyInformationUI) -> Unit
) {
    val showSheet = rememberSaveable { mutableStateOf(false) }
    Row(
        modifier = Modifier.padding(
            horizontal = dimensionResource(R.dimen.zb_dimen_16dp),
            vertical = dimensionResource(R.dimen.zb_size_6dp)
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppTextComponents.CaptionText(
            stringResource(R.string.zb_gst_in_label),
            modifier = Modifier.padding(end = dimensionResource(R.dimen.zf_core_3dp))
        )
        AppTextComponents.ValueText(
            if (gstin.isNullOrBlank()) {
                stringResource(R.string.zb_urp)
            } else {
                gstin
            }, fontSize = SpResources.textSizeResource(R.dimen.zf_core_text_14sp)
        )
        AppIconComponents.DrawableIcon(
            drawableResId = R.drawable.ic_edit_circle,
            modifier = Modifier
                .size(dimensionResource(R.dimen.zf_size_24dp))
                .clip(
                    CircleShape
                )
                .clickable(onClick = { showSheet.value = true })
                .padding(all = dimensionResource(R.dimen.zb_dimen_4dp)),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
        )

    }
    if (showSheet.value) {
        // Null gstin or party name reach the sheet as empty strings.
        val shippingPartyTaxInfoData = ShippingPartyInformationUI(
            gstin = gstin ?: "",
            partyName = partyName ?: ""
        )
        // Choosing Done passes the edited data to onPartyChanged and closes the sheet, while
        // dismissing just closes it. In this file's caller, enable is the overseas flag, so the
        // sheet is editable only for overseas bills.
        ShippingPartyInformationBottomSheet.ShippingPartyTaxInformationBottomSheet(
            gstInfo = shippingPartyTaxInfoData,
            isNewTransaction = enable,
            onDone = {
                onPartyChanged(it)
                showSheet.value = false
            },
            onDismiss = { showSheet.value = false }
        )
    }

}

/**
 * Stacks four address blocks in a fixed order inside a rounded card: dispatch from, bill from,
 * bill to and ship to. Only dispatch from and ship to carry a type, which the address sheet
 * receives as address_type.
 */
@Composable
fun UpdateAddressDetails(
    billFromAddress: AddressCache?,
    billToAddress: AddressCache?,
    dispatchFromAddress: AddressCache?,
    shippingAddress: AddressCache?,
    addNewShippingAddressView: Boolean,
    shippingGstInputView: (@Composable () -> Unit)?
) {
    Column(
        modifier = Modifier
            .background(colorResource(R.color.white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SpacerComponents.Gap(
            dimensionResource(R.dimen.zf_size_5dp)
        )
        AppTextComponents.HeaderText(
            text = stringResource(R.string.zb_address_details),
            fontSize = SpResources.textSizeResource(R.dimen.zf_size_16sp)
        )
        SpacerComponents.Gap(
            dimensionResource(R.dimen.zb_size_6dp)
        )
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .clip(RoundedCornerShape(dimensionResource(R.dimen.zf_size_16dp)))
                .background(colorResource(R.color.data_bg_color))
                .padding(vertical = dimensionResource(R.dimen.zb_dimen_16dp)),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Dispatch from is the only selectable block, so it shows a select prompt when no
                // address exists.
                Address(
                    drawableIcon = R.drawable.ic_zb_dispatcher_icon,
                    title = R.string.dispatch_from_label,
                    addressData = dispatchFromAddress,
                    allowToSelectOrNot = true,
                    type = "dispatcher_type"
                )
                SpacerComponents.Gap(
                    dimensionResource(R.dimen.zb_dimen_10dp)
                )
                Address(
                    drawableIcon = R.drawable.ic_zb_bill_from_to_icon,
                    title = R.string.bill_from_label,
                    addressData = billFromAddress
                )
                SpacerComponents.Gap(
                    dimensionResource(R.dimen.zb_dimen_10dp)
                )
                Address(
                    drawableIcon = R.drawable.ic_zb_bill_from_to_icon,
                    title = R.string.zohoinvoice_android_pymreceived_billto,
                    addressData = billToAddress
                )
                SpacerComponents.Gap(
                    dimensionResource(R.dimen.zb_dimen_10dp)
                )
                // Ship to is enabled only when the caller allows a new shipping address, and it
                // hosts the optional GST section. With isLast false it has no trailing separator,
                // which makes it the card's final block.
                Address(
                    enable = addNewShippingAddressView,
                    drawableIcon = R.drawable.ic_zb_ship_to_icon,
                    title = R.string.ship_to_label,
                    addressData = shippingAddress,
                    isLast = false,
                    type = "ship_to_type",
                    addAddressContent = shippingGstInputView
                )
            }
        }
    }
    // This gap sits outside the card column, after the card.
    SpacerComponents.Gap(
        dimensionResource(R.dimen.zb_dimen_10dp)
    )
}

/**
 * Shows the branch or location selector. Its value is the bill's locationName, and it counts as
 * provided only when locationId has text. Tapping it opens the common spinner for
 * "bank_branch_list" with the current name as the selected filter.
 */
@Composable
fun UpdateBranchName(
    context: Context, formState: EWayBillFormState
) {
    val isLocationOrBranchEnabled =
        formState.detailObj?.ewaybill?.locationId != null && NumberUtils.hasText(formState.detailObj?.ewaybill?.locationId)
    // Location support is resolved once and cached.
    if (WarehouseFieldResolver.locationEnabled == null) {
        if (z.d(InvoiceUtil.instance)) {
            CachedKeySet.keys
        }
        // Once this field is non-null, the check above is skipped on later compositions for as
        // long as it stays set.
        WarehouseFieldResolver.locationEnabled = false
    }
    // The location title is used only when the flag is true. Both null and false select the branch
    // title.
    FormFields.SelectionField(
        title = if (WarehouseFieldResolver.locationEnabled ?: false) context.getString(R.string.zohoinvoice_location) else context.getString(
            R.string.zohoinvoice_bank_branch
        ),
        value = formState.detailObj?.ewaybill?.locationName,
        isNewTransaction = true,
        isMandatory = false,
        isValueProvided = isLocationOrBranchEnabled,
        onClick = {
            showCommonSpinnerSheet(
                context, "bank_branch_list", formState.detailObj?.ewaybill?.locationName
            )
        })
    SpacerComponents.Gap(
        dimensionResource(R.dimen.zb_dimen_10dp)
    )
}

/**
 * Shows the mandatory customer selector. Tapping it opens the autocomplete sheet for the customer
 * entity, passing the bill's contact, name and location, with the hint text as the search query.
 */
@Composable
fun UpdateCxName(
    context: Context, model: EWayBillViewModel, formState: EWayBillFormState
) {
    val isCustomerOrVendorEnabled =
        formState.detailObj?.ewaybill?.customerName != null && NumberUtils.hasText(
            formState.detailObj?.ewaybill?.customerName
        )
    val customerOrVendor = formState.detailObj?.ewaybill?.customerName
    // This runs on every composition in which a customer name exists, so the field error is
    // cleared again each time.
    if (isCustomerOrVendorEnabled) {
        model.clearFieldError("customer_name_field")
    }
    // An error object is chosen only while no customer name is set. It is the last item that is
    // accessible, not yet displayed, and has fieldID "customer_name_field". lastOrNull scans the
    // whole sequence to find it.
    val errorObj = formState.items?.asSequence()
        ?.filter { !isCustomerOrVendorEnabled && it.isAccessible && !it.hasBeenDisplayed && it.fieldID == "customer_name_field" }?.lastOrNull()
    FormFields.SelectionField(
        title = context.getString(R.string.zb_customer_name),
        value = customerOrVendor,
        isNewTransaction = true,
        isMandatory = true,
        isValueProvided = isCustomerOrVendorEnabled,
        errorMessage = formState.entity?.titleRes?.let {
            // The error text comes from the entity's titleRes whenever that is set, independent of
            // whether a customer is chosen.
            context.getString(
                it
            )
        },
        hint = context.getString(
            R.string.select_a_choice, context.getString(R.string.zb_customer)
        ),
        onClick = {
            showAutoCompleteSheet(
                context,
                searchQuery = context.getString(
                    R.string.select_a_choice, context.getString(R.string.zb_customer)
                ),
                entity = context.getString(R.string.constant_entity_customer),
                contactId = formState.detailObj?.ewaybill?.contactID,
                contactName = formState.detailObj?.ewaybill?.customerName,
                locationId = formState.detailObj?.ewaybill?.locationId,
            )
        },
        errorObject = errorObj
    )
    SpacerComponents.Gap(
        dimensionResource(R.dimen.zb_dimen_10dp)
    )
}

/**
 * Shows the bill's formatted entity date in a read-only box, or an empty string when it is
 * missing. The calendar icon has no click handler.
 */
@Composable
fun UpdateDateValue(
    formState: EWayBillFormState
) {
    AppTextComponents.HeaderText(
        text = stringResource(R.string.zb_date),
        showDisabledTextOnly = false,
        fontSize = SpResources.textSizeResource(R.dimen.zf_size_15sp)
    )
    SpacerComponents.Gap(
        dimensionResource(R.dimen.zf_size_5dp)
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.data_bg_color), RoundedCornerShape(
                    dimensionResource(R.dimen.zf_size_12dp)
                )
            )
            .padding(
                horizontal = dimensionResource(R.dimen.zf_size_10dp),
                vertical = dimensionResource(R.dimen.zb_dimen_16dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            AppTextComponents.AlignedText(
                textAlign = TextAlign.Start,
                fontColor = colorResource(R.color.zb_grey_60),
                text = formState.detailObj?.ewaybill?.entityDateFormatted ?: "",
                fontSize = SpResources.textSizeResource(R.dimen.zf_size_16sp)
            )
            AppIconComponents.DrawableIcon(
                drawableResId = R.drawable.ic_zb_calendar,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = dimensionResource(R.dimen.zb_dimen_5dp))
            )
        }
    }
    SpacerComponents.Gap(
        dimensionResource(R.dimen.zb_dimen_10dp)
    )
}

/**
 * The description input appears only when either the form entity's or the bill's sub-supply type
 * equals the localized "others" string. Its value prefers the bill's description over the
 * entity's, falling back to an empty string.
 */
@Composable
fun UpdateDescription(
    context: Context,
    formState: EWayBillFormState, model: EWayBillViewModel
) {
    if (formState.entity?.subSupplyType == context.getString(R.string.others) || formState.detailObj?.ewaybill?.subSupplyType == context.getString(
            R.string.others
        )
    ) {
        FormFields.TextInputField(
            titleResId = R.string.zb_desc, value = formState.detailObj?.ewaybill?.subSupplyTypeDesc
                ?: formState.entity?.subSupplyTypeDesc ?: "", onValueChange = { model.onDescriptionChanged(UiMessage.Text(it), false) }, isNewTransaction = true,
            error = if (formState.entity?.showOtherError == true) {
                R.string.zb_other_sub_supply_type_error
            } else null
        )
        SpacerComponents.Gap(
            dimensionResource(R.dimen.zb_dimen_10dp)
        )
    } else {
        // For any other sub-supply type, each composition of this branch sends an empty
        // description to the view model.
        model.onDescriptionChanged(UiMessage.Text(""), false)
    }

}

/**
 * Shows the mandatory document-number selector for the current entity type. Its title, hint and
 * error lookup vary by type, and tapping it opens the autocomplete sheet filtered by the bill's
 * contact and location.
 */
@Composable
fun UpdateEntityNumber(
    context: Context,
    model: EWayBillViewModel, formState: EWayBillFormState
) {
    val entityType = formState.entity?.entityType
    // Each case yields three values: the fieldID used to find the error object, the string
    // resource used as the field title, and the hint that also serves as the search query. For a
    // credit note this gives "credit_number_field", the CN number title, and the select prompt
    // with the credit-note word. Any unknown type falls back to the invoice values.
    val (transactionId, errorMessage, toDispatchAPI) = when (entityType) {
        context.getString(R.string.constant_entity_invoice) -> {
            Triple("invoice_number_field", R.string.zohoinvoice_android_invoice_number, context.getString(R.string.zb_select_inv_number_text))
        }

        context.getString(R.string.constant_entity_creditnote) -> {
            Triple("credit_number_field", R.string.zb_creditnotes_CNNo, context.getString(R.string.select_a_choice, context.getString(R.string.zb_common_cn)))
        }

        context.getString(R.string.constant_entity_deliverychallan) -> {
            Triple("delivery_number_field", R.string.delivery_challans_number, context.getString(R.string.select_a_choice, context.getString(R.string.zb_common_delivery_challan)))
        }

        else -> {
            Triple("invoice_number_field", R.string.zohoinvoice_android_invoice_number, context.getString(R.string.zb_select_inv_number_text))
        }
    }
    val customerOrVendorId = formState.detailObj?.ewaybill?.contactID
    val customerOrVendorName = formState.detailObj?.ewaybill?.customerName
    val isEntityNumEnabled =
        formState.detailObj?.ewaybill?.entityNumber != null && NumberUtils.hasText(
            formState.detailObj?.ewaybill?.entityNumber
        )
    // Runs on each composition in which the bill has an entity number with text.
    if (isEntityNumEnabled) {
        model.clearFieldError("entity_number_field")
    }
    // find returns the first item with the matching fieldID, without the accessibility and
    // displayed filters the customer and delivery fields apply.
    val errorObject = formState.items?.find { it.fieldID == transactionId }
    FormFields.SelectionField(
        title = context.getString(errorMessage),
        value = formState.detailObj?.ewaybill?.entityNumber,
        isNewTransaction = true,
        isMandatory = true,
        errorMessage = if (formState.entity?.showError == true) {
            // Text is shown only while the entity's showError is true. The message is chosen by
            // the same entity-type rules as above, with the invoice message as the fallback.
            when (formState.entity?.entityType) {
                context.getString(R.string.constant_entity_invoice) -> {
                    context.getString(R.string.zb_e_Way_bill_invoice_number_error_message)
                }

                context.getString(R.string.constant_entity_creditnote) -> {
                    context.getString(R.string.zb_e_Way_bill_cn_number_error_message)
                }

                context.getString(R.string.constant_entity_deliverychallan) -> {
                    context.getString(R.string.zb_e_Way_bill_delivery_number_error_message)
                }

                else -> {
                    context.getString(R.string.zb_e_Way_bill_invoice_number_error_message)
                }
            }
        } else null,
        hint = toDispatchAPI,
        onClick = {
            showAutoCompleteSheet(
                context,
                searchQuery = toDispatchAPI,
                entity = formState.entity?.entityType ?: "",
                contactId = customerOrVendorId,
                locationId = formState.detailObj?.ewaybill?.locationId,
                contactName = customerOrVendorName,
            )
        },
        errorObject = errorObject
    )
    SpacerComponents.Gap(
        dimensionResource(R.dimen.zb_dimen_10dp)
    )
}

/**
 * Fetches locations when branches or locations are enabled. Keyed on Unit, the fetch runs once
 * each time this composable enters composition, not on every recomposition.
 */
@Composable
fun UpdateLocationDetails(mEWayBillViewModel: EWayBillViewModel, context: Context) {
    LaunchedEffect(Unit) {
        if (AppUtil.isBranchOrLocationEnabled(context)) {
            mEWayBillViewModel.fetchLocations()
        }
    }
    SpacerComponents.Gap(dimensionResource(R.dimen.zb_dimen_15dp))
}

/**
 * Root of the part A screen. It collects uiState, shows any message, and composes the sections in
 * order, stopping early while a required branch is missing. Back navigation is also handled here.
 */
@Composable
@JvmName("updatePartADisplay")
fun UpdatePartADisplay(model: EWayBillViewModel, messageHost: r1_2) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Every new
    // state recomposes the whole column.
    val state by model.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Keyed on messageRes, the message is shown whenever it changes to a new non-null value.
    // Emitting the same value twice does not show it again.
    LaunchedEffect(state.messageRes) {
        state.messageRes?.displaySnackMsg(context)
    }
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UpdateLocationDetails(mEWayBillViewModel = model, context = context)
        UpdateDocumentTypeSpinner(
            context,
            state
        )
        UpdateTransactionSubTypes(context, state)
        UpdateDescription(context, state, model)
        CheckAndUpdateBranchView(
            context,
            state
        )

        // While branches or locations are enabled and the bill has no locationId with text, the
        // column stops after the branch selector. Customer, number, the later sections and the
        // bottom gap stay hidden until a branch is chosen.
        if (AppUtil.isBranchOrLocationEnabled(context) && !(state.detailObj?.ewaybill?.locationId != null && NumberUtils.hasText(
                state.detailObj?.ewaybill?.locationId
            ))
        ) {
            return@Column
        }

        UpdateCxName(context, model, state)

        UpdateEntityNumber(context, model, state)

        val ewaybill = state.detailObj?.ewaybill
        // Only a null entity number hides the rest. An empty string still passes here, unlike the
        // hasText checks used elsewhere.
        if (ewaybill?.entityNumber != null) {
            UpdateDateValue(state)

            UpdateTransactionTypeSpinner(
                context,
                ewaybill.transactionType,
                state.detailObj?.transactionTypes
            )

            // produceState keyed on Unit reads the feature flag once per entry into composition.
            // It is false until the coroutine sets it, so the first frame hides the shipping GST
            // parts.
            val canShowShippingGST by produceState(initialValue = false, key1 = Unit) {
                value = EWayBillFormatContext.instance.isFeatureEnabled(context.getString(R.string.ewb_show_shipping_gst))
            }
            // An exact string match against "overseas".
            val isOverseas = ewaybill.gstTreatment == "overseas"
            // A new shipping address can be added only for overseas bills with the flag on. The
            // GST section slot is filled only when the bill reports showShipToGSTDetails and the
            // flag is on.
            UpdateAddressDetails(
                billFromAddress = ewaybill.billFromAddress,
                billToAddress = ewaybill.billingAddress,
                dispatchFromAddress = ewaybill.dispatchFromAddress,
                shippingAddress = ewaybill.shippingAddress,
                addNewShippingAddressView = isOverseas && canShowShippingGST,
                shippingGstInputView = if (state.detailObj?.ewaybill?.showShipToGSTDetails() == true && canShowShippingGST) {
                    {
                        // Edits from the sheet reach the view model as a SetShippingGstDetails
                        // event.
                        ShippingGSTInformationSection(
                            gstin = ewaybill.shippingGstin,
                            partyName = ewaybill.shippingPartyName,
                            enable = isOverseas,
                            onPartyChanged = { updatedGst ->
                                model.onEvent(EWayBillFormEvent.SetShippingGstDetails(updatedGst))
                            }
                        )
                    }
                } else null
            )

            UpdatePlaceOfDelivery(context, state)

            ItemDetails(context, state)
        }

        SpacerComponents.Gap(dimensionResource(R.dimen.zb_dimen_20dp))
    }
    // Back always reports RESULT_OK with an empty Intent, then finishes. The cast here is not a
    // safe cast, so it relies on the composition being hosted by an Activity.
    BackHandler(onBack = {
        (context as Activity).setResult(Activity.RESULT_OK, Intent())
        context.finish()
    })
}

/**
 * Shows the mandatory place-of-delivery selector with the bill's formatted state code. Tapping it
 * opens the "place_of_delivery" spinner with place_of_supply, or an empty string, as the selected
 * filter.
 */
@Composable
fun UpdatePlaceOfDelivery(
    context: Context,
    formState: EWayBillFormState
) {
    // Picks the last accessible, not-yet-displayed item with fieldID "place_of_delivery_field", or
    // null.
    val errorObj = formState.items?.asSequence()
        ?.filter { it.isAccessible && !it.hasBeenDisplayed && it.fieldID == "place_of_delivery_field" }?.lastOrNull()
    FormFields.SelectionField(
        title = context.getString(R.string.zb_place_of_delivery),
        value = formState.detailObj?.ewaybill?.ship_to_state_code_formatted,
        isNewTransaction = true,
        isMandatory = true,
        onClick = {
            showCommonSpinnerSheet(
                context, "place_of_delivery", formState.detailObj?.ewaybill?.place_of_supply ?: ""
            )
        },
        errorObject = errorObj
    )
    SpacerComponents.Gap(
        dimensionResource(R.dimen.zb_dimen_10dp)
    )
}

/**
 * Shows the transaction sub-type selector. The spinner list key comes from the entity type, and
 * tapping opens that list with the current id as the selected filter.
 */
@Composable
fun UpdateTransactionSubTypes(context: Context, formState: EWayBillFormState) {
    val entityType = formState.entity?.entityType
    val transactionType = SpinnerObjectUtils.getSubTypeEntity(context, entityType)
    // The bill's sub-supply type takes precedence over the form entity's.
    val filterID =
        formState.detailObj?.ewaybill?.subSupplyType ?: formState.entity?.subSupplyType
    // The displayed value is the label of the entry whose id matches. With no match or a null id,
    // it falls back to the first entry's label, and with an empty list to the default supply
    // label.
    val filter = SpinnerObjectUtils.getSpinnerList(context, transactionType).firstOrNull { it.id == filterID }?.value
        ?: SpinnerObjectUtils.getSpinnerList(context, transactionType).firstOrNull()?.value ?: context.getString(R.string.transaction_sub_type_supply)
    FormFields.SelectionField(
        title = context.getString(R.string.e_way_bills_transaction_sub_type),
        value = filter,
        isNewTransaction = true,
        onClick = { showCommonSpinnerSheet(context, transactionType, filterID ?: "") }
    )
    SpacerComponents.Gap(
        dimensionResource(R.dimen.zb_dimen_10dp)
    )
}

/**
 * Composes one selection field for each entry whose transactionType equals the bill's. That is
 * none when the list is null or nothing matches, and several if entries repeat. Tapping a field
 * only shows a toast with its formatted name.
 */
@Composable
fun UpdateTransactionTypeSpinner(
    context: Context, transactionType: String?, transactionTypes: ArrayList<TransactionTypesDetails>?
) {
    transactionTypes?.asSequence()?.filter {
        it.transactionType == transactionType
    }?.forEach {
        FormFields.SelectionField(
            title = context.getString(R.string.zb_transaction_type),
            value = it.transactionTypeFormatted ?: "",
            isNewTransaction = true,
            onClick = {
                Toast.makeText(context, it.transactionTypeFormatted, Toast.LENGTH_SHORT).show()
            }
        )
    }
    // The gap is added even when no field was drawn.
    SpacerComponents.Gap(
        dimensionResource(R.dimen.zb_dimen_10dp)
    )
}

/**
 * Shows the document type selector. Tapping it opens the "doc_type" spinner with the bill's
 * entity, or an empty string, as the selected filter.
 */
@Composable
fun UpdateDocumentTypeSpinner(
    context: Context, formState: EWayBillFormState
) {
    // Keyed on the entity type, so the list lookup reruns only when the type changes. An unmatched
    // or null type shows the invoices label.
    val entityType = remember(formState.entity?.entityType) {
        SpinnerObjectUtils.getSpinnerList(
            context, "doc_type"
        ).firstOrNull { it.id == formState.entity?.entityType }?.value
            ?: (context.getString(R.string.zb_invoices))
    }

    FormFields.SelectionField(
        title = context.getString(R.string.e_way_bills_document_type),
        value = entityType,
        isNewTransaction = true,
        onClick = {
            showCommonSpinnerSheet(
                context, "doc_type", formState.detailObj?.ewaybill?.entity ?: ""
            )
        })

    SpacerComponents.Gap(
        dimensionResource(R.dimen.zb_dimen_10dp)
    )
}

/**
 * Opens the autocomplete sheet only when the context is a CreateEWayBillActivity; with any other
 * context the call does nothing. The search query and entity are always put in the bundle, even
 * when null.
 */
fun showAutoCompleteSheet(
    context: Context,
    searchQuery: String?,
    entity: String?,
    contactId: String?,
    locationId: String?,
    contactName: String?
) {
    (context as? CreateEWayBillActivity)?.supportFragmentManager?.let { fm ->
        val bundle = Bundle().apply {
            putString("search_query", searchQuery)
            putString("entity", entity)
            // Contact id and contact name are added only when they have text. The sheet therefore
            // finds no such key, rather than a blank value, when they are missing.
            if (NumberUtils.hasText(contactId)) {
                putString("contact_id", contactId)
            }
            // location_id is put whenever branches or locations are enabled, even if the id is
            // null.
            if (AppUtil.isBranchOrLocationEnabled(context)) {
                putString("location_id", locationId)
            }
            if (NumberUtils.hasText(contactName)) {
                putString("contact_name", contactName)
            }
        }

        // The empty tag means no check for an already open sheet happens here, unlike
        // showCommonSpinnerSheet.
        EWayBillAutoCompleteBottomSheet().apply {
            arguments = bundle
        }.show(fm, "")
    }
}

/**
 * Opens the shared filter sheet under the tag "common_spinner_bottomsheet", only from a
 * CreateEWayBillActivity. The sheet receives the entity key, the selected filter, the list built
 * for that key and a title.
 */
fun showCommonSpinnerSheet(context: Context, entity: String, selectedFilter: String?) {
    (context as? CreateEWayBillActivity)?.supportFragmentManager?.let { fm ->
        val existing = fm.findFragmentByTag("common_spinner_bottomsheet")
        // A sheet that exists under this tag but is not visible does not block a new one.
        if (existing == null || !existing.isVisible) { // Don't open twice
            val bundle = Bundle().apply {
                putString("entity", entity)
                putString("selectedFilter", selectedFilter)
                // The list is rebuilt from SpinnerObjectUtils at each call and passed as a
                // Serializable.
                putSerializable(
                    Constants.SPINNER_LIST, SpinnerObjectUtils.getSpinnerList(context, entity)
                )
                // "doc_type" gets the document type title, and the three sub-type keys share the
                // transaction sub-type title. Any other key, such as "bank_branch_list" or
                // "place_of_delivery", gets an empty title.
                putString(
                    "title", when (entity) {
                        "doc_type" -> context.getString(R.string.e_way_bills_document_type)
                        "invoice_sub_type", "delivery_challan_sub_type", "credit_note_sub_type" -> {
                            context.getString(R.string.e_way_bills_transaction_sub_type)
                        }
                        else -> ""
                    }
                )
            }

            EWayBillFilterSheet().apply {
                arguments = bundle
            }.show(fm, "common_spinner_bottomsheet")
        }
    }
}

/**
 * Opens the address sheet from a CreateEWayBillActivity, passing the address type and the selected
 * address id. The id is an empty string when there is no address or no id.
 */
fun showNewAddressSheet(context: Context, addressData: AddressCache?, addressType: String?) {
    (context as? CreateEWayBillActivity)?.supportFragmentManager?.let { fm ->
        val bundle = Bundle().apply {
            putString("address_type", addressType)
            putSerializable("selected_address", addressData?.addressId ?: "")
        }

        NewAddressBottomSheetFragment().apply {
            arguments = bundle
        }.show(fm, "")
    }
}
