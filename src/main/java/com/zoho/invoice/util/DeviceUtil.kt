package com.zoho.invoice.util

import android.content.Context
import android.content.SharedPreferences
import com.zoho.finance.util.PreferenceUtil
import com.zoho.finance.util.Version

/** Per-device settings of the app and the signed-in user's sign-up details. */
object DeviceUtil {

    @JvmStatic
    fun getUserPrefs(context: Context): SharedPreferences = AppUtil.getAppPrefs(context)

    @JvmStatic
    fun getOrganizationEdition(context: Context): Version = AppUtil.getVersion(context)

    @JvmStatic
    fun getVersion(context: Context): Version = AppUtil.getVersion(context)

    /** True for an organisation of the Saudi Arabia edition. */
    @JvmStatic
    fun isKsa(context: Context): Boolean = getVersion(context) == Version.saudiarabia

    /** How barcodes are read: the camera ("native_barcode_scan", the default) or an external scanner. */
    @JvmStatic
    fun getScanMode(context: Context): String =
        AppUtil.getAppPrefs(context).getString("barcode_scan_preference", "native_barcode_scan") ?: "native_barcode_scan"

    /** How the user signed up ("signup_type"), e.g. "mobile_signup". */
    @JvmStatic
    fun getSignupType(context: Context): String = AppUtil.getPreferences(context).getString("signup_type", "") ?: ""

    /** A user who signed up with a mobile number and has no e-mail address. */
    @JvmStatic
    fun isMobileUser(context: Context): Boolean = getSignupType(context) == "mobile_signup"

    @JvmStatic
    fun isReferrerTracked(context: Context): Boolean = getUserPrefs(context).getBoolean("is_install_referrer_tracked", false)

    /** Remembers the store the app was installed from. */
    @JvmStatic
    fun saveInstallerStore(context: Context, store: String?) =
        PreferenceUtil.putValue(getUserPrefs(context), "installer_store", store)
}
