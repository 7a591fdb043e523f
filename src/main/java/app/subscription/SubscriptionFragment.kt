/*
 * Shows the subscription screen and connects it to a presenter and an in-app billing controller.
 * The view is inflated and bound by hand in onCreateView, which must succeed before onViewCreated
 * builds the presenter, attaches this fragment as its SubscriptionView, issues request 198 and
 * shows the spinner. The SubscriptionView overrides then fill the paid-plan details, create the
 * billing controller, toggle loading and show dialogs. A purchase receipt is posted as request 199
 * and remembered as the presenter's pendingPurchase, so that onDestroy can hand it to a background
 * validation worker before releasing the billing connection and detaching the presenter.
 */
package app.subscription

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.android.billingclient.api.Purchase
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.util.PreferenceUtil
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.finance.views.insets.InsetAwareScrollView
import com.zoho.invoice.base.BaseFragment2
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.settings.subscription.LicenseDetails
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseClickListener
import com.zoho.invoice.ui.DialogActionListener
import com.zoho.invoice.ui.InfoActivity
import com.zoho.invoice.util.AnalyticsTracker
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.DialogHelper
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.workmanager.SubscribeWorker

import model.PlanDetails

import app.subscription.ContentBinding
import app.databinding.LoadingSpinnerBinding
import app.subscription.SubscriptionBinding
import app.databinding.ToolbarBinding3

import org.json.JSONObject

import util.PlanBillingController

class SubscriptionFragment : BaseFragment2(), SubscriptionView {
    /**
     * Assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException, so every override that touches it relies on the
     * presenter being created first.
     */
    lateinit var mPresenter: SubscriptionPresenter
    /**
     * Assigned only in onCreateView, and only after every required view was found; that method
     * throws instead of leaving a partial binding.
     */
    private var binding: SubscriptionBinding? = null
    /**
     * A lazy value is computed once on first access and then kept, so the first read must happen
     * after onCreateView has set binding, or it stays null for the fragment's lifetime.
     */
    private val contentBinding: ContentBinding? by lazy { binding?.contentBinding }

    /**
     * Null until setupBillingManager runs, so the menu actions and the billing cleanup in
     * onDestroy do nothing through their safe calls before then.
     */
    private var billingManager: PlanBillingController? = null

    override fun setupBillingManager() {

        // Settings passed to the billing controller: the free-plan flag, a free PlanDetails built
        // from the presenter's feature triple (first as transaction limits, second as features,
        // third as index), and the default-plan flag copied from the arguments.
        val bundle = Bundle().apply {
            putBoolean("has_free_plan", "com.example.erp.manufacturing" != "com.example.invoice" && "com.example.erp.manufacturing" != "com.example.zsm")
            val freePlanDetails = mPresenter.getPlanFeatures("free_plan").let {
                PlanDetails().apply {
                    title = "Free"
                    price = "0"
                    planCode = "free_plan"
                    transactionLimitList = it.first
                    supportedFeatureList = it.second
                    index = it.third
                    preferredPlan = false
                }
            }
            putSerializable("free_plan_details", freePlanDetails)
            // A missing arguments bundle and a missing key both give false.
            putBoolean("show_free_plan_as_default", mPresenter.bundle?.getBoolean("show_free_plan_as_default", false) ?: false)
        }
        // The !! needs onCreateView to have completed; the controller receives the subscription
        // layout as its container.
        billingManager = PlanBillingController(this, mActivity, binding!!.subscriptionLayout, bundle)
    }

    @SuppressLint("SetTextI18n")
    override fun bindLicenseDetails(details: LicenseDetails?) {
        // Null details or an unpaid user leave the screen unchanged, so the content view keeps its
        // layout visibility.
        if (details != null && details.paidUser) {
            contentBinding?.organizationName?.text = AppUtil.getOrganizationName(mActivity)
            contentBinding?.organizationId?.text = "${getString(R.string.organization_id)}: ${AppUtil.getOrganizationId(mActivity)}"
            contentBinding?.currentPlanName?.text = details.planName
            // Only the text before the first space is kept, so a date followed by a time shows
            // just the date; a null date leaves the field null.
            contentBinding?.nextBillingDate?.text = details.nextPaymentDate?.split(" ")?.get(0)
            // Only MONT and YEAR are mapped to localized labels; any other code, such as WEEK, is
            // shown as received.
            contentBinding?.billingCycle?.text = when (details.payPeriod) {
                "MONT" -> getString(R.string.monthly)
                "YEAR" -> getString(R.string.zb_reporting_period_yearly)
                else -> details.payPeriod
            }
            binding?.backgroundLayout?.setBackgroundColor(resources.getColor(R.color.white))
            contentBinding?.manageSubscription?.setOnClickListener(ExpenseClickListener(this, details, 1))
            contentBinding?.contactSupport?.setOnClickListener {
                showUpgradeInfo("contact_support")
            }

            // Removes the contact and restore items added in onCreateOptionsMenu, since a paid
            // user gets the support and manage actions in the content view instead.
            binding?.toolbarBinding?.toolbarRoot?.menu?.clear()

            contentBinding?.contentView?.visibility = View.VISIBLE
        }
    }

    /**
     * Logs two events that both carry the source; only the first gets a domain, and only for
     * restricted_domain with a non-empty domain. It then opens the upgrade FAQ, and for three
     * sources it also finishes the host activity.
     */
    override fun showUpgradeInfo(source: String) {
        val properties = hashMapOf("source" to source)
        if (source == "restricted_domain") {
            val restrictedDomain = FinanceUtil.getRestrictedDomain()
            if (restrictedDomain.isNotEmpty()) properties["domain"] = restrictedDomain
        }
        AppticsTrackingHelper.trackEventWithProperties("web_app_purchase_info_request", "in_app_purchase", properties)
        val upgradeInfoProperties = hashMapOf("source" to source)
        AppticsTrackingHelper.trackEventWithProperties("upgrade_info", "settings", upgradeInfoProperties)
        val intent = Intent(mActivity, InfoActivity::class.java)
        intent.putExtra("is_upgrade_faq", true)
        mActivity.startActivity(intent)
        if (source == "restricted_domain" || source == "in_app_purchase_restricted" || source == "invalid_scope") {
            mActivity.finish()
        }
    }

    /**
     * Shows the message, logs it, then reloads earlier purchases to read the acknowledged field of
     * the first one. With no controller the result is false; with no purchases, a null first
     * purchase or no such field it is true.
     */
    override fun onPurchaseNotAcknowledged(planCode: String?, message: String) {
        val listener = DialogActionListener(this, 1)
        DialogHelper.showSingleButtonDialog(
            mActivity,
            "",
            message,
            R.string.zohoinvoice_android_common_ok,
            listener
        )
        AnalyticsTracker.trackPurchaseNotAcknowledged(mActivity, planCode, mPresenter.bundle?.getString("source"))

        val inAppAcknowledged = billingManager?.let {
            it.loadPreviousPurchases()

            val purchases = it.purchases

            // For example, originalJson {"acknowledged":false} gives false, so the
            // not-acknowledged event is logged instead of the preference being saved.
            if (purchases != null && purchases.isNotEmpty()) {
                if (purchases[0] != null) {
                    JSONObject(purchases[0].originalJson).optBoolean("acknowledged", true)
                } else true
            } else {
                true
            }
        } ?: false

        if (inAppAcknowledged) {
            PreferenceUtil.savePreference(mPresenter.mSharedPreference, "inapp_acknowledged", true)
        } else {
            // A null plan code is sent as an empty string.
            val properties = hashMapOf("plan_code" to planCode.orEmpty(), "source" to "settings_screen")
            AppticsTrackingHelper.trackEventWithProperties(
                "purchase_not_acknowledged",
                "in_app_purchase",
                properties
            )
        }
    }

    override fun onPurchaseFailed(resultCode: Int, message: String) {
        AnalyticsTracker.trackPurchaseFailed(mActivity, resultCode, message, "purchase_screen")
    }

    fun contactSupport(subject: String?) {
        val properties = hashMapOf("source" to "purchase_screen")
        AppticsTrackingHelper.trackEventWithProperties("contact_support", "in_app_purchase", properties)
        // A null subject becomes an empty one.
        InvoiceUtil.sendFeedbackEmail(mActivity, subject.orEmpty())
    }

    override fun showNetworkError(errorCode: Int?, errorMessage: String?) {
        mActivity.handleNetworkError(errorCode!!, errorMessage)
    }

    /**
     * Stores the purchase as pending before posting, so onDestroy can still queue validation if
     * the request does not finish. The body carries plan code and signature as a JSON string, the
     * plan code again, and the raw purchase JSON as form data.
     */
    fun sendPurchaseReceipt(purchaseDetails: Purchase) {
        mPresenter.pendingPurchase = purchaseDetails
        // Uses the first product as the plan code; an empty product list throws here.
        val sku = purchaseDetails.products[0]
        val signature: String = purchaseDetails.signature
        val receipt: String = purchaseDetails.originalJson
        val jsonObject = JSONObject()
        jsonObject.put("plan_code", sku)
        jsonObject.put("receipt_signature", signature)
        val paramMap = hashMapOf<String, Any>(
            "json" to jsonObject.toString(),
            "plan_code" to sku
        )
        val formData = HashMap<String, Any>()
        formData["receipt_data"] = receipt
        paramMap["form_data"] = formData

        mPresenter.mAPIRequestController.postWithDefaults(199, params = paramMap)
        // Routed through the presenter's view reference, so it does nothing when no view is
        // attached.
        mPresenter.mView?.setLoadingVisible(true)
    }

    /**
     * Copies plan code, signature and purchase JSON into worker input. The CONNECTED constraint
     * holds the work until a network is available; each call enqueues a new one-time request under
     * the validate_purchase tag.
     */
    fun enqueuePurchaseValidation(purchase: Purchase) {
        val data = Data.Builder()
            .putString("plan_code", purchase.products[0])
            .putString("purchase_signature", purchase.signature)
            .putString("purchase_json", purchase.originalJson)
            .build()
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val subscriptionValidationWorkRequest = OneTimeWorkRequest.Builder(SubscribeWorker::class.java)
            .addTag("validate_purchase")
            .setConstraints(constraints)
            .setInputData(data)
            .build()
        WorkManager.getInstance(mActivity).enqueue(subscriptionValidationWorkRequest)
    }

    /**
     * Exactly one of spinner and subscription layout is visible after each call; the back handler
     * in onViewCreated reads the spinner's visibility.
     */
    override fun setLoadingVisible(isVisible: Boolean) {
        if (isVisible) {
            binding?.spinner?.contentLayout?.visibility = View.VISIBLE
            binding?.subscriptionLayout?.visibility = View.GONE
        } else {
            binding?.spinner?.contentLayout?.visibility = View.GONE
            binding?.subscriptionLayout?.visibility = View.VISIBLE
        }
    }

    override fun showErrorDialog(message: String) {
        DialogHelper.showSingleButtonDialog(
            mActivity,
            "",
            message,
            R.string.zohoinvoice_android_common_ok,
            BulkUpdateErrorSheet(this)
        )
    }

    fun refreshPlans() {
        mPresenter.refreshPlans()
    }

    fun trackPurchaseResult(source: String, playStoreCurrency: String?) {
        // Source defaults to an empty string when arguments or the key are missing.
        val eventMap = hashMapOf("source" to (mPresenter.bundle?.getString("source") ?: ""))
        if (mPresenter.bundle?.getBoolean("show_free_plan_as_default", false) == true) {
            eventMap["action"] = "Move_To_Free_Plan"
        }
        val currencyCode = AppUtil.getCurrencyCode(mActivity)
        // Only three sources log an event; any other source logs nothing.
        when (source) {
            "empty_plans_received_from_play_store" -> {
                AppticsTrackingHelper.trackEventWithProperties("empty_plans_from_play_store", "in_app_purchase", eventMap)
            }

            "in_app_purchase_allowed" -> {
                // Logs only when the store currency is non-empty and differs from the
                // organization's: EUR against USD logs, null or matching codes log nothing.
                if (playStoreCurrency.isNullOrEmpty().not() && playStoreCurrency != currencyCode) {
                    eventMap["play_store_currency_code"] = playStoreCurrency!!
                    eventMap["org_currency_code"] = currencyCode
                    AppticsTrackingHelper.trackEventWithProperties("allowed_currency_difference", "in_app_purchase", eventMap)
                }
            }

            "in_app_purchase_restricted" -> {
                // Unlike the allowed case, this always logs, with an empty store currency when
                // null.
                eventMap["play_store_currency_code"] = playStoreCurrency.orEmpty()
                eventMap["org_currency_code"] = currencyCode
                AppticsTrackingHelper.trackEventWithProperties("restricted_currency_difference", "in_app_purchase", eventMap)
            }
        }

        // A restricted purchase opens the upgrade info, which finishes the activity for this
        // source, unless the free plan is the default; then plans are reloaded instead.
        when (source) {
            "in_app_purchase_restricted" -> {
                if ((mPresenter.bundle?.getBoolean("show_free_plan_as_default", false) == true).not()) {
                    showUpgradeInfo(source)
                } else {
                    refreshPlans()
                }
            }
        }
    }

    fun getRegularTypeface(): Typeface = FinanceUtil.getRegularTypeface(mActivity)

    fun getMediumTypeface(): Typeface = FinanceUtil.getMediumTypeface(mActivity)

    /**
     * Reads app_theme from UserPrefs with grey_theme as default, so a missing value maps to
     * accent_color; bankbiz_theme maps to its primary color and any other value to colorAccent.
     */
    fun getThemeAccentColor() = "grey_theme".let {
        val sharedPreference = mActivity.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        val appTheme = sharedPreference?.getString("app_theme", it)
        ContextCompat.getColor(
            mActivity,
            if ("bankbiz_theme" == appTheme) {
                R.color.bankbiz_primary_color
            } else if ("grey_theme" == appTheme) {
                R.color.accent_color
            } else
                R.color.colorAccent
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first leaves only the two items below, whose ids 0 and 1 are matched in
        // onOptionsItemSelected.
        menu.clear()
        menu.add(
            Menu.NONE,
            0,
            Menu.NONE,
            R.string.zohoinvoice_android_contact_us
        )
            .setIcon(R.drawable.ic_contact_support)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menu.add(
            Menu.NONE,
            1,
            Menu.NONE,
            R.string.restore_purchase
        )
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
    }

    /**
     * Binds views by hand, recording each id before its lookup. A missing child of the current
     * plan layout exits the labelled run block and throws with that child id; a missing progress
     * bar, subscription layout or toolbar throws inside the block. Only the full success path
     * returns. The divider, organization image and organization profile are checked but not kept.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.subscription_layout, container, false)
        // Each id is noted before its lookup so that a missing view can be reported by name
        var missingId = R.id.current_plan_layout
        val currentPlanView = ViewBindings.findChildViewById<View>(view, R.id.current_plan_layout)
        if (currentPlanView != null) {
            var missingChildId = R.id.billing_cycle
            run bindCurrentPlan@{
                val billingCycle = ViewBindings.findChildViewById<RobotoMediumTextView>(currentPlanView, R.id.billing_cycle)
                    ?: return@bindCurrentPlan
                missingChildId = R.id.contact_support
                val contactSupport = ViewBindings.findChildViewById<LinearLayout>(currentPlanView, R.id.contact_support)
                    ?: return@bindCurrentPlan
                // The current plan layout itself must be an InsetAwareScrollView, else a
                // ClassCastException is thrown; it serves as both root and content view of the
                // binding.
                val contentView = currentPlanView as InsetAwareScrollView
                missingChildId = R.id.current_plan_name
                val currentPlanName = ViewBindings.findChildViewById<RobotoMediumTextView>(currentPlanView, R.id.current_plan_name)
                    ?: return@bindCurrentPlan
                missingChildId = R.id.divider
                ViewBindings.findChildViewById<View>(currentPlanView, R.id.divider)
                    ?: return@bindCurrentPlan
                missingChildId = R.id.manage_subscription
                val manageSubscription = ViewBindings.findChildViewById<LinearLayout>(currentPlanView, R.id.manage_subscription)
                    ?: return@bindCurrentPlan
                missingChildId = R.id.next_billing_date
                val nextBillingDate = ViewBindings.findChildViewById<RobotoMediumTextView>(currentPlanView, R.id.next_billing_date)
                    ?: return@bindCurrentPlan
                missingChildId = R.id.organization_id
                val organizationId = ViewBindings.findChildViewById<RobotoRegularTextView>(currentPlanView, R.id.organization_id)
                    ?: return@bindCurrentPlan
                missingChildId = R.id.organization_image
                ViewBindings.findChildViewById<ImageView>(currentPlanView, R.id.organization_image)
                    ?: return@bindCurrentPlan
                missingChildId = R.id.organization_name
                val organizationName = ViewBindings.findChildViewById<RobotoMediumTextView>(currentPlanView, R.id.organization_name)
                    ?: return@bindCurrentPlan
                missingChildId = R.id.organization_profile
                ViewBindings.findChildViewById<LinearLayout>(currentPlanView, R.id.organization_profile)
                    ?: return@bindCurrentPlan
                val currentPlanBinding = ContentBinding(
                    contentView,
                    billingCycle,
                    contactSupport,
                    contentView,
                    currentPlanName,
                    manageSubscription,
                    nextBillingDate,
                    organizationId,
                    organizationName
                )
                missingId = R.id.progress_bar
                val progressView = ViewBindings.findChildViewById<View>(view, R.id.progress_bar)
                if (progressView != null) {
                    val spinnerBinding = LoadingSpinnerBinding.bind(progressView)
                    // The inflated root must be a LinearLayout; it is passed as both root and
                    // background layout.
                    val rootLayout = view as LinearLayout
                    missingId = R.id.subscription_layout
                    val subscriptionLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.subscription_layout)
                    if (subscriptionLayout != null) {
                        missingId = R.id.toolbar
                        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar)
                        if (toolbarView != null) {
                            val toolbarBinding = ToolbarBinding3.bind(toolbarView)
                            binding = SubscriptionBinding(
                                rootLayout,
                                currentPlanBinding,
                                spinnerBinding,
                                rootLayout,
                                subscriptionLayout,
                                toolbarBinding
                            )
                            return rootLayout
                        }
                    }
                }
                // Reached when the progress bar, subscription layout or toolbar is missing;
                // missingId holds the id that failed.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Reached only through one of the return@bindCurrentPlan exits above.
            throw NullPointerException("Missing required view with ID: " + currentPlanView.resources.getResourceName(missingChildId))
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Validation is queued only while the pending flag is set and a pending purchase is
        // stored; if queuing throws, the error is reported as a non-fatal with the plan code when
        // analytics is enabled.
        if (AppUtil.isPendingValidation(mActivity)) {
            mPresenter.pendingPurchase?.let {
                try {
                    enqueuePurchaseValidation(it)
                } catch (e: Exception) {
                    val metaData = JSONObject().apply {
                        put("source", "validate_purchase")
                        // Falls back to an empty plan code when pendingPurchase is null or its product
                        // yields null.
                        put("plan_code", mPresenter.pendingPurchase?.products?.get(0) ?: "")
                    }
                    try {
                        val appDelegate = BaseAppDelegate.instance
                        if (appDelegate != null && appDelegate.isAppticsEnabled) {
                            AppticsNonFatals.a(e, metaData)
                        }
                    } catch (loggingException: Exception) {
                        loggingException.message!!
                        BaseAppDelegate.gson
                        BaseAppDelegate.logError()
                    }
                }
            }
        }
        // The connection is ended and the reference cleared only when the client is ready;
        // otherwise neither step runs.
        billingManager?.also {
            it.billingClient?.apply {
                if (isReady) {
                    endConnection()
                    it.billingClient = null
                }
            }
        }
        // Detaching last lets the steps above still read the presenter's pendingPurchase.
        mPresenter.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Item 0 opens the restore dialog with false and tries to send a debug log, ignoring its
        // failures; item 1 opens it with true; home finishes the activity. Every case still
        // returns the superclass result.
        when (item.itemId) {
            0 -> {
                billingManager?.showRestoreDialog(false)
                try {
                    billingManager?.sendDebugLog()
                } catch (ignored: Exception) {
                }
            }

            1 -> {
                billingManager?.showRestoreDialog(true)
            }

            android.R.id.home -> {
                mActivity.finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller reports network results to the presenter, and canPurchase is derived from
        // the same preferences stored on it.
        mPresenter = SubscriptionPresenter().apply {
            this.mAPIRequestController = ZIApiController(mActivity)
            this.mAPIRequestController?.setNetworkCallback(this)
            this.mSharedPreference = AppUtil.getPreferences(mActivity)
            this.bundle = arguments
            this.canPurchase = AppUtil.canPurchase(mSharedPreference)
        }
        // Must precede the loading call below, which goes through the presenter's view reference.
        mPresenter.attachView(this)

        binding?.toolbarBinding?.labelView?.text = getString(R.string.subscription)

        mActivity.setSupportActionBar(binding?.toolbarBinding?.toolbarRoot)
        mActivity.getSupportActionBar()?.setDisplayShowTitleEnabled(false)
        mActivity.getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)

        mPresenter.mAPIRequestController?.let {
            // Starts the initial load as request 198 while the spinner hides the subscription
            // layout.
            it.getWithDefaults(198)
        }
        mPresenter.mView?.setLoadingVisible(true)

        // Tied to the view lifecycle and always enabled, so it consumes every back press: the
        // activity finishes only when the spinner is not visible, and with no binding nothing
        // happens.
        mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object: OnBackPressedCallback(true){
                override fun handleOnBackPressed() {
                    binding?.spinner?.contentLayout?.visibility?.let {
                        if (it != View.VISIBLE)
                            mActivity.finish()
                    }
                }
            }
        )
        // Needed for onCreateOptionsMenu to be called and the contact and restore items to appear.
        setHasOptionsMenu(true)

    }
}
