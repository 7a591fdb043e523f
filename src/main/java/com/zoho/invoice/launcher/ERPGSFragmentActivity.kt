/*
 * Launcher activity that shows a logo with a loading animation, then uses intent extras to pick
 * one path: start sign-in, show the demo data-center picker, block an unsupported region, or
 * choose an organisation and send its setup requests. onCreate picks the path. handleOrgSelection
 * reads the cached org list, wipes per-org caches when switching, and sends requests whose answers
 * come back through the ResponseCallback methods. notifySuccessResponse counts those answers in
 * pendingCallCount and, once the count reaches resetCount, opens the org setup screen, returns to
 * a deep-link caller, or opens main navigation.
 */
package com.zoho.invoice.launcher

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.ZIAMDC
import com.zoho.core.sharedpreference.PreferenceDataStore
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.clientapi.core.getWithDefaults
import com.zoho.finance.imageLoader.CoilUtil
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.ImageLoader
import com.zoho.finance.util.PreferenceUtil
import com.zoho.finance.util.SessionHelper
import com.zoho.finance.util.runInBackground
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.handler.common.ErrorDialogHandler
import com.zoho.invoice.handler.common.localDataStore.LocalDataStoreHelper
import com.zoho.invoice.handler.dialog.AbiFailureInfoDialog
import com.zoho.invoice.model.organization.OrgDetails
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import com.zoho.invoice.util.APIUtil
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.DialogHelper
import com.zoho.invoice.util.InvoiceUtil
import dagger.hilt.android.AndroidEntryPoint
import database.DatabaseAccessor
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ERPGSFragmentActivity : Hilt_ERPGSFragmentActivity(), ResponseCallback {

    /**
     * Number of successful setup answers that ends the launcher. On the normal path the count
     * starts at 0, gets one increment before org selection, then one per 388, 465 or 295 answer: 1
     * + 3 = 4.
     */
    private val resetCount = 4
    private val isLoading = MutableLiveData<Boolean>(false)
    /**
     * Set to 0 by setLoadingState(true) and to resetCount by setLoadingState(false). LiveData
     * setValue must run on the main thread.
     */
    private val pendingCallCount = MutableLiveData<Int>(0)

    /**
     * Company ID read from the launching intent. When null or empty, handleOrgSelection picks the
     * default org instead.
     */
    private var orgToBeSwitched: String? = null
    /**
     * Holds the local-data clearing job from the login path, so resetLoginState can cancel it.
     */
    var loadJob: Job? = null

    @Inject lateinit var gsFragmentHelper: LauncherUtils
    @Inject lateinit var dataStore: PreferenceDataStore

    lateinit var mSharedPrefs: SharedPreferences
    /**
     * Built with this activity as callback, so every request it sends answers in
     * notifySuccessResponse or notifyErrorResponse.
     */
    lateinit var mAPIRequestController: ZIApiController

    
    /**
     * Each branch below ends with its own return, so only one of login, demo login, region block,
     * org-join request or org selection runs per creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val userPref = getSharedPreferences("UserPrefs", MODE_PRIVATE)

        // Both app variants read the same theme preference
        val currentTheme = when {
            "com.zoho.erp.manufacturing" == "com.zoho.zsm" -> {
                userPref.getString(
                    "app_theme",
                    "grey_theme"
                )
            }
            else -> {
                userPref.getString(
                    "app_theme",
                    "grey_theme"
                )
            }
        }

        // The theme is applied before super.onCreate and setContentView so the inflated views use
        // it. "bankbiz_theme" gives the Bankbiz style; any other value, including the "grey_theme"
        // default, gives the Grey style.
        setTheme(when (currentTheme) {
            "bankbiz_theme"-> R.style.Bankbiz_Theme_Without_Action_Bar
            else -> R.style.Grey_Theme_Without_Action_Bar
        })

        window.statusBarColor = ContextCompat.getColor(this, R.color.zf_getting_started_bg)

        // Runs before super.onCreate and before any content is set, only when the activity is
        // opened for login.
        if(intent?.getBooleanExtra("is_login", false) == true)
            InvoiceUtil.prepareForLogin(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.erp_gs_fragment_compose)
        enableEdgeToEdge()

        // The !! throws if the layout has no compose_view. The composed content is only the logo
        // and a 132 dp loading animation.
        findViewById<ComposeView>(R.id.compose_view)!!.setContent {
            ERPGSBackground {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    ProjectLogo()

                    LottieLoadingIndicator(
                        modifier = Modifier.size(132.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    )
                }
            }
        }

        mAPIRequestController = ZIApiController(applicationContext, this)
        mSharedPrefs = getSharedPreferences("ServicePrefs", MODE_PRIVATE)

        // Read after the controller and prefs are set up and before any branch, so
        // handleOrgSelection can see it.
        orgToBeSwitched = intent?.getStringExtra("org_to_be_switched")

        if (intent?.getBooleanExtra("is_login", false) == true) {
            // The final false differs from the demo path, which passes true. Error messages appear
            // as a snackbar on the window content root, and failures go to logLoginFailure for
            // tracking.
            SessionHelper.handleLogin(
                    this,
                    AppUtil.isLoginFlagEnabled(this),
                    { errorMessage -> showOAuthErrorSnackBar(findViewById<View>(android.R.id.content)!!, errorMessage) },
                    ::logLoginFailure,
                    getString(R.string.app_name),
                    ::postSignupActions,
                    false
            )
            // The dialog is made non-cancelable so it cannot be dismissed by back press or an
            // outside touch.
            if (AppUtil.isAabFailed(this)) {
                val aabFailureFragment = AbiFailureInfoDialog()
                aabFailureFragment.isCancelable = false
                aabFailureFragment.show(supportFragmentManager, "aabFailureDialogFrag")
            }

            // Clearing runs on the IO dispatcher, and its Job is kept so resetLoginState can stop
            // it after a failed sign-in.
            loadJob = lifecycleScope.launch(Dispatchers.IO) {
                gsFragmentHelper.clearLocalData(
                    this@ERPGSFragmentActivity,
                    mSharedPrefs
                )
            }

            runInBackground {
                LauncherUtils.initCampaignTracking(this@ERPGSFragmentActivity, null)
            }
            // The login path neither sets the loading state nor reads organisations here.
            return
        }

        if (intent?.getBooleanExtra("is_from_demo_login_flow", false) == true) {
            // A progress dialog covers the local-data clearing, which runs off the main thread.
            DialogHelper.showProgressDialog(this, true, R.string.zohoinvoice_android_common_loding_message, false)
            lifecycleScope.launch(Dispatchers.IO) {
                gsFragmentHelper.clearLocalData(this@ERPGSFragmentActivity, mSharedPrefs)
                // Switches back to the main thread because the dialog call and the data-center
                // picker touch the UI.
                withContext(Dispatchers.Main) {
                    DialogHelper.showLoadingDialog(this@ERPGSFragmentActivity, false)

                    // Starts login for the chosen data centers with a signup URL built from the
                    // installer code, plus the query flag hideapple=false.
                    val dataCenterLogin: (List<ZIAMDC>) -> Unit = { dcList ->
                        val queryStrings = hashMapOf<String, String>("hideapple" to "false")
                        val signupUrl = getString(R.string.zohoinvoice_android_signup_url, InvoiceUtil.getInstallerCode(this@ERPGSFragmentActivity))
                        LauncherUtils.startLogin(this@ERPGSFragmentActivity, dcList, signupUrl, queryStrings)
                    }

                    val authenticate = {
                        SessionHelper.handleLogin(this@ERPGSFragmentActivity, AppUtil.isLoginFlagEnabled(this@ERPGSFragmentActivity),
                                { errorMessage -> showOAuthErrorSnackBar(findViewById<View>(android.R.id.content)!!, errorMessage) },
                                { errorCode -> logLoginFailure((errorCode)) }, getString(R.string.app_name),
                                { dcList -> postSignupActions(dcList)}, true)
                    }

                    // The picker receives both actions: data-center login and direct
                    // authentication.
                    gsFragmentHelper.showDataCenterPicker(this@ERPGSFragmentActivity, dataCenterLogin, authenticate)
                }
            }
            return
        }

        // When the region is unsupported, the region screen is already shown, so no loading state
        // is set and no request is sent.
        if (isERPUnSupportedRegion()) {
            return
        }

        // Resets pendingCallCount to 0 before any setup answer can be counted.
        setLoadingState(true)

        if (intent?.getBooleanExtra("get_org_list", false) == true) {
            // No org is selected here. A later success with constant 51 calls handleOrgSelection
            // with the orgToBeJoined value from the answer.
            LauncherUtils.requestOrgJoin(mAPIRequestController, null)
            return
        } else {
            // Counts as the first of the resetCount answers, matching the increment that the 51
            // answer makes on the org-join path.
            incrementPendingCount()
            handleOrgSelection(null)
        }
    }

    // ERP is only offered in the "zoho.in" region; other regions get a blocking screen
    fun isERPUnSupportedRegion(): Boolean {
        if ("com.zoho.erp.manufacturing" in listOf("com.zoho.erp.manufacturing", "com.zoho.erp")
            && listOf("zoho.in").contains(AppUtil.getRegionCode(this)).not()) {
            // setContent replaces the XML layout set in onCreate with the region screen, whose
            // logout action is onLogoutClick.
            setContent {
                RegionCheckScreen(this, ::onLogoutClick)
            }
            return true
        }
        return false
    }

    internal fun onLogoutClick() {
        // A session refresh is only tried when a network is connected. Otherwise a short toast
        // shows the network error title.
        if (InvoiceUtil.isNetworkConnected(applicationContext)) {
            InvoiceUtil.refreshSession(this, false)
        } else{
            Toast.makeText(this, getString(R.string.zohoinvoice_android_common_networkErrorTitle), Toast.LENGTH_SHORT)
                .show()
        }
    }

    fun logLoginFailure(errorCode: IAMErrorCodes) {
        // Both values go through toString, so a null description or trace is stored as the text
        // "null".
        val errorHashMap = HashMap<String, String?>().apply {
            put("error", errorCode.description.toString())
            put("error_trace", errorCode.trace.toString())
        }

        val from = "login"
        if(from == "login") {
            // Every login failure is tracked. A reminder-notification source adds a second event
            // with the same map plus "src".
            AppticsTrackingHelper.trackEventWithProperties("failure", from, errorHashMap)

            if(intent?.getStringExtra("src") == "from_reminder_notification"){
                // The int extra defaults to 0 when absent, so a missing extra gives banner one;
                // any non-zero value gives banner two.
                errorHashMap.put("src", if (getIntent().getIntExtra("from_reminder_notification", 0) == 0) "from_notification_banner_one" else "from_notification_banner_two")
                AppticsTrackingHelper.trackEventWithProperties("login_failure", "reminder_notification",
                    errorHashMap
                )
            }
        }
    }

    override fun notifyErrorResponse(apiConstant: Int?, response: Any?, requestTag: String) {
        // The cast throws ClassCastException if the response is not a ResponseHolder.
        response as ResponseHolder
        // Sets pendingCallCount to resetCount and ends the loading state before the dialog opens.
        // A null apiConstant is tracked as the text "null".
        setLoadingState(false)
        val errorHashMap = HashMap<String, String?>()
        errorHashMap["error"] = response.message
        errorHashMap["error_code"] = response.errorCode.toString()
        errorHashMap["api_call"] = apiConstant.toString()
        AppticsTrackingHelper.trackEventWithProperties("failure","api_call",errorHashMap)

        ErrorDialogHandler.showErrorDialog(
            this,
            response.errorCode,
            response.message
        )
    }

    override fun notifySuccessResponse(apiConstant: Int?, response: Any?) {
        response as ResponseHolder
        when (apiConstant) {
            // The org-join answer counts once, then selects the org it names, or the default or
            // pending org when the value is null.
            51 -> {
                incrementPendingCount()
                handleOrgSelection(response.dataHash?.get("orgToBeJoined") as String?)
            }
            388, 465, 295 -> {

                incrementPendingCount()

                // Move on only after every pending setup call has returned
                if ((pendingCallCount.value ?: 0) >= resetCount) {
                    // Both flags default to true, so a missing flag counts as setup completed and
                    // blocks the profile update.
                    val isOrgCompleted = mSharedPrefs.getBoolean("is_org_setup_completed", true)

                    val canUpdateProfile = mSharedPrefs.getBoolean("can_update_org_profile", true)

                    if (!isOrgCompleted && canUpdateProfile) {
                        startActivity(Intent(this, OtherAppOrganizationsActivity::class.java))
                        finish()
                    } else {
                        // A deep-link caller gets RESULT_OK and is returned to, instead of main
                        // navigation being opened.
                        if (getIntent().getStringExtra("action") == "deep_linking") {
                            setResult(RESULT_OK)
                            finish()
                        } else {
                            // The local val named intent shadows the activity property, so
                            // getIntent() is used to copy the launching intent's extras.
                            val intent = Intent(this, MainNavigationActivity::class.java).apply {
                                putExtras(getIntent())
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            }
                            startActivity(intent)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
                            finish()
                        }
                    }
                }
            }
        }
    }


    private fun postSignupActions(dcList: MutableList<ZIAMDC>) {
        gsFragmentHelper.postSignupActions(this, dcList)
    }

    private fun showOAuthErrorSnackBar(rootView: View, errorMessage: String) {
        Snackbar.make(rootView, errorMessage, Snackbar.LENGTH_LONG).show()
    }

    fun handleOrgSelection(companyId: String?) {
        // The cursor over the cached "org_list" table drives the choice. A null cursor leads to no
        // request and no navigation.
        val dbAccessor = DatabaseAccessor(applicationContext)
        val orgListCursor = dbAccessor.getCursorFromDB("org_list")

        if (orgListCursor != null) {
            if (orgListCursor.count > 0){

                var changeOrg = false
                var orgDetail: OrgDetails? = null

                // orgDetail keeps the last row read, so after a break it is the matched org.
                while (orgListCursor.moveToNext()) {
                    orgDetail = OrgDetails(orgListCursor)

                    // An explicit companyId needs an exact match, and so does orgToBeSwitched
                    // below.
                    if (companyId != null) {
                        // With an explicit companyId, only an exact ID match selects an org, and
                        // the default flag and orgToBeSwitched are ignored.
                        if (orgDetail.companyID == companyId) {
                            changeOrg = true
                            break
                        }
                    } else {

                        if (TextUtils.isEmpty(orgToBeSwitched)) {
                            if (orgDetail.isDefaultOrg) {
                                // The loop stops at the first default org. That org is only used
                                // if its orgAction contains "goto"; otherwise the org list screen
                                // opens.
                                changeOrg = orgDetail.orgAction.contains("goto")

                                break
                            }
                        } else if (orgDetail.companyID == orgToBeSwitched) {

                            // Switching org: drop the data cached for the previous one
                            dbAccessor.cleanFullDB(false)
                            CoilUtil.clearImageCache(this)
                            ImageLoader.clearCache()
                            LocalDataStoreHelper.clearLocalDataStorePref(this)
                            dataStore.clear()

                            // Per-org service prefs are dropped. The current role ID is kept only
                            // when the switch comes from a role switch.
                            val serviceEditor = getSharedPreferences("ServicePrefs", MODE_PRIVATE).edit()

                            serviceEditor.remove("is_business_type_updated")
                            serviceEditor.remove("is_forte_configured")
                            if (!intent.getBooleanExtra("is_from_switch_role", false))
                                serviceEditor.remove("current_user_role_id")
                            serviceEditor.apply()

                            changeOrg = true

                            break
                        }
                    }
                }

                // The cursor is closed after the loop, whether a match broke out early or every
                // row was read.
                orgListCursor.close()

                // changeOrg only becomes true after orgDetail is assigned, so this holds exactly
                // when a row was selected.
                if ((orgDetail != null && changeOrg) || (companyId != null && changeOrg)) {
                    orgDetail?.let { AppUtil.setOrgDetails(this, it, false) }


                    // Clearing this flag makes the quick-creation modules count as not updated for
                    // the newly selected org.
                    PreferenceUtil.setBooleanPref(
                        getSharedPreferences("UserPrefs", MODE_PRIVATE),
                        "is_quick_creation_modules_updated",
                        false
                    )
                    InvoiceUtil.applyLocale(applicationContext)
                    // Sends the 388 request with formatting enabled. Its answer, the keys request
                    // and the 295 request each add one to the pending count.
                    mAPIRequestController.getWithDefaults(
                        388,
                        "",
                        "&formatneeded=true"
                    )

                    LauncherUtils.sendKeysRequest(this, mAPIRequestController)
                    mAPIRequestController.getWithDefaults(
                        295
                    )
                } else {
                    // No row matched or qualified, so the user picks an organisation on the org
                    // list screen instead.
                    startActivity(
                        Intent(
                            this@ERPGSFragmentActivity,
                            OtherAppOrganizationsActivity::class.java
                        )
                    )
                    finish()
                }
            }else{
                // An empty cached list also goes to the org list screen; the cursor is closed
                // after finish is called.
                startActivity(Intent(this@ERPGSFragmentActivity, OtherAppOrganizationsActivity::class.java))
                finish()
                orgListCursor.close()
            }
        }
    }

    /** After a failed sign-in: nothing loads any more and no organisation switch is pending. */
    fun resetLoginState() {
        // Stops the clearing job from the login path if it is still running; a finished or absent
        // job is unaffected.
        loadJob?.cancel()
        orgToBeSwitched = null
        // Also sets pendingCallCount to resetCount.
        setLoadingState(false)
    }

    /**
     * Shows a compose screen that must come before the organisations are fetched, if one is due;
     * this launcher has none beside its loading view, so sign-in goes on to the services.
     */
    fun tryShowComposeScreen(): Boolean = false

    /**
     * A null LiveData value counts as 0, so the first increment always yields at least 1.
     */
    fun incrementPendingCount() {
        pendingCallCount.value = (pendingCallCount.value ?: 0) + 1
    }

    /**
     * true starts a new count from 0. false sets the count to resetCount, so any later 388, 465 or
     * 295 success already passes the threshold check.
     */
    fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            pendingCallCount.value = 0
            this.isLoading.value = true
        } else {
            pendingCallCount.value = resetCount
            this.isLoading.value = false
        }
    }

    companion object {
        /** The request code of the screens it starts, as DefaultActivity's (the login failure listener reads it). */
        const val defaultCode: Int = 0
    }
}
