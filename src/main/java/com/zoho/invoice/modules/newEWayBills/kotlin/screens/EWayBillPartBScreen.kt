/*
 * Renders the transport section of an e-way bill form in Compose: transporter picker, distance
 * entry with an auto-calculation switch, transportation mode, vehicle type and number, and the
 * transporter document number and date. UpdatePartBDisplay collects the view model's formStateFlow
 * and hands the current EWayBillFormState to each section, which reads its fields from
 * detail?.ewaybill. Edits are not written into that state here; they go to view model methods such
 * as intentTransporterInfo, intentVehicleType, updateDistance and updateAutoCalc, and the screen
 * changes when a new state is emitted. A few sections keep remembered local state, seeded once
 * from the state they first see, so they show a choice before the view model answers. Back presses
 * go to EWayBillPartBState.
 */
package com.zoho.invoice.modules.newEWayBills.kotlin.screens

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.bodyText
import com.zoho.invoice.compose.components.captionText
import com.zoho.invoice.compose.components.customSwitch
import com.zoho.invoice.compose.components.headingText
import com.zoho.invoice.compose.components.hintText
import com.zoho.invoice.compose.components.icon
import com.zoho.invoice.compose.components.labelText
import com.zoho.invoice.compose.components.outlinedInputField
import com.zoho.invoice.compose.components.spacer
import com.zoho.invoice.compose.components.switchRow
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillFormState
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillViewModel
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.NumberUtils
import dimensions.SpResources
import partb.EWayBillPartBState
import ui.intent.AutoCalcRequest
import java.math.BigDecimal
import java.util.Locale

/**
 * Entry composable for the section. It holds no form data of its own: it reads the collected state
 * and stacks the sections in a scrollable column, so the call order below is the order on screen.
 */
@Composable
fun UpdatePartBDisplay(
    mEWayBillViewModel: EWayBillViewModel,
    mEWayBillPartBState: EWayBillPartBState

){
    // Collection follows the lifecycle, so emissions are only gathered while the owner is at least
    // STARTED. Each read of .value below subscribes this composable to recomposition on the next
    // emission.
    val mPartBScreenState = mEWayBillViewModel.formStateFlow.collectAsStateWithLifecycle()

    val mContext = LocalContext.current

    // Keyed on the state's key, not on the whole state, so updateEffect runs on first composition
    // and again only when the key changes; ordinary field edits do not restart it. The State
    // holder is passed rather than its value.
    LaunchedEffect(mPartBScreenState.value.key) {

        mEWayBillPartBState.updateEffect(mPartBScreenState)
    }

    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        spacer(spaceSize = dimensionResource(R.dimen.zb_dimen_15dp))

        // Locale.ROOT keeps upper-casing the same on every device locale; the Part B heading below
        // is not upper-cased.
        AddSubHeading(heading = mContext.getString(R.string.transportation_details_label).uppercase(Locale.ROOT))

        ManageTransporter(
            R.string.transporter_label,
            mEWayBillViewModel,
            mPartBScreenState.value,
        ) {

            // The lambda reads mPartBScreenState.value when tapped, so navigation gets the state
            // current at click time, not the one from when the lambda was built.
            EWayBillActions.NavigateToDetail(
                context = mContext,
                screenState = mPartBScreenState.value,
                navigationScreenConstant = ZFNEWEwayBillActivity.TRANSPORTER_SEARCH
            )
        }

        DistanceInputField(
            mContext,
            mEWayBillViewModel,
            mPartBScreenState.value
        )

        AddSubHeading(heading = mContext.getString(R.string.part_b_label))

        UpdateTransportationModes(mEWayBillViewModel, mPartBScreenState.value)

        UpdateVehicleType(mContext,mEWayBillViewModel,mPartBScreenState.value)

        UpdateVehicleNumber(mEWayBillViewModel, mPartBScreenState.value)

        UpdateTransporterDocAndDateDetails(mContext, mEWayBillViewModel, mPartBScreenState.value)

    }

    // Intercepts system back only while this composable is in composition, and hands the decision
    // to the Part B state object together with the view model.
    BackHandler(onBack = {
       mEWayBillPartBState.onBackPressed(mEWayBillViewModel)
    })
}

@Composable
private fun AddSubHeading(heading: String) {
    // Divider icon, heading, divider icon. Both spacers always get the same weight, so the
    // leftover width is split evenly and the heading stays centred between the dividers.
    Row (modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = dimensionResource(R.dimen.zf_size_8dp)),
        horizontalArrangement= Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
        icon(
            iconId = R.drawable.ic_zb_left_heading_divider,
            modifier = Modifier.align(Alignment.CenterVertically)
        )
        Spacer(modifier = Modifier.weight(if (heading.length < 10) 0.2f else 1f))
        headingText(text = heading, modifier = Modifier.align(Alignment.CenterVertically),
            textAlignment = TextAlign.Center,
            fontSize = SpResources.spDimension(R.dimen.zf_size_14sp),
            letterSpacing = SpResources.spDimension(R.dimen.zb_dimen_0_5sp),
        )
        Spacer(modifier = Modifier.weight(if (heading.length < 10) 0.2f else 1f))
        icon(
            iconId = R.drawable.ic_zb_right_heading_divider,
            modifier = Modifier.align(Alignment.CenterVertically)
        )
    }

    spacer(spaceSize = dimensionResource(R.dimen.zb_dimen_10dp))
}
/**
 * Label plus a bordered, rounded box that opens the transporter search on tap. It shows the stored
 * transporter name or a hint, and when a name is present it also offers a clear icon.
 */
@Composable
private fun ManageTransporter(
    labelRes: Int,
    mEWayBillViewModel: EWayBillViewModel,
    mPartBScreenState: EWayBillFormState,
    onDetailsClick: (() -> Unit)
) {
    // Null whenever detail, ewaybill or the name itself is missing; the hint branch below then
    // shows.
    val mTransporterNameEntered = mPartBScreenState.detail?.ewaybill?.transporterName

    labelText(stringResource(labelRes))

    spacer (spaceSize = dimensionResource(R.dimen.zf_size_5dp))

    Row (modifier = Modifier,
        horizontalArrangement= Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
        // Modifier order matters here: clip comes before clickable so the ripple follows the
        // rounded corners, and clickable comes before padding so the padded area is tappable too.
        Box(modifier = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(R.dimen.zf_size_12dp)))
            .border(
                BorderStroke(
                    dimensionResource(R.dimen.zb_size_1dp),
                    colorResource(R.color.zb_edit_text_box_color)
                ),
                RoundedCornerShape(dimensionResource(R.dimen.zf_size_12dp))
            )
            .clickable { onDetailsClick() }
            .padding(start = dimensionResource(R.dimen.zf_size_5dp),
                top = dimensionResource(R.dimen.zf_size_10dp),
                end = dimensionResource(R.dimen.zf_size_10dp),
                bottom = dimensionResource(R.dimen.zf_size_8dp)),
            contentAlignment = Alignment.TopStart) {
            Row(modifier = Modifier.align(Alignment.Center),
                horizontalArrangement= Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Sized only by its padding, twice the horizontal resource wide and twice the
                // vertical resource tall, which gives the box a minimum height and an extra left
                // inset.
                Spacer(modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.zf_size_5dp),
                        vertical = dimensionResource(R.dimen.zf_size_15dp)))
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically),
                    horizontalArrangement= Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top){
                    if(NumberUtils.hasText(mTransporterNameEntered)){
                        bodyText(
                            mTransporterNameEntered ?: "",
                            modifier = Modifier
                                .weight(2.5f)
                                .align(Alignment.CenterVertically),
                            fontSize = SpResources.spDimension(R.dimen.zf_size_16sp),
                        )
                    } else{
                        hintText(
                            hintText = stringResource(R.string.zb_transporter_hint),
                            modifier = Modifier
                                .weight(2.5f)
                                .align(Alignment.CenterVertically),
                            fontSize = SpResources.spDimension(R.dimen.zf_size_16sp),
                            textColor = colorResource(R.color.zb_hint_text),
                            textAlignment = TextAlign.Start
                        )
                    }

                    // Weights 2.5 and 0.5 split the row's width 5:1, so the name or hint gets five
                    // sixths and this icon group one sixth.
                    Row(modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(0.5f),
                        horizontalArrangement= if(NumberUtils.hasText(mTransporterNameEntered)) Arrangement.SpaceBetween else Arrangement.End,
                        verticalAlignment = Alignment.Top){
                        if(NumberUtils.hasText(mTransporterNameEntered)) {
                            icon(
                                iconId = R.drawable.ic_zb_red_close_icon,
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .size(dimensionResource(R.dimen.zf_size_13dp))
                                    .clickable {
                                        // Passing null clears the transporter in the view model.
                                        // The icon's own clickable handles the tap, so tapping the
                                        // cross clears the name instead of opening the search.
                                        mEWayBillViewModel.intentTransporterInfo(null)
                                    }
                            )

                            spacer(spaceSize = dimensionResource(R.dimen.zf_size_2dp))

                            icon(
                                iconId = R.drawable.iz_zb_autocomplete_divider,
                                modifier = Modifier.align(Alignment.CenterVertically)
                            )
                            spacer(spaceSize = dimensionResource(R.dimen.zf_size_2dp))
                        }
                        icon(
                            iconId = R.drawable.ic_new_down_arrow,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .size(
                                    width = dimensionResource(R.dimen.zf_size_13dp),
                                    height = dimensionResource(R.dimen.zf_size_7dp)
                                ),

                            )
                    }

                }
            }
        }
    }

    spacer(spaceSize = dimensionResource(R.dimen.zb_dimen_10dp))
}

/**
 * Label plus the mode selector. Labels, keys and the selected index are built here and drawn by
 * JobCardRoute. Nothing below the label appears when detail or its mode list is null.
 */
@Composable
private fun UpdateTransportationModes(mEWayBillViewModel: EWayBillViewModel, mPartBScreenState: EWayBillFormState) {
    val mEWayBillDetailResponse = mPartBScreenState.detail

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val labelTitle = stringResource(id = R.string.zb_mode_of_transportation)
        labelText(labelTitle)

        spacer(spaceSize = dimensionResource(id = R.dimen.zb_dimen_5dp))

        // Labels and keys are mapped from the same list in the same order, so index i means the
        // same mode in both. Null entries become empty strings, which keeps the lists the same
        // length.
        val mTransportationModesList = mEWayBillDetailResponse?.transportationModes?.map {
            it.value ?: ""
        }

       val mTransportationModesKeys =  mEWayBillDetailResponse?.transportationModes?.map {
            it.key ?: ""
        }

        // A fixed list of four icons, always in road, rail, air, ship order, whatever the response
        // contains.
        val mTransportationModesIcons : List<Painter> = listOf(
            painterResource(R.drawable.ic_zb_road_way), painterResource(R.drawable.ic_zb_rail_way),painterResource(R.drawable.ic_zb_air_way),
            painterResource(R.drawable.ic_zb_ship_way)

        )

        // The stored mode wins. Otherwise the first mode's key is the default, which needs a
        // non-empty list.
        val mDefaultSelectedMode = mEWayBillDetailResponse?.ewaybill?.transportationMode ?: mTransportationModesKeys?.get(0)

        // Computed only on first composition; later changes to the stored mode or list do not
        // reset it, and only JobCardRoute, which gets the MutableState, moves it. For keys [road,
        // rail, air, ship] and stored "air" it starts at 2; a mode not in the keys gives -1, and
        // null keys give null.
        val mCurrentSelectedIndex = remember {
            mutableStateOf(
                mTransportationModesKeys?.indexOf(mDefaultSelectedMode)
            )
        }

        // JobCardRoute is composed only when the labels list exists.
        mTransportationModesList?.let { sections ->
            Surface(modifier = Modifier.fillMaxWidth(), color = Color.White) {
                JobCardRoute(
                    sections,
                    mEWayBillViewModel,
                    mTransportationModesIcons,
                    mTransportationModesKeys,
                    mCurrentSelectedIndex,
                )
            }
        }

        spacer(spaceSize = dimensionResource(id = R.dimen.zb_dimen_10dp))

    }
}


/**
 * Regular versus over-dimensional-cargo choice, drawn as two switch-style options. Each tap
 * updates the local selection and sends the matching key to the view model.
 */
@Composable
private fun UpdateVehicleType(mContext: Context, mEWayBillViewModel: EWayBillViewModel, mPartBScreenState: EWayBillFormState) {

    val mTransportationMode = mPartBScreenState.detail?.ewaybill?.transportationMode

   // The vehicle type applies to road transport and to e-way bills without a chosen mode
   if(mTransportationMode == "road" || mTransportationMode == null){
       spacer(spaceSize = dimensionResource(id = R.dimen.zb_dimen_10dp))

        labelText(stringResource(R.string.vehicle_type), isInfoRequired = true)

        spacer(spaceSize = dimensionResource(id = R.dimen.zf_size_2dp))

       // Defaults to "regular" when no type is stored. Remembered without keys, so it is seeded
       // once. When the mode leaves road this block leaves composition and the value is dropped;
       // coming back re-reads it from the state.
       val mVehicleTypeSelected = remember {
           mutableStateOf(mPartBScreenState.detail?.ewaybill?.vehicleType ?: "regular")
       }

       Row (
           horizontalArrangement= Arrangement.Start,
           verticalAlignment = Alignment.Top
       ){

           // The literal strings are both the keys sent to the view model and the values compared
           // for the selected look. Local state is set first so the choice shows before the view
           // model emits.
           RadioButtonWithLabel(mContext.getString(R.string.regular_label),mVehicleTypeSelected.value == "regular") {
               mVehicleTypeSelected.value = "regular"

               mEWayBillViewModel.intentVehicleType("regular")
           }

           spacer(spaceSize = dimensionResource(R.dimen.zb_dimen_10dp))

           RadioButtonWithLabel(mContext.getString(R.string.over_dimensional_cargo_label),mVehicleTypeSelected.value == "over_dimensional_cargo") {
               mVehicleTypeSelected.value = "over_dimensional_cargo"
               mEWayBillViewModel.intentVehicleType("over_dimensional_cargo")
           }
       }

       spacer(spaceSize = dimensionResource(id = R.dimen.zb_dimen_10dp))

    }


}
@Composable
private fun UpdateVehicleNumber(mEWayBillViewModel: EWayBillViewModel, mPartBScreenState: EWayBillFormState) {

    val mTransportationMode = mPartBScreenState.detail?.ewaybill?.transportationMode

   // Unlike vehicle type, the number field shows only for "road", not when the mode is null.
   if(mTransportationMode == "road"){

    // The field is fully controlled: its text comes from state and edits only go to the view
    // model, so typed text appears only once the view model emits it back.
    val mCurrentEnteredVehicleNum = mPartBScreenState.detail?.ewaybill?.vehicleNumber ?: ""

       OutlinedInputTextWithLabel(R.string.vehicle_no_label, mCurrentEnteredVehicleNum, onValueChange = {
           mEWayBillViewModel.intentVehicleNumber(it)
       })

       spacer(spaceSize = dimensionResource(id = R.dimen.zb_dimen_10dp))

    }

}

/**
 * Document number and date fields whose labels follow the stored mode. The date is not typed in;
 * tapping opens the date picker screen.
 */
@Composable
@JvmName("updateTransporterDocAndDateDetails")
internal fun UpdateTransporterDocAndDateDetails(mContext: Context, mEWayBillViewModel: EWayBillViewModel, mPartBScreenState: EWayBillFormState) {

    val mEWayBillDetail = mPartBScreenState.detail


    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val mTransportationModeType = mEWayBillDetail?.ewaybill?.transportationMode
        // Picks label resources by mode, for example "rail" gives the RR number and date labels.
        // Null or unknown modes fall back to the road labels.
        val (mTransporterDocNoRes, mTransporterDocDateRes) = when(mTransportationModeType){
            "road" -> Pair(R.string.transporters_doc_no_label,R.string.transporters_doc_date_label)
            "rail" -> Pair(R.string.rr_no_label,R.string.rr_date_label)
            "air" -> Pair(R.string.airway_bill_no_label,R.string.airway_bill_date_label)
            "ship" -> Pair(R.string.bill_of_landing_no_label,R.string.bill_of_landing_date_label)
            else -> Pair(R.string.transporters_doc_no_label,R.string.transporters_doc_date_label)


        }

        val mTransporterDocNoEntered = mEWayBillDetail?.ewaybill?.transporterDocumentNumber


       // ImeAction.Done, not the default Next, because this is the last text field in the section.
       OutlinedInputTextWithLabel(mTransporterDocNoRes, mTransporterDocNoEntered, onValueChange = {
           mEWayBillViewModel.updateTransporterDocNo(it)
       }, imeAction = ImeAction.Done)

        spacer(spaceSize = dimensionResource(id = R.dimen.zb_dimen_10dp))

        // Shown exactly as stored in dateFormatted; no parsing or formatting happens here.
        val mTransporterDocDateEntered = mEWayBillDetail?.ewaybill?.dateFormatted

       DateField(mContext, mTransporterDocDateRes, mTransporterDocDateEntered) {
           // The picker title is always the road document-date label, even when the field label
           // above is the rail, air or ship variant. KEY_MODE tells the picker which date this is.
           mPartBScreenState.navigateTo(
               screenConstant = ZFNEWEwayBillActivity.EWAY_DATE_PICKER,
               context = mContext,
               bundle = Bundle().apply {
                   putString(KEY_TITLE, mContext.getString(R.string.transporters_doc_date_label))
                   putInt(KEY_MODE, ZFNEWEwayBillActivity.EWAY_TRANSPORT_MODE)
               }
           )
       }
    }

    spacer(spaceSize = dimensionResource(R.dimen.zb_dimen_10dp))
}

/**
 * Read-only date box: label, stored date or a format hint, and a calendar icon. The whole box
 * opens the picker through navigateToPicker.
 */
@Composable
private fun DateField(
    mContext: Context,
    labelRes: Int,
    date: String?,
    navigateToPicker: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        labelText(stringResource(labelRes))

        spacer (spaceSize = dimensionResource(R.dimen.zf_size_5dp))

        Box(modifier = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(R.dimen.zf_size_12dp)))
            .border(
                BorderStroke(
                    dimensionResource(R.dimen.zb_size_1dp),
                    colorResource(R.color.zb_edit_text_box_color)
                ),
                RoundedCornerShape(dimensionResource(R.dimen.zf_size_12dp))
            )
            .clickable { navigateToPicker() }
            .padding(start = dimensionResource(R.dimen.zf_size_5dp),
                top = dimensionResource(R.dimen.zf_size_10dp),
                end = dimensionResource(R.dimen.zf_size_10dp),
                bottom = dimensionResource(R.dimen.zf_size_8dp)),
            contentAlignment = Alignment.TopStart) {
            Row(modifier = Modifier.align(Alignment.Center),
                horizontalArrangement= Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.zf_size_5dp),
                        vertical = dimensionResource(R.dimen.zf_size_15dp)))
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically),
                    horizontalArrangement= Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top){
                    if (NumberUtils.hasText(date)){
                        bodyText(
                            date ?: "",
                            fontSize = SpResources.spDimension(R.dimen.zf_size_16sp),
                        )
                    } else{
                        // With no date, the hint is whatever AppUtil.dateFormat returns for the
                        // context, turned into a string.
                        hintText(
                            hintText = mContext.let {
                                AppUtil.dateFormat( it )
                            }.toString(),
                            modifier = Modifier
                                .weight(2.5f)
                                .align(Alignment.CenterVertically),
                            fontSize = SpResources.spDimension(R.dimen.zf_size_16sp),
                            textColor = colorResource(R.color.zb_hint_text),
                            textAlignment = TextAlign.Start
                        )
                    }
                    icon(
                        iconId = R.drawable.ic_zb_calendar,
                        modifier = Modifier.align(Alignment.CenterVertically))

                }
            }
        }
    }

}

/**
 * Label above an outlined field. A null value shows as empty. onClick is attached through a
 * clickable modifier and does nothing by default, and enabled and imeAction are passed through
 * unchanged.
 */
@Composable
private fun OutlinedInputTextWithLabel(labelRes : Int, value: String?, modifier: Modifier = Modifier, onValueChange: (String) -> Unit, enabled: Boolean = true, imeAction: ImeAction = ImeAction.Next, onClick: () -> Unit = {}) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        labelText(stringResource(labelRes))

        spacer (spaceSize = dimensionResource(R.dimen.zf_size_5dp))

        outlinedInputField(
            value = value ?: "",
            textStyle = MaterialTheme.typography.labelMedium.copy(
                fontSize = MaterialTheme.typography.labelMedium.fontSize,
                letterSpacing = TextUnit.Unspecified),
            modifier = Modifier .clickable { onClick()},
            colors = OutlinedTextFieldDefaults.colors(
                unfocusedBorderColor = colorResource(R.color.zb_edit_text_box_color)
            ),
            enabled = enabled,
            onValueChange = onValueChange,
            imeAction = imeAction
        )
    }
}


/**
 * The whole row is clickable with no ripple (indication null), and the switch also calls onSelect,
 * so tapping the label or the switch runs the same callback. The interaction source is remembered
 * so it survives recomposition.
 */
@Composable
fun RadioButtonWithLabel(label: String, isSelected: Boolean, onSelect: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    Row (modifier = Modifier
        .clickable(interactionSource = interactionSource,
            indication = null)
        {
            onSelect()
        },
        horizontalArrangement= Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        switchRow(
            isConnected = isSelected,
            onCheckedChanged = onSelect
        )

        captionText(label, fontSize = SpResources.spDimension(R.dimen.zf_size_15sp))
    }
}

/**
 * Header with the auto-calculation switch and, in manual mode, a numeric distance field with an
 * error line. Which layout shows follows isDistanceAutoCalc in the state, not the switch's local
 * value.
 */
@Composable
private fun DistanceInputField(
    mContext: Context,
    mEWayBillViewModel: EWayBillViewModel,
    mPartBScreenState: EWayBillFormState
) {
    val mDistanceDetails = mPartBScreenState.detail
    // "== true" turns a missing detail or flag into false, so with no data the manual field is
    // shown.
    val mIsAutoCalc = mDistanceDetails?.ewaybill?.isDistanceAutoCalc == true
    val mDistanceError = mPartBScreenState.distanceError
    // Likewise, a null distanceError counts as no error.
    val mHasDistanceError = mDistanceError?.hasError == true

    // Auto mode gives a grey fill and border with inner padding; manual mode gives white with zero
    // padding. Both branches use the same corner radius.
    Box(modifier = Modifier.fillMaxWidth()
        .clip(RoundedCornerShape(dimensionResource(R.dimen.zf_size_16dp)))
        .border(
            BorderStroke(
                dimensionResource(R.dimen.zb_size_1dp),
                colorResource(
                    if (mIsAutoCalc) R.color.zb_grey_20
                    else R.color.zb_grey_stroke_color
                )
            ),
            RoundedCornerShape(
                if (mIsAutoCalc) dimensionResource(R.dimen.zf_size_16dp)
                else dimensionResource(R.dimen.zf_size_16dp)
            )

        ).background(
            if (mIsAutoCalc) colorResource(R.color.zb_grey_20) else colorResource(
                R.color.White
            )
        )
        .padding(horizontal = if (mIsAutoCalc) dimensionResource(R.dimen.zf_size_16dp) else dimensionResource(
            R.dimen.zb_dimen_0dp
        ),
            vertical = if (mIsAutoCalc) dimensionResource(R.dimen.zf_size_10dp) else dimensionResource(R.dimen.zb_dimen_0dp)
        ),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding is the reverse of the outer box: here when manual, on the outer box when
            // auto, so the header text keeps the same inset in both modes.
            Box(modifier = Modifier.fillMaxWidth()
                .background(colorResource(R.color.zb_grey_20))
                .padding(horizontal = if (!mIsAutoCalc) dimensionResource(R.dimen.zf_size_16dp) else dimensionResource(
                    R.dimen.zb_dimen_0dp
                ),
                    vertical = if (!mIsAutoCalc) dimensionResource(R.dimen.zf_size_10dp) else dimensionResource(R.dimen.zb_dimen_0dp)
                ),
                contentAlignment = Alignment.TopStart)
            {
                Row(modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement= Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically) {

                        captionText(mContext.getString(R.string.zb_e_way_bill_distance_calc_info),
                            fontSize = SpResources.spDimension(R.dimen.zf_size_15sp), modifier = Modifier.align(Alignment.CenterVertically),
                            textAlignment = TextAlign.Start,
                            textColor = Color.Black,
                            letterSpacing = SpResources.spDimension(R.dimen.zb_dimen_0_3sp),
                            lineHeight = 2,
                        )

                    // The switch starts checked exactly when auto-calc is on, whatever distance
                    // is stored.
                    val isReadyOnly = mIsAutoCalc


                        // The value is only a starting point: DistanceSwitch remembers it on first
                        // composition and ignores later changes.
                        DistanceSwitch(
                            mEWayBillViewModel = mEWayBillViewModel,
                            isChecked = isReadyOnly
                        )
                    }

            }


        if(!mIsAutoCalc){
            // Only the exact text "0" is shown as an empty field with the placeholder; "0.0",
            // "0.00" or partial input is shown as entered. A blank distance also gives
            // "", so the placeholder appears.
            val mDistanceEntered = if(NumberUtils.hasText(mDistanceDetails?.ewaybill?.distance) && mDistanceDetails?.ewaybill?.distance != "0"){ mDistanceDetails?.ewaybill?.distance } else{ "" }

            // The placeholder is set only when the shown text is blank, which includes the "0"
            // case above. Edits go straight to updateDistance, and the shape rounds only the
            // bottom corners so the field sits under the header.
            outlinedInputField(
                mDistanceEntered?: "",
                placeholderText = (if (mDistanceEntered?.isBlank() == true) ((mContext.getString(R.string.zb_enter_distance))) else ""),
                onValueChange = {
                    mEWayBillViewModel.updateDistance(it)
                },
                textStyle = MaterialTheme.typography.labelMedium.copy(
                    fontSize = MaterialTheme.typography.labelMedium.fontSize,
                    letterSpacing = TextUnit.Unspecified
                ),
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next,
                shape = RoundedCornerShape(bottomEnd = dimensionResource(R.dimen.zb_dimen_16dp), bottomStart = dimensionResource(R.dimen.zb_dimen_16dp)),
                isError = mHasDistanceError,
                colors = if (mHasDistanceError)
                    OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = colorResource(R.color.zb_error_field_color)
                    )
                else
                    OutlinedTextFieldDefaults.colors()
            )
        }

        }
    }


    // Shown below the whole box only in manual mode. It reuses the placeholder's string as the
    // error message.
    if (!mIsAutoCalc && mHasDistanceError) {

        Spacer(modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.zf_size_2dp)))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            icon(
                iconId = R.drawable.ic_zb_error,
                modifier = Modifier.align(Alignment.CenterVertically)
            )

            Spacer(modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.zf_size_2dp)))


            bodyText(text = stringResource(R.string.zb_enter_distance),
                fontSize = SpResources.spDimension(R.dimen.zf_size_15sp),
            )
        }
    }

    spacer(spaceSize = dimensionResource(id = R.dimen.zb_dimen_10dp))
}

/**
 * Switch that owns its checked state. Because remember has no key, a later isChecked from the view
 * model does not move it, while the field's visibility in DistanceInputField does follow the view
 * model. The two can differ if the view model does not accept a toggle.
 */
@Composable
fun DistanceSwitch(
    mEWayBillViewModel: EWayBillViewModel,
    isChecked: Boolean
){
    val mIsReadyOnly = remember { mutableStateOf(isChecked) }

    // The toggle flips local state and delivers the new value to the view model.
    customSwitch(isConnected = mIsReadyOnly.value){
        // The value is flipped before the request is built, so the request carries the new state,
        // not the old one.
        mIsReadyOnly.value = !mIsReadyOnly.value

        // The current switch state is sent to the view model on each toggle
        val request = AutoCalcRequest()

        // A new request is built each time.
        request.autoCalc = mIsReadyOnly.value

        // The local switch already shows the new value whatever the view model does with the
        // request.
        mEWayBillViewModel.updateAutoCalc(request)
    }


}
