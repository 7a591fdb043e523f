/*
 * Holds launcher helpers around sign-in: wiping local data for signed-out users, picking data
 * centers and starting the accounts SDK login, post-sign-in setup that ends in the organisations
 * request, and network, token-limit and rooted-device messages. The instance methods build on the
 * companion helpers. showDataCenterPicker falls back to getDataCenters, and postSignupActions runs
 * trackUtmParams, clearNotificationsAndWork and requestOrgJoin in that order. Exceptions from
 * shortcut removal, key encoding and referrer tracking are reported as Apptics non-fatals when
 * Apptics is enabled, and are not rethrown.
 */
package com.zoho.invoice.launcher

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.content.pm.ShortcutManager
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkManager

import com.zoho.accounts.zohoaccounts.EnvironmentType
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.accounts.zohoaccounts.ZIAMDC
import com.zoho.accounts.zohoaccounts.ZIAMLoginModel
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ApiRequestSender
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.util.PreferenceUtil
import com.zoho.invoice.common.ZIAppDelegate
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.util.APIUtil
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.UserEngagementScheduler
import com.zoho.invoice.util.DialogHelper
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.ReferrerUtil
import app.login.options.LoginOptionsBottomSheet

import database.DatabaseAccessor

import java.util.ArrayList
import java.util.HashMap

class LauncherUtils {

    /**
     * Does nothing while a user is signed in; otherwise it clears these preferences, the non-cache
     * database and the dynamic shortcuts, in that order.
     */
    suspend fun clearLocalData(context: Context, preferences: SharedPreferences) {
        if (InvoiceUtil.isSignedIn()) {
            return
        }
        preferences.edit().clear().apply()
        DatabaseAccessor(context).cleanNonCacheDB(true)
        try {
            // Shortcut removal comes last, so an IllegalStateException from ShortcutManager cannot
            // stop the preference and database wipe, which has already run.
            ContextCompat.getSystemService(context, ShortcutManager::class.java)?.removeAllDynamicShortcuts()
        } catch (e: IllegalStateException) {
            val appDelegate = BaseAppDelegate.instance
            if (appDelegate != null && appDelegate.isAppticsEnabled) {
                AppticsNonFatals.a(e, null)
            }
        }
    }

    /**
     * Offline, only a toast is shown and neither callback runs. If data center selection is
     * allowed, the login options sheet later invokes the callbacks; otherwise both run at once
     * here.
     */
    fun showDataCenterPicker(
        activity: AppCompatActivity,
        onSelected: (List<ZIAMDC>) -> Unit,
        onDefault: () -> Unit,
    ) {
        if (!InvoiceUtil.isNetworkConnected(activity)) {
            Toast.makeText(
                activity,
                activity.getString(R.string.zohoinvoice_android_common_networkErrorSubTitle),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        if (FinanceUtil.isDataCenterSelectionAllowed(activity)) {
            val loginOptionsBottomSheet = LoginOptionsBottomSheet()
            loginOptionsBottomSheet.listener = DataCenterPickerArgs(
                onSelected, this, onDefault,
                activity
            )
            loginOptionsBottomSheet.show(
                activity.supportFragmentManager,
                loginOptionsBottomSheet.tag
            )
        } else {
            // Without the picker, onSelected receives the fixed list [global, uae], and then
            // onDefault runs.
            onSelected(getDataCenters())
            onDefault()
        }
    }

    /**
     * After sign-in: a first sign-in reports its campaign, this session's notifications and work
     * go, the service host is stored and reloaded, then the organisations are fetched (51), and
     * their answer selects one.
     */
    fun postSignupActions(activity: ERPGSFragmentActivity, dcList: MutableList<ZIAMDC>) {
        // The flag is saved as false before tracking, so the campaign is reported on the first
        // sign-in only, until the flag is reset.
        if (AppUtil.isFirstTimeUserSignupOrLogin(activity)) {
            PreferenceUtil.save(AppUtil.getUserPrefs(activity), "is_first_time_user_signup_or_login", false)
            trackUtmParams(activity, "login")
        }
        // The cancel must run before the reminders are scheduled, because cancelAllWork would
        // otherwise remove them too.
        clearNotificationsAndWork(activity)
        // The engagement reminders start again with each sign-in: first customer, invoice, payment.
        UserEngagementScheduler.scheduleEngagementWorker(activity, 1000, 1L, "create_first_customer")
        UserEngagementScheduler.scheduleEngagementWorker(activity, 2000, 2L, "create_first_invoice")
        UserEngagementScheduler.scheduleEngagementWorker(activity, 3000, 3L, "record_first_payment")
        PreferenceUtil.save(activity.mSharedPrefs, "zf_service_url", "erp.")
        ZIAppDelegate.instance.initializeModules()
        PreferenceUtil.save(activity.getSharedPreferences("UserPrefs", 0), "app_login_source", "login")
        activity.setLoadingState(true)
        // A null org id sends the organisations request without asking to join a specific
        // organisation.
        requestOrgJoin(activity.mAPIRequestController, null)
    }

    companion object {

        /**
         * The rooted-device message becomes the email body and also appears in parentheses after
         * the app-named subject.
         */
        fun showRootedDeviceFeedback(context: Context) {
            val longMessage = context.getString(R.string.zb_rooted_device)
            val subject = context.getString(
                R.string.zohofinance_feedback_without_login_subject,
                context.getString(R.string.app_name)
            )
            InvoiceUtil.sendFeedbackEmail(
                context,
                longMessage,
                "$subject ($longMessage)",
            )
        }

        fun getDataCenters(): List<ZIAMDC> =
            listOf(ZIAMDC.global, ZIAMDC.uae)

        /**
         * The org id travels in the request's extra map under "orgToBeJoined", and its value is
         * null when none is given.
         */
        fun requestOrgJoin(apiRequestController: ZIApiController, orgId: String?) {
            ApiRequestSender.getWithDefaults(
                apiRequestController, 51, "", "&detailedlist=true&formatneeded=true", null, null, null,
                hashMapOf("orgToBeJoined" to orgId), null, 0, 442
            )
        }

        /**
         * Adapts the SDK's IAMTokenCallback to three lambdas, and each override forwards its
         * argument unchanged to one of them.
         */
        fun authenticate(
            activity: FragmentActivity,
            onSuccess: () -> Unit,
            onTokenReceived: (IAMToken) -> Unit,
            onError: (IAMErrorCodes) -> Unit,
        ) {
            val iamoAuth2SDK = IAMOAuth2SDK.getInstance(activity)
            iamoAuth2SDK.m(activity, object : IAMTokenCallback {
                override fun d() {
                    onSuccess()
                }

                override fun b(iamToken: IAMToken) {
                    onTokenReceived(iamToken)
                }

                override fun c(error: IAMErrorCodes) {
                    onError(error)
                }
            })
        }

        /**
         * Only the notification with id 1 is cancelled, so others stay posted, but every
         * WorkManager job of the app is cancelled.
         */
        fun clearNotificationsAndWork(context: Context) {
            val notificationManager =
                context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)
            (notificationManager as? NotificationManager)?.cancel(1)
            WorkManager.getInstance(context).cancelAllWork()
        }

        /**
         * Builds one login model per data center with the same signup URL and parameters; two data
         * centers give two models, passed to the SDK for the LIVE environment.
         */
        fun startLogin(
            context: Context,
            availableDC: List<ZIAMDC>,
            signUpURL: String,
            loginParams: HashMap<String, String>,
        ) {
            val signupLoginModels: ArrayList<ZIAMLoginModel> = ArrayList(availableDC.size)
            availableDC.forEach {
                signupLoginModels.add(ZIAMLoginModel(it, signUpURL, loginParams))
            }
            val iamoAuth2SDK = IAMOAuth2SDK.getInstance(context)
            iamoAuth2SDK.t(signupLoginModels, EnvironmentType.LIVE)
        }

        fun showNetworkError(activity: FragmentActivity) {
            val message = activity.getString(R.string.zohoinvoice_android_common_networkProblem)?: ""
            AlertDialog.Builder(activity).setMessage(message).create().apply {
                // The null listener, cast to pick the OnClickListener overload, leaves the OK
                // button with no action beyond the dialog's own dismissal.
                setButton(
                        DialogInterface.BUTTON_POSITIVE,
                        activity.getString(R.string.zohoinvoice_android_common_ok),
                        null as DialogInterface.OnClickListener?
                )
                // A BadTokenException, raised when the activity's window is gone, is swallowed,
                // and the dialog is simply not shown.
                try {
                    show()
                } catch (e: WindowManager.BadTokenException) {
                    // Ignored: the window is no longer valid
                }
            }
        }

        fun showRefreshTokenExceededDialog(activity: FragmentActivity) {
            val title = activity.getString(R.string.refreshtoken_exceeded_title)
            val desc = activity.getString(R.string.refreshtoken_exceeded_desc)
            // The listener with action 0 opens the info screen flagged for an exceeded device
            // login.
            DialogHelper.showConfirmDialogWithDefaults(activity, title,
                    desc, R.string.how_to_remove,
                    R.string.zohoinvoice_android_common_ok,
                    DialogClickListener(activity, 0),
                    null
            )
        }

        fun sendKeysRequest(
            activity: AppCompatActivity,
            apiRequestController: ZIApiController
        ) {
            // The keys come from the preference fields for the employee's role; if encoding
            // throws, they are sent unencoded after "&keys=".
            val preferenceFields = APIUtil.getPreferenceFields(AppUtil.getEmployeeRole(activity))
            val keys = try {
                FinanceUtil.getEncodedParam("&keys=", preferenceFields)
            } catch (e: Exception) {
                val appDelegate = BaseAppDelegate.instance
                if (appDelegate != null && appDelegate.isAppticsEnabled) {
                    AppticsNonFatals.a(e, null)
                }
                "&keys=$preferenceFields"
            }

            ApiRequestSender.getWithDefaults(apiRequestController, 465, null, keys, null, null, null, null, null, 0, 506)
        }

        /**
         * Nothing is sent when referrer data is not wanted; a missing source or medium is sent as
         * an empty string.
         */
        fun trackUtmParams(context: Context, method: String) {
            if (!AppUtil.shouldSendReferrerData(context)) return
            val valuesMap = HashMap<String, String>()
            valuesMap["utm_source"] = AppUtil.getAppPreferences(context).getString("utm_source", "").orEmpty()
            valuesMap["utm_medium"] = AppUtil.getAppPreferences(context).getString("utm_medium", "").orEmpty()
            ReferrerUtil.trackReferrer(valuesMap, method)
        }

        fun initCampaignTracking(
            context: Context,
            callback: LoadingHideCallback?
        ) {
            try {
                // The loading callback is passed through untouched, and any exception from
                // referrer tracking ends here after reporting.
                ReferrerUtil.trackInstallReferrer(context, callback)
            } catch (e: Exception) {
                val appDelegate = BaseAppDelegate.instance
                if (appDelegate != null && appDelegate.isAppticsEnabled) {
                    AppticsNonFatals.a(e, null)
                }
            }
        }
    }
}
