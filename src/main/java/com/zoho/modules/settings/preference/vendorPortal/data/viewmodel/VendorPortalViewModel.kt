package com.zoho.modules.settings.preference.vendorPortal.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiResult
import app.zenmera.ZenmeRaSettings
import com.google.gson.GsonBuilder
import com.zoho.invoice.model.BaseUiState
import com.zoho.modules.settings.preference.zenmeRa.data.repo.ZenmeRaSettingsRepo
import com.zoho.state.ErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The vendor portal settings the screen lists, one switch each. */
enum class SettingType {
    SEND_NOTIFICATIONS,
    COMMENT_NOTIFICATION,
    USER_MODIFY_DETAILS,
    ONBOARDING,
    PO_ACCEPT,
    RECEIPT_UPLOAD,
    AUTO_SCAN,
    BILL_UPLOAD_PO,
    VENDOR_STOCK,
    STOCK_NOTIFICATION,
}

/** A row of the settings list: one setting, a setting with its dependent settings, or a divider. */
sealed class SettingItem {
    data class SingleSettingItem(val settingType: SettingType) : SettingItem()

    data class GroupSettingItem(val parentSetting: SettingType, val childSettings: List<SettingType>) : SettingItem()

    object SectionDivider : SettingItem()
}

/**
 * The vendor portal settings screen's state: the settings loaded from the server
 * ([settingsState], null until they arrive), the user's switch changes on them, and the screen
 * state ([uiState]: loading, an error, a toast). [save] sends the edited settings.
 */
class VendorPortalViewModel(val repository: ZenmeRaSettingsRepo) : ViewModel() {

    private val _uiState = MutableStateFlow(BaseUiState())
    val uiState: StateFlow<BaseUiState> = _uiState

    private val _settingsState = MutableStateFlow<ZenmeRaSettings?>(null)
    val settingsState: StateFlow<ZenmeRaSettings?> = _settingsState

    init {
        loadSettings()
    }

    fun loadSettings() {
        viewModelScope.launch {
            repository.getZenmeRaSettings().collect { result ->
                when (result) {
                    is ApiResult.Loading -> _uiState.value = _uiState.value.copy(isLoading = true)
                    is ApiResult.Success -> {
                        _settingsState.value = result.data.data
                        _uiState.value = _uiState.value.copy(isLoading = false)
                    }
                    is ApiResult.Error ->
                        _uiState.value = _uiState.value.copy(isLoading = false, errorState = ErrorState(result.code, result.message))
                }
            }
        }
    }

    /** Turns [settingType] on or off in the edited settings; saved only by [save]. */
    fun onSettingToggled(settingType: SettingType, checked: Boolean) {
        val settings = _settingsState.value ?: return
        _settingsState.value = when (settingType) {
            SettingType.SEND_NOTIFICATIONS -> settings.copy(isSendNotifications = checked)
            SettingType.COMMENT_NOTIFICATION -> settings.copy(canSendCommentNotification = checked)
            SettingType.USER_MODIFY_DETAILS -> settings.copy(canPortalUserModifyDetails = checked)
            SettingType.ONBOARDING -> settings.copy(isEnhancedVendorOnboardingEnabled = checked)
            SettingType.PO_ACCEPT -> settings.copy(isPoAcceptEnabled = checked)
            // Turning receipt uploads off also turns off the settings that depend on it.
            SettingType.RECEIPT_UPLOAD -> if (checked) settings.copy(canEnableReceiptUpload = true)
                else settings.copy(canEnableReceiptUpload = false, canAutoScan = false, canUploadBillAgainstPoAlone = false)
            SettingType.AUTO_SCAN -> settings.copy(canAutoScan = checked)
            SettingType.BILL_UPLOAD_PO -> settings.copy(canUploadBillAgainstPoAlone = checked)
            SettingType.VENDOR_STOCK -> if (checked) settings.copy(canVendorUpdateStock = true)
                else settings.copy(canVendorUpdateStock = false, isSendStockUpdateNotification = false)
            SettingType.STOCK_NOTIFICATION -> settings.copy(isSendStockUpdateNotification = checked)
        }
    }

    /** Sends the edited settings (their exposed fields) and shows the server's message. */
    fun save() {
        val settings = _settingsState.value ?: return
        val json = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(settings)
        viewModelScope.launch {
            repository.saveZenmeRaSettings(json).collect { result ->
                when (result) {
                    is ApiResult.Loading -> _uiState.value = _uiState.value.copy(isLoading = true)
                    is ApiResult.Success -> {
                        result.data.data?.let { _settingsState.value = it }
                        _uiState.value = _uiState.value.copy(isLoading = false, toastMessage = result.data.message)
                    }
                    is ApiResult.Error ->
                        _uiState.value = _uiState.value.copy(isLoading = false, errorState = ErrorState(result.code, result.message))
                }
            }
        }
    }

    /** Forgets the error and toast once the screen has shown them. */
    fun clearErrorState() {
        _uiState.value = _uiState.value.copy(errorState = null)
    }

    fun clearToastMessage() {
        _uiState.value = _uiState.value.copy(toastMessage = null)
    }

    companion object {
        /** Whether [settingType] is on in [settings]. */
        @JvmStatic
        fun isSettingEnabled(settingType: SettingType, settings: ZenmeRaSettings): Boolean = when (settingType) {
            SettingType.SEND_NOTIFICATIONS -> settings.isSendNotifications
            SettingType.COMMENT_NOTIFICATION -> settings.canSendCommentNotification
            SettingType.USER_MODIFY_DETAILS -> settings.canPortalUserModifyDetails
            SettingType.ONBOARDING -> settings.isEnhancedVendorOnboardingEnabled
            SettingType.PO_ACCEPT -> settings.isPoAcceptEnabled
            SettingType.RECEIPT_UPLOAD -> settings.canEnableReceiptUpload
            SettingType.AUTO_SCAN -> settings.canAutoScan
            SettingType.BILL_UPLOAD_PO -> settings.canUploadBillAgainstPoAlone
            SettingType.VENDOR_STOCK -> settings.canVendorUpdateStock
            SettingType.STOCK_NOTIFICATION -> settings.isSendStockUpdateNotification
        }
    }
}
