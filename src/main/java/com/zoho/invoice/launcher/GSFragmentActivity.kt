/*
 * Drives the launcher screen, which runs login, sign-up and demo login and then loads an
 * organization before moving on to the main screen. onCreate chooses one of three paths from
 * intent extras: a login welcome flow, a demo-login flow, or an organization load through
 * loadOrganizations or selectOrganization. Login outcomes arrive in handleLoginSuccess and
 * handleLoginError, which track events and then fetch organizations or open an org-creation
 * screen. selectOrganization saves the chosen org and sends API requests whose success callbacks
 * advance a shared progress bar. When the bar reaches progressMax, notifySuccessResponse navigates
 * on and finishes this activity. setLoadingState and updateSignUpView switch between the progress
 * widget and the sign-in controls for each build.
 */
package com.zoho.invoice.launcher

import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.zoho.accounts.zohoaccounts.IAMConfig
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.accounts.zohoaccounts.ZIAMDC
import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.apptics.remoteconfig.AppticsRemoteConfig
import com.zoho.core.sharedpreference.PreferenceDataStore
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.clientapi.core.getWithDefaults
import com.zoho.finance.clientapi.core.postWithDefaults
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.imageLoader.CoilUtil
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.util.ImageLoader
import com.zoho.finance.util.PreferenceUtil
import com.zoho.finance.util.WelcomeScreenHelper
import com.zoho.finance.util.runInBackground
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.common.ZIAppDelegate
import com.zoho.invoice.handler.common.ErrorDialogHandler
import com.zoho.invoice.handler.common.localDataStore.LocalDataStoreHelper
import com.zoho.invoice.handler.dialog.AbiFailureInfoDialog
import com.zoho.invoice.model.misc.AppMigrationUserDetails
import com.zoho.invoice.model.organization.OrgDetails
import com.zoho.invoice.model.organization.SignUpDetails
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import com.zoho.invoice.util.APIUtil
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.DialogHelper
import com.zoho.invoice.util.FeedbackHelperActions
import com.zoho.invoice.util.HelpUtil
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.util.DemoMode
import database.DatabaseAccessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import modules.organization.ui.CreateOrgActivity
import navigation.NavigationUtil
import javax.inject.Inject

/**
 * API results come back to notifySuccessResponse and notifyErrorResponse because onCreate builds
 * mAPIRequestController with this activity as its callback.
 */
class GSFragmentActivity : Hilt_GSFragmentActivity(),ResponseCallback {

    /**
     * Injected helper used for clearLocalData and showDataCenterPicker; the other LauncherUtils
     * calls in this class go through its companion functions instead.
     */
    @Inject
    lateinit var gsFragmentHelper: LauncherUtils
    /**
     * Set in onCreate with this activity as the response callback, and used by every org, join and
     * settings request here, so nothing may use it before onCreate runs.
     */
    lateinit var mAPIRequestController: ZIApiController
    /**
     * The ServicePrefs file; it holds the sign-up org fields, the user base domain, the service
     * URL and the org-setup flags that notifySuccessResponse reads to choose the next screen.
     */
    lateinit var mSharedPrefs : SharedPreferences
    /**
     * Counts finished loading steps, from 0 up to progressMax; notifySuccessResponse compares its
     * progress with progressMax to decide when to navigate.
     */
    lateinit var mProgressBar: ProgressBar
    /**
     * Company id from the org_to_be_switched extra; when it is non-empty and selectOrganization
     * gets no explicit id, only the row with this id is loaded, after the previous org's cached
     * data is wiped.
     */
    var orgToBeSwitched: String? = null
    /**
     * Background job that clears local data at the start of the welcome flow; handleLoginSuccess
     * cancels it once a token arrives, so a clear still in progress is asked to stop.
     */
    var loginJob: Job? = null
    /**
     * Set only by the demo-login flow in onCreate; when true, every success and failure event is
     * tracked a second time under a demo_ name.
     */
    var isDemoLogin: Boolean = false
    /**
     * Account data filled by loadMigrationUserDetails and null until then; its email prefills
     * login_id, its zuid and org id decide whether a login posts request 404, and its name fills
     * the migration sign-in card.
     */
    var migrationUserDetails: AppMigrationUserDetails? = null

    @Inject
    lateinit var dataStore: PreferenceDataStore
    /**
     * Number of steps that must succeed before navigation; one build raises it by one in onCreate
     * because selectOrganization sends request 626 only for that build, and that response is also
     * counted.
     */
    var progressMax=4
    val logTag = "GSFragmentActivity"
    /**
     * Extra login parameters handed to LauncherUtils.startLogin; initializeDCs rebuilds the map on
     * each call, so a login_id from an earlier call never carries over.
     */
    var extraParams: HashMap<String, String> = hashMapOf<String,String>().apply {
        put("hideapple",false.toString())
    }

    /**
     * True for three application ids; those builds get a single intro page, never get the native
     * sign-in button, and use the alternate sign-up footer in updateSignUpView.
     */
    fun isRestrictedBuild(): Boolean {
        return BuildConfig.APPLICATION_ID == "com.zoho.vikra.seller" ||
                BuildConfig.APPLICATION_ID == "com.zoho.commerce" ||
                BuildConfig.APPLICATION_ID == "com.zoho.procurement"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val mPrefs = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        val theme = mPrefs.getString("app_theme", "grey_theme")
        // Applied before super.onCreate so the chosen theme is in place for the views created
        // afterwards; a missing or unknown app_theme value falls back to the grey theme.
        setTheme(if (theme == "bankbiz_theme") R.style.Bankbiz_Theme_Without_Action_Bar else R.style.Grey_Theme_Without_Action_Bar)
        // A fresh login first clears the previous session's data, before the base class starts up.
        intent?.let {
            if (it.getBooleanExtra("is_login", false))
                InvoiceUtil.clearSessionData(this@GSFragmentActivity)
        }
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // That build sends one more counted request while loading an org, so it needs one more
        // step to reach the end.
        if (BuildConfig.APPLICATION_ID == "com.zoho.zsm")
            progressMax = progressMax+1

        mAPIRequestController = ZIApiController(applicationContext, this)
        mSharedPrefs = getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        orgToBeSwitched = intent?.getStringExtra("org_to_be_switched")

        // max is read after the adjustment above, so the bar's end and progressMax always agree.
        mProgressBar = findViewById<ProgressBar>(R.id.download_progress).apply {
            max = progressMax
            progressDrawable = ContextCompat.getDrawable(applicationContext, R.drawable.zb_download_progress)
        }
        findViewById<TextView>(R.id.download_data_text_view).setTextColor(ContextCompat.getColor(applicationContext,R.color.common_value_color))

        // Login welcome flow: it wires the welcome screen's login, sign-up and sign-in actions and
        // returns without loading any organization.
        if (intent != null && intent.getBooleanExtra("is_login", false)) {
            val isConsentGiven = AppUtil.isTrackingConsentGiven(this@GSFragmentActivity)
            val appName = getString(R.string.app_name)
            // The first action is a normal login (isDemo false), which later takes the migration
            // check in handleLoginSuccess.
            WelcomeScreenHelper.setup(this@GSFragmentActivity, isConsentGiven, { onLoginClick(false) }, { startSignup() }, appName, { startSignIn() }, false)
            if (AppUtil.isAabInstallationFailed(this@GSFragmentActivity)) {
                // Not cancelable, so the user has to act on the install-failure notice before
                // going on.
                AbiFailureInfoDialog().apply {
                    isCancelable = false
                }.show(supportFragmentManager, "aabFailureDialogFrag")
            }
            // The clear runs on the IO dispatcher and is kept in loginJob so that a successful
            // login can cancel it.
            loginJob = lifecycleScope.launch(Dispatchers.IO) {
                gsFragmentHelper.clearLocalData(this@GSFragmentActivity,mSharedPrefs)
            }
            // For this build, while the referrer is not yet fetched, the progress widget stays up
            // until LoadingHideCallback hides it and restores the controls; in every other case
            // the controls show at once and tracking runs in the background with no callback.
            if (BuildConfig.APPLICATION_ID == "com.zoho.zsm" && !AppUtil.isReferrerFetched(this@GSFragmentActivity)) {
                setLoadingState(true)
                LauncherUtils.initCampaignTracking(this@GSFragmentActivity,LoadingHideCallback(this@GSFragmentActivity))
            } else {
                updateSignUpView(true)
                runInBackground {
                    LauncherUtils.initCampaignTracking(this@GSFragmentActivity,null)
                }
            }
            return
        }
        // Demo-login flow: local data is cleared first, and only then, on the main thread, is the
        // dialog dismissed and the action from demo_login_action started; a missing or unknown
        // action falls back to a demo login.
        if (intent != null && intent.getBooleanExtra("is_from_demo_login_flow", false)) {
            isDemoLogin = true
            updateSignUpView(true)
            DialogHelper.showProgressDialog(this@GSFragmentActivity,true,R.string.zohoinvoice_android_common_loding_message,false)
            lifecycleScope.launch(Dispatchers.IO) {
                gsFragmentHelper.clearLocalData(this@GSFragmentActivity,mSharedPrefs)
                withContext(Dispatchers.Main){
                    DialogHelper.showLoadingDialog(this@GSFragmentActivity,false)
                    val action = intent.getStringExtra("demo_login_action") ?: ""
                    when(action){
                        "glogin_account" -> startSignIn()
                        "signup_account" -> startSignup()
                        else -> onLoginClick(true)
                    }
                }
            }
            return
        }
        // Plain launch: with get_org_list the org list is fetched from the server; otherwise one
        // step is counted and an org is picked from the cached table.
        setLoadingState(true)
        if (intent != null && intent.getBooleanExtra("get_org_list", false)) {
            loadOrganizations()
        } else {
            // The org-join success handler (51) also counts one step before it calls
            // selectOrganization, so both paths need the same number of later responses to reach
            // progressMax.
            incrementProgress()
            selectOrganization(null)
        }
    }

    /**
     * Each intro page is a TitleDescriptionFragment that reads its index from the page argument.
     */
    override fun getPageFragment(position: Int): TitleDescriptionFragment {
        val arguments = Bundle()
        arguments.putInt("page", position)
        val fragment = TitleDescriptionFragment()
        fragment.arguments = arguments
        return fragment
    }

    override fun getPageCount(): Int {
        // Seven pages for one build, one page for restricted builds and five for the rest; this
        // must match the pages that TitleDescriptionFragment can render.
        return if (BuildConfig.APPLICATION_ID == "com.zoho.books")
            7
        else if(isRestrictedBuild()) 1
        else 5
    }

    override fun getProductPackageName(): String = BuildConfig.APPLICATION_ID

    override fun getFontTypeface(): Typeface {
        return FinanceUtil.getFontTypeface(this)
    }

    override fun getAccentColor(): Int {
        // Returns a color resource id, not a resolved color int.
        return if(BuildConfig.APPLICATION_ID == "com.zoho.inventory")
            R.color.primary_theme_color
        else R.color.action_text_color
    }

    override fun startSignIn() {
        // Demo mode is turned off both in DemoPrefs and in memory, so the account that signs in
        // next is never treated as a demo session; startSignup and onLoginClick do the same.
        getSharedPreferences("DemoPrefs", Context.MODE_PRIVATE).edit {
            putBoolean("is_demo_mode", false)
        }
        DemoMode.isEnabled = false
        // Offline, the only result is a toast: no dialog, no login configuration and no SDK call.
        if (InvoiceUtil.isNetworkConnected(this@GSFragmentActivity)) {
            DialogHelper.showProgressDialog(this@GSFragmentActivity,true,R.string.zohoinvoice_android_common_loding_message,false)
            // initializeDCs configures login with every data center and extraParams before the SDK
            // sign-in starts; the outcome reaches GoogleSignInHandler.
            initializeDCs(LauncherUtils.getDataCenters())

            if(IAMConfig.Builder.a != null) {
                IAMConfig.p.i = false
            }
            val sigininSDK = IAMOAuth2SDK.getInstance(applicationContext)
            sigininSDK.n(this@GSFragmentActivity, GoogleSignInHandler(this@GSFragmentActivity))
        } else {
            Toast.makeText(this@GSFragmentActivity, getString(R.string.zohoinvoice_android_common_networkErrorSubTitle), Toast.LENGTH_SHORT).show()
        }
    }

    override fun startLogin(isDemo: Boolean?) {
        // isDemo must be non-null, because the !! throws a NullPointerException on null.
        onLoginClick(isDemo!!)
    }

    override fun startSignup() {
        getSharedPreferences("DemoPrefs", Context.MODE_PRIVATE).edit {
            putBoolean("is_demo_mode", false)
        }
        DemoMode.isEnabled = false
        // Sign-up offers only the global data center; the callback object below forwards a token
        // to handleLoginSuccess, forwards an error to handleLoginError, or shows the progress
        // widget, all with source sign_up.
        initializeDCs(listOf(ZIAMDC.global))
        val sigininSDK = IAMOAuth2SDK.getInstance(applicationContext)
        (sigininSDK as IAMOAuth2SDKImpl).U(this@GSFragmentActivity,
            object : IAMTokenCallback {
                override fun b(token: IAMToken) {
                    handleLoginSuccess(token, "sign_up",false)
                }

                override fun c(error: IAMErrorCodes) {
                    handleLoginError(error, "sign_up")
                }

                override fun d() {
                    setLoadingState(true)
                }
            })
    }

    fun shouldShowGoogleSignIn(): Boolean {
        // True when FinanceUtil.isGoogleServicesAvailable returns false and the build is not
        // restricted.
        return !FinanceUtil.isGoogleServicesAvailable(this@GSFragmentActivity) && !isRestrictedBuild()
    }

    fun loadOrganizations() {
        // One build opens its site list and closes this screen; every other build requests an org
        // join with no org id, and that request's success (51) continues in selectOrganization.
        if (BuildConfig.APPLICATION_ID == "com.zoho.commerce") {
            NavigationUtil.navigateTo(this, "siteList")
            finish()
        } else {
            LauncherUtils.requestOrgJoin(mAPIRequestController,null)
        }
    }

    fun handleLoginSuccess(token: IAMToken, actionType: String, fromMigration: Boolean) {
        // Stops the welcome-flow data clear before this session writes its own settings.
        loginJob?.cancel()
        setLoadingState(true)
        // Any status name other than OK goes to the failure branch at the end of this method.
        if (token.c.name == "OK") {
            when (actionType) {
                "login" -> {
                    AppticsTrackingHelper.trackEvent("success", "login")
                    if (isDemoLogin) {
                        AppticsTrackingHelper.trackEvent("success", "demo_login")
                    }
                    // A from_reminder_notification value of 0, which is also the default when the
                    // extra is absent, is tracked as banner one, and any other value as banner
                    // two; the sign-up and native-login branches below use the same rule.
                    val reminderNotification = intent?.getStringExtra("src") == "from_reminder_notification"
                    if (reminderNotification) {
                        val extras = hashMapOf<String,String>()
                        val notification = intent.getIntExtra("from_reminder_notification",0)
                        if (notification == 0) {
                            extras.put("src", "from_notification_banner_one")
                        } else {
                            extras.put("src", "from_notification_banner_two")
                        }
                        AppticsTrackingHelper.trackEventWithProperties("login_success", "reminder_notification", extras)
                    }
                }

                "sign_up" -> {
                    AppticsTrackingHelper.trackEvent("success", "sign_up")
                    if (isDemoLogin) {
                        AppticsTrackingHelper.trackEvent("success", "demo_sign_up")
                    }
                    val reminderNotification = intent?.getStringExtra("src") == "from_reminder_notification"
                    if (reminderNotification) {
                        val extras = hashMapOf<String,String>()
                        val notification = intent.getIntExtra("from_reminder_notification",0)
                        if (notification == 0) {
                            extras.put("src", "from_notification_banner_one")
                        } else {
                            extras.put("src", "from_notification_banner_two")
                        }
                        AppticsTrackingHelper.trackEventWithProperties("signup_success", "reminder_notification", extras)
                    }
                }

                "google_login" -> {
                    AppticsTrackingHelper.trackEvent("success", "google_login")
                    if (isDemoLogin) {
                        AppticsTrackingHelper.trackEvent("success", "demo_google_login")
                    }
                    val reminderNotification = intent?.getStringExtra("src") == "from_reminder_notification"
                    if (reminderNotification) {
                        val extras = hashMapOf<String,String>()
                        val notification = intent.getIntExtra("from_reminder_notification",0)
                        if (notification == 0) {
                            extras.put("src", "from_notification_banner_one")
                        } else {
                            extras.put("src", "from_notification_banner_two")
                        }
                        AppticsTrackingHelper.trackEventWithProperties("google_login_success", "reminder_notification", extras)
                    }
                }
            }
            // The initial-tracking event and the UTM parameters are sent only once per install,
            // because the flag is cleared right after.
            if (AppUtil.isFirstTimeUserSignupOrLogin(this)) {
                when(actionType){
                    "login" -> AppticsTrackingHelper.trackEvent("login_success","initial_tracking")
                    "sign_up" -> AppticsTrackingHelper.trackEvent("signup_success","initial_tracking")
                    "google_login" -> AppticsTrackingHelper.trackEvent("google_login_success","initial_tracking")
                }
                PreferenceUtil.putValue(AppUtil.getAppPrefs(this), "is_first_time_user_signup_or_login", false)
                LauncherUtils.trackUtmParams(this@GSFragmentActivity,actionType)
            }
            LauncherUtils.clearNotificationsAndWork(this@GSFragmentActivity)

            // One build uses a fixed domain; another saves a value from the SDK as
            // user_base_domain in ServicePrefs and passes an empty domain, as the other builds do.
            val baseDomain = if(BuildConfig.APPLICATION_ID == "com.zoho.vikra.seller") "vikra.com"
                else if(BuildConfig.APPLICATION_ID == "com.zoho.commerce"){
                    IAMOAuth2SDK.getInstance(this)
                    PreferenceUtil.putValue(mSharedPrefs,"user_base_domain", IAMOAuth2SDKImpl.m?.f()?.a)
                    ""
                }
                else ""
            // Domain setup and the tracking state are written before initializeModules runs
            // further down.
            FinanceUtil.setBaseDomain(this,baseDomain)
            FinanceUtil.updateDomainConfig(this)
            AppticsSettings.a(AppticsTrackingHelper.getTrackingState(this))
            PreferenceUtil.putValue(AppUtil.getAppPrefs(this),"is_zsign_scope_enhancement_completed",true)
            PreferenceUtil.putValue(mSharedPrefs,"zf_service_url","erp.")
            ZIAppDelegate.instance.initializeModules()
            val prefs = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
            PreferenceUtil.putValue(prefs,"app_login_source",actionType)

            // Drops the billing-promotion marker so it does not carry into this session.
            with(LocalDataStoreHelper) { AppUtil.getAppPrefs(this@GSFragmentActivity).removeSpecificKey("isFromInvoiceBillingPromotion") }
            if (BuildConfig.APPLICATION_ID == "com.zoho.zsm"){
                PreferenceUtil.putValue(AppUtil.getAppPrefs(this),"is_billing_migration_banner_to_be_shown",false)
            }

            // A login or native login without migration goes straight to loadOrganizations, and so
            // does a sign-up with an empty token.d; a non-empty token.d opens org creation
            // instead, and any other action type stops here with nothing loaded.
            when(actionType){
                "login" -> {
                    if(!fromMigration) {
                        loadOrganizations()
                        return
                    }
                }
                "google_login" ->{
                    if(!fromMigration) {
                        loadOrganizations()
                        return
                    }
                }
                "sign_up" -> {
                    if (TextUtils.isEmpty(token.d)) {
                        loadOrganizations()
                        return
                    } else {
                        // token.d is parsed as SignUpDetails JSON, and its fields are saved to
                        // ServicePrefs before this screen closes.
                        val signUpDetails = BaseAppDelegate.gson.fromJson(token.d, SignUpDetails::class.java)
                        mSharedPrefs.edit {
                            putString("org_name", signUpDetails.companyName)
                            putString("org_country_code", signUpDetails.countryCode)
                            putString("organization_state", signUpDetails.state)
                            putString("org_contact_number", signUpDetails.contactNumber)
                        }
                        // The no-org screen is opened for this build and the org-creation screen
                        // for every other build.
                        if (BuildConfig.APPLICATION_ID == "com.zoho.procurement")
                            openNoOrgScreen()
                        else
                            openCreateOrg()
                        return
                    }
                }
                else -> return
            }
            // Reached only when fromMigration is true, which onLoginClick sets for a non-demo
            // login; for example, onLoginClick(false) passes true here.
            if((actionType == "google_login" || actionType == "login")){
                // Request 404 is posted only when the migration zuid equals the signed-in zuid;
                // its success joins that org id, and its failure joins with no id, so login
                // continues either way.
                if(fromMigration && migrationUserDetails?.zuid == AppUtil.getZuid(this)){
                    // A missing org id is sent as an empty string.
                    val orgId=migrationUserDetails?.orgID ?: ""
                    val data = hashMapOf(
                        "org_id" to (orgId)
                    )
                    mAPIRequestController.postWithDefaults(404,orgId,params=HashMap<String, Any>(data))
                    return
                }
            }
            // Migration data that is missing or does not match falls back to the normal org list.
            loadOrganizations()
        }
        else {
            // Failure branch: progress hides, the status is tracked, and a dialog offers
            // contact-us through TokenFailureDialogListener, which receives the token and the
            // support subject.
            setLoadingState(false)
            trackLoginFailure(token.c, actionType)
            // Only sign_up gets the sign-up wording; login and google_login share the login
            // wording.
            val (dialogHeading, dialogDesc, supportSubject) = when (actionType) {
                "sign_up" -> {
                    Triple(
                        getString(R.string.zb_sign_up_failed),
                        getString(R.string.zb_sign_up_failed_message),
                        getString(R.string.zb_sign_up_failed_support_subject,
                            getString(R.string.app_name)
                        )
                    )
                }
                else -> {
                    Triple(
                        getString(R.string.zb_login_failed),
                        getString(R.string.login_failed_message),
                        getString(R.string.login_failed_support_subject,
                            getString(R.string.app_name)
                        )
                    )
                }
            }
            DialogHelper.showConfirmDialog(this@GSFragmentActivity,
                dialogHeading,
                dialogDesc,
                R.string.zohoinvoice_android_contact_us, R.string.zohoinvoice_android_common_ok,
                TokenFailureDialogListener(
                    this@GSFragmentActivity,
                    token,
                    supportSubject
                )
            )
        }
    }

    fun handleLoginError(codes: IAMErrorCodes, source: String) {
        setLoadingState(false)
        trackLoginFailure(codes, source)

        // Network errors and token-limit errors get their own dialogs; user_cancelled only hides
        // progress; every other code shows a failure dialog worded by source, with
        // ErrorCodesDialogListener handling the contact-us choice.
        when (codes.name) {
            "NETWORK_ERROR" -> {
                LauncherUtils.showNetworkError(this@GSFragmentActivity)
                codes.toString()
            }
            "token_limit_reached", "refresh_token_limit_reached" -> {
                LauncherUtils.showRefreshTokenExceededDialog(this@GSFragmentActivity)
                codes.toString()
            }
            else ->{
                if (codes.name != "user_cancelled"){
                    val (dialogHeading, dialogDesc, supportSubject) = when (source) {
                        "sign_up" -> {
                            Triple(
                                getString(R.string.zb_sign_up_failed),
                                getString(R.string.zb_sign_up_failed_message),
                                getString(
                                    R.string.zb_sign_up_failed_support_subject,
                                    getString(R.string.app_name)
                                )
                            )
                        }
                        else -> {
                            Triple(
                                getString(R.string.zb_login_failed),
                                getString(R.string.login_failed_message),
                                getString(
                                    R.string.login_failed_support_subject,
                                    getString(R.string.app_name)
                                )
                            )
                        }
                    }
                    DialogHelper.showConfirmDialog(
                        this@GSFragmentActivity,
                        dialogHeading,
                        dialogDesc,
                        R.string.zohoinvoice_android_contact_us, R.string.zohoinvoice_android_common_ok,
                        ErrorCodesDialogListener(
                            this@GSFragmentActivity,
                            codes,
                            supportSubject
                        )
                    )
                }
                codes.toString()
            }
        }
    }

    fun trackLoginFailure(codes: IAMErrorCodes, source: String) {
        // Every event below carries the error's description and trace; a source other than login,
        // google_login or sign_up tracks nothing.
        val extras = hashMapOf<String,String>().apply {
            put("error", codes.getDescription().toString())
            put("error_trace", codes.getTrace().toString())
        }
        when (source) {
            "login" -> {
                AppticsTrackingHelper.trackEventWithProperties("failure", "login", extras)
                if (isDemoLogin) {
                    AppticsTrackingHelper.trackEventWithProperties("failure", "demo_login", extras)
                }
                val reminderNotification = intent?.getStringExtra("src") == "from_reminder_notification"
                // src is put into extras only on this path, after the general failure events above
                // have been sent.
                if (reminderNotification) {
                    val notification = intent.getIntExtra("from_reminder_notification",0)
                    if (notification == 0) {
                        extras.put("src", "from_notification_banner_one")
                    } else {
                        extras.put("src", "from_notification_banner_two")
                    }
                    AppticsTrackingHelper.trackEventWithProperties("login_failure", "reminder_notification", extras)
                }
            }

            "google_login" -> {
                AppticsTrackingHelper.trackEventWithProperties("failure", "google_login", extras)
                if (isDemoLogin) {
                    AppticsTrackingHelper.trackEventWithProperties("failure", "demo_google_login", extras)
                }
                val reminderNotification = intent?.getStringExtra("src") == "from_reminder_notification"
                if (reminderNotification) {
                    val notification = intent.getIntExtra("from_reminder_notification",0)
                    if (notification == 0) {
                        extras.put("src", "from_notification_banner_one")
                    } else {
                        extras.put("src", "from_notification_banner_two")
                    }
                    AppticsTrackingHelper.trackEventWithProperties("google_login_failure", "reminder_notification", extras)
                }
            }

            "sign_up" -> {
                AppticsTrackingHelper.trackEventWithProperties("failure", "sign_up", extras)
                if (isDemoLogin) {
                    AppticsTrackingHelper.trackEventWithProperties("failure", "demo_sign_up", extras)
                }
                val reminderNotification = intent?.getStringExtra("src") == "from_reminder_notification"
                if (reminderNotification) {
                    val notification = intent.getIntExtra("from_reminder_notification",0)
                    if (notification == 0) {
                        extras.put("src", "from_notification_banner_one")
                    } else {
                        extras.put("src", "from_notification_banner_two")
                    }
                    AppticsTrackingHelper.trackEventWithProperties("signup_failure", "reminder_notification", extras)
                }
            }
        }
    }

    /**
     * Called once per finished step; the secondary progress stays one ahead to mark the step still
     * running, so progress 2 shows secondary 3.
     */
    fun incrementProgress() {
        mProgressBar.progress+= 1
        mProgressBar.secondaryProgress = mProgressBar.progress+1
    }

    fun initializeDCs(dataCenterList: List<ZIAMDC>) {
        // Rebuilt on each call, so login_id is present only if migration data with a non-blank
        // email is found during this call.
        extraParams = hashMapOf<String,String>().apply { put("hideapple",false.toString()) }
        // Migration details are read lazily, at most once while they stay non-null, and only for
        // one build with migration enabled.
        if(BuildConfig.APPLICATION_ID == "com.zoho.zsm" && AppUtil.isAppMigrationEnabled(this)){
            if(migrationUserDetails == null) loadMigrationUserDetails()
            migrationUserDetails?.userEmail?.let {
                if(it.isNotBlank()){
                    extraParams.put("login_id",it)
                }
            }
        }
        // The sign-up URL is built from the current domain, so it follows whatever domain
        // configuration is in place when this runs.
        LauncherUtils.startLogin(this,dataCenterList,getString(R.string.zohoinvoice_android_signup_url, InvoiceUtil.getDomainUrl(this)),extraParams)
    }

    fun onLoginClick(isDemo: Boolean) {

        getSharedPreferences("DemoPrefs", Context.MODE_PRIVATE).edit {
            putBoolean("is_demo_mode", false)
        }
        DemoMode.isEnabled = false

        // initializeDCs is handed to the data-center picker as the setup step, and the lambda runs
        // authentication; authenticate's empty first lambda does nothing.
        gsFragmentHelper.showDataCenterPicker(this, this::initializeDCs) {
            LauncherUtils.authenticate(this, {}, { token: IAMToken ->
                handleLoginSuccess(token, "login", !isDemo)
            }, { error -> handleLoginError(error, "login") })
        }
    }

    fun openCreateOrg() {
        val createOrgIntent = Intent(this@GSFragmentActivity, CreateOrgActivity::class.java)
        // isFromSignup tells the org-creation screen that it was opened from sign-up.
        createOrgIntent.putExtra("isFromSignup", true)
        // CLEAR_TOP together with finish keeps this launcher from staying in the back stack.
        createOrgIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(createOrgIntent)
        finish()
    }

    fun openNoOrgScreen() {
        val noOrgIntent = Intent(this@GSFragmentActivity, NoOrgActivity::class.java)
        // Starts the no-org screen in a new task and clears what sits above it; this launcher then
        // finishes.
        noOrgIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(noOrgIntent)
        finish()
    }

    /**
     * Picks the org to open from the cached org_list table. With an id, it needs an exact
     * company-id match. With no id and no pending switch, the default org is used only if its
     * action contains "goto". With a pending switch, the id equal to orgToBeSwitched wins.
     * No match opens the organization list screen, and a null cursor does nothing at all.
     */
    fun selectOrganization(selectedOrgId: String?) {
        val db = DatabaseAccessor(applicationContext)
        val orgCursor = db.getCursorFromDB("org_list")
        orgCursor?.let { cursor ->
            val noOfRows = cursor.count
            // Rows are scanned until the first row that fits whichever rule applies; the flags
            // record which rule matched.
            if (noOfRows > 0) {
                var isOrgMatched = false
                var isSelectedOrgFound = false
                var canLoadOrg = false
                var defaultOrg: OrgDetails? = null
                var orgDetails: OrgDetails?
                while (cursor.moveToNext()) {
                    orgDetails = OrgDetails(cursor)
                    if (selectedOrgId != null) {
                        if (orgDetails.getCompanyID() == selectedOrgId) {
                            isSelectedOrgFound = true
                            defaultOrg = orgDetails
                            break
                        }
                    } else if (TextUtils.isEmpty(orgToBeSwitched)) {
                        if (orgDetails.isDefaultOrg()) {
                            val goToPage = orgDetails.getOrgAction()
                            // A default org whose action lacks "goto" stops the scan as matched
                            // but not loadable, so the organization list opens even though a
                            // default exists.
                            canLoadOrg = goToPage.contains("goto")
                            isOrgMatched = true
                            defaultOrg = orgDetails
                            break
                        }
                    } else if (orgDetails.getCompanyID() == orgToBeSwitched) {
                        // Switching organization: clear the data cached for the previous one
                        db.cleanFullDB(false)
                        CoilUtil.clearImageCache(this)
                        ImageLoader.clearCache()
                        LocalDataStoreHelper.clearLocalDataStorePref(this)
                        dataStore.clear()
                        // These org-specific ServicePrefs keys are removed so that values from the
                        // previous org are not reused for the new one.
                        getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit {
                            remove("is_business_type_updated")
                            remove("business_type")
                            remove("is_mtd_tax_banner_dismissed")
                            remove("is_forte_configured")
                            remove("recognition_types_json")
                        }
                        canLoadOrg = true
                        isOrgMatched = true
                        defaultOrg = orgDetails
                        break
                    }
                }
                // The cursor is closed before any request is sent or any screen is opened.
                cursor.close()
                // An exact match for an explicit id is enough; the default and switch rules also
                // need canLoadOrg.
                if ((isOrgMatched && canLoadOrg) || (selectedOrgId != null && isSelectedOrgFound)) {
                    defaultOrg?.let {
                            AppUtil.saveOrgDetails(this, it, false)
                    }
                    // The quick-creation flag and the org cache are reset before the new org's
                    // requests go out.
                    PreferenceUtil.putValue(getSharedPreferences("UserPrefs", Context.MODE_PRIVATE),"is_quick_creation_modules_updated", false)
                    InvoiceUtil.resetOrgCache(applicationContext)
                    // In notifySuccessResponse, the responses to 626, 388 and 295 each count one
                    // step; 626 is sent only for the build that raised progressMax.
                    if (BuildConfig.APPLICATION_ID == "com.zoho.zsm") {
                        mAPIRequestController.getWithDefaults(626, urlParams = "&formatneeded=true")
                    }
                    // One build adds can_use_new_permissions to request 388.
                    if(BuildConfig.APPLICATION_ID == "com.zoho.commerce") mAPIRequestController.getWithDefaults(388,"","&formatneeded=true&can_use_new_permissions=true")
                    else mAPIRequestController.getWithDefaults(388,"","&formatneeded=true")

                    LauncherUtils.sendKeysRequest(this@GSFragmentActivity,mAPIRequestController)
                    mAPIRequestController.getWithDefaults(295)
                } else {
                    // No loadable match opens the organization list and closes this screen,
                    // leaving the progress bar unfinished.
                    val organizationActivity =
                        Intent(this@GSFragmentActivity, OtherAppOrganizationsActivity::class.java)
                    startActivity(organizationActivity)
                    finish()
                }
            } else {
                // An empty table means there is no org yet: one build goes to the no-org screen
                // after closing the cursor, and the others open org creation.
                if (BuildConfig.APPLICATION_ID == "com.zoho.procurement") {
                    cursor.close()
                    openNoOrgScreen()
                    return
                }
                openCreateOrg()
                cursor.close()
            }
        }
    }

    override fun notifyErrorResponse(apiConstant: Int?, response: Any?, requestTag: String) {
        // response must be a ResponseHolder, because this cast throws otherwise.
        val responseHolder: ResponseHolder = response as ResponseHolder
        when (apiConstant) {
            404 -> {
                // A failed 404 still requests an org join with no id, so login carries on; the
                // failure is tracked with the message, the code and the raw JSON.
                LauncherUtils.requestOrgJoin(mAPIRequestController,null)
                val extras = hashMapOf<String,String>().apply {
                    put("errormessage",responseHolder.message)
                    put("error_code",responseHolder.errorCode.toString())
                    put("json",responseHolder.jsonString)
                }
                AppticsTrackingHelper.trackEventWithProperties("join_org_failed", "zoho_billing_promotion", extras)
            }
            else -> {
                // Any other failure hides progress and shows an error dialog, and loading stops
                // there; the tracked event records which request failed.
                setLoadingState(false)
                val errorMessage = responseHolder.message
                val extra = hashMapOf<String,String>().apply {
                    put("error", errorMessage)
                    put("error_code", "" + responseHolder.errorCode)
                    put("api_call", apiConstant.toString())
                }
                AppticsTrackingHelper.trackEventWithProperties("failure", "api_call", extra)
                ErrorDialogHandler.showErrorDialog(this@GSFragmentActivity,responseHolder.errorCode,responseHolder.message)
            }
        }
    }

    override fun notifySuccessResponse(apiConstant: Int?, response: Any?) {
        val responseHolder: ResponseHolder = response as ResponseHolder
        when (apiConstant) {
            // Each response here counts one step, and navigation runs only on the response that
            // makes progress equal progressMax, in whatever order they arrive; with max 4, the
            // first step from onCreate or the 51 handler plus three counted responses reach 4.
            388, 465, 626, 295 -> {
                incrementProgress()
                if (mProgressBar.progress == progressMax) {
                    // Both flags default to true when missing; is_org_setup_completed false
                    // together with can_update_org_profile true means org setup is unfinished, so
                    // org creation, or the no-org screen for one build, opens instead of the
                    // dashboard.
                    val isFromSignup = mSharedPrefs.getBoolean("is_org_setup_completed", true)
                    val canUpdateOrg = mSharedPrefs.getBoolean("can_update_org_profile", true)
                    if (!isFromSignup && canUpdateOrg) {
                        if (BuildConfig.APPLICATION_ID == "com.zoho.procurement") {
                            openNoOrgScreen()
                            return
                        }
                        openCreateOrg()
                    } else if (intent.getStringExtra("action") == "deep_linking") {
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        val dashboardIntent = Intent(this@GSFragmentActivity, MainNavigationActivity::class.java)
                        // All of this intent's extras are passed on, so the dashboard sees the
                        // same src, action and other keys.
                        dashboardIntent.putExtras(intent)
                        dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(dashboardIntent)
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
                        finish()
                    }
                }
            }
            // In case if new org joining request succeeds:
            51 -> {
                incrementProgress()
                // The org to open is orgToBeJoined from the response data; when it is null,
                // selectOrganization falls back to the default or switch rules.
                selectOrganization(responseHolder.getDataHash()?.get("orgToBeJoined") as String?)
            }
            404 -> {
                // After the migration org is joined, onboarding is marked complete and an org join
                // is requested with the returned id, which leads to 51 and selectOrganization.
                val orgID = responseHolder.getDataHash()?.get("org_id") as String?
                AppticsTrackingHelper.trackEvent("join_org_success", "zoho_billing_promotion")
                getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit {
                    putBoolean("is_onboarding_completed", true)
                }
                LauncherUtils.requestOrgJoin(mAPIRequestController,orgID)
            }
            else -> return
        }
    }

    /**
     * Showing resets the bar to 0 with the first step highlighted and hides the sign-in controls.
     * Hiding resets the bar to 0 and brings them back.
     */
    fun setLoadingState(isShowing: Boolean) {
        if (isShowing) {
            mProgressBar.secondaryProgress = 1
            mProgressBar.progress = 0
            findViewById<LinearLayout>(R.id.progress_widget).visibility = View.VISIBLE
            updateSignUpView(false)
        } else {
            mProgressBar.progress = 0
            findViewById<LinearLayout>(R.id.progress_widget).visibility = View.GONE
            updateSignUpView(true)
        }
    }

    fun updateSignUpView(shouldShow: Boolean) {
        // Controls are shown only when shouldShow is true and the intent is a login or demo-login
        // flow.
        val isLoginFlow = shouldShow && ((intent != null && intent.getBooleanExtra("is_login", false)) || (intent != null && intent.getBooleanExtra("is_from_demo_login_flow", false)))

        // Otherwise everything is hidden and the method returns, except in one build with
        // is_demo_crashed set, which skips the hiding and shows the controls. For example,
        // setLoadingState(false) on a plain launch still hides them, because the intent carries
        // neither flag.
        if (!isLoginFlow && !(BuildConfig.APPLICATION_ID == "com.zoho.books" && getSharedPreferences("ServicePrefs",Context.MODE_PRIVATE).getBoolean("is_demo_crashed",false))) {
            // Restricted builds also hide the page dots, and the procurement footer is hidden
            // while loading.
            if (isRestrictedBuild()) {
                findViewById<LinearLayout>(R.id.viewPagerCountDots).visibility = View.GONE

                if (BuildConfig.APPLICATION_ID == "com.zoho.procurement") {
                    setupProcurementSignUp(false)
                }
            }
            if(BuildConfig.APPLICATION_ID == "com.zoho.zsm"){
                updateZsmSignUpView(false)
            }
            findViewById<ViewGroup>(R.id.signin_widget).visibility = View.GONE
            findViewById<Button>(R.id.google_sign_in_button).visibility = View.GONE
            findViewById<LinearLayout>(R.id.demo_help_widget).visibility = View.GONE
            findViewById<LinearLayout>(R.id.invoice_demo_fields).visibility = View.GONE
            return
        }

        // commit = true writes the removal synchronously, so the crash flag affects only this one
        // call.
        getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit(commit = true) {
            remove("is_demo_crashed")
        }

        if(BuildConfig.APPLICATION_ID == "com.zoho.invoice" || BuildConfig.APPLICATION_ID == "com.zoho.books"){
            val demoText = findViewById<LinearLayout>(R.id.invoice_demo_fields)
            if (demoText != null) {
                demoText.visibility = View.VISIBLE
            }
            // The native sign-in image is shown only when shouldShowGoogleSignIn allows it, and
            // tapping it runs startSignIn.
            findViewById<ImageView>(R.id.google_sign_in_btn).visibility = if (shouldShowGoogleSignIn()) View.VISIBLE else View.GONE
            findViewById<LinearLayout>(R.id.signin_widget).visibility = View.GONE
            findViewById<ImageView>(R.id.google_sign_in_btn)?.setOnClickListener {
                startSignIn()
            }
        } else if(BuildConfig.APPLICATION_ID == "com.zoho.zsm" && AppUtil.isAppMigrationEnabled(this)) {
            val hasData = loadMigrationUserDetails()
            updateZsmSignUpView(hasData)
        }
        else {
            findViewById<ViewGroup>(R.id.signin_widget).visibility = View.VISIBLE
            val googleSigninBtn = findViewById<Button>(R.id.google_sign_in_button)
            googleSigninBtn.visibility = if (shouldShowGoogleSignIn()) View.VISIBLE else View.GONE
        }

        // The installer lookup runs on the IO dispatcher; the sign-up control appears only through
        // runOnUiThread, for one installer package, with services available, when remote config
        // returns "true". Any exception is reported as a non-fatal only when that tracking is on.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val installStore = packageManager.getInstallerPackageName(BuildConfig.APPLICATION_ID)
                if(FinanceUtil.isGoogleServicesAvailable(this@GSFragmentActivity) && installStore == "com.huawei.appmarket") {
                    AppticsRemoteConfig.d("can_show_signup_for_huawei_store") { value: String? ->
                        if (value == "true") {
                            runOnUiThread {
                                findViewById<View>(R.id.signup)?.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                if (BaseAppDelegate.instance?.isNonFatalTrackingEnabled == true) AppticsNonFatals.a(e, null)
            }
        }

        if (isRestrictedBuild()) {
            // Restricted builds restyle the login button to full width and 50dp high, with rounded
            // corners and white text.
            findViewById<Button>(R.id.login).also {
                val btnHeight = it.resources.getDimension(R.dimen.zb_dimen_50dp).toInt()
                it.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, btnHeight)
                it.background = ContextCompat.getDrawable(this, R.drawable.rounded_corner)
                it.setTextColor(ContextCompat.getColor(this, R.color.zb_white))
                it.backgroundTintList = ContextCompat.getColorStateList(this, R.color.zv_sign_in_button_bg)
                it.textSize = 16f
            }
            findViewById<View>(R.id.signup).visibility = View.GONE
            findViewById<LinearLayout>(R.id.viewPagerCountDots).visibility = View.GONE
            findViewById<View>(R.id.vikra_signup_layout).visibility = View.VISIBLE

            findViewById<TextView>(R.id.vikra_signup_desc)?.apply {
                typeface = FinanceUtil.getFontTypeface(this@GSFragmentActivity)
            }
            findViewById<TextView>(R.id.vikra_explore_further)?.apply {
                typeface = FinanceUtil.getFontTypeface(this@GSFragmentActivity)
                setTextColor(ContextCompat.getColor(this@GSFragmentActivity, R.color.action_text_color))
                // The explore link opens the vikra_explore_further_url resource through
                // ACTION_VIEW.
                setOnClickListener {
                    startActivity(Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            getString(
                               R.string.vikra_explore_further_url)
                        )
                    ))
                }
            }
            // The procurement footer follows shouldShow here, after the common restricted layout
            // has been shown.
            if (BuildConfig.APPLICATION_ID == "com.zoho.procurement") {
                setupProcurementSignUp(shouldShow)
            }
        }
        // Each of these builds wires its own help or contact widget.
        if(BuildConfig.APPLICATION_ID == "com.zoho.vikra.seller"){
            val contactSupportWidget = findViewById<LinearLayout>(R.id.contact_support_widget)
            contactSupportWidget.visibility = View.VISIBLE
            contactSupportWidget.setOnClickListener {
                FeedbackHelperActions.openContactSupport(mSharedPrefs)
            }
        }
        else if(BuildConfig.APPLICATION_ID == "com.zoho.books" || BuildConfig.APPLICATION_ID == "com.zoho.invoice"){
            with(findViewById<LinearLayout>(R.id.demo_help_widget)) {
                // The demo help widget is shown only for country code IN.
                visibility = if (AppUtil.getCountryCode(this@GSFragmentActivity) == "IN") View.VISIBLE else View.GONE
            }
            with(findViewById<TextView>(R.id.demo_mode_btn)) {
                // The demo button depends on the isDemoEnabled resource and starts a demo login
                // through startLogin(true).
                visibility = if (resources.getBoolean(R.bool.isDemoEnabled)) View.VISIBLE else View.GONE
                setOnClickListener {
                    startLogin(true)
                }
            }

            findViewById<TextView>(R.id.help_btn).setOnClickListener{
                InvoiceUtil.openUrl(this@GSFragmentActivity,getString(R.string.demo_faq_url))
            }
        }
        else if(BuildConfig.APPLICATION_ID == "com.zoho.procurement") {
            val helpSupportWidget = findViewById<LinearLayout>(R.id.help_support_widget)
            helpSupportWidget.visibility = View.VISIBLE
            helpSupportWidget.setOnClickListener {
                HelpUtil.openHelpCenter(this@GSFragmentActivity, mAPIRequestController)
            }
        }
    }

    fun setupProcurementSignUp(shouldShow: Boolean) {
        // Sets a light, transparent navigation bar so the footer can reach the bottom edge.
        enableEdgeToEdge(navigationBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT))
        findViewById<Button>(R.id.login)?.backgroundTintList = ContextCompat.getColorStateList(this, R.color.black)

        // Hides the footer shared by restricted builds and shows the procurement one according to
        // shouldShow.
        findViewById<View>(R.id.vikra_signup_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.procurement_signup_layout).apply {
            visibility = if (shouldShow) View.VISIBLE else View.GONE
            background = ContextCompat.getDrawable(this@GSFragmentActivity, R.color.zp_gs_footer_bg)
            findViewById<TextView>(R.id.procurement_explore_further)?.setOnClickListener {
                HelpUtil.openHelpCenter(this@GSFragmentActivity, mAPIRequestController)
            }
        }

        val rootContent = findViewById<ViewGroup>(android.R.id.content)
        (rootContent?.getChildAt(0) as? ViewGroup)?.let { mainContainer ->
            (findViewById<LinearLayout>(R.id.procurement_signup_layout))?.let { footerView ->
                mainContainer.clipToPadding = false
                // Insets are applied only once the container is attached: at once through
                // BottomInsetsListener and requestApplyInsets, or later through
                // InsetsAttachListener.
                if (mainContainer.isAttachedToWindow) {
                    ViewCompat.setOnApplyWindowInsetsListener(mainContainer, BottomInsetsListener(footerView))
                    mainContainer.requestApplyInsets()
                } else {
                    mainContainer.addOnAttachStateChangeListener(InsetsAttachListener(mainContainer, mainContainer, footerView))
                }
            }
        }
    }

    fun updateZsmSignUpView(shouldShow: Boolean) {
        // shouldShow swaps the migration sign-in card in for the standard sign-in controls, or
        // back out.
        findViewById<View>(R.id.billing_signup_layout).visibility = if(shouldShow) View.VISIBLE else View.GONE
        findViewById<AppCompatImageView>(R.id.zsm_google_sign_in_button).apply {
            visibility = if(shouldShow) View.VISIBLE else View.GONE
            setOnClickListener {
                // The migration card's button runs a regular login, which takes the migration
                // check in handleLoginSuccess.
                startLogin(false)
            }
        }
        findViewById<View>(R.id.signin_widget).visibility = if (shouldShow) View.GONE else View.VISIBLE
        findViewById<Button>(R.id.google_sign_in_button)?.apply {
            visibility = if (shouldShow) View.GONE else View.VISIBLE
        }
        findViewById<TextView>(R.id.current_user_name)?.apply {
            // Empty when migrationUserDetails or its name is null.
            text = migrationUserDetails?.userName
        }
        if(shouldShow){
            findViewById<LinearLayout>(R.id.sign_in_user_layout).backgroundTintList = ColorStateList.valueOf(getColor(R.color.primary_theme_color))
            migrationUserDetails?.userName?.let { userName ->
                findViewById<TextView>(R.id.place_holder_preview).text = run {
                    if (userName.isBlank()) {
                        ""
                    } else {
                        // The name is split into at most two parts: "Alpha" gives "Al", "Alpha
                        // Beta" gives "AB", and "Alpha Beta Gamma" gives "AB" because the second
                        // part is "Beta Gamma".
                        val nameParts = userName.trim().split(" ", limit = 2).filter { it.isNotBlank() }

                        when (nameParts.size) {
                            0 -> ""
                            1 -> nameParts[0].take(2)
                            else -> nameParts[0].firstOrNull()?.toString().orEmpty() + nameParts[1].firstOrNull()?.toString().orEmpty()
                        }
                    }
                }
            }
        }
    }

    fun loadMigrationUserDetails(): Boolean{
        val accManager = AccountManager.get(this)
        var userEmail: String? = null
        var userName: String? = null
        var orgId: String? = null
        var zuid: String? = null

        // Only the first account of the com.zoho.financeapps type is read.
        val accounts = accManager?.getAccountsByType("com.zoho.financeapps")
        // Returns true and replaces migrationUserDetails only for installs from
        // "com.android.vending" that have such an account; otherwise it returns false and leaves
        // the field unchanged.
        if(InvoiceUtil.getInstallerPackageName(this) == "com.android.vending" && accounts?.isNotEmpty() == true){
            userEmail = accManager.getUserData(accounts.getOrNull(0),"email")
            userName = accManager.getUserData(accounts.getOrNull(0),"user_name")
            orgId = accManager.getUserData(accounts.getOrNull(0),"org_id")
            zuid = accManager.getUserData(accounts.getOrNull(0),"zuid")
            migrationUserDetails = AppMigrationUserDetails(userEmail,userName,orgId,zuid)
            return true
        }
        else return false
    }

    companion object {
        /**
         * Opens the app's search screen through the platform's search action; nothing opens when
         * no screen of the app handles it.
         */
        @JvmStatic
        fun startGlobalSearchActivity(activity: android.app.Activity) {
            val intent = Intent(Intent.ACTION_SEARCH).setPackage(activity.packageName)
            if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
        }
    }
}
