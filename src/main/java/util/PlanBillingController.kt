/*
 * Drives the in-app subscription pricing screen: it replaces the given layout's content with an
 * inflated plan view, connects a Play Billing client, and once connected asks the store for
 * subscription details of each plan code the presenter supplies. Product details go through
 * BillingListener to PlanDetailsTask on the UI thread, while a failed connection or a plan list
 * with no codes switches the view to its error state. Purchase results arrive in
 * onPurchasesUpdated, which forwards a successful receipt or shows a dialog for the response code.
 * Support paths append to the shared debugLog and end in sendDebugLog.
 */
package util

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.camera2.internal.u0_2
import androidx.core.content.ContextCompat
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.material.tabs.TabLayout
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.DialogFactory
import com.zoho.finance.util.PlanDetailsTask
import com.zoho.invoice.base.BaseActivity
import app.subscription.SubscriptionFragment
import model.PlanDetails
import java.util.TreeMap

class PlanBillingController(
    val presenter: SubscriptionFragment,
    val activity: BaseActivity,
    layout: LinearLayout,
    bundle: Bundle,
) : PurchasesUpdatedListener, PlanDetailsFragment.Listener {

    /**
     * Subscription purchases from the last queryPurchasesAsync answer; null until that query
     * answers, and read by the restore and debug-log paths.
     */
    var purchases: List<Purchase>? = null

    /** The plan page whose purchase is under way; messages about it go to that page's log. */
    var billingCallback: PlanDetailsFragment? = null

    /**
     * Created and connected in init, with this controller registered as its
     * PurchasesUpdatedListener.
     */
    var billingClient: BillingClient? = null
    /**
     * Inflated without attaching to the layout, so init can clear the host layout and add this
     * view as its only child.
     */
    val planView: LinearLayout =
        activity.layoutInflater.inflate(R.layout.inapp_pricing_plans_layout, layout, false) as LinearLayout
    var planDetails: ArrayList<PlanDetails>? = null
    /**
     * Only checked in this class: when it already holds plans, a finished billing setup skips the
     * product query.
     */
    var groupedPlans: TreeMap<Int, ArrayList<PlanDetails>>? = null
    /**
     * Set true by a successful setup and false on disconnect; loadPreviousPurchases does nothing
     * while it is false.
     */
    var billingReady = false

    var hasFreePlan = false
    var showFreePlanAsDefault = false

    /**
     * Support button handler: a nonzero billingErrorCode means setup failed, so the log records
     * that code; zero means no failed setup was recorded, so the plan-not-available string is
     * logged instead.
     */
    private val contactSupportListener = View.OnClickListener {
        if (billingErrorCode != 0) {
            debugLog.append("\n\n\n")
                .append("Playstore service is unreachable.")
                .append("\n")
                .append("[BillingResponse - $billingErrorCode]")
                .append("\n")
        } else {
            debugLog.append(activity.getString(R.string.zf_plan_not_available)).append("\n")
        }
        sendDebugLog()
    }

    var freePlan: PlanDetails? = null
    /**
     * Zero until setup fails; then holds the failing response code, which both the support log and
     * the error tracking event report.
     */
    var billingErrorCode: Int = 0

    /**
     * Created once with this controller and reused for the product-details query.
     */
    val productDetailsListener = BillingListener(this)

    /** Hands the store's products to PlanDetailsTask, which builds the plan pages. */
    class BillingListener(val controller: PlanBillingController) : ProductDetailsResponseListener {
        override fun onProductDetailsResponse(result: BillingResult, products: List<ProductDetails>) {
            // runOnUiThread runs the task on the main thread, where the plan pages' views can be
            // built.
            controller.activity.runOnUiThread(PlanDetailsTask(this, result, 1, products))
        }
    }

    private val billingStateChangeListener = object : BillingClientStateListener {
        // Response code 0 is Play Billing's OK; any other code is stored in billingErrorCode
        // before the error view is shown.
        override fun onBillingSetupFinished(result: BillingResult) {
            if (result.responseCode == 0) {
                billingReady = true
                // When plans are already grouped, a later successful setup only marks billing
                // ready and does not query again.
                if (groupedPlans.isNullOrEmpty()) {
                    // A null plan list from the presenter becomes empty, which yields no products
                    // and so the error state.
                    planDetails = presenter.mPresenter.plans ?: ArrayList()
                    val skuList = arrayListOf<QueryProductDetailsParams.Product>()
                    for (index in 0 until planDetails!!.size) {
                        val planCode = planDetails!![index].planCode
                        // Plans without a code are skipped: codes "a", "" and "b" give a
                        // two-product query, each typed as a subscription.
                        if (!TextUtils.isEmpty(planCode)) {
                            val item: QueryProductDetailsParams.Product = QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(planCode)
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()
                            skuList.add(item)
                        }
                    }
                    // An empty product list is not queried; the error view is shown with
                    // billingErrorCode still zero, so no tracking event is sent.
                    if (skuList.isNotEmpty()) {
                        val params = QueryProductDetailsParams.newBuilder().setProductList(skuList).build()
                        billingClient?.queryProductDetailsAsync(params, productDetailsListener)
                    } else {
                        showErrorState(true)
                    }
                }
            } else {
                billingErrorCode = result.responseCode
                showErrorState(true)
            }
        }

        // Only clears billingReady; nothing here reconnects.
        override fun onBillingServiceDisconnected() {
            billingReady = false
        }
    }

    /**
     * Shared support log: in this class it is only appended to, so each sendDebugLog carries every
     * earlier entry as well.
     */
    val debugLog = StringBuilder()

    init {
        // freePlan and showFreePlanAsDefault are read only when has_free_plan is set; otherwise
        // they keep null and false.
        hasFreePlan = bundle.getBoolean("has_free_plan")
        if (hasFreePlan) {
            freePlan = bundle.getSerializable("free_plan_details") as PlanDetails?
            showFreePlanAsDefault = bundle.getBoolean("show_free_plan_as_default")
        }

        // These !! lookups require the inflated layout to contain the ids; a missing one throws
        // during construction.
        planView.findViewById<TextView>(R.id.error_message)!!.typeface = presenter.getMediumTypeface()
        planView.findViewById<TabLayout>(R.id.plans_tab_layout)!!.setSelectedTabIndicatorColor(presenter.getThemeAccentColor())
        planView.findViewById<TabLayout>(R.id.plans_tab_layout)!!.setTabTextColors(
            ContextCompat.getColor(activity, R.color.zfPrimaryTextColor),
            presenter.getThemeAccentColor()
        )

        planView.findViewById<Button>(R.id.contact_support)!!.also {
            it.typeface = presenter.getMediumTypeface()
            it.setOnClickListener(contactSupportListener)
        }

        // The host layout's earlier children are dropped so the plan view is its only content; the
        // loading indicator stays until showErrorState hides it.
        layout.removeAllViews()
        layout.addView(planView)
        presenter.setLoadingVisible(true)

        // Pending purchases are enabled for one-time products; the connection starts last, so the
        // listeners and views above exist when setup reports back.
        billingClient = BillingClient.newBuilder(activity)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        billingClient?.startConnection(billingStateChangeListener)
    }

    /**
     * Play Billing's result for a launched purchase; each response code gets its own dialog, whose
     * contact button appends a code-specific line to debugLog and sends it.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        val resultCode = result.responseCode
        when (resultCode) {
            0 -> {
                if (purchases != null) {
                    // Only the first purchase in the list is forwarded as the receipt.
                    presenter.sendPurchaseReceipt(purchases[0])
                } else {
                    // The entry is appended before the dialog appears, so it stays in debugLog
                    // whether or not the user sends it.
                    debugLog.append("Invalid purchase response from Playstore").append("\n")
                        .append("[BillingResponse - $resultCode]")
                    DialogFactory.createTwoButtonDialog(activity, activity.getString(R.string.purchase_problem_associating),
                        R.string.restore_purchase, R.string.zohoinvoice_android_common_cancel,
                        DialogInterface.OnClickListener { _, _ ->
                            sendDebugLog()
                        }).show()
                }
            }
            // Code 1 is a user cancellation; the positive button logs it and contacts support, the
            // negative one only dismisses.
            1 -> {
                val msg = activity.getString(R.string.user_cancelled_purchase)
                val okListener = DialogInterface.OnClickListener { _, _ ->
                    debugLog.append("Purchase Cancelled By User").append("\n")
                        .append("[BillingResponse - ").append(resultCode).append("]")
                    sendDebugLog()
                }
                val cancelListener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
                val builder = u0_2.a(activity, msg)
                builder.setButton(DialogInterface.BUTTON_POSITIVE,
                    activity.getString(R.string.zohoinvoice_android_contact_us), okListener)
                builder.setButton(DialogInterface.BUTTON_NEGATIVE,
                    activity.getString(R.string.zohoinvoice_android_common_ok), cancelListener)
                builder.show()
            }
            // Code 6 is Play Billing's general error.
            6 -> {
                DialogFactory.createTwoButtonDialog(activity, activity.getString(R.string.purchase_problem),
                    R.string.zohoinvoice_android_contact_us, R.string.zohoinvoice_android_common_ok,
                    DialogInterface.OnClickListener { _, _ ->
                        debugLog.append("Playstore service is unreachable. Please try to upgrade through our web application")
                            .append("\n").append("[BillingResponse - ").append(resultCode).append("]")
                        sendDebugLog()
                    }).show()
            }
            // Codes 2 and 12 (service unavailable, network error) share one dialog; the logged
            // line carries whichever code arrived.
            2,
            12 -> {
                val msg = activity.getString(R.string.network_error_try_again)
                val okListener = DialogInterface.OnClickListener { _, _ ->
                    debugLog.append("Service currently Unavailable.").append("\n")
                        .append("[BillingResponse - ").append(resultCode).append("]")
                    sendDebugLog()
                }
                val cancelListener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
                val builder = u0_2.a(activity, msg)
                builder.setButton(DialogInterface.BUTTON_POSITIVE,
                    activity.getString(R.string.zohoinvoice_android_contact_us), okListener)
                builder.setButton(DialogInterface.BUTTON_NEGATIVE,
                    activity.getString(R.string.zohoinvoice_android_common_ok), cancelListener)
                builder.show()
            }
            // Code 7 means the item is already owned.
            7 -> {
                DialogFactory.createTwoButtonDialog(activity, activity.getString(R.string.purchase_already_done),
                    R.string.zohoinvoice_android_contact_us, R.string.zohoinvoice_android_common_ok,
                    DialogInterface.OnClickListener { _, _ ->
                        debugLog.append("The user has already subscribed from Playstore.")
                            .append("\n")
                            .append("[BillingResponse - ")
                            .append(resultCode)
                            .append("]")
                        sendDebugLog()
                    }).show()
            }
            // Code 4 means the selected product is unavailable.
            4 -> {
                DialogFactory.createTwoButtonDialog(activity, activity.getString(R.string.purchase_problem),
                    R.string.zohoinvoice_android_contact_us, R.string.zohoinvoice_android_common_ok,
                    DialogInterface.OnClickListener { _, _ ->
                        debugLog.append("The selected plan is currently unavailable.")
                            .append("\n")
                            .append("[BillingResponse - ")
                            .append(resultCode)
                            .append("]")
                        sendDebugLog()
                    }).show()
            }
            else -> {
                // Any other code, for example 3 or 5, lands here, and its value is still written
                // to the log.
                DialogFactory.createTwoButtonDialog(activity, activity.getString(R.string.purchase_problem),
                    R.string.zohoinvoice_android_contact_us, R.string.zohoinvoice_android_common_ok,
                    DialogInterface.OnClickListener { _, _ ->
                        debugLog.append("\n\n\n")
                            .append("Problem in subscribing through Google play. Upgrade through Web Application.")
                            .append("\n")
                            .append("[BillingResponse - ")
                            .append(resultCode)
                            .append("]")
                        sendDebugLog()
                    }).show()
            }
        }
    }

    /**
     * Leaves purchases unchanged while billing is not ready, so callers still see null. The store
     * answers later; purchases holds the answer from then on.
     */
    fun loadPreviousPurchases() {
        // The query covers subscriptions only; its callback ignores the result code and stores the
        // returned list, replacing any earlier one.
        if (billingReady) {
            val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            billingClient?.queryPurchasesAsync(params) { _, list -> purchases = list }
        }
    }

    /**
     * Restore flow chosen by the number of stored purchases: manualCall gates the single-purchase
     * dialog and the no-purchase dialog, while more than one purchase shows its alert either way.
     */
    fun showRestoreDialog(manualCall: Boolean) {
        // When nothing is stored the query only starts here; it answers asynchronously, so the
        // size below counts purchases already stored.
        if (purchases == null) {
            loadPreviousPurchases()
        }
        // A null list counts as zero purchases.
        val size = purchases?.size ?: 0
        when {
            size == 1 -> {
                val aliFamily: String?
                val accountID: String?
                if (purchases?.get(0) == null) {
                    DialogFactory.createTwoButtonDialog(activity, activity.getString(R.string.purchase_already_done),
                        R.string.zohoinvoice_android_contact_us, R.string.zohoinvoice_android_common_ok,
                        DialogInterface.OnClickListener { _, _ ->
                            debugLog.append("\n\n\n")
                                .append("Subscribed in another organization. Org id is ")
                            sendDebugLog()
                        }).show()
                    return
                } else {
                    // The purchase's account and profile identifiers are compared with the zuid
                    // and org_id kept in ServicePrefs.
                    aliFamily = purchases!![0].accountIdentifiers?.obfuscatedAccountId
                    accountID = purchases!![0].accountIdentifiers?.obfuscatedProfileId
                }
                val zuid = activity.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).getString("zuid", "")
                val organizationID = activity.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).getString("org_id", "")
                // The purchase belongs to a different user or organization than the signed-in one
                val dialog = if ((!TextUtils.isEmpty(aliFamily) && !TextUtils.isEmpty(accountID)) && (aliFamily != zuid || accountID != organizationID)) {
                    DialogFactory.createTwoButtonDialog(activity, activity.getString(R.string.purchase_already_done),
                        R.string.zohoinvoice_android_contact_us, R.string.zohoinvoice_android_common_ok,
                        DialogInterface.OnClickListener { _, _ ->
                            debugLog.append("\n\n\n")
                                .append("Subscribed in another organization. Org id is ")
                            sendDebugLog()
                        })
                } else {
                    // Reached when both ids match the signed-in ones or either id is missing; a
                    // missing id is tracked as an old purchase, and restore is still offered.
                    // Example: ids "u1" and "o1" with zuid "u1" and org_id "o1" land here with no
                    // event.
                    if (TextUtils.isEmpty(aliFamily) || TextUtils.isEmpty(accountID)) {
                        AppticsTrackingHelper.trackEvent("old_purchase_without_accountID", "in_app_purchase")
                    }
                    DialogFactory.createTwoButtonDialog(activity, activity.getString(R.string.restore_purchase_request),
                        R.string.restore_purchase, R.string.zohoinvoice_android_common_cancel,
                        DialogInterface.OnClickListener { _, _ ->
                            presenter.sendPurchaseReceipt(purchases!![0])
                        })
                }
                // Without manualCall the dialog is built but not shown.
                if (manualCall) {
                    dialog.show()
                }
            }
            size > 1 -> {
                val dialog = DialogFactory.createTwoButtonDialog(activity,
                    activity.getString(R.string.purchase_alert),
                    R.string.zohoinvoice_android_contact_us, R.string.zohoinvoice_android_common_cancel,
                    DialogInterface.OnClickListener { _, _ ->
                        sendDebugLog()
                    })
                // Any exception from show() is caught and dropped.
                try {
                    dialog.show()
                } catch (ignore: Exception) {
                }
            }
            // With no purchases only a manual call shows anything; an automatic call does nothing.
            manualCall && size == 0 -> {
                val dialog = DialogFactory.createTwoButtonDialog(activity,
                    activity.getString(R.string.no_purchase_available),
                    R.string.zohoinvoice_android_contact_us, R.string.zohoinvoice_android_common_ok,
                    DialogInterface.OnClickListener { _, _ ->
                        sendDebugLog()
                    })
                try {
                    dialog.show()
                } catch (ignore: Exception) {
                }
            }
        }
    }

    /**
     * Appends each stored purchase's text and signature, numbered from 0, then hands the whole log
     * to presenter.contactSupport. Example: two purchases add blocks for indices 0 and 1 after any
     * earlier entries.
     */
    fun sendDebugLog() {
        if (purchases == null) {
            loadPreviousPurchases()
        }
        if (purchases != null) {
            for (index in purchases!!.indices) {
                debugLog.append("\nPurchase Data : " + index + "\n")
                debugLog.append(purchases!![index].toString()).append("\n\n")
                debugLog.append("\nData Signature: " + index + "\n")
                debugLog.append(purchases!![index].signature)
            }
        }
        presenter.contactSupport(debugLog.toString())
    }

    /**
     * Switches between the error and plan layouts; both branches hide the loading indicator, and
     * the failure event is tracked only when billingErrorCode is nonzero.
     */
    fun showErrorState(show: Boolean) {
        if (show) {
            planView.findViewById<View>(R.id.error_layout)!!.visibility = View.VISIBLE
            planView.findViewById<View>(R.id.plan_layout)!!.visibility = View.GONE
            if (billingErrorCode != 0) {
                val errorCode = HashMap<String, String>()
                errorCode["error_code"] = billingErrorCode.toString()
                AppticsTrackingHelper.trackEventWithProperties(
                    "billing_client_connection_failed",
                    "in_app_purchase",
                    errorCode
                )
            }
        } else {
            planView.findViewById<View>(R.id.error_layout)!!.visibility = View.GONE
            planView.findViewById<View>(R.id.plan_layout)!!.visibility = View.VISIBLE
        }
        presenter.setLoadingVisible(false)
    }

    companion object {
        @JvmStatic
        fun findFirstProduct(productDetails: ProductDetails): ProductDetails.PricingPhase? {
            val productDetailsList = productDetails.subscriptionOfferDetails
            if (!productDetailsList.isNullOrEmpty() && productDetailsList.get(0) != null) {
                val pricingPhaseList =
                    (
                        productDetailsList[0] as ProductDetails.SubscriptionOfferDetails
                        ).pricingPhases.pricingPhaseList
                if (!pricingPhaseList.isEmpty() && pricingPhaseList[0] != null) {
                    return pricingPhaseList[0]
                }
            }
            return null
        }
    }

}
