/*
 * Builds the vendor portal settings screen in Compose. ZenmeRaSettingsScreen collects the view
 * model's uiState and settingsState flows, reacts to error and toast changes, and lays out a
 * Scaffold with a top bar, a save button and the main content. SettingsContent fixes the order of
 * setting items: five single toggles, then two groups with child toggles and a divider between
 * them. It hands them to a LazyColumn. SettingCard wraps SettingCardContent in a white rounded
 * card, and SettingRow draws one toggle with a title, a description and a switch, dimming it when
 * the setting its availability depends on is unavailable.
 */
package com.zoho.modules.settings.preference.vendorPortal.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.Version
import com.zoho.invoice.compose.components.AppTextComponents
import com.zoho.invoice.compose.components.CustomSwitch
import com.zoho.invoice.model.BaseUiState
import com.zoho.invoice.util.AppUtil
import com.zoho.modules.settings.preference.vendorPortal.data.viewmodel.SettingItem
import com.zoho.modules.settings.preference.vendorPortal.data.viewmodel.SettingType
import com.zoho.modules.settings.preference.vendorPortal.data.viewmodel.VendorPortalViewModel
import app.zenmera.ZenmeRaSettings
import dimensions.SpResources

/**
 * Takes the same state, view model and isUs flag as the rows it contains, plus the list of setting
 * types for the card.
 */
@Composable
fun SettingCard(
    settingType: SettingType,
    items: List<SettingType>,
    uiState: ZenmeRaSettings,
    viewModel: VendorPortalViewModel,
    isUs: Boolean
) {
    // Fills the width with 15dp horizontal and 8dp vertical outer padding, and 8dp rounded corners
    // on a white container.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.zb_dimen_15dp),
                vertical = dimensionResource(R.dimen.zf_size_8dp)
            ),
        shape = RoundedCornerShape(dimensionResource(R.dimen.zf_size_8dp)),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        // Passes every argument through unchanged, so the card holds no state of its own.
        SettingCardContent(
            settingType = settingType,
            uiState = uiState,
            viewModel = viewModel,
            isUs = isUs,
            items = items
        )
    }
}

/**
 * The row's appearance and its switch both come from uiState, so the row redraws whenever the view
 * model emits a new ZenmeRaSettings.
 */
@Composable
fun SettingRow(
    settingType: SettingType,
    uiState: ZenmeRaSettings,
    viewModel: VendorPortalViewModel,
    isUs: Boolean
) {
    // Decides whether the row can be used. BILL_UPLOAD_PO follows canEnableReceiptUpload,
    // AUTO_SCAN needs canEnableReceiptUpload and then the stored scan preference,
    // STOCK_NOTIFICATION follows canVendorUpdateStock, and every other type is usable. For
    // example, with canEnableReceiptUpload false, AUTO_SCAN is disabled whatever the preference
    // says; with it true and no stored preference, AUTO_SCAN is enabled.
    val isEnabled = when (settingType) {
        SettingType.BILL_UPLOAD_PO -> uiState.canEnableReceiptUpload
        SettingType.AUTO_SCAN -> {
            if (!uiState.canEnableReceiptUpload) {
                false
            } else {
                // The preference is read from shared preferences on each composition of this row,
                // and a missing key counts as true.
                val context = viewModel.repository.context
                val sharedPref = AppUtil.getPreferences(context)
                sharedPref.getBoolean("is_scan_preference_enabled", true)
            }
        }
        SettingType.STOCK_NOTIFICATION -> uiState.canVendorUpdateStock
        else -> true
    }
    
    // The alpha applies to the whole row, switch included, so a disabled row shows at half
    // opacity.
    val alpha = if (isEnabled) 1f else 0.5f
    // The checked state is worked out separately from isEnabled, so a disabled row can still show
    // its switch as on. Both values are passed to SettingSwitchListener along with the setting
    // type and state.
    val checked = VendorPortalViewModel.isSettingEnabled(settingType, uiState)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.zb_dimen_15dp))
            .alpha(alpha),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the text take whatever width the spacer and switch leave, so long titles
        // wrap instead of pushing the switch out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This when has no else branch, so every SettingType needs a title here;
            // USER_MODIFY_DETAILS swaps in a US wording when isUs is true.
            AppTextComponents.TitleText(
                content = when (settingType) {
                    SettingType.SEND_NOTIFICATIONS -> stringResource(R.string.vp_send_notifications_title)
                    SettingType.COMMENT_NOTIFICATION -> stringResource(R.string.vp_comment_notification_title)
                    SettingType.USER_MODIFY_DETAILS -> if (isUs) stringResource(R.string.vp_user_modify_details_title_us) else stringResource(R.string.vp_user_modify_details_title)
                    SettingType.ONBOARDING -> stringResource(R.string.vp_onboarding_title)
                    SettingType.PO_ACCEPT -> stringResource(R.string.vp_po_accept_title)
                    SettingType.RECEIPT_UPLOAD -> stringResource(R.string.vp_receipt_upload_title)
                    SettingType.AUTO_SCAN -> stringResource(R.string.vp_auto_scan_title)
                    SettingType.BILL_UPLOAD_PO -> stringResource(R.string.vp_bill_upload_po_title)
                    SettingType.VENDOR_STOCK -> stringResource(R.string.vp_vendor_stock_title)
                    SettingType.STOCK_NOTIFICATION -> stringResource(R.string.vp_stock_notification_title)
                },
                textSize = SpResources.dimenToSp(R.dimen.zf_size_15sp),
                textColor = colorResource(if (isEnabled) R.color.zb_new_primary_text else R.color.zb_tertiary_text),
                maxLines = 3
            )
            
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zf_size_8dp)))
            
            // Also covers every SettingType without an else; SEND_NOTIFICATIONS and
            // USER_MODIFY_DETAILS have US variants, and up to five lines are shown.
            AppTextComponents.DescriptionText(
                content = when (settingType) {
                    SettingType.SEND_NOTIFICATIONS -> if (isUs) stringResource(R.string.vp_send_notifications_desc_us) else stringResource(R.string.vp_send_notifications_desc)
                    SettingType.COMMENT_NOTIFICATION -> stringResource(R.string.vp_comment_notification_desc)
                    SettingType.USER_MODIFY_DETAILS -> if (isUs) stringResource(R.string.vp_user_modify_details_desc_us) else stringResource(R.string.vp_user_modify_details_desc)
                    SettingType.ONBOARDING -> stringResource(R.string.vp_onboarding_desc)
                    SettingType.PO_ACCEPT -> stringResource(R.string.vp_po_accept_desc)
                    SettingType.RECEIPT_UPLOAD -> stringResource(R.string.vp_receipt_upload_desc)
                    SettingType.AUTO_SCAN -> stringResource(R.string.vp_auto_scan_desc)
                    SettingType.BILL_UPLOAD_PO -> stringResource(R.string.vp_bill_upload_po_desc)
                    SettingType.VENDOR_STOCK -> stringResource(R.string.vp_vendor_stock_desc)
                    SettingType.STOCK_NOTIFICATION -> stringResource(R.string.vp_stock_notification_desc)
                },
                textAlign = TextAlign.Start,
                textSize = SpResources.dimenToSp(R.dimen.zf_size_14sp),
                textColor = colorResource(R.color.zb_tertiary_text),
                maxLines = 5
            )
        }

        // Keeps a fixed 15dp gap between the text column and the switch.
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.zb_dimen_15dp)))

        // Switch Toggle
        CustomSwitch(
            checked = checked,
            onClick = SettingSwitchListener(isEnabled, viewModel, settingType, uiState)
        )
    }
}

/**
 * The modifier from the caller carries the Scaffold padding, so the list starts below the top bar
 * and ends above the save button.
 */
@Composable
fun SettingsContent(
    modifier: Modifier,
    uiState: ZenmeRaSettings,
    viewModel: VendorPortalViewModel
) {
    // The version check decides once per composition whether all rows below use the US string
    // variants.
    val context = LocalContext.current
    val isUs = AppUtil.getVersion(context) == Version.us

    // The list order is the display order. Each group's parent is followed by children whose
    // availability depends on a parent-related flag: AUTO_SCAN and BILL_UPLOAD_PO on
    // canEnableReceiptUpload, and STOCK_NOTIFICATION on canVendorUpdateStock. The list is rebuilt
    // on every recomposition.
    val items = listOf(
        SettingItem.SingleSettingItem(SettingType.SEND_NOTIFICATIONS),
        SettingItem.SingleSettingItem(SettingType.COMMENT_NOTIFICATION),
        SettingItem.SingleSettingItem(SettingType.USER_MODIFY_DETAILS),
        SettingItem.SingleSettingItem(SettingType.ONBOARDING),
        SettingItem.SingleSettingItem(SettingType.PO_ACCEPT),

        SettingItem.GroupSettingItem(
            parentSetting = SettingType.RECEIPT_UPLOAD,
            childSettings = listOf(SettingType.AUTO_SCAN, SettingType.BILL_UPLOAD_PO)
        ),

        SettingItem.SectionDivider,

        SettingItem.GroupSettingItem(
            parentSetting = SettingType.VENDOR_STOCK,
            childSettings = listOf(SettingType.STOCK_NOTIFICATION)
        )
    )

    // SettingsListContent is called inside the LazyColumn builder, so it turns each SettingItem
    // into list entries in that scope.
    LazyColumn(modifier = modifier.fillMaxSize()) {
        SettingsListContent(
            items = items,
            viewModel = viewModel,
            uiState = uiState,
            isUs = isUs
        )
    }
}

/**
 * The view model defaults to the Hilt-provided instance for this navigation destination.
 * onBackPressed is only forwarded to the top bar.
 */
@Composable
fun ZenmeRaSettingsScreen(
    viewModel: VendorPortalViewModel = hiltViewModel(),
    onBackPressed: () -> Unit,
) {
    val context = LocalContext.current
    val view = LocalView.current
    // Both flows are collected only while the lifecycle is at least started, and each new emission
    // recomposes the screen.
    val contactFormUiState by viewModel.uiState.collectAsStateWithLifecycle()
    val menuPermissionDetails by viewModel.settingsState.collectAsStateWithLifecycle()

    
    // SideEffect runs again after every successful recomposition, not only on the first one.
    // Dark status bar icons over the screen's light top bar.
    SideEffect {
        (context as? android.app.Activity)?.window?.let { window ->
            androidx.core.view.WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = true
        }
    }

    // Restarts only when errorState changes by equality. An equal error value emitted again does
    // not rerun handleErrorState, which also receives the view model.
    LaunchedEffect(key1 = (contactFormUiState as BaseUiState).errorState) {
        handleErrorState(contactFormUiState, context, viewModel)
    }
    // The same keying applies to toastMessage, so a toast is handled once per distinct message
    // value.
    LaunchedEffect(key1 = (contactFormUiState as BaseUiState).toastMessage) {
        handleToastMessage(contactFormUiState, context, viewModel)
    }

    // The save button gets both collected states, and the content receives the Scaffold padding so
    // nothing is drawn under the bars.
    Scaffold(
        topBar = { ZenmeRaTopBar(onBackPressed) },
        bottomBar = { ZenmeRaSaveButton(viewModel, menuPermissionDetails, contactFormUiState) },
        containerColor = colorResource(id = R.color.zb_org_creation_info_bg),
        content = { padding ->
            ScreenTopContent(viewModel, contactFormUiState, menuPermissionDetails, Modifier.padding(padding))
        }
    )

}
