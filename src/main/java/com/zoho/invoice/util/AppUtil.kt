package com.zoho.invoice.util

import android.content.Context
import android.content.SharedPreferences
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.PreferenceUtil
import com.zoho.finance.util.Version
import com.zoho.invoice.model.organization.OrgDetails
import com.zoho.invoice.model.organization.metaparams.MetaParamsData

/**
 * Reads and writes the signed-in user's and organisation's settings. "ServicePrefs" holds the
 * session and the selected organisation (what the org and preference requests return);
 * "UserPrefs" holds per-install flags of the app itself.
 */
object AppUtil {

    /** The app's name as shown to the user. */
    @JvmStatic
    fun getAppDisplayName(context: Context): String = context.getString(R.string.app_name)

    /** The organisation's plan, as stored with the organisation ("plan_type"). */
    @JvmStatic
    fun getPlanType(context: Context): Int = getPreferences(context).getInt("plan_type", 0)

    // Session and organisation settings
    @JvmStatic
    /** The open organisation's name and id. */
    fun getOrgInfo(context: Context): Pair<String, String> = Pair(getOrganizationName(context), getOrganizationId(context))

    /** An organisation as a mail subject names it: "name (id)". */
    fun formatOrgInfo(orgInfo: Pair<String, String>): String = "${orgInfo.first} (${orgInfo.second})"


    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)

    /** Whether the organisation shows item images (its meta parameters). */
    @JvmStatic
    fun shouldShowItemImage(context: Context): Boolean = getPreferences(context).getBoolean("is_item_image_enabled", false)

    /** The label of a line item's stock location. */
    @JvmStatic
    fun getLocationLabel(context: Context): String = context.getString(com.zoho.erp.manufacturing.R.string.zohoinvoice_location)

    /** The app's settings, as the organisation's meta parameters stored them. */
    fun getAppSetting(context: Context): SharedPreferences = getPreferences(context)

    /** Whether invoices call their "sent" status "open" (the organisation's invoice meta). */
    fun isSettingEnabled(settings: SharedPreferences): Boolean =
        settings.getBoolean("is_invoices_meta_sent_renamed_to_open", false)

    /** The item code field of the organisation's edition, as the meta parameters stored it (item_code_*). */
    @JvmStatic
    fun getItemCodeSetting(preferences: SharedPreferences): MetaParamsData.ItemCode =
        MetaParamsData.ItemCode().apply {
            valueNode = preferences.getString("item_code_value_node", "")
            contentNode = preferences.getString("item_code_content_node", "")
            fieldName = preferences.getString("item_code_field_name", "")
            description = preferences.getString("item_code_description", "")
            regex = preferences.getString("item_code_regex", "")
            isSupported = preferences.getBoolean("item_code_is_supported", false)
            isMandatory = preferences.getBoolean("item_code_is_mandatory", false)
            canAllowCreation = preferences.getBoolean("item_code_can_allow_creation", false)
        }

    @JvmStatic
    fun getSharedPreferences(context: Context): SharedPreferences = getPreferences(context)

    @JvmStatic
    fun getSharedPreference(context: Context): SharedPreferences = getPreferences(context)

    @JvmStatic
    fun getServicePrefs(context: Context): SharedPreferences = getPreferences(context)

    @JvmStatic
    fun getServicePreferences(context: Context): SharedPreferences = getPreferences(context)

    // Per-install flags of the app
    @JvmStatic
    fun getAppPrefs(context: Context): SharedPreferences = context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)

    /** The signed-in user of the accounts SDK, or null when nobody is signed in. */
    @JvmStatic
    fun getSignedInUser(context: Context): com.zoho.accounts.zohoaccounts.UserData? {
        com.zoho.accounts.zohoaccounts.IAMOAuth2SDK.getInstance(context)
        return com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl.m
    }

    /** The primary e-mail address of [user], empty without one. */
    @JvmStatic
    fun getPrimaryEmail(user: com.zoho.accounts.zohoaccounts.UserData?): String = user?.email ?: ""

    /** The organisation asks the user for a primary email address, so the user has none yet. */
    @JvmStatic
    fun hasNoPrimaryEmail(context: Context): Boolean = getPreferences(context).getBoolean("require_alternate_primary_email", false)

    /** How many invoices were created since the rating prompt was last due (-1 once it showed). */
    @JvmStatic
    fun getInvoiceCountForRating(context: Context): Int = getPreferences(context).getInt("invoice_creation_count_for_rating_dialog", 0)

    /** The new-flow rating prompt is due after five sessions, and not again once it showed (6). */
    @JvmStatic
    fun canShowNewUIRating(context: Context): Boolean = getPreferences(context).getInt("new_flow_rating_session_count", 0) == 5

    /** Whether the organisation records HSN or SAC codes on items (stored with its preferences). */
    @JvmStatic
    fun isHsnSacEnabled(preferences: SharedPreferences): Boolean = preferences.getBoolean("is_hsn_or_sac_enabled", false)

    /** The organisation preferences the item screens read, kept once they are loaded. */
    var sharedPreference: SharedPreferences? = null

    @JvmStatic
    fun initSharedPreference(preferences: SharedPreferences) {
        sharedPreference = preferences
    }

    /** Whether the organisation registers for more than one tax (the multi-tax registration flag). */
    @JvmStatic
    fun isFeatureEnabled(context: Context): Boolean = getPreferences(context).getBoolean("is_multi_tax_registration_supported", false)

    /** What stock places are called: warehouse locations when locations are on, else warehouses. */
    @JvmStatic
    fun getWarehouseName(context: Context): String = context.getString(
        if (WarehouseFieldResolver.locationEnabled == true) R.string.zohoinvoice_warehouse_location else R.string.warehouse
    )

    @JvmStatic
    fun getAppPreferences(context: Context): SharedPreferences = getAppPrefs(context)

    @JvmStatic
    fun getUserPrefs(context: Context): SharedPreferences = getAppPrefs(context)

    @JvmStatic
    fun getUserPreferences(context: Context): SharedPreferences = getAppPrefs(context)

    @JvmStatic
    fun getOrgPreferences(context: Context): SharedPreferences = getAppPrefs(context)

    /** The organisation's edition ("org_version"); global when none is stored or it is unknown. */
    @JvmStatic
    fun getVersion(preferences: SharedPreferences): Version =
        try {
            Version.valueOf(preferences.getString("org_version", null) ?: Version.global.name)
        } catch (e: IllegalArgumentException) {
            Version.global
        }

    @JvmStatic
    fun getVersion(context: Context): Version = getVersion(getPreferences(context))

    /** The organisation's stored "preference_value", sent with a gateway's details; null when none. */
    @JvmStatic
    fun getPreferenceValue(preferences: SharedPreferences): String? = preferences.getString("preference_value", null)

    @JvmStatic
    fun getOrgVersion(context: Context): Version = getVersion(context)

    @JvmStatic
    fun getOrgEdition(context: Context): Version = getVersion(context)

    @JvmStatic
    fun getEmployeeRole(context: Context): Version = getVersion(context)

    @JvmStatic
    fun getUserRole(context: Context): Version = getVersion(context)

    @JvmStatic
    fun getDomain(context: Context): Version = getVersion(context)

    /** The module keys the org list request asks for follow the edition as well. */
    @JvmStatic
    fun getProductKey(context: Context): Version = getVersion(context)

    /** The data center the user signed in to ("dc_basedomain"). */
    @JvmStatic
    fun getRegionCode(context: Context): String = getPreferences(context).getString("dc_basedomain", "") ?: ""

    @JvmStatic
    fun getOrganizationId(context: Context): String = getPreferences(context).getString("org_id", "") ?: ""

    @JvmStatic
    fun getOrganizationName(context: Context): String = getPreferences(context).getString("org_name", "") ?: ""

    @JvmStatic
    fun getZuid(context: Context): String = getPreferences(context).getString("zuid", "") ?: ""

    @JvmStatic
    fun getLoginId(preferences: SharedPreferences): String = preferences.getString("login_id", "") ?: ""

    /** The preferences that hold the signed-in user's details (login id, zuid). */
    @JvmStatic
    fun getLoginUserData(context: Context): SharedPreferences = getPreferences(context)

    @JvmStatic
    fun getCountryCode(context: Context): String = getPreferences(context).getString("org_country_code", "") ?: ""

    @JvmStatic
    fun getCountryCode(preferences: SharedPreferences): String = preferences.getString("org_country_code", "") ?: ""

    @JvmStatic
    fun getCurrencyCode(context: Context): String = getCurrencyCode(getPreferences(context))

    @JvmStatic
    fun getCurrencyCode(preferences: SharedPreferences): String = preferences.getString("currency_code", "") ?: ""

    @JvmStatic
    fun getDefaultCurrencyCode(context: Context): String = getCurrencyCode(context)

    @JvmStatic
    fun currencySymbol(context: Context): String = getPreferences(context).getString("currency_symbol", "") ?: ""

    @JvmStatic
    fun getBaseCurrencyId(preferences: SharedPreferences): String = preferences.getString("currency_id", "") ?: ""

    /** The organisation's date pattern ("date_format"), e.g. dd/MM/yyyy; MM/dd/yyyy when none is stored, as the first commit's own readers take it. */
    @JvmStatic
    fun getDateFormat(preferences: SharedPreferences): String = preferences.getString("date_format", "MM/dd/yyyy") ?: "MM/dd/yyyy"

    @JvmStatic
    fun getDateFormat(context: Context): String = getDateFormat(getPreferences(context))

    @JvmStatic
    fun getDatePattern(context: Context): String = getDateFormat(context)

    @JvmStatic
    fun dateFormat(context: Context): String = getDateFormat(context)

    @JvmStatic
    fun getIndirectTDSType(preferences: SharedPreferences): String = preferences.getString("indirect_tds_type", "") ?: ""

    @JvmStatic
    fun isIndirectTDSSupported(preferences: SharedPreferences): Boolean = preferences.getBoolean("is_indirect_tds_supported", false)

    @JvmStatic
    fun isCreditLimitEnabled(preferences: SharedPreferences): Boolean = preferences.getBoolean("is_customer_credit_limit_enabled", false)

    @JvmStatic
    fun isDistrictSupported(preferences: SharedPreferences): Boolean = preferences.getBoolean("is_district_field_supported", false)

    @JvmStatic
    fun isDistrictApplicable(preferences: SharedPreferences): Boolean = preferences.getBoolean("is_district_field_supported", false)

    @JvmStatic
    fun isAdditionalNumberSupported(preferences: SharedPreferences): Boolean = preferences.getBoolean("is_additional_number_field_supported", false)

    @JvmStatic
    fun isAdditionalNumberApplicable(preferences: SharedPreferences): Boolean = preferences.getBoolean("is_additional_number_field_supported", false)

    @JvmStatic
    fun isEInvoiceApplicable(context: Context): Boolean = getPreferences(context).getBoolean("is_einvoice_enabled", false)

    @JvmStatic
    fun isTaxAutomationEnabled(context: Context): Boolean = getPreferences(context).getBoolean("is_tax_automation_enabled", false)

    @JvmStatic
    fun isAttachmentLimitReduced(context: Context): Boolean = getPreferences(context).getBoolean("is_attachment_limit_reduced", false)

    /** The JPEG quality (0-100) picked and captured images are recompressed to; 30 when unset. */
    @JvmStatic
    fun getImageCompressionLevel(context: Context): Int = getAppPrefs(context).getInt("image_resolution", 30)

    /** The name of one estimate, as document titles and messages show it: the organisation's own (its display names), else "Estimate". */
    @JvmStatic
    fun getEstimateLabel(context: Context): String =
        getPreferences(context).getString("title_estimate_singular", null) ?: context.getString(com.zoho.erp.manufacturing.R.string.zb_common_estimate)

    @JvmStatic
    fun isAppMigrationEnabled(context: Context): Boolean = getPreferences(context).getBoolean("is_app_migration_enabled", false)

    @JvmStatic
    fun isBranchOrLocationEnabled(context: Context): Boolean {
        val preferences = getPreferences(context)
        return preferences.getBoolean("is_multi_branch_enabled", false) || preferences.getBoolean("is_location_enabled", false)
    }

    @JvmStatic
    fun isTaxEnabled(context: Context): Boolean = getPreferences(context).getBoolean("is_tax_enabled", true)

    @JvmStatic
    fun isTaxRegistered(context: Context): Boolean = getPreferences(context).getBoolean("is_tax_registered", false)

    @JvmStatic
    fun setTaxRegistered(context: Context, isRegistered: Boolean) =
        PreferenceUtil.putValue(getPreferences(context), "is_tax_registered", isRegistered)

    /** This build is never the books app. */
    @JvmStatic
    fun isBooksApp(): Boolean = false

    // Launch and sign-in state
    /** An org switch was asked for and the app has not yet loaded that org. */
    @JvmStatic
    fun isOrgSwitchPending(context: Context): Boolean =
        !getPreferences(context).getString("org_to_be_switched", null).isNullOrEmpty()

    /** A user who signed up on this device and has not finished the org setup. */
    @JvmStatic
    fun isNewSignupUser(preferences: SharedPreferences): Boolean = preferences.getBoolean("is_new_signup_user", false)

    @JvmStatic
    fun isInventoryOnboardingCompleted(preferences: SharedPreferences): Boolean =
        preferences.getBoolean("is_onboarding_purchase_order_created", false) && preferences.getBoolean("is_onboarding_item_created", false)

    @JvmStatic
    fun hasRatedNewFlow(context: Context): Boolean = getAppPrefs(context).getBoolean("has_rated_new_flow", false)

    @JvmStatic
    fun isFirstTimeUserSignupOrLogin(context: Context): Boolean = getAppPrefs(context).getBoolean("is_first_time_user_signup_or_login", true)

    @JvmStatic
    fun isLoginFlagEnabled(context: Context): Boolean = getAppPrefs(context).getBoolean("is_login_flag_enabled", false)

    @JvmStatic
    fun isTrackingConsentGiven(context: Context): Boolean = getAppPrefs(context).getBoolean("is_tracking_consent_given", false)

    /** Whether the install referrer was read (ReferrerUtil marks it "is_install_referrer_tracked"). */
    @JvmStatic
    fun isReferrerFetched(context: Context): Boolean = DeviceUtil.isReferrerTracked(context)

    /** Campaign data is sent once, while a campaign source is stored. */
    @JvmStatic
    fun shouldSendReferrerData(context: Context): Boolean = !getAppPrefs(context).getString("utm_source", "").isNullOrEmpty()

    @JvmStatic
    fun isAabFailed(context: Context): Boolean = getAppPrefs(context).getBoolean("is_abi_failed", false)

    @JvmStatic
    fun isAabInstallationFailed(context: Context): Boolean = isAabFailed(context)

    /** Stores the chosen organisation as the one the app works in. */
    @JvmStatic
    fun saveOrgDetails(context: Context, orgDetails: OrgDetails, isOrgSwitch: Boolean) {
        getPreferences(context).edit()
            .putString("org_id", orgDetails.companyID)
            .putString("org_name", orgDetails.name)
            .putString("org_version", orgDetails.version)
            .putString("user_role", orgDetails.role)
            .putString("org_country_code", orgDetails.countryCode)
            .putString("org_action", orgDetails.orgAction)
            .remove("org_to_be_switched")
            .apply()
    }

    @JvmStatic
    fun setOrgDetails(context: Context, orgDetails: OrgDetails, isOrgSwitch: Boolean) = saveOrgDetails(context, orgDetails, isOrgSwitch)

    @JvmStatic
    fun saveSelectedOrganization(context: Context, orgDetails: OrgDetails, isOrgSwitch: Boolean) = saveOrgDetails(context, orgDetails, isOrgSwitch)

    @JvmStatic
    fun updateOrgDetails(context: Context, orgDetails: OrgDetails, isOrgSwitch: Boolean) = saveOrgDetails(context, orgDetails, isOrgSwitch)

    /** Whether the user's role may manage the organisation's subscription (stored with the org's permissions). */
    @JvmStatic
    fun canManageSubscription(context: Context): Boolean = getPreferences(context).getBoolean("can_access_subscription", false)

    /** Whether the organisation may move to the free plan (stored with the organisation). */
    @JvmStatic
    fun canMoveToFreePlan(context: Context): Boolean = getPreferences(context).getBoolean("can_enable_free_plan", false)

    /** Whether the organisation's plan is upgraded through support rather than in the app (a flag of the organisation). */
    @JvmStatic
    fun shouldContactSupportForUpgrade(context: Context): Boolean = getPreferences(context).getBoolean("contact_support_for_upgrade", false)

    /** The estimates list's title: the organisation's plural display name of estimates, when stored. */
    @JvmStatic
    fun getEstimatesTitle(context: Context): String =
        getPreferences(context).getString("title_estimate_plural", null) ?: context.getString(com.zoho.erp.manufacturing.R.string.zb_home_estimates)

    /** The estimates' name as a title (the template viewer's), as the estimates list names it. */
    @JvmStatic
    fun getEstimateTitle(context: Context): String = getEstimatesTitle(context)

    /** Saudi Arabia's tax list is open only to the editions that file its VAT (the Saudi edition itself). */
    @JvmStatic
    fun isSaudiTaxEnabled(role: Version): Boolean = role == Version.saudiarabia

    /** Whether mileage expenses are turned on for the organisation. */
    @JvmStatic
    fun isMileageEnabled(context: Context): Boolean = getPreferences(context).getBoolean("is_mileage_enabled", false)

    /** Whether the selected organisation (by id) tracks inventory. */
    @JvmStatic
    fun isInventoryEnabled(organizationId: String): Boolean =
        organizationId.isNotEmpty() && getPreferences(com.zoho.finance.util.FinanceUtil.getAppContext()).getBoolean("is_inventory_enabled", false)

    /** Whether the user may delete documents: the permission stored with the organisation's settings. */
    @JvmStatic
    fun canDeleteDocuments(role: Version): Boolean =
        getPreferences(com.zoho.finance.util.FinanceUtil.getAppContext()).getBoolean("can_delete_documents", true)

    /** Whether items show their images (a setting of the organisation's items). */
    @JvmStatic
    fun isItemImageEnabled(context: Context): Boolean = getPreferences(context).getBoolean("is_item_image_enabled", false)

    /** The user's permissions, as stored with the organisation's settings. */
    @JvmStatic
    fun getPermissions(context: Context): SharedPreferences = getPreferences(context)

    /** The language of the app's locale, e.g. "en". */
    @JvmStatic
    fun getAppLanguage(context: Context): String = context.resources.configuration.locales[0].language

    /** True when the organisation is on a paid plan: a plan is stored and it is neither a free plan nor a trial. */
    @JvmStatic
    fun isPaidPlan(context: Context): Boolean {
        val planName = getPreferences(context).getString("plan_name", "").orEmpty()
        return planName.isNotEmpty() && !planName.contains("free", true) && !planName.contains("trial", true)
    }

    /** Whether the user may act on uploaded documents and receipts (delete or convert them). */
    @JvmStatic
    fun isAllowed(permissions: SharedPreferences): Boolean = permissions.getBoolean("can_delete_documents", true)

    /** Whether items can be looked up by scanning their barcode (a setting of the organisation's items). */
    @JvmStatic
    fun isBarcodeScanEnabled(context: Context): Boolean = getPreferences(context).getBoolean("is_barcode_scan_enabled", false)
    /** Whether the organisation's plan leaves out project budgets (a flag of the organisation). */
    @JvmStatic
    fun isBudgetRestricted(context: Context): Boolean = getPreferences(context).getBoolean("is_budget_restricted", false)

    /** Whether the user's access is limited to part of the organisation's modules (a flag of the organisation). */
    @JvmStatic
    fun isLimitedAccess(context: Context, isPurchases: Boolean): Boolean = getPreferences(context).getBoolean("is_limited_access", false)

    /** Whether e-invoicing (Saudi Arabia) is turned on for the organisation. */
    @JvmStatic
    fun isKsaEInvoiceEnabled(context: Context): Boolean = getPreferences(context).getBoolean("is_ksa_einvoice_enabled", false)

    /** The organisation's name for an estimate ("Quote", ...), as its display names store it. */
    @JvmStatic
    fun getEstimateEntityName(context: Context): String =
        getPreferences(context).getString("title_estimate_singular", null) ?: context.getString(R.string.c_estimate)
    /** The user part of a per-user, per-organisation preference key. */
    @JvmStatic
    fun getKeyScope(context: Context): String = "_" + getZuid(context)

    /** The organisation part of a per-user, per-organisation preference key. */
    @JvmStatic
    fun getKeySubScope(context: Context): String = "_" + getOrganizationId(context)

    /** Whether a store purchase waits for the server to validate its receipt. */
    @JvmStatic
    fun isPendingValidation(context: Context): Boolean = getPreferences(context).getBoolean("pending_purchase_validation", false)

    /** Whether this user may buy a plan in the app (the organisation's in-app purchase flag). */
    @JvmStatic
    fun canPurchase(preferences: SharedPreferences): Boolean = preferences.getBoolean("can_purchase_inapp", true)

    /** The part of a per-country preference key (the organisation's country). */
    @JvmStatic
    fun getCountryKey(context: Context): String = "_" + getCountryCode(context)

    /** Whether the user fixed the WhatsApp number prefix of the organisation's country in the settings. */
    @JvmStatic
    fun isNumberPrefixFixed(context: Context): Boolean =
        getPreferences(context).getBoolean("is_country_code_prefix_prefill_for_whatsapp_enabled" + getCountryKey(context), false)

    /** Whether WhatsApp numbers (and so their country code prefix) are supported in the organisation's country. */
    @JvmStatic
    fun isCountryCodeFeatureEnabled(context: Context): Boolean = getPreferences(context).getBoolean("is_whatsapp_supported_for_country", false)

    /** Whether WhatsApp numbers are prefilled with the country code, as set in the invoice settings. */
    @JvmStatic
    fun isCountryCodePrefixEnabled(context: Context): Boolean =
        getPreferences(context).getBoolean("is_country_code_prefix_prefill_for_whatsapp_enabled" + getCountryKey(context), false)

    /** Whether the country code preference has been changed in the settings once. */
    @JvmStatic
    fun hasCountryCodeBeenUpdated(context: Context): Boolean =
        getPreferences(context).getBoolean("country_code_preference_updated_in_settings" + getCountryKey(context), false)

    /** Whether the organisation has moved to the new custom fields screens (defaultValue until it is known). */
    @JvmStatic
    fun isCustomFieldsEnabled(context: Context, defaultValue: Boolean): Boolean =
        getPreferences(context).getBoolean("is_new_custom_fields_enabled", defaultValue)

    // Banking entry checks (ZohoBooksBannerActivity)

    /** Whether the banking privacy consent dialog is still due for the organisation (can_show_bankbiz_privacy_dialog). */
    @JvmStatic
    fun canShowPrivacyDialog(context: Context): Boolean =
        getPreferences(context).getBoolean("can_show_bankbiz_privacy_dialog", false)

    /** Whether the organisation's subscription is taken care of outside the banking entry screen (is_subscription_handled). */
    @JvmStatic
    fun isSubscriptionHandled(context: Context): Boolean =
        getPreferences(context).getBoolean("is_subscription_handled", false)

    /**
     * Whether the banking subscription has run out: no trial days left (bankbiz_trial_period) and no
     * subscription recorded for the organisation (bankbiz_subscription_updated_time).
     */
    @JvmStatic
    fun isSubscriptionExpired(context: Context): Boolean {
        val preferences = getPreferences(context)
        return preferences.getInt("bankbiz_trial_period", 0) <= 0 &&
            preferences.getString("bankbiz_subscription_updated_time", "").isNullOrEmpty()
    }
}
