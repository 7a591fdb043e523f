/*
 * Shows a bottom sheet where the user chooses one of two PDF formats for an e-way bill, and
 * whether to associate an invoice, before printing or downloading it. The public composable only
 * forwards its arguments to the private content composable, which owns all the state. The chosen
 * format index and the invoice toggle are held in rememberSaveable state, so they survive
 * recomposition and configuration changes while the sheet is open. The confirm button reports the
 * action type, the chosen index and the toggle value as one Triple, then closes the sheet. The
 * sheet uses print wording only when actionType equals "print_e_way_bill", and download wording
 * for any other value.
 */
package eway.bill

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.ActionButton
import com.zoho.finance.core.ui.components.AppIcon
import com.zoho.invoice.compose.components.AppTextComponents.AppLabel
import com.zoho.invoice.compose.components.AppText
import com.zoho.invoice.compose.components.CustomSwitch
import com.zoho.invoice.compose.components.PreferenceSwitch
import com.zoho.invoice.compose.components.SpacerComponents.VerticalSpace

/**
 * Entry point for hosts of the sheet. The sheet calls onActionSelected, which may be null, only
 * from the confirm button. It calls onDismiss both from the close icon and after a confirmed
 * choice, so a host that also reports the result from onDismiss would see it after the action on
 * confirm.
 */
@Composable
fun EWayBillActionsConfirmationBottomSheet(actionType: String, pendingMessage: String?, onDismiss: () -> Unit, onActionSelected: ((Triple<String, Int, Boolean>) -> Unit)?) {
    EWayBillPrintAndDownloadConfirmationBottomSheetContent(actionType, pendingMessage, onDismiss, onActionSelected)
}

/**
 * Builds a fixed header and a scrollable body beneath it. The selection state is created inside
 * the body, so it is scoped to this content's lifetime.
 */
@Composable
private fun EWayBillPrintAndDownloadConfirmationBottomSheetContent(actionType: String, pendingMessage: String?, onDismiss: () -> Unit, onActionSelected: ((Triple<String, Int, Boolean>) -> Unit)?) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zb_dimen_10dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title fills the width and is centered, while the close icon is aligned to the start
        // edge. Both sit in the same Box, so the icon overlaps the left end of the title area
        // instead of pushing the text aside.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.zb_common_spinner_header_bg))
                .padding(horizontal = dimensionResource(R.dimen.zb_dimen_15dp), vertical = dimensionResource(R.dimen.dimen_20dp)),
            contentAlignment = Alignment.TopStart
        ) {
            AppText(
                modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                text = if (actionType == "print_e_way_bill") stringResource(R.string.zb_eway_bill_print_pdf_pref) else stringResource(R.string.zb_eway_bill_download_pdf_pref),
                textAlign = TextAlign.Center,
                color = colorResource(R.color.zb_primary_title),
            )
            // The padding before clickable insets the touch target, and the padding after it
            // enlarges the tappable area around the icon. Tapping it calls only onDismiss and
            // reports no selection.
            AppIcon(
                modifier = Modifier.padding(dimensionResource(R.dimen.zb_dimen_5dp)).clickable(onClick = onDismiss).padding(dimensionResource(R.dimen.zb_dimen_5dp)).align(Alignment.CenterStart),
                drawableRes = R.drawable.ic_zb_red_close_icon
            )
        }
        // The nested-scroll interop connection lets this Compose scroll cooperate with an
        // enclosing Android View nested-scrolling parent. The bottom navigation-bar inset keeps
        // the confirm button clear of the system bar when the content is long.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.zb_white))
                .nestedScroll(connection = rememberNestedScrollInteropConnection())
                .verticalScroll(rememberScrollState())
                .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
                .padding(dimensionResource(R.dimen.zb_dimen_15dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpace(R.dimen.zb_dimen_10dp)
            // The instruction text follows the same print-or-download test on actionType as the
            // title and the button label.
            AppText(
                text = if (actionType == "print_e_way_bill") stringResource(R.string.zb_eway_bill_download_pdf_print_note) else stringResource(R.string.zb_eway_bill_download_pdf_download_note),
                style = MaterialTheme.typography.titleSmall,
            )
            VerticalSpace(R.dimen.zb_dimen_20dp)
            // -1 while no PDF format has been chosen
            val selectedOption = rememberSaveable { mutableIntStateOf(-1) }
            // Independent of the format choice and false until toggled. It is sent as the third
            // value of the Triple.
            val associateInvoice = rememberSaveable { mutableStateOf(false) }
            // The card for format index 0. Tapping anywhere on it stores 0, which also clears
            // index 1 because a single Int holds the choice. The border switches to the highlight
            // color only while 0 is selected.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.zb_dimen_10dp))
                    .background(colorResource(R.color.zb_white))
                    .border(
                        dimensionResource(R.dimen.dp1),
                        if (selectedOption.intValue == 0) colorResource(R.color.zb_ic_org_creation_info) else colorResource(R.color.zb_eway_bill_option_border_color),
                        RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_10dp))
                    )
                    .clickable(onClick = { selectedOption.intValue = 0 })
                    .padding(horizontal = dimensionResource(R.dimen.zb_dimen_15dp), vertical = dimensionResource(R.dimen.zf_size_12dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    AppLabel(text = stringResource(R.string.zb_eway_bill_download_pdf_simple))
                    // This toggle is given only its checked state and reflects the card's
                    // selection. Taps are handled by the card's clickable above.
                    PreferenceSwitch.Toggle(checked = selectedOption.intValue == 0)
                }
            }
            VerticalSpace(R.dimen.zb_dimen_20dp)
            // The card for format index 1. It mirrors the first card: tapping stores 1 and
            // replaces a previous 0, and its toggle and border follow the same comparison.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.zb_dimen_10dp))
                    .background(colorResource(R.color.zb_white))
                    .border(
                        dimensionResource(R.dimen.dp1),
                        if (selectedOption.intValue == 1) colorResource(R.color.zb_ic_org_creation_info) else colorResource(R.color.zb_eway_bill_option_border_color),
                        RoundedCornerShape(dimensionResource(R.dimen.zf_size_12dp))
                    )
                    .clickable(onClick = { selectedOption.intValue = 1 })
                    .padding(horizontal = dimensionResource(R.dimen.zb_dimen_15dp), vertical = dimensionResource(R.dimen.zf_size_12dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    AppLabel(text = stringResource(R.string.zb_eway_bill_download_pdf_detailed))
                    PreferenceSwitch.Toggle(checked = selectedOption.intValue == 1)
                }
            }
            VerticalSpace(R.dimen.zb_dimen_20dp)
            Row(
                modifier = Modifier.fillMaxWidth().padding(end = dimensionResource(R.dimen.zf_size_15dp)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // pendingMessage is inserted into the label's format string, and a null value
                // becomes an empty string so formatting still succeeds.
                AppLabel(
                    text = stringResource(R.string.zb_eway_bill_download_pdf_associate_invoice, (pendingMessage ?: ""))
                )
                // Each tap flips associateInvoice, and the switch redraws from that value.
                CustomSwitch(modifier = Modifier.size(width = dimensionResource(R.dimen.zb_dimen_32dp), height = dimensionResource(R.dimen.zb_dimen_20dp)), checked = associateInvoice.value, onClick = { associateInvoice.value = !associateInvoice.value })
            }
            VerticalSpace(R.dimen.zf_size_30dp)
            // The button stays disabled while selectedOption is -1, so its callback only ever
            // receives 0 or 1. For example, with actionType "print_e_way_bill", the second card
            // chosen and the switch on, a tap sends Triple("print_e_way_bill", 1, true) and then
            // dismisses. The action runs before onDismiss, so the host gets the choice while the
            // sheet still exists.
            ActionButton(
                modifier = Modifier.fillMaxWidth(),
                text = if (actionType == "print_e_way_bill") stringResource(R.string.zohoinvoice_android_invoice_menu_printpdf) else stringResource(R.string.zb_common_download),
                enabled = selectedOption.intValue != -1,
                containerColor = colorResource(R.color.zb_req_pay_color),
                padding = PaddingValues(horizontal = dimensionResource(R.dimen.zb_dimen_16dp), vertical = dimensionResource(R.dimen.zf_size_12dp)),
                onClick = {
                    onActionSelected?.invoke(Triple(actionType, selectedOption.intValue, associateInvoice.value))
                    onDismiss.invoke()
                }
            )
        }
    }
}
