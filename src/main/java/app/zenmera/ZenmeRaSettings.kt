/*
 * Holds portal settings that Gson reads from snake_case JSON keys, mostly boolean switches. Every
 * field except the first two carries @Expose, so a Gson set to exclude fields without it skips
 * portalName and isActive.
 */
package app.zenmera

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which lets
 * Gson keep these defaults for keys absent from the JSON.
 */
data class ZenmeRaSettings(
    @SerializedName("portal_name") val portalName: String? = null,
    @SerializedName("is_active") val isActive: Boolean? = null,
    @Expose @SerializedName("banner_message") val bannerMessage: String = "",
    @Expose @SerializedName("is_send_notifications") val isSendNotifications: Boolean = false,
    @Expose @SerializedName("can_send_comment_notification") val canSendCommentNotification: Boolean = false,
    @Expose @SerializedName("can_portal_user_modify_details") val canPortalUserModifyDetails: Boolean = false,
    @Expose @SerializedName("can_vendor_update_stock") val canVendorUpdateStock: Boolean = false,
    @Expose @SerializedName("is_send_stock_update_notification") val isSendStockUpdateNotification: Boolean = false,
    @Expose @SerializedName("can_enable_receipt_upload") val canEnableReceiptUpload: Boolean = false,
    @Expose @SerializedName("can_auto_scan") val canAutoScan: Boolean = false,
    @Expose @SerializedName("can_upload_bill_against_po_alone") val canUploadBillAgainstPoAlone: Boolean = false,
    @Expose @SerializedName("is_po_accept_enabled") val isPoAcceptEnabled: Boolean = false,
    @Expose @SerializedName("is_enhanced_vendor_onboarding_enabled") val isEnhancedVendorOnboardingEnabled: Boolean = false
)
