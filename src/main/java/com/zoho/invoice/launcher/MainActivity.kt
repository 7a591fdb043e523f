/*
 * Decides where the app goes at launch and opens that screen, then finishes itself. onCreate sends
 * signed-out users to the login flow and signed-in users without a stored org to the org list
 * flow. For a signed-in user with an org, it may first fetch version details at a set interval;
 * the ResponseCallback methods and onActivityResult then either show an update dialog or call
 * navigateToNextScreen. navigateToNextScreen starts the background requests, bumps per-session
 * counters in the background and opens the main navigation screen. Background work also schedules
 * two reminder workers for signed-out users and cleans up cached folders.
 */
package com.zoho.invoice.launcher

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import com.android.volley.Request
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.AttachmentUtils
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.util.PreferenceUtil
import com.zoho.finance.util.runInBackground
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.clientapi.common.AppStore
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.clientapi.settings.VersionDetails
import com.zoho.invoice.clientapi.settings.VersionDetailsResponse
import com.zoho.invoice.handler.common.CommonDialogClickListener
import com.zoho.invoice.handler.common.PaymentDialogClickListener
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import com.zoho.invoice.util.APIUtil
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.DialogHelper
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.workmanager.NotificationWorker
import database.DatabaseAccessor
import modules.organization.ui.CreateOrgActivity
import org.json.JSONObject
import java.text.MessageFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import util.CachedKeySet

class MainActivity : BaseActivity(), ResponseCallback {
    /**
     * Kept public for outside access; it must be set before any request, which onCreate does
     * first.
     */
    @kotlin.jvm.JvmField
    var apiController: ZIApiController? = null
    /**
     * The "ServicePrefs" file, set in onCreate; org id, update interval, org language and session
     * counters are read from it.
     */
    private var preferences: SharedPreferences? = null
    /**
     * Stays 0 until showUpdateIfAvailable stores the target version code; onActivityResult
     * compares the installed version against it.
     */
    private var latestVersionCode: Int = 0
    /**
     * Version details from the last request 75 response, kept so onActivityResult can show the
     * dialog again without another request.
     */
    var versionDetailsList: ArrayList<VersionDetails>? = null
    /**
     * One listener instance shared by the update button of both dialog kinds.
     */
    val updateListener: CommonDialogClickListener = CommonDialogClickListener(this, 1)

    // Milliseconds from now until the 8 AM hour, daysToAdd days later.
    private fun getDelayToMorningMillis(daysToAdd: Int): Long {
        val calendarNow = Calendar.getInstance()
        // The pattern keeps only whole seconds, so the format and parse round trip below clears
        // the milliseconds.
        val formatter = SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa", Locale.getDefault())
        val strCurrentDate = formatter.format(calendarNow.getTimeInMillis())
        // Captured before the calendar changes, so the delay is measured from the real current
        // instant, milliseconds included.
        val currentTime = Date(calendarNow.getTimeInMillis())

        try {
            // If parsing fails the calendar keeps its full time, and the result differs only by
            // the sub-second part.
            calendarNow.setTime(formatter.parse(strCurrentDate))
        } catch (e: ParseException) {
            e.getLocalizedMessage()
        }
        // Days are added before the hour is set; minutes and seconds stay as they are now.
        // Example: at 2:30:15 PM with daysToAdd 3, the target is 8:30:15 AM three days later, a
        // delay of about 2 days 18 hours.
        calendarNow.add(Calendar.DATE, daysToAdd)
        calendarNow.set(Calendar.HOUR, 8)
        // AM_PM, set last, goes with HOUR (not HOUR_OF_DAY) and keeps the hour at 8 in the morning.
        calendarNow.set(Calendar.AM_PM, 0)

        val newTime = Date(calendarNow.getTimeInMillis())

        // Positive for the 3 and 7 passed here; with 0 days after 8 AM the value would be
        // negative.
        val delay = newTime.getTime() - currentTime.getTime()

        return delay
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controller reports back to this activity, so every response ends up in
        // notifySuccessResponse or notifyErrorResponse.
        apiController = ZIApiController(applicationContext, this)
        preferences = getSharedPreferences("ServicePrefs", MODE_PRIVATE)
        val db = DatabaseAccessor(applicationContext)
        // Runs on the main thread before any routing.
        db.cleanDBCache()
        runInBackground {
            try {
                // get() blocks until WorkManager answers, so this stays on the background thread.
                // Only the first tag is checked, so both workers are queued together, once, until
                // that tag has work recorded.
                if (!InvoiceUtil.isSignedIn() && WorkManager.getInstance(this@MainActivity)
                        .getWorkInfosByTag("first_notification_tag").get().isEmpty()
                ) {
                    // Fires about three days out at the morning hour.
                    val firstNotificationRequest: OneTimeWorkRequest =
                        OneTimeWorkRequest.Builder(
                            NotificationWorker::class.java
                        )
                            .setInitialDelay(
                                getDelayToMorningMillis(
                                    3
                                ), TimeUnit.MILLISECONDS
                            )
                            .addTag("first_notification_tag")
                            .build()
                    WorkManager.getInstance(this@MainActivity).enqueue(firstNotificationRequest)

                    // Fires about seven days out; it has its own tag, which the check above never
                    // reads.
                    val secondNotificationRequest: OneTimeWorkRequest =
                        OneTimeWorkRequest.Builder(
                            NotificationWorker::class.java
                        )
                            .setInitialDelay(
                                getDelayToMorningMillis(
                                    7
                                ), TimeUnit.MILLISECONDS
                            )
                            .addTag("second_notification_tag")
                            .build()
                    WorkManager.getInstance(this@MainActivity).enqueue(secondNotificationRequest)
                }
            } catch (e: Exception) {
                // Any failure while scheduling is ignored, and folder cleanup below still runs.
                e.getLocalizedMessage()
            }
            // Folder keys mapped to display names; "documents" and "attachments" share the same
            // name.
            val map = HashMap<String, String>()
            map["receipt"] = "Receipts"
            map["logo"] = "Organization Logo"
            map["profile_pic"] = "Profile Pictures"
            map["temp"] = "Temporary Data"
            map["pdf"] = "Old PDF Files"
            map["documents"] = "Attachments"
            map["attachments"] = "Attachments"
            AttachmentUtils.cleanUpFolders(applicationContext, map)
            // Accessed only to load CachedKeySet early, on this background thread.
            CachedKeySet.keys
        }
        if (InvoiceUtil.isSignedIn()) {
            // Having a stored org id is the test for being able to go straight to the main flow.
            if (preferences?.contains("org_id") == true) {
                // Offline users skip the version check entirely.
                if (!InvoiceUtil.isNetworkConnected(this)) {
                    navigateToNextScreen()
                    return
                }

                val updatePrefs = getSharedPreferences("UserPrefs", MODE_PRIVATE)
                // The first launch with no stored check time only records now, so the first
                // version check waits a full interval.
                if (getSharedPreferences("UserPrefs", MODE_PRIVATE).getLong(
                        "app_update_checked_time",
                        0L
                    ) == 0L
                ) {
                    PreferenceUtil.saveValue(
                        updatePrefs,
                        "app_update_checked_time",
                        System.currentTimeMillis()
                    )

                    navigateToNextScreen()
                    return
                }
                val currentTime = System.currentTimeMillis()
                val lastCheckedTime = getSharedPreferences("UserPrefs", MODE_PRIVATE).getLong(
                    "app_update_checked_time",
                    0L
                )
                // The interval in days comes from ServicePrefs and defaults to 1. Example: 2 days
                // gives 2 × 86,400,000 = 172,800,000 ms.
                val updateCheckIntervalDays =
                    preferences?.getInt("in_app_update_date_count", 1) ?: 1
                val updateCheckIntervalMillis =
                    updateCheckIntervalDays.toLong() * 24L * 60 * 60 * 1000

                // The new time is saved before the request is sent, so a failed request still
                // waits a full interval before the next try.
                if (currentTime >= (lastCheckedTime + updateCheckIntervalMillis)) {
                    PreferenceUtil.saveValue(
                        updatePrefs,
                        "app_update_checked_time",
                        System.currentTimeMillis()
                    )
                    showOrHideProgressDialog(true)
                    // The reply arrives asynchronously; the response callbacks carry the launch on
                    // from here, hence the return without navigating.
                    apiController?.getWithDefaults(
                        module = 75,
                        requestMode = 1
                    )
                    return
                } else {
                    navigateToNextScreen()
                }
            } else {
                // No stored org: pass the org list flow a flag telling it whether the cached list
                // is empty and must be fetched.
                val db = DatabaseAccessor(applicationContext)
                val orgCursor = db.getCursorFromDB("org_list")
                // When the cursor is null, no screen is started and this activity stays open.
                if (orgCursor != null) {
                    val fetchOrgList = orgCursor.count == 0

                    val intent = InvoiceUtil.getGsActivityIntent(this)
                    intent.putExtra("get_org_list", fetchOrgList)
                    startActivity(intent)
                    finish()
                    orgCursor.close()
                }
            }
            return
        }
        // Signed-out path: start the login flow.
        val intent = InvoiceUtil.getGsActivityIntent(this)
        intent.putExtra("is_login", true)
        // A launch from a reminder notification forwards its source and int extra (0 if absent) to
        // the login flow.
        if (getIntent()?.getStringExtra("src") == "from_reminder_notification") {
            intent.putExtra("src", "from_reminder_notification")
            intent.putExtra(
                "from_reminder_notification",
                getIntent().getIntExtra("from_reminder_notification", 0)
            )
        }
        startActivity(intent)
        finish()
    }

    fun navigateToNextScreen() {
        // Both flags default to true, so missing keys count as org setup done and updates allowed.
        val isUserSignedUp = preferences?.getBoolean("is_org_setup_completed", true) ?: true
        val canCreateOrUpdateOrg = preferences?.getBoolean("can_update_org_profile", true) ?: true

        if (!isUserSignedUp && canCreateOrUpdateOrg) {
            val intent: Intent

            // With the package name constant shown, neither of the first two cases matches, so the
            // last branch opens NoOrgActivity in a new, cleared task.
            when {
                APP_PACKAGE_NAME == "com.zoho.invoice" -> {
                    intent = Intent(this, MainNavigationActivity::class.java)
                    intent.putExtra("isNewOrgSignupFlow", true)
                }
                APP_PACKAGE_NAME != "com.zoho.procurement" && APP_PACKAGE_NAME !in listOf(
                    "com.zoho.erp.manufacturing",
                    "com.zoho.erp"
                ) -> {
                    intent = Intent(this, CreateOrgActivity::class.java)
                    intent.putExtra("isFromSignup", true)
                }
                else -> {
                    intent = Intent(this, NoOrgActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            }

            startActivity(intent)
            finish()
            return
        }
        // A pending org switch hands over to the org list flow with the target org id and a forced
        // list fetch, and skips the requests below.
        if (AppUtil.isOrgSwitchPending(this)) {
            val intent = InvoiceUtil.getGsActivityIntent(this)
            intent.putExtra("org_to_be_switched", FinanceUtil.getOrgIdToSwitch())
            intent.putExtra("get_org_list", true)
            startActivity(intent)
            finish()
            return
        }
        // These requests are sent before the activity finishes; any error replies go to
        // handleNetworkError in notifyErrorResponse.
        apiController?.getWithDefaults(
            module = 51,
            xParam = "&detailedlist=true&formatneeded=true"
        )

        // Only one package name adds the extra permissions parameter.
        val zsmXParam = if (APP_PACKAGE_NAME == "com.zoho.commerce") {
            "&formatneeded=true&can_use_new_permissions=true"
        } else {
            "&formatneeded=true"
        }

        apiController?.getWithDefaults(
            module = 388,
            entityId = "",
            xParam = zsmXParam
        )
        // Sent only for one package name, at low priority.
        if (APP_PACKAGE_NAME == "com.zoho.zsm") {
            apiController?.getWithDefaults(
                module = 626,
                entityId = "",
                xParam = "&formatneeded=true",
                priority = Request.Priority.LOW
            )
        }

        // The preference keys depend on the org edition.
        val fieldsToBeQueried = APIUtil.getPreferenceFields(AppUtil.getOrgEdition(this))
        val xParam = try {
            // If encoding throws, or returns null and the non-null assertion throws, the catch
            // reports a non-fatal when enabled and falls back to the raw, unencoded keys.
            FinanceUtil.appendEncoded("&keys=", fieldsToBeQueried)!!
        } catch (e: Exception) {
            if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                AppticsNonFatals.a(e, null)
            }
            "&keys=$fieldsToBeQueried"
        }

        apiController?.getWithDefaults(
            module = 465,
            xParam = xParam
        )
        apiController?.getWithDefaults(
            module = 295
        )
        runInBackground {
            try {
                // Nothing is counted when preferences were never set.
                val preferencesReference = preferences ?: return@runInBackground
                val isUserSignedIn = AppUtil.isNewSignupUser(preferencesReference)
                if (isUserSignedIn) {
                    if (APP_PACKAGE_NAME == "com.zoho.inventory" && !AppUtil.isInventoryOnboardingCompleted(
                            preferencesReference
                        )
                    ) {
                        val newInventoryUserSessionCount =
                            preferencesReference.getInt("new_user_session_count", 0)
                        // Capped: it counts up to 5 and then stays there.
                        if (newInventoryUserSessionCount < 5) {
                            PreferenceUtil.saveValue(
                                preferencesReference,
                                "new_user_session_count",
                                newInventoryUserSessionCount + 1
                            )
                        }
                    } else {
                        val newUserSessionCount =
                            preferencesReference.getInt("getting_started_session_count", 0)
                        // The check uses <= 10, so the stored value stops at 11. Example: at 10 it
                        // writes 11, and at 11 it writes nothing.
                        if (newUserSessionCount <= 10) {
                            PreferenceUtil.saveValue(
                                preferencesReference,
                                "getting_started_session_count",
                                newUserSessionCount + 1
                            )
                        }
                    }
                }

                // A rating session counter for one package name, counted only until rating is
                // recorded and capped at 5.
                if (APP_PACKAGE_NAME == "com.zoho.books" && !AppUtil.hasRatedNewFlow(
                        this@MainActivity
                    )
                ) {
                    val newFlowRatingSessionCount =
                        preferencesReference.getInt("new_flow_rating_session_count", 0)
                    if (newFlowRatingSessionCount < 5) {
                        PreferenceUtil.saveValue(
                            preferencesReference,
                            "new_flow_rating_session_count",
                            newFlowRatingSessionCount + 1
                        )
                    }
                }

            } catch (e: Exception) {
                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                    AppticsNonFatals.a(e, null)
                }
            }
        }

        val intent = Intent(this, MainNavigationActivity::class.java)
        intent.putExtra("is_app_launch", true)
        // Forwards the incoming "action" extra, which may be null.
        intent.putExtra("action", getIntent().getStringExtra("action"))
        // Clears any existing instances above the main navigation screen in the task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Dismisses any progress dialog left showing by the version check.
        showOrHideProgressDialog(false)
    }

    public override fun notifySuccessResponse(apiConstant: Int?, response: Any?) {
        // Throws ClassCastException if the response is not a ResponseHolder.
        val responseHolder = response as ResponseHolder
        showOrHideProgressDialog(false)
        // Only the version details reply is acted on; other successful replies are ignored here.
        when (apiConstant) {
            75 -> {
                val versionDetailsResponse = VersionDetailsResponse()
                // The parsed list is cached in the field for reuse in onActivityResult.
                versionDetailsList = versionDetailsResponse.parse(JSONObject(responseHolder.jsonString)).versionDetails
                showUpdateIfAvailable(versionDetailsList)
            }
        }
    }

    public override fun notifyErrorResponse(apiConstant: Int?, response: Any?, requestTag: String) {
        val responseHolder = response as ResponseHolder
        showOrHideProgressDialog(false)
        when (apiConstant) {
            // A failed version check does not block launch; it goes straight on.
            75 -> navigateToNextScreen()
            else -> {
                handleNetworkError(responseHolder.errorCode,responseHolder.message)
            }
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // For request code 27, the installed version code is checked again against the one the
            // dialog offered.
            27 -> {
                try {
                    val currentVersionCode =
                        packageManager.getPackageInfo(packageName, 0).versionCode
                    // Still older: show the dialog again from the cached list; otherwise carry on
                    // with launch.
                    if (currentVersionCode < latestVersionCode) {
                        showUpdateIfAvailable(this.versionDetailsList)
                    } else {
                        navigateToNextScreen()
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                        AppticsNonFatals.a(e, null)
                    }
                    navigateToNextScreen()
                }
            }
        }
    }

    private fun showUpdateIfAvailable(versionDetails: ArrayList<VersionDetails>?) {
        // Maps known package names to product names; any other package name gives null.
        val productName: String? = if (APP_PACKAGE_NAME == "com.zoho.invoice") {
            "zoho_invoice"
        } else if (APP_PACKAGE_NAME == "com.zoho.books") {
            "zoho_books"
        } else if (APP_PACKAGE_NAME == "com.zoho.zsm") {
            "zoho_billing"
        } else if (APP_PACKAGE_NAME == "com.zoho.inventory") {
            "zoho_inventory"
        } else {
            null
        }

        // With a null product name, only an entry whose productName is also null matches.
        val versionDetail = versionDetails?.find { it.productName == productName }
        if (versionDetail == null) {
            navigateToNextScreen()
            return
        }

        // At or below unSupportedAndroidAPILevel, no update dialog is shown and launch goes on.
        if (Build.VERSION.SDK_INT > versionDetail.unSupportedAndroidAPILevel) {
            var currentAppVersionCode = 0
            try {
                // If lookup fails the installed code stays 0, so any positive target version
                // counts as newer.
                currentAppVersionCode = packageManager.getPackageInfo(packageName, 0).versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            // Null, or an installer not listed below, leaves appStoreDetails null, and the
            // top-level version fields are used.
            val currentAppInstallerPackageName = packageManager.getInstallerPackageName(packageName)

            var appStoreDetails: AppStore? = null
            if (currentAppInstallerPackageName != null) {
                // Each known installer reads a fixed index of appStores, which must be non-null
                // and long enough for that index, or this throws.
                when (currentAppInstallerPackageName) {
                    "com.android.vending" -> appStoreDetails =
                        versionDetail.appStores!![0]

                    "com.sec.android.app.samsungapps" -> appStoreDetails =
                        versionDetail.appStores!![1]

                    "com.sec.knox.containeragent" -> appStoreDetails =
                        versionDetail.appStores!![2]

                    "com.amazon.venezia" -> appStoreDetails =
                        versionDetail.appStores!![3]

                    "com.xiaomi.market", "com.miui.miuilite" -> appStoreDetails =
                        versionDetail.appStores!![4]
                }
            }

            // Index into the message lists: 1 for a "ja" org language, 0 otherwise; each list
            // needs that index.
            val arrayCount: Int =
                if (preferences?.getString("org_lang", "en") == "ja") {
                    1
                } else {
                    0
                }

            var currentVersionCode: Int
            var updateMessage: String?
            var taxAutomationUpdateMessage: String?
            var currentVersionName: Array<String?>?

            if (appStoreDetails != null) {
                currentVersionCode = appStoreDetails.currentVersionCode
                updateMessage = appStoreDetails.versionMessages?.get(arrayCount)?.message
                taxAutomationUpdateMessage =
                    appStoreDetails.versionMessages?.get(arrayCount)?.taxAutomationMessage
                // Wrapped in an array so MessageFormat fills the title's first argument.
                currentVersionName = arrayOf(appStoreDetails.currentVersionName)
            } else {
                currentVersionCode = versionDetail.currentVersionCode
                updateMessage = versionDetail.message?.get(arrayCount)?.message
                taxAutomationUpdateMessage = versionDetail.message?.get(arrayCount)?.taxAutomationMessage
                currentVersionName = arrayOf(versionDetail.currentVersionName)
            }

            // Stored for onActivityResult to decide whether the update went through.
            latestVersionCode = currentVersionCode
            val isTaxAutomationAvailable = AppUtil.isTaxAutomationEnabled(this)

            // Tax automation settings for the edition matching the org's current edition, compared
            // as strings.
            val taxAutomationDetails = versionDetail.taxAutomationEditions?.find {
                it.edition == AppUtil.getOrgEdition(this)
                    .toString()
            }

            val titleFormat = MessageFormat(
                getString(R.string.zohoinvoice_android_common_update_title)
            )
            // A general update for all users takes precedence: a two-button dialog that cannot be
            // cancelled, with a separate listener for the second button.
            if (versionDetail.isShowUpdateForAll && currentAppVersionCode < currentVersionCode) {
                DialogHelper.showConfirmDialog(
                    this,
                    title = titleFormat.format(currentVersionName),
                    message = updateMessage ?: "",
                    positiveButton = R.string.zohoinvoice_android_common_update,
                    negativeButton = R.string.zohoinvoice_android_common_remind_later,
                    positiveListener = updateListener,
                    listener = PaymentDialogClickListener(this, 1),
                    isCancellable = false
                )
            } else if (taxAutomationDetails?.edition.isNullOrBlank().not() && taxAutomationDetails!!.isTaxAutomationEnabled == isTaxAutomationAvailable && currentAppVersionCode < currentVersionCode && taxAutomationUpdateMessage.isNullOrBlank()
                    .not()
            ) {
                // The non-null assertion before this dialog holds because a blank-or-null check on
                // edition failed first. The dialog needs the tax automation flag to equal the
                // current state, an older installed version and a non-blank message.
                DialogHelper.showSingleButtonDialog(
                    context = this,
                    title = titleFormat.format(currentVersionName),
                    message = taxAutomationUpdateMessage ?: updateMessage ?: "",
                    positiveButton = R.string.zohoinvoice_android_common_update,
                    listener = updateListener,
                    isCancellable = false
                )
            } else {
                navigateToNextScreen()
            }
        } else {
            navigateToNextScreen()
        }
    }

    companion object {
        // Application id of this build; selects the product-specific flows.
        private const val APP_PACKAGE_NAME = "com.zoho.erp.manufacturing"
    }
}
