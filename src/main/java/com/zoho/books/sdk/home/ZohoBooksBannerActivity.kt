/*
 * Runs the startup screen that decides where a user lands after launch: it applies a theme, binds
 * the layout, and then either jumps straight to the destination screen or starts a chain of API
 * requests. The chain is driven through the ResponseCallback methods: the organization list (51)
 * leads to saving an organization and requesting configuration (388), whose success requests 463.
 * The 463 handler checks, in order, verification, plan migration, the privacy dialog and
 * subscription state before opening home. The shared flag BankbizFlags.isOpenedFromOtherBank is
 * set during that handler, so a later launch skips the whole chain.
 */
package com.zoho.books.sdk.home

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.edit
import androidx.viewbinding.ViewBindings

import com.zoho.apptics.appupdates.AppticsViewClickListener
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.books.sdk.fundtransfer.VendorFundTransferActivity
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.common.barcodeScan.PermissionResultCallback
import com.zoho.invoice.launcher.OtherAppOrganizationsActivity
import com.zoho.invoice.model.organization.OrgDetails
import com.zoho.invoice.model.sdk.model.EncryptionData
import com.zoho.invoice.modules.common.list.ButtonClickListener
import com.zoho.invoice.modules.common.list.NoteOrDialogClickListener
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import com.zoho.invoice.util.APIUtil
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.NumberUtils
import com.zoho.invoice.util.SubscriptionUtil
import com.zoho.invoice.util.linkifyAnnotation
import com.zoho.invoice.util.sendFeedbackEmail

import database.DatabaseAccessor

import ec.BankbizFlags
import ec.CloseDialogClickListener
import ec.PlanMigrationFragment
import ec.PrivacyDialogClickListener
import ec.ResendVerificationListener

import modules.organization.ui.CreateOrgActivity

import app.databinding.ActivityBannerBinding
import app.databinding.ProgressBarBinding
import app.databinding.ToolbarBinding

/**
 * Entry screen of the banking module.
 *
 * Handles:
 * 1. Applying App Theme (Grey vs BankBiz).
 * 2. Fetching the organization list and selecting the default organization.
 * 3. Routing to Dashboard or Plan Migration screen.
 */
class ZohoBooksBannerActivity : BaseActivity(), ResponseCallback {

    /**
     * Set once in onCreate after all required views are found; stays null if inflation fails,
     * which makes setProgressVisible a no-op.
     */
    var binding: ActivityBannerBinding? = null
    /**
     * Created in onCreate with this activity as the callback, so every response arrives in
     * notifySuccessResponse or notifyErrorResponse.
     */
    var apiController: ZIApiController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be applied before super.onCreate and before inflation, otherwise the
        // views would be created with the default theme.
        val sharedPref = getSharedPreferences("UserPrefs", MODE_PRIVATE)
        // Apply App Theme based on user preference
        val appTheme =  sharedPref.getString("app_theme", "grey_theme")
        // Any stored value other than "bankbiz_theme", including a missing key that falls back to
        // "grey_theme", selects the grey theme.
        if (appTheme == "bankbiz_theme") {
            setTheme(R.style.Bankbiz_Theme_Without_Action_Bar)
        } else {
            setTheme(R.style.Grey_Theme_Without_Action_Bar)
        }
        super.onCreate(savedInstanceState)
        // Bind the layout, failing on the first missing required view
        val rootView = layoutInflater.inflate(R.layout.zohobooks_banner_activity, null, false)
        // missingId is advanced before each lookup so that, when binding fails, the exception
        // names the first required view that was not found.
        var missingId = R.id.container
        var activityBinding: ActivityBannerBinding? = null
        if (ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.container) != null) {
            missingId = R.id.progress_bar
            val progressView = ViewBindings.findChildViewById<View>(rootView, R.id.progress_bar)
            if (progressView != null) {
                val progressBinding = ProgressBarBinding(progressView as ProgressBar)
                val toolbarView = ViewBindings.findChildViewById<View>(rootView, R.id.zb_banner_toolbar)
                if (toolbarView != null) {
                    val toolbarBinding = ToolbarBinding.bind(toolbarView)
                    // Only reached when the container, progress bar and toolbar all exist; the
                    // root view is cast to LinearLayout, so a different root type in the layout
                    // throws here.
                    activityBinding = ActivityBannerBinding(rootView as LinearLayout, progressBinding, toolbarBinding)
                } else {
                    missingId = R.id.zb_banner_toolbar
                }
            }
        }
        // A null binding here means one of the three lookups failed and missingId already holds
        // that view's ID.
        if (activityBinding == null) {
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        }
        binding = activityBinding
        setContentView(rootView)

        // Needs the activity fully created because responses are delivered back to this instance.
        apiController = ZIApiController(applicationContext, this)

        // Set toolbar title
        binding?.let {
            it.zbBannerToolbar.title.text = getString(R.string.bankbiz_name)
        }

        // The toolbar title was set on the bound custom title view, so the action bar's own title
        // is hidden to avoid showing two titles.
        setSupportActionBar(findViewById<Toolbar>(R.id.zb_banner_toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Receives a result published under "zb_plan_banner"; is_migrated true continues to home,
        // while false or absent closes this screen.
        supportFragmentManager.setFragmentResultListener(
            "zb_plan_banner",
            this
        ) { _, bundle ->
            val isMigrated = bundle.getBoolean("is_migrated", false)
            if (isMigrated) {
                openHomeScreen()
            } else {
                finish()
            }
        }

        // The flag is set to true in the 463 handler, so once the startup chain has completed in
        // this process, later launches go directly to openHomeScreen without any API calls.
        if (!BankbizFlags.isOpenedFromOtherBank) {
            fetchOrganizations()
        } else {
            // Skip straight to Home
            openHomeScreen()
        }
    }

    /**
     * Fetches organization list from API.
     */
    fun fetchOrganizations() {
        setProgressVisible(true)
        // Request 51 asks for the detailed, formatted organization list; its success handler reads
        // the list from the local database rather than from the response.
        apiController?.getWithDefaults(51, "", "&detailedlist=true&formatneeded=true")
    }

    /**
     * Opens the dashboard or the fund transfer screen, depending on the "destination" extra.
     */
    fun openHomeScreen() {
        val date_get = System.currentTimeMillis()
        // Any destination other than "business_dashboard", including a missing extra, opens the
        // fund transfer screen; only an exact match opens the main navigation screen.
        val intent = if (!intent.getStringExtra("destination").equals("business_dashboard"))
            Intent(this, VendorFundTransferActivity::class.java)
        else
            Intent(this, MainNavigationActivity::class.java)
        // NEW_TASK with CLEAR_TOP starts the destination fresh, and finish removes this screen so
        // back does not return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    fun showPrivacyDialog() {
        val mBuilder = AlertDialog.Builder(this, R.style.custom_icici_dialog_style)
        val inflater: LayoutInflater = layoutInflater
        val dialogView: View =
            inflater.inflate(
                R.layout.privacy_dialogscreen,
                null
            )
        mBuilder.setView(dialogView)
        val accessData = dialogView.findViewById<TextView>(R.id.access_your_data_btn)!!
        val maybeLaterBtn = dialogView.findViewById<TextView>(R.id.maybe_later_btn)!!
        val privacyDialog = mBuilder.create()
        // Not cancelable, so the dialog can only close through one of the two button listeners.
        privacyDialog.setCancelable(false)
        accessData.setOnClickListener(AppticsViewClickListener(3, this, privacyDialog))
        maybeLaterBtn.setOnClickListener(
            PrivacyDialogClickListener(
                this,
                privacyDialog
            )
        )
        privacyDialog.show()
    }

    fun showUnverifiedUserDialog(showSteps: Boolean, showNote: Boolean) {
        val li = LayoutInflater.from(this)
        val dialogView = li.inflate(R.layout.unverified_user_warning_dialog, null)
        val verifyAccountMsg = dialogView.findViewById<TextView>(R.id.verify_account_msg)!!
        val resendVerificationEmailButton =
            dialogView.findViewById<TextView>(R.id.resend_verification_email_button)!!
        val emailVerifiedButton = dialogView.findViewById<View>(R.id.email_verified_button)!!
        val emailVerifiedButton2 = dialogView.findViewById<View>(R.id.email_verified_button2)!!
        val contactSupportMsg = dialogView.findViewById<TextView>(R.id.contact_support_msg)!!
        val noteTxt = dialogView.findViewById<TextView>(R.id.note)!!
        val closeButton = dialogView.findViewById<ImageView>(R.id.close_button)!!
        // The login ID from stored user data is preferred; the value saved under "login_id" is
        // used only when that is empty.
        val companyName = AppUtil.getLoginId(AppUtil.getLoginUserData(this))
        val loginId = if (TextUtils.isEmpty(companyName)) getSharedPreferences(
            "ServicePrefs",
            MODE_PRIVATE
        ).getString("login_id", "") else companyName
        val verifyText = getString(R.string.zohoinvoice_verify_email_info)
        val verifyText2 = getString(R.string.zohoinvoice_verify_email_info2)
        // The message is laid out as the first text, a newline, the login ID, a space and the
        // second text, so the span offsets below depend on this exact order.
        val sb = SpannableString(verifyText + "\n" + loginId + " " + verifyText2)
        val bold = StyleSpan(Typeface.BOLD)
        val start = verifyText.length
        // The bold span starts at the newline and ends after the login ID, so it covers the
        // newline plus the ID; for example a 10-character first text and ID "ab" give start 10 and
        // end 13.
        val end = verifyText.length + loginId!!.length + 1
        sb.setSpan(bold, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        verifyAccountMsg.text = sb
        val verificationStepsSpan = getString(R.string.zohoinvoice_steps_to_verify)
        var noEmailInfoSpan =
            "<u>" + getString(R.string.zohoinvoice_resend_verification_email) + "</u>"
        // With showSteps the link text switches to the verification steps, the note is shown, and
        // the separator and no-email section are hidden.
        if (showSteps) {
            noEmailInfoSpan = "<u>$verificationStepsSpan</u>"
            noteTxt.visibility = View.VISIBLE
            dialogView.findViewById<View>(R.id.separator_line)!!.visibility = View.GONE
            dialogView.findViewById<View>(R.id.no_email_info_layout)!!.visibility = View.GONE
        }
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Fallback text used in the support email subject when the package lookup fails.
                var appVersion: String? = "Version Name"
                try {
                    appVersion = packageManager.getPackageInfo(packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                }
                sendFeedbackEmail(
                    this@ZohoBooksBannerActivity,
                    getString(
                        R.string.zohofinance_android_contact_subject,
                        "Demo Treasury Portal",
                        appVersion,
                        getString(R.string.zohofinance_android_contact_account_verification),
                        loginId,
                        "" + Build.VERSION.SDK_INT
                    ),
                    getString(R.string.zohofinance_account_verification)
                )
            }

            // Keeps the underline on the link without changing its colour.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
        }
        contactSupportMsg.text = linkifyAnnotation(
            clickableSpan,
            R.string.zohoinvoice_banbiz_no_verification_email_steps,
            "contact_support"
        )
        // Without LinkMovementMethod the ClickableSpan would render but not respond to taps.
        contactSupportMsg.movementMethod = LinkMovementMethod.getInstance()
        // With showNote, showSteps decides which of the two verified buttons is visible, and the
        // close button is hidden so the user must use one of them.
        if (showNote) {
            if (showSteps) {
                emailVerifiedButton2.visibility = View.VISIBLE
                emailVerifiedButton.visibility = View.GONE
            } else {
                emailVerifiedButton.visibility = View.VISIBLE
                emailVerifiedButton2.visibility = View.GONE
            }
            closeButton.visibility = View.GONE
        }

        resendVerificationEmailButton.text = Html.fromHtml(noEmailInfoSpan)
        val resendVerificationDialog = AlertDialog.Builder(this)
        resendVerificationDialog.setView(dialogView)
        // The dialog can be dismissed by tapping outside only when neither steps nor note are
        // shown.
        if (showSteps || showNote) resendVerificationDialog.setCancelable(false)
        val dialog = resendVerificationDialog.create()
        try {
            dialog.show()
            // The dismissed flag is written as soon as the dialog is shown, which makes the 463
            // handler show a toast on later unverified launches; if show throws, the flag is not
            // written.
            val sharedPref = getSharedPreferences("ServicePrefs", MODE_PRIVATE)
            sharedPref.edit {
                putBoolean("user_verification_dialog_dismissed", true)
            }
        } catch (e: Exception) {
        }
        // Listeners are attached after show, using the same views found earlier by ID.
        dialogView.findViewById<View>(R.id.resend_verification_email_button)!!
            .setOnClickListener(
                ResendVerificationListener(
                    showSteps,
                    this
                )
            )
        dialogView.findViewById<View>(R.id.email_verified_button)!!
            .setOnClickListener(
                NoteOrDialogClickListener(
                    1,
                    dialog,
                    this
                )
            )
        dialogView.findViewById<View>(R.id.email_verified_button2)!!
            .setOnClickListener(
                ButtonClickListener(
                    1,
                    dialog,
                    this
                )
            )
        dialogView.findViewById<View>(R.id.close_button)!!
            .setOnClickListener(CloseDialogClickListener(showSteps, this, dialog))
    }

    /**
     * Fetches the API configuration.
     */
    fun fetchApiConfig() {
        // Request 388 fetches configuration; its success triggers 463, which runs the routing
        // checks.
        apiController?.getWithDefaults(388, "", "&formatneeded=true")
    }

    /**
     * Calls finish after the default back handling so this screen closes even when the default
     * would not finish it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun notifySuccessResponse(apiConstant: Int?, response: Any?) {
        // Every response is cast to ResponseHolder, so a different response type throws before any
        // branch runs.
        val responseHolder = response as ResponseHolder
        when (apiConstant) {
            51 -> {
                // Read the stored orgs from DB
                val organizationDetails =
                    DatabaseAccessor(this).getObjectArrayFromDB("org_list") as ArrayList<OrgDetails>
                // An empty organization list sends the user to organization setup instead of
                // continuing the chain.
                if (NumberUtils.isNotEmpty(organizationDetails)) {
                    // Select default Org logic
                    var orgDetails: OrgDetails? = null
                    val zuid = ""
                    val isWorkerApp = TextUtils.isEmpty(zuid)
                    // The loop stops at the first organization that matches the condition; if none
                    // does, orgDetails ends as the last organization in the list.
                    for (orgObj in organizationDetails) {
                        orgDetails = orgObj
                        if (!isWorkerApp && orgObj.companyID.equals(zuid) || orgObj.isDefaultOrg) {
                            break
                        }
                    }
                    orgDetails?.let {
                        AppUtil.saveOrgDetails(
                            this,
                            it,
                            false
                        )
                    }

                    // The locale is applied after saving the organization, which comes first in
                    // this branch.
                    InvoiceUtil.applyLocale(this)

                    // Starts the 388 → 463 chain; requests 465 and 295 below are sent
                    // independently and have no handler branch here.
                    fetchApiConfig()

                    // Fetch the app preferences
                    val userAgent = APIUtil.userAgent
                    val keys = APIUtil.getPreferenceFields(AppUtil.getDomain(this))
                    var urlStr: String
                    // If building the keys parameter throws, the error is reported as a non-fatal
                    // only in debug builds and the keys are appended unencoded.
                    try {
                        urlStr = FinanceUtil.buildQueryParam("&keys=", keys)!!
                    } catch (ex: Exception) {
                        if (BaseAppDelegate.instance?.isDebug == true) {
                            AppticsNonFatals.a(ex, null)
                        }
                        urlStr = "&keys=$keys"
                    }
                    apiController?.getWithDefaults(465, urlParams = urlStr)

                    apiController?.getWithDefaults(295)

                } else {
                    val intent: Intent

                    if ("com.zoho.erp.manufacturing" == "com.zoho.books") {
                        intent = Intent(this, OtherAppOrganizationsActivity::class.java)
                    } else {
                        intent = Intent(this, CreateOrgActivity::class.java)
                        intent.putExtra("isFromSignup", true)
                    }
                    // The result of the setup screen is handled by the callback registered in
                    // orgSetupLauncher; an analytics event records the empty-organization case.
                    orgSetupLauncher.launch(intent)
                    AppticsTrackingHelper.trackEvent(
                        "Empty_Organization",
                        "Setup_Error"
                    )
                }
            }

            388 -> {
                apiController?.getWithDefaults(463)
            }

            // Closes the progress dialog and restarts the configuration request, which again leads
            // to 463.
            432 -> {
                showAndCloseProgressDialogBox(false)
                //call API CONFIG.
                fetchApiConfig()
            }

            463 -> {
                // Progress is hidden here because 463 ends the request chain.
                setProgressVisible(false)
                val encryAppFeatureResult = apiController!!.getResultObjfromJson(
                    responseHolder.jsonString,
                    EncryptionData::class.java
                )
                val data = encryAppFeatureResult.data
                // Set before the checks, so even when a dialog or fragment stops the flow below,
                // the next onCreate skips fetching organizations.
                BankbizFlags.isOpenedFromOtherBank = true

                // ----- Check if user is verified or not -----
                val sharedPref = getSharedPreferences("ServicePrefs", MODE_PRIVATE)
                // A missing value counts as verified, so users are blocked only when the flag is
                // explicitly stored as false.
                val isVerifiedUser =
                    sharedPref.getBoolean("is_verified_user", true)
                if (!isVerifiedUser) {
                    val bankbizUnverifiedRestrict = sharedPref.getBoolean(
                        "bankbiz_unverified_user_restrict",
                        false
                    )

                    val dialogBoxDismissed = sharedPref.getBoolean(
                        "user_verification_dialog_dismissed",
                        false
                    )
                    // The toast appears only after the dialog has been shown before; the dialog
                    // itself is shown every time, with the restrict flag controlling whether it
                    // shows the note.
                    if (dialogBoxDismissed)  // if dialog box is dismissed then a toast is displayed when user is unverified
                        Toast.makeText(
                            this,
                            getString(R.string.bankbiz_account_not_verified_info),
                            Toast.LENGTH_SHORT
                        ).show()
                    showUnverifiedUserDialog(
                        false,
                        bankbizUnverifiedRestrict
                    ) // first boolean is for showing steps or not
                    return
                }
                // ----- Check if new bankbiz org or not -----
                val isNewBankBizOrg = sharedPref.getBoolean(
                    "is_bankbiz_new_flow_for_org",
                    false
                )
                // The migration banner check runs only for organizations not marked as on the new
                // flow.
                if (!isNewBankBizOrg) {
                    // ----- Check if migration is required for above zb plans -----
                    val canShowBankbizPlanMigrationBanner = sharedPref.getBoolean(
                        "can_show_bankbiz_plan_migration_banner",
                        false
                    )
                    if (canShowBankbizPlanMigrationBanner) {
                        val fragment = PlanMigrationFragment()
                        // The fragment replaces the container content, and routing continues
                        // through the fragment result listener registered in onCreate.
                        supportFragmentManager.beginTransaction().replace(R.id.container, fragment)
                            .commit()
                        return
                    }
                }
                // ----- Check if Privacy dialogue is required to be shown -----
                if (AppUtil.canShowPrivacyDialog(this)) {
                    showPrivacyDialog()
                    return
                }
                // ----- check user subscription state -----
                if (!AppUtil.isSubscriptionHandled(this)) {
                    // Show the subscription expired dialog when the subscription has expired.
                    if (AppUtil.isSubscriptionExpired(this)) {
                        val dualityViewNav = intent.getStringExtra("business_dashboard")
                        // The expired dialog takes over; openHomeScreen is reached only when the
                        // subscription is neither handled nor expired.
                        SubscriptionUtil.showSubscriptionExpiredDialog(10, this)
                        return
                    }
                    // All validations passed, try to open dashboard!
                    openHomeScreen()
                }
            }
        }
    }

    override fun notifyErrorResponse(apiConstant: Int?, response: Any?, requestTag: String) {
        val responseHolder = response as ResponseHolder
        setProgressVisible(false)
        // Error code -5001 shows the unverified dialog with both steps and note, so the dialog
        // cannot be dismissed by tapping outside; other errors go to the shared network error
        // handling.
        if (responseHolder.errorCode == -5001) {
            //unverified created user inital creation
            showUnverifiedUserDialog(true, true)
        } else {
            handleNetworkError(responseHolder.errorCode, responseHolder.message)
        }
    }

    /**
     * Toggles the progress bar inside the included progress layout; hidden uses GONE so it takes
     * no space.
     */
    override fun setProgressVisible(visible: Boolean) {
        binding?.let {
            if (visible) it.progressBar.progressBar.visibility = View.VISIBLE
            else it.progressBar.progressBar.visibility = View.GONE
        }
    }

    /**
     * Registered as a property initializer, so it is set up during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    val orgSetupLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), PermissionResultCallback(
            this,
            1
        )
    )
}
