package com.zoho.finance.common

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.util.Log
import com.google.gson.Gson
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.finance.util.FinanceUtil
import okhttp3.Headers

/**
 * The finance apps' Application base: keeps the running instance for code without a context,
 * the user agent sent with requests, the data center the app talks to and the analytics flags.
 * Analytics and crash reporting are not part of this build, so their flags stay off.
 */
abstract class BaseAppDelegate : Application() {

    /** Sent as the User-Agent header; addQuestionnaire builds it. */
    @JvmField
    var userAgent: StringBuilder = StringBuilder()

    /** Base domain of the data center ("dc_basedomain"), loaded by FinanceUtil.updateDomainConfig. */
    @JvmField
    var domain: String? = null

    /** Host prefix of the app's service; APIUtil falls back to "erp." when it is blank. */
    @JvmField
    var domainPrefix: String? = null

    val isAppticsEnabled: Boolean get() = false
    val isAppicsEnabled: Boolean get() = isAppticsEnabled
    val appticsEnabled: Boolean get() = isAppticsEnabled
    val isAppticsJsonEnabled: Boolean get() = isAppticsEnabled
    val isNonFatalLoggingEnabled: Boolean get() = isAppticsEnabled
    val appticsNonFatal: Boolean get() = isAppticsEnabled
    val isNonFatalTrackingEnabled: Boolean get() = isAppticsEnabled
    val isNonFatalEnabled: Boolean get() = isAppticsEnabled
    val isCrashReportingEnabled: Boolean get() = isAppticsEnabled
    @JvmField val reportNonFatals: Boolean = isAppticsEnabled

    val isDebug: Boolean get() = BuildConfig.DEBUG
    /** True on a beta build, whose non-fatal errors are reported. */
    val isBeta: Boolean get() = BuildConfig.BUILD_TYPE == "beta"

    val orgId: String get() = FinanceUtil.getOrganizationId()
    val orgID: String get() = orgId
    val organizationId: String get() = orgId
    val currentOrganizationId: String get() = orgId
    val dataCenter: String? get() = domain

    abstract fun getTemporaryDataPath(): String

    abstract fun getLogo(): Int

    abstract fun getMileageTrackingIntent(): Intent
    val launchIntent: Intent? get() = getMileageTrackingIntent()
    val smallIcon: Int get() = getLogo()

    abstract fun getImageLoaderHeaders(context: Context): Headers

    abstract fun showAlertDialog(
        titleResId: Int,
        context: Context,
        listener: DialogInterface.OnClickListener,
        title: String?,
        message: String
    )

    /** Builds the default user agent: "<package>/<version>(Android<release>;<manufacturer> <model>)". */
    open fun addQuestionnaire() {
        userAgent = StringBuilder(packageName).append("/").append(BuildConfig.VERSION_NAME)
            .append("(Android").append(Build.VERSION.RELEASE).append(";")
            .append(Build.MANUFACTURER).append(" ").append(Build.MODEL).append(")")
    }

    /** A screen of the app went to the background (the app lock counts from there). */
    open fun onActivityPaused() {
        passcode.AppFlags.isActivityPaused = true
    }

    /** Marks that the app opened another app's screen, so the app lock lets the return pass. */
    open fun onExternalAppLaunched() {
        passcode.AppFlags.isExternalActivityLaunched = true
    }

    /** Whether the user's tracking choice sends crash reports. */
    val isAppticsCrashDAUEnabled: Boolean
        get() = when (com.zoho.finance.util.AppticsTrackingHelper.getTrackingState(this)) {
            com.zoho.apptics.common.AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII,
            com.zoho.apptics.common.AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII,
            com.zoho.apptics.common.AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII,
            com.zoho.apptics.common.AppticsTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII -> true
            else -> false
        }

    /** Opens the app lock's preferences (passcode status) on this application. */
    fun initPreferences() {
        passcode.PasscodePrefs.context = this
    }

    /** Readies the app lock before its settings are shown or its status is read. */
    fun initAppLock() = initPreferences()

    /**
     * Hands the user's privacy choices to the analytics SDK: the stored tracking state, or none
     * when the privacy screen turned analytics off for this user.
     */
    fun applyPrivacySettings() {
        val zuid = com.zoho.finance.util.AppticsTrackingHelper.getZuid(this)
        val enabled = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).getBoolean("user_tracking_enabled$zuid", true)
        com.zoho.apptics.common.AppticsSettings.a(
            if (enabled) com.zoho.finance.util.AppticsTrackingHelper.getTrackingState(this)
            else com.zoho.apptics.common.AppticsTrackingState.NO_TRACKING
        )
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        appDelegate = this
    }

    /** Whether handled errors of the list rows are reported; no setting turns it on here. */
    open val isSDPEnabled: Boolean = false

    companion object AppLogger {
        @JvmField
        var instance: BaseAppDelegate? = null

        @JvmField
        var appDelegate: BaseAppDelegate? = null

        @JvmField
        val gson: Gson = Gson()

        @JvmStatic
        fun getInstance(): BaseAppDelegate = instance!!

        /** The value sent under the first of CoreNetworkInterface.getHeaderKeys(): the organisation. */
        @JvmStatic
        fun getHeaderConfig(): HeaderConfig = HeaderConfig(FinanceUtil.getOrganizationId())

        @JvmStatic
        fun isDebugBuild(): Boolean = BuildConfig.DEBUG

        @JvmStatic
        fun isLoggingEnabled(): Boolean = BuildConfig.DEBUG

        /** Marks a handled event in the debug log. */
        @JvmStatic
        fun log() {
            if (isLoggingEnabled()) Log.d("BaseAppDelegate", "event")
        }

        @JvmStatic
        fun logError() {
            if (isLoggingEnabled()) Log.e("BaseAppDelegate", "error")
        }
    }
}

/** A request header's value, read by the image loader's headers. */
class HeaderConfig(@JvmField val headerValue: String)
