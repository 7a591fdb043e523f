/*
 * Runs process-wide startup for the application and supplies the app-specific values its base
 * delegate asks for, such as the temporary data path, logo, image headers, alert dialogs and the
 * user agent. onCreate sets the static instance, configures the IAM SDK scope and client settings,
 * runs package-specific preference and database migrations, registers the broadcast receiver and
 * activity callbacks, sets up the passcode lock, then initialises utilities, locale and injected
 * network access. Failures in the migrations, the work cancellation and the locale step are
 * reported as non-fatals only when the base delegate exists and has non-fatal logging enabled, and
 * startup continues.
 */
package com.zoho.invoice.common

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Environment
import androidx.appcompat.app.AppCompatDelegate
import androidx.camera.core.c_2
import androidx.datastore.core.DataStore
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkManager
import com.zoho.accounts.zohoaccounts.IAMConfig
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl
import com.zoho.accounts.zohoaccounts.`IAMOAuth2SDKImpl$init$1`
import com.zoho.accounts.zohoaccounts.constants.ResourceType
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.core.util.AppInfo
import com.zoho.finance.core.util.LocaleConfig
import com.zoho.finance.imageLoader.CoilUtil
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.handler.common.ErrorDialogHandler
import com.zoho.invoice.handler.common.localDataStore.LocalDataStoreHelper
import com.zoho.invoice.modules.applock.AppLockForceLogoutActivity
import com.zoho.invoice.receiver.LocalBroadcastReceiver
import com.zoho.invoice.ui.MileageGPSActivity
import com.zoho.invoice.util.APIUtil
import com.zoho.invoice.util.AppSetupUtil
import com.zoho.invoice.util.FlagHolder
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.NumberUtils
import com.zoho.util.AccessTokenUtil
import com.zoho.util.DemoMode
import app.di.ApiHeaderProvider
import datastore.AppPreferences
import lockscreen.AppLockConfig
import okhttp3.Headers
import passcode.AppFlags
import passcode.DialogTextButton
import passcode.PasscodeLifecycleObserver
import passcode.PasscodeManager
import passcode.PasscodePrefs
import rating.RatingPromptHelper
import resources.SupportedLocales
import security.ActivityTracker
import security.AppLockHelper
import security.PasscodeEventHandler
import java.util.Arrays
import javax.inject.Inject

open class ZIAppDelegate : Hilt_ZIAppDelegate() {

    /**
     * Created and registered once in onCreate. The null check keeps a second call from registering
     * another receiver.
     */
    @JvmField
    var localBroadcastReceiver: LocalBroadcastReceiver? = null

    /**
     * Filled by the Hilt base class during super.onCreate(), so onCreate reads it only after that
     * call.
     */
    @Inject
    lateinit var coreNetworkInterface: ApiHeaderProvider

    @Inject
    lateinit var dataStore: DataStore<AppPreferences>

    /** The first field of a push payload that links to a record; any other first field is an org id. */
    val typeKey: String = "entity"

    /** The open organisation's id, kept as "org_id" in the service preferences. */
    var currentOrgID: String
        get() = FinanceUtil.getOrganizationId()
        set(value) = getSharedPreferences("ServicePrefs", MODE_PRIVATE).edit().putString("org_id", value).apply()

    /**
     * Builds a path of the form <external storage>/Documents/<app label>/Temporary Data, so the
     * folder name follows the label the package manager reports.
     */
    final override fun getTemporaryDataPath(): String {
        val append =
            Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_DOCUMENTS + "/" + applicationContext.applicationInfo.loadLabel(
                applicationContext.packageManager
            ).toString()
        return "$append/Temporary Data"
    }

    final override fun getLogo(): Int {
        return R.drawable.ic_launcher_notification
    }

    final override fun getMileageTrackingIntent(): Intent = Intent(this, MileageGPSActivity::class.java)

    final override fun getImageLoaderHeaders(context: Context): Headers = APIUtil.getNetworkImageLoaderHeaders(context)

    final override fun showAlertDialog(
        titleResId: Int,
        context: Context,
        listener: DialogInterface.OnClickListener,
        title: String?,
        message: String
    ) {
        ErrorDialogHandler.showErrorDialog(
            context,
            titleResId,
            title,
            null,
            false,
            message,
            R.string.zohoinvoice_android_common_ok,
            listener,
            null
        )
    }

    final override fun addQuestionnaire() {
        super.addQuestionnaire()
        // Replaces any earlier userAgent after the base method runs, giving e.g.
        // "<identifier>/1.0.3(Android<release>;<manufacturer><model>)". The manufacturer and model
        // are joined with no separator.
        userAgent = StringBuilder(getString(R.string.user_agent_identifier) + "/")
        userAgent.append("1.0.3")
        userAgent.append("(Android")
        userAgent.append(Build.VERSION.RELEASE)
        userAgent.append(";")
        userAgent.append(Build.MANUFACTURER)
        userAgent.append(Build.MODEL)
        userAgent.append(")")
    }

    fun initIamSdk() {
        val appName = getString(R.string.app_name)
        val context = applicationContext
        val iamScope: String
        // Signed-in users get the extra account and document scopes unless the data-center domain
        // is "zoho.com.cn". Signed-out users get them unless isSignUnsupported is true. In every
        // other case only the base service scope is used.
        if (InvoiceUtil.isSignedIn()) {
            val dc = FinanceUtil.getDataCenterDomain()
            iamScope = if (NumberUtils.hasText(dc) && dc == "zoho.com.cn") {
                context.getString(R.string.service_scope)
            } else {
                c_2.b(context.getString(R.string.service_scope), ",ZohoSign.account.READ,ZohoSign.documents.all")
            }
        } else if (FinanceUtil.isSignUnsupported(context)) {
            iamScope = context.getString(R.string.service_scope)
        } else {
            iamScope = c_2.b(context.getString(R.string.service_scope), ",ZohoSign.account.READ,ZohoSign.documents.all")
        }

        // Configures the IAM SDK from the client resources and starts its initialisation
        val sdk = IAMOAuth2SDK.a.a(context) as IAMOAuth2SDKImpl
        val sdkContext = sdk.d_3
        val resourceType = ResourceType.string
        // getIdentifier returns 0 when a resource is absent, so a missing client id or server URL
        // becomes null instead of throwing.
        val clientIdRes = sdkContext.resources.getIdentifier("c_id", resourceType.name, sdkContext.packageName)
        val clientId = if (clientIdRes != 0) sdkContext.resources.getString(clientIdRes) else null
        val serverUrlRes = sdkContext.resources.getIdentifier("iam_server_url", "string", sdkContext.packageName)
        val serverUrl = if (serverUrlRes != 0) sdkContext.resources.getString(serverUrlRes) else null
        val redirectUrlRes = sdkContext.resources.getIdentifier("redir_url", "string", sdkContext.packageName)
        val redirectUrl = sdkContext.resources.getString(redirectUrlRes)
        val config = IAMConfig.p
        config.a = clientId
        IAMConfig.Builder.a(serverUrl)
        if (redirectUrl.endsWith("://")) {
            config.b = redirectUrl
        } else {
            config.b = redirectUrl + "://"
        }
        IAMConfig.Builder.b(iamScope)
        // Starts the SDK's initialisation only after the client id, server URL, redirect and scope
        // are all set above.
        `IAMOAuth2SDKImpl$init$1`(sdk).start()
    }

    final override fun onCreate() {
        super.onCreate()
        if ("com.zoho.erp.manufacturing" == "com.zoho.erp.manufacturing") {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        // Set before any other setup, so code that reads ZIAppDelegate.instance during the calls
        // below finds it. Reading it before onCreate throws, because the property is lateinit.
        instance = this

        initIamSdk()

        try {
            val packageName = "com.zoho.erp.manufacturing"
            when {
                // Migrations: the privacy-dialog flag keyed by zuid moves from ServicePrefs to
                // UserPrefs, the old database is deleted, and the onboarding status strings become
                // booleans, true only for "completed".
                packageName == "com.zoho.inventory" -> {
                    val sharedPreferences = getSharedPreferences("ServicePrefs", MODE_PRIVATE)
                    val zuid = sharedPreferences.getString("zuid", "").toString()
                    val oldKey = "is_privacy_dialog_shown$zuid"
                    if (sharedPreferences.contains(oldKey)) {
                        getSharedPreferences("UserPrefs", MODE_PRIVATE).edit()
                            .putBoolean(oldKey, sharedPreferences.getBoolean(oldKey, false))
                            .apply()
                        sharedPreferences.edit().remove(oldKey).apply()
                    }
                    if (getDatabasePath("ZOM.db").exists()) {
                        deleteDatabase("ZOM.db")
                    }
                    if (sharedPreferences.contains("purchase_onboarding_status") || sharedPreferences.contains("item_onboarding_status")) {
                        sharedPreferences.edit()
                            .putBoolean(
                                "is_onboarding_purchase_order_created",
                                sharedPreferences.getString(
                                    "purchase_onboarding_status",
                                    ""
                                ).equals("completed")
                            )
                            .remove("purchase_onboarding_status")
                            .putBoolean(
                                "is_onboarding_item_created",
                                sharedPreferences.getString("item_onboarding_status", "")
                                    .equals("completed")
                            )
                            .remove("item_onboarding_status")
                            .remove("sales_onboarding_status")
                            .remove("tax_preference_onboarding_status")
                            .remove("org_profile_onboarding_status").apply()
                    }
                }
                packageName == "com.zoho.zsm" -> {
                    if (getDatabasePath("ZSubscriptions.db").exists()) {
                        deleteDatabase("ZSubscriptions.db")
                    }
                    // Cancellation has its own catch, so a WorkManager failure is logged without
                    // skipping the rest of the migration block.
                    try {
                        WorkManager.getInstance(this)
                            .cancelUniqueWork("business_updates_notification_worker")
                    } catch (e: Exception) {
                        val appDelegate = BaseAppDelegate.appDelegate
                        if (appDelegate != null && appDelegate.isNonFatalLoggingEnabled) {
                            AppticsNonFatals.a(e, null)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            val appDelegate = BaseAppDelegate.appDelegate
            if (appDelegate != null && appDelegate.isNonFatalLoggingEnabled) {
                AppticsNonFatals.a(e, null)
            }
        }
        addQuestionnaire()

        if (localBroadcastReceiver == null) {
            localBroadcastReceiver = LocalBroadcastReceiver()
            // RECEIVER_NOT_EXPORTED keeps other apps from delivering broadcasts to this receiver,
            // and the filter matches only this action string.
            registerReceiver(
                localBroadcastReceiver,
                IntentFilter("com.zoho.erp.manufacturing"),
                RECEIVER_NOT_EXPORTED
            )
        }

        initializeModules()

        // Demo mode is switched off on every process start, both in the stored preference and in
        // the in-memory flag.
        getSharedPreferences("DemoPrefs", MODE_PRIVATE).edit()
            .putBoolean("is_demo_mode", false).apply()

        DemoMode.isDemoMode = false

        val appLockHelper = AppLockHelper(this)
        val passcodeEventHandler = PasscodeEventHandler(this)
        val appFlags = AppFlags()
        appFlags.intentFilter = IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS")
        registerActivityLifecycleCallbacks(appFlags)
        registerActivityLifecycleCallbacks(app.theme2.PasscodeThemeCallbacks(this))
        // The passcode context, lock helper and icon are set before appLockManager and
        // refreshAppLock, so the lock refresh sees them. refreshAppLock runs once with
        // isInitializing set and once after it is cleared.
        PasscodePrefs.context = this
        AppLockConfig.appLockHelper = appLockHelper
        AppLockConfig.appIcon = R.mipmap.ic_launcher
        PasscodePrefs.isInitializing = true
        DialogTextButton.instance.eventHandler = passcodeEventHandler
        ProcessLifecycleOwner.get().lifecycle.addObserver(PasscodeLifecycleObserver())
        appLockManager = PasscodeManager
        refreshAppLock()
        PasscodePrefs.isInitializing = false
        refreshAppLock()
        // Activities in this list are exempt from the app lock, and it is assigned after both
        // refreshes.
        AppLockConfig.exemptActivities = listOf(AppLockForceLogoutActivity::class.java)

        // Registers the activity tracker only once per process
        if (!FlagHolder.enabled) {
            registerActivityLifecycleCallbacks(ActivityTracker(this))
            FlagHolder.enabled = true
        }

        // Prompt thresholds are set on each launch: 35 launches for the inventory package,
        // otherwise 50, with 7 days, at most 20 prompts and 20 days before a prompt shows again.
        RatingPromptHelper.launchThreshold = if ("com.zoho.erp.manufacturing" == "com.zoho.inventory") {
            35
        } else {
            50
        }
        RatingPromptHelper.dayThreshold = 7
        RatingPromptHelper.maxPromptCount = 20
        RatingPromptHelper.reshowDays = 20

        AppSetupUtil.initialize(this)
        CoilUtil.init(this)
        LocalDataStoreHelper.init(this)

        // Locale failure is logged as a non-fatal and does not stop startup.
        try {
            InvoiceUtil.setApplicationLocale(this)
        } catch (e: Exception) {
            val appDelegate = BaseAppDelegate.appDelegate
            if (appDelegate != null && appDelegate.isNonFatalLoggingEnabled) {
                AppticsNonFatals.a(e, null)
            }
        }

        // Hands the injected header provider to AccessTokenUtil, so token calls made after startup
        // use it.
        AccessTokenUtil.coreNetworkInterface = coreNetworkInterface

        InvoiceUtil.initialize(this)

        AppInfo.applicationId = "com.zoho.erp.manufacturing"

        // Copies the supported locales into a new ArrayList, so later changes to LocaleConfig's
        // list do not touch SupportedLocales.values.
        LocaleConfig.supportedLocales = ArrayList(Arrays.asList(*SupportedLocales.values))
    }

    /** The organisation's meta details are stored: the modules reread the settings they start from. */
    fun onMetaDetailsLoaded() {
        // Runs the same module setup that onCreate runs, now with the stored meta details
        // available.
        initializeModules()
    }

    companion object {
        lateinit var instance: ZIAppDelegate
    }
}
