/*
 * Turns an error code and message from a failed request into the matching reaction: a plain alert,
 * a confirm dialog with a specific click listener, a logout, a bottom sheet, an activity launch or
 * an analytics event. showErrorDialog handles codes -4, -3 and 6042 itself and hands every other
 * code to dispatchSpecialErrorCode. That method either acts directly, or sets a flag that leads to
 * an upgrade dialog picked by subscription checks, or returns true so the caller opens the
 * organization error screen. The static FeatureFlags.showBanner flag is read and then set on that
 * last path, so the screen opens at most once while the flag stays true. Dialogs are shown on the
 * passed Context, which for code -10380 must be an AppCompatActivity.
 */
package com.zoho.invoice.handler.common

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl
import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.finance.gps.activity.PrivacyAcceptClickListener
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.NoOpDialogClickListener
import com.zoho.invoice.launcher.OrganizationErrorMessageActivity
import com.zoho.invoice.ui.InfoActivity
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.DialogHelper
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.SubscriptionUtil
import app.constants.FeatureFlags
import app.demo.signup.DemoSignUpBottomSheet
import java.util.HashMap

object ErrorDialogHandler {

    /**
     * Codes are tested in order -4, -3, 6042, then everything else, so any code reaching
     * dispatchSpecialErrorCode is none of those three. The -4, -3 and 6042 branches ignore
     * detailsList, showReportButton, errorMessageInReport, dialogButtonText, listener and
     * dismissListener; only the dispatch path can use them.
     */
    @JvmStatic
    fun showErrorDialog(
        context: Context,
        errorCode: Int,
        errorMessage: String?,
        detailsList: Array<String>? = null,
        showReportButton: Boolean = false,
        errorMessageInReport: String = "",
        dialogButtonText: Int = R.string.zohoinvoice_android_common_ok,
        listener: DialogInterface.OnClickListener? = null,
        dismissListener: DialogInterface.OnDismissListener? = null
    ) {
        // Code -4 shows the message with a single contact-support button. Its listener receives
        // the message and the code as a string, e.g. "-4". Any exception thrown while showing it
        // is caught and dropped, so the call still returns normally.
        if (errorCode == -4) {
            try {
                DialogHelper.showSingleButtonDialog(
                    context,
                    "",
                    errorMessage ?: "",
                    R.string.zb_contact_support,
                    ErrorReportClickListener(context, errorMessage ?: "", errorCode.toString()),
                    false,
                    null
                )
            } catch (e: Exception) {
                Unit
            }
        } else if (errorCode == -3) {
            // For -3 the message decides the reaction by being compared with IAMErrorCodes
            // descriptions, so callers must pass the description string unchanged to get a match.
            // A null or unmatched message falls to the generic alert.
            when (errorMessage) {
                IAMErrorCodes.no_user.getDescription(),
                IAMErrorCodes.invalid_mobile_code.getDescription(),
                IAMErrorCodes.inactive_refreshtoken.getDescription() -> {
                    // These three account-state descriptions end the session through
                    // checkIamAndLogout instead of showing any dialog.
                    InvoiceUtil.checkIamAndLogout(context)
                }
                IAMErrorCodes.NETWORK_ERROR.getDescription() -> {
                    // A network failure replaces the message with the app's own network-problem
                    // text; the OK button has no listener, so pressing it only dismisses.
                    val message = context.getString(R.string.zohoinvoice_android_common_networkProblem) ?: ""
                    val alertDialog = AlertDialog.Builder(context)
                        .setMessage(message)
                        .create()
                    alertDialog.setButton(
                        DialogInterface.BUTTON_POSITIVE,
                        context.getString(R.string.zohoinvoice_android_common_ok),
                        null as DialogInterface.OnClickListener?
                    )
                    try {
                        alertDialog.show()
                    } catch (e: WindowManager.BadTokenException) {
                        Unit
                    }
                }
                IAMErrorCodes.unconfirmed_user.getDescription() -> {
                    // Passes true, so the dialog shows the fixed verification text rather than the
                    // message that came in.
                    showAccountVerificationDialog(context, errorMessage, errorCode, true)
                }
                else -> {
                    val message = errorMessage ?: ""
                    val alertDialog = AlertDialog.Builder(context)
                        .setMessage(message)
                        .create()
                    alertDialog.setButton(
                        DialogInterface.BUTTON_POSITIVE,
                        context.getString(R.string.zohoinvoice_android_common_ok),
                        null as DialogInterface.OnClickListener?
                    )
                    try {
                        alertDialog.show()
                    } catch (e: WindowManager.BadTokenException) {
                        Unit
                    }
                }
            }
            // The failure event is logged for every -3 message, after whichever dialog or logout
            // ran above.
            AppticsTrackingHelper.trackEventWithProperties(
                "failure",
                "iam_token_fetch",
                HashMap<String, String>().apply {
                    put("error", "${errorMessage}")
                    // The check is wrapped in try/catch, so any exception while reading the SDK
                    // state counts as false. The property is added only when the check resolves to
                    // true, so its absence means false or unknown.
                    val isOneauth = try {
                        IAMOAuth2SDK.getInstance(context)
                        val currentUser: UserData? = IAMOAuth2SDKImpl.m
                        currentUser?.b_3 ?: false
                    } catch (e: Exception) {
                        false
                    }
                    if (isOneauth) {
                        put("is_one_auth_user", "true")
                    }
                }
            )
        } else if (errorCode == 6042) {
            // 6042 shows the verification dialog with the incoming message, because
            // showDefaultMessage is false.
            showAccountVerificationDialog(context, errorMessage, errorCode, false)
        } else if (dispatchSpecialErrorCode(
                context,
                errorCode,
                errorMessage,
                detailsList,
                showReportButton,
                errorMessageInReport,
                dialogButtonText,
                listener,
                dismissListener
            ) && !FeatureFlags.showBanner
        ) {
            // The organization error screen is opened only once
            val intent = Intent(context, OrganizationErrorMessageActivity::class.java)
            // dispatchSpecialErrorCode runs before the flag is read, so its dialog or action still
            // happens when showBanner is already true. Only codes for which it returns true reach
            // here, and only while showBanner is false. The message travels under the
            // "errormessage" extra.
            intent.putExtra("errormessage", errorMessage)
            // NEW_TASK lets startActivity work even when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            // The flag is set before finishing, so later calls skip this block. finishAffinity
            // closes this activity and those below it in the same task, and is skipped for a
            // non-Activity context.
            FeatureFlags.showBanner = true
            (context as? Activity)?.finishAffinity()
        }
    }

    /** showErrorDialog with its defaults, as its callers write it. */
    @JvmStatic
    fun showErrorDialogWithDefaults(context: Context, errorCode: Int, errorMessage: String?) =
        showErrorDialog(context, errorCode, errorMessage)

    /**
     * Handles the error codes that have their own dialog or action.
     * Returns true when the organization error screen has to be shown instead.
     */
    private fun dispatchSpecialErrorCode(
        context: Context,
        errorCode: Int,
        errorMessage: String?,
        detailsList: Array<String>?,
        showReportButton: Boolean,
        errorMessageInReport: String,
        dialogButtonText: Int,
        listener: DialogInterface.OnClickListener?,
        dismissListener: DialogInterface.OnDismissListener?
    ): Boolean {
        // Only the plan-limit codes set this flag. The upgrade dialog is built after the when, so
        // all those codes share one decision tree.
        var showUpgradeDialog = false
        when (errorCode) {
            -10380 -> {
                // context must be an AppCompatActivity, because the sheet is shown through its
                // supportFragmentManager; the sheet gets an empty Bundle as arguments.
                DemoSignUpBottomSheet().apply {
                    arguments = Bundle()
                }.show(
                    (context as AppCompatActivity).supportFragmentManager,
                    "DemoSignupBottomSheet"
                )
            }
            14, 57 -> {
                // Codes 14 and 57 log the message as a logout event and then log the user out,
                // with no dialog.
                AppticsTrackingHelper.trackEventWithProperties(
                    "logout",
                    "invalid_token",
                    HashMap<String, String>(1).apply {
                        put("failure", errorMessage ?: "")
                    }
                )
                InvoiceUtil.checkIamAndLogout(context)
            }
            41 -> {
                showAccountVerificationDialog(context, errorMessage, errorCode, true)
            }
            1025 -> {
                // The mobile-verification prompt appears only when the ServicePrefs flag is true.
                // A missing flag reads as false, so the plain message alert is shown instead.
                if (context.getSharedPreferences("ServicePrefs", 0)
                        .getBoolean("can_show_mobile_verification_banner", false)
                ) {
                    AppticsTrackingHelper.trackEventWithProperties(
                        "mobile_number_verification_info",
                        "settings",
                        HashMap<String, String>().apply {
                            put("error", "${errorMessage}")
                        }
                    )
                    DialogHelper.showConfirmDialog(
                        context,
                        context.getString(R.string.zohoinvoice_mobile_number_verification_title),
                        context.getString(R.string.zohoinvoice_mobile_number_verification_dialog_msg),
                        R.string.zohoinvoice_android_account_verification_button,
                        R.string.zohoinvoice_android_common_ok,
                        MobileVerificationClickListener(context, 0),
                        null,
                        false
                    )
                } else {
                    val message = errorMessage ?: ""
                    val alertDialog = AlertDialog.Builder(context)
                        .setMessage(message)
                        .create()
                    alertDialog.setButton(
                        DialogInterface.BUTTON_POSITIVE,
                        context.getString(R.string.zohoinvoice_android_common_ok),
                        null as DialogInterface.OnClickListener?
                    )
                    try {
                        alertDialog.show()
                    } catch (e: WindowManager.BadTokenException) {
                        Unit
                    }
                }
            }
            4000, 4307, 6000, 9206, 36414, 103001, 103002 -> {
                // These codes show nothing here; the flag routes them to the upgrade block at the
                // end of the method.
                showUpgradeDialog = true
            }
            6041, 6018, 9017 -> {
                // Returning early skips the upgrade block and tells showErrorDialog to open the
                // organization error screen.
                return true
            }
            9136 -> {
                // 9136 shows no dialog; it opens InfoActivity directly on the upgrade FAQ and logs
                // the source as subscription_disabled.
                AppticsTrackingHelper.trackEventWithProperties(
                    "upgrade_info",
                    "settings",
                    HashMap<String, String>().apply {
                        put("source", "subscription_disabled")
                    }
                )
                context.startActivity(
                    Intent(context, InfoActivity::class.java)
                        .also { it.putExtra("is_upgrade_faq", true) }
                )
            }
            9142 -> {
                // The first listener is a DialogActionListener in mode 0, whose click logs an
                // upgrade_info event and opens the same upgrade FAQ screen as 9136.
                DialogHelper.showConfirmDialog(
                    context,
                    "",
                    errorMessage ?: "",
                    R.string.zohoinvoice_android_upgrade,
                    R.string.zohoinvoice_android_common_cancel,
                    DialogActionListener(context, 0),
                    null,
                    false
                )
            }
            41111 -> {
                // 41111 ignores errorMessage and shows a fixed add-user text with a re-login
                // button handled by PrivacyAcceptClickListener in mode 1.
                DialogHelper.showConfirmDialog(
                    context,
                    "",
                    context.getString(R.string.finance_plus_add_user),
                    R.string.reLogin,
                    R.string.zohoinvoice_android_common_cancel,
                    PrivacyAcceptClickListener(context, 1),
                    null,
                    false
                )
            }
            -5008, -5007 -> {
                // -5008 and -5007 share the server-connect message. Among the special codes, only
                // these network codes (-5008 through -5005) forward the caller's listener and
                // dismissListener.
                DialogHelper.showSingleButtonDialog(
                    context,
                    "",
                    context.getString(R.string.zohoinvoice_android_common_networkError_serverconnect),
                    R.string.zohoinvoice_android_common_ok,
                    listener,
                    false,
                    dismissListener
                )
            }
            -5006 -> {
                DialogHelper.showSingleButtonDialog(
                    context,
                    "",
                    context.getString(R.string.zf_common_error_try_again_message),
                    R.string.zohoinvoice_android_common_ok,
                    listener,
                    false,
                    dismissListener
                )
            }
            -5005 -> {
                // -5005 is the one branch that honours dialogButtonText, so a caller can change
                // the label on its button.
                DialogHelper.showSingleButtonDialog(
                    context,
                    "",
                    context.getString(R.string.zohoinvoice_android_common_networkProblem),
                    dialogButtonText,
                    listener,
                    false,
                    dismissListener
                )
            }
            -5004 -> {
                // The reset action goes through an anonymous SessionCallbacks whose
                // revokeInvalidToken logs the user out. The second listener handles contacting
                // support.
                DialogHelper.showConfirmDialog(
                    context,
                    context.getString(R.string.zohoinvoice_sdk_invalid_code_title),
                    context.getString(R.string.zohoinvoice_sdk_invalid_code_support),
                    R.string.zohoinvoice_sdk_reset_integration,
                    R.string.zb_contact_support,
                    RevokeTokenDialogListener(object : SessionCallbacks {
                        override fun revokeInvalidToken() = InvoiceUtil.checkIamAndLogout(context)
                    }),
                    ConfirmDialogClickListener(context, 0),
                    false
                )
            }
            -5003 -> {
                // -5003 pairs a contact-support action with a NoOpDialogClickListener, so the
                // other button only closes the dialog.
                DialogHelper.showConfirmDialog(
                    context,
                    context.getString(R.string.zohoinvoice_sdk_invalid_code_title),
                    context.getString(R.string.zohoinvoice_sdk_invalid_client_support),
                    R.string.zb_contact_support,
                    R.string.zohoinvoice_android_common_cancel,
                    ClientSupportClickListener(context, 0),
                    NoOpDialogClickListener(),
                    false
                )
            }
            else -> {
                // With details, the message is the error text followed by a numbered list. For
                // example, "Sync failed" with ["Item A", "Item B"] becomes "Sync failed \n1. Item
                // A\n2. Item B\n".
                if (!detailsList.isNullOrEmpty()) {
                    val message = buildString {
                        append("$errorMessage \n")
                        detailsList.forEachIndexed { index, detail ->
                            append("${index + 1}. $detail")
                            append("\n")
                        }
                    }
                    // Only code 110843 gets a title; every other code that has details shows an
                    // empty title.
                    val title = if (errorCode == 110843) {
                        context.getString(R.string.zb_avalara_sync_failed) ?: ""
                    } else {
                        ""
                    }
                    DialogHelper.showSingleButtonDialog(
                        context,
                        title,
                        message,
                        R.string.zohoinvoice_android_common_ok,
                        listener,
                        false,
                        dismissListener
                    )
                } else {
                    // Without details, showReportButton decides the dialog. True gives a support
                    // dialog whose listener receives errorMessageInReport and errorMessage; the
                    // default false falls to a plain alert.
                    if (showReportButton) {
                        DialogHelper.showConfirmDialog(
                            context,
                            "",
                            errorMessage ?: "",
                            R.string.zb_contact_support,
                            R.string.zohoinvoice_android_common_cancel,
                            ErrorReportClickListener(context, errorMessageInReport, errorMessage),
                            null,
                            false
                        )
                    } else {
                        val message = errorMessage ?: ""
                        val alertDialog = AlertDialog.Builder(context)
                            .setMessage(message)
                            .create()
                        // Unlike the other plain alerts in this object, this one wires the
                        // caller's listener to OK and attaches dismissListener, so callers can
                        // react after the fallback error closes.
                        alertDialog.setButton(
                            DialogInterface.BUTTON_POSITIVE,
                            context.getString(R.string.zohoinvoice_android_common_ok),
                            listener
                        )
                        alertDialog.setOnDismissListener(dismissListener)
                        try {
                            alertDialog.show()
                        } catch (e: WindowManager.BadTokenException) {
                            Unit
                        }
                    }
                }
            }
        }
        // The button label depends on canShowInAppSubscription. The dialog kind depends first on
        // whether this user can manage the subscription; users who cannot only see the message
        // with a contact-admin suffix.
        if (showUpgradeDialog) {
            val upgradeButtonText = if (InvoiceUtil.canShowInAppSubscription()) {
                R.string.zohoinvoice_android_upgrade_title
            } else {
                R.string.zohoinvoice_android_upgrade
            }
            when {
                AppUtil.canManageSubscription(context) -> {
                    when {
                        // The checks run top to bottom. Code 103001 with this APPLICATION_ID takes
                        // its own branch before shouldContactSupportForUpgrade is consulted. Code
                        // 103002 with the same ID is reached only when contact-support does not
                        // apply.
                        errorCode == 103001 && BuildConfig.APPLICATION_ID == "com.zoho.books" -> {
                            // When a free plan is available, a three-button dialog offers upgrade,
                            // trial extension and a move to the free plan. The negative and
                            // neutral buttons call SubscriptionUtil directly, while the positive
                            // one goes to CommonDialogClickListener in mode 0.
                            if (AppUtil.canMoveToFreePlan(context)) {
                                val message = errorMessage ?: ""
                                val commonListener = CommonDialogClickListener(context, 0)
                                AlertDialog.Builder(context)
                                    .setTitle("")
                                    .setMessage(message)
                                    .create()
                                    .apply { setCancelable(true) }
                                    .apply {
                                        setButton(
                                            DialogInterface.BUTTON_POSITIVE,
                                            context.getString(upgradeButtonText),
                                            commonListener
                                        )
                                    }
                                    .apply {
                                        setButton(
                                            DialogInterface.BUTTON_NEGATIVE,
                                            context.getString(R.string.trial_extperiod),
                                            DialogInterface.OnClickListener { _, _ -> SubscriptionUtil.extendTrial(context) }
                                        )
                                    }
                                    .apply {
                                        setButton(
                                            DialogInterface.BUTTON_NEUTRAL,
                                            context.getString(R.string.move_to_free_plan),
                                            DialogInterface.OnClickListener { _, _ -> SubscriptionUtil.moveToFreePlan(context) }
                                        )
                                    }
                                    .also { alertDialog ->
                                        try {
                                            // Any exception from show is dropped here, a wider
                                            // catch than the BadTokenException caught by the plain
                                            // alerts.
                                            alertDialog.show()
                                        } catch (e: Exception) {
                                            Unit
                                        }
                                    }
                            } else {
                                // Without the free-plan option, only upgrade and trial extension
                                // are offered; ApiFailureClickListener takes the first button.
                                DialogHelper.showConfirmDialog(
                                    context,
                                    "",
                                    errorMessage ?: "",
                                    upgradeButtonText,
                                    R.string.trial_extperiod,
                                    ApiFailureClickListener(context),
                                    DialogInterface.OnClickListener { _, _ -> SubscriptionUtil.extendTrial(context) },
                                    false
                                )
                            }
                        }
                        AppUtil.shouldContactSupportForUpgrade(context) -> {
                            // GrowPlanLimitClickListener is given the error code along with the
                            // context.
                            DialogHelper.showConfirmDialog(
                                context,
                                "",
                                errorMessage ?: "",
                                R.string.zb_contact_support,
                                R.string.zohoinvoice_android_common_cancel,
                                GrowPlanLimitClickListener(context, errorCode),
                                null,
                                false
                            )
                        }
                        errorCode == 103002 && BuildConfig.APPLICATION_ID == "com.zoho.books" -> {
                            // errorMessage is not passed, so the text shown comes from
                            // SubscriptionUtil rather than from the failed request.
                            SubscriptionUtil.showSubscriptionExpiredDialog(4, context)
                        }
                        else -> {
                            // Generic upgrade prompt: 103001 gets an empty title and any other
                            // code gets the upgrade title. For example, 4000 lands here when the
                            // user can manage the subscription and no contact-support rule
                            // applies.
                            DialogHelper.showConfirmDialog(
                                context,
                                if (errorCode == 103001) {
                                    ""
                                } else {
                                    context.getString(R.string.zohoinvoice_android_upgrade_title)
                                },
                                errorMessage ?: "",
                                upgradeButtonText,
                                R.string.zohoinvoice_android_common_cancel,
                                ListDialogClickListener(context, 0),
                                null,
                                false
                            )
                        }
                    }
                }
                else -> {
                    // Users who cannot manage the subscription get an OK-only alert, with the
                    // contact-admin string appended straight after errorMessage.
                    val message = errorMessage + context.getString(R.string.zohoinvoice_android_contact_admin)
                    val alertDialog = AlertDialog.Builder(context)
                        .setMessage(message)
                        .create()
                    alertDialog.setButton(
                        DialogInterface.BUTTON_POSITIVE,
                        context.getString(R.string.zohoinvoice_android_common_ok),
                        null as DialogInterface.OnClickListener?
                    )
                    try {
                        alertDialog.show()
                    } catch (e: WindowManager.BadTokenException) {
                        Unit
                    }
                }
            }
        }
        // Every path except the early return ends here, so only codes 6041, 6018 and 9017 lead to
        // the organization error screen.
        return false
    }

    /**
     * Logs the message and code as an account_verification_info event, then shows the verification
     * confirm dialog. showDefaultMessage chooses between the fixed verification text and
     * errorMessage, which falls back to empty when null. Its listener is
     * MobileVerificationClickListener in mode 1, whereas code 1025 uses mode 0.
     */
    @JvmStatic
    fun showAccountVerificationDialog(
        context: Context,
        errorMessage: String?,
        errorCode: Int?,
        showDefaultMessage: Boolean
    ) {
        AppticsTrackingHelper.trackEventWithProperties(
            "account_verification_info",
            "settings",
            HashMap<String, String>().apply {
                put("error", "${errorMessage}")
                put("error_code", "${errorCode}")
            }
        )
        DialogHelper.showConfirmDialog(
            context,
            context.getString(R.string.zohoinvoice_android_account_verification_title),
            if (showDefaultMessage) {
                context.getString(R.string.zohoinvoice_android_account_verification_message)
            } else {
                errorMessage ?: ""
            },
            R.string.zohoinvoice_android_account_verification_button,
            R.string.zohoinvoice_android_common_ok,
            MobileVerificationClickListener(context, 1),
            null,
            false
        )
    }
}
