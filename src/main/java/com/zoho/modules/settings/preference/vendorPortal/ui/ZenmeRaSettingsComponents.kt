package com.zoho.modules.settings.preference.vendorPortal.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.zenmera.ZenmeRaSettings
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.model.BaseUiState
import com.zoho.modules.settings.preference.vendorPortal.data.viewmodel.SettingItem
import com.zoho.modules.settings.preference.vendorPortal.data.viewmodel.SettingType
import com.zoho.modules.settings.preference.vendorPortal.data.viewmodel.VendorPortalViewModel
import components.CenterAlignedTopAppBar

/**
 * A setting's switch: a row greyed out by the settings it depends on ignores the tap; otherwise
 * the setting flips in the edited settings.
 */
class SettingSwitchListener(
    private val isEnabled: Boolean,
    private val viewModel: VendorPortalViewModel,
    private val settingType: SettingType,
    private val uiState: ZenmeRaSettings,
) : () -> Unit {
    override fun invoke() {
        if (!isEnabled) return
        viewModel.onSettingToggled(settingType, !VendorPortalViewModel.isSettingEnabled(settingType, uiState))
    }
}

/** The rows of the settings list: each setting or group in a card, and the dividers between groups. */
fun LazyListScope.SettingsListContent(
    items: List<SettingItem>,
    viewModel: VendorPortalViewModel,
    uiState: ZenmeRaSettings,
    isUs: Boolean,
) {
    items.forEach { settingItem ->
        when (settingItem) {
            is SettingItem.SingleSettingItem -> item {
                SettingCard(settingItem.settingType, emptyList(), uiState, viewModel, isUs)
            }
            is SettingItem.GroupSettingItem -> item {
                SettingCard(settingItem.parentSetting, settingItem.childSettings, uiState, viewModel, isUs)
            }
            SettingItem.SectionDivider -> item {
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = dimensionResource(R.dimen.zf_size_8dp)),
                    color = colorResource(R.color.zb_tertiary_text).copy(alpha = 0.3f)
                )
            }
        }
    }
}

/** A card's rows: the setting itself, then the settings that depend on it, divided by lines. */
@Composable
fun SettingCardContent(
    settingType: SettingType,
    uiState: ZenmeRaSettings,
    viewModel: VendorPortalViewModel,
    isUs: Boolean,
    items: List<SettingType>,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        SettingRow(settingType, uiState, viewModel, isUs)
        items.forEach { child ->
            HorizontalDivider(color = colorResource(R.color.zb_tertiary_text).copy(alpha = 0.2f))
            SettingRow(child, uiState, viewModel, isUs)
        }
    }
}

/** The screen's body: a spinner until the settings arrive, then the settings list. */
@Composable
fun ScreenTopContent(
    viewModel: VendorPortalViewModel,
    uiState: BaseUiState,
    settings: ZenmeRaSettings?,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.fillMaxSize()) {
        if (settings != null) {
            SettingsContent(Modifier, settings, viewModel)
        }
        if (settings == null || uiState.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

/** The title bar with the back arrow. */
@Composable
fun ZenmeRaTopBar(onBackPressed: () -> Unit) {
    CenterAlignedTopAppBar(
        title = { Text(stringResource(R.string.vp_settings_title), color = colorResource(R.color.zb_new_primary_text)) },
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_back_24dp),
                    contentDescription = stringResource(R.string.vp_navigate_back),
                    tint = colorResource(R.color.zb_new_primary_text)
                )
            }
        },
        containerColor = Color.White
    )
}

/** The Save action, shown once the settings are loaded and while nothing is in progress: the first commit's ZenmeRaSaveButtonLambda. */
@Composable
fun ZenmeRaSaveButton(viewModel: VendorPortalViewModel, settings: ZenmeRaSettings?, uiState: BaseUiState) {
    ZenmeRaSaveButtonLambda(viewModel, rememberUpdatedState(settings), rememberUpdatedState(uiState)).invoke(currentComposer, 0)
}

/** Shows the screen's error once, as a toast, then forgets it. */
fun handleErrorState(uiState: BaseUiState, context: Context, viewModel: VendorPortalViewModel) {
    val error = uiState.errorState ?: return
    Toast.makeText(context, error.message ?: context.getString(R.string.vp_settings_load_failed), Toast.LENGTH_SHORT).show()
    viewModel.clearErrorState()
}

/** Shows the screen's message once, as a toast, then forgets it. */
fun handleToastMessage(uiState: BaseUiState, context: Context, viewModel: VendorPortalViewModel) {
    val message = uiState.toastMessage ?: return
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    viewModel.clearToastMessage()
}
