package app.subscription

import android.os.Bundle
import com.android.billingclient.api.Purchase
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.PreferenceUtil
import com.zoho.invoice.base.BasePresenter
import com.zoho.invoice.model.settings.subscription.LicenseDetails
import model.PlanDetails
import org.json.JSONArray
import org.json.JSONObject

/**
 * Loads the organisation's licence and the plans on sale (request 198) and sends a store purchase
 * to the server for validation (request 199).
 */
class SubscriptionPresenter : BasePresenter<SubscriptionView>(), ResponseCallback {

    var bundle: Bundle? = null

    var canPurchase: Boolean = false

    /** The plans on sale in the store; the free plan is kept apart (see getPlanFeatures). */
    var plans: ArrayList<PlanDetails>? = null

    private var allPlans: List<PlanDetails> = emptyList()

    /**
     * A purchase whose receipt the server has not yet validated. The pending flag is kept in the
     * preferences, so the screen can queue the validation when it closes before the answer.
     */
    var pendingPurchase: Purchase? = null
        set(value) {
            field = value
            PreferenceUtil.savePreference(mSharedPreference, "pending_purchase_validation", value != null)
        }

    /** The transaction limits, the supported features and the page index of the plan with this code. */
    fun getPlanFeatures(planCode: String): Triple<ArrayList<String>, ArrayList<String>, Int> {
        val plan = allPlans.firstOrNull { it.planCode == planCode }
        return Triple(plan?.transactionLimitList ?: ArrayList(), plan?.supportedFeatureList ?: ArrayList(), plan?.index ?: 0)
    }

    fun refreshPlans() {
        mView?.setLoadingVisible(true)
        mAPIRequestController.getWithDefaults(198)
    }

    override fun notifySuccessResponse(requestId: Int?, data: Any?) {
        val holder = data as ResponseHolder
        when (requestId) {
            198 -> {
                val json = JSONObject(holder.jsonString ?: "{}")
                allPlans = parsePlans(json.optJSONArray("plans"))
                plans = ArrayList(allPlans.filter { it.planCode != "free_plan" })
                val details = json.optJSONObject("license_details")?.let {
                    BaseAppDelegate.gson.fromJson(it.toString(), LicenseDetails::class.java)
                }
                if (details != null && details.paidUser) {
                    mView?.bindLicenseDetails(details)
                    mView?.setLoadingVisible(false)
                } else if (canPurchase) {
                    // The plan list stays behind the loading spinner until the store answers.
                    mView?.setupBillingManager()
                } else {
                    mView?.setLoadingVisible(false)
                    mView?.showUpgradeInfo("restricted_domain")
                }
            }
            199 -> {
                pendingPurchase = null
                PreferenceUtil.savePreference(mSharedPreference, "inapp_acknowledged", true)
                refreshPlans()
            }
        }
    }

    override fun notifyErrorResponse(requestId: Int?, data: Any?, errorMessage: String) {
        val holder = data as? ResponseHolder
        val message = holder?.message.orEmpty()
        mView?.setLoadingVisible(false)
        when (requestId) {
            199 -> {
                // The receipt stays pending, so the validation is queued again when the screen closes.
                val planCode = pendingPurchase?.products?.firstOrNull()
                mView?.onPurchaseNotAcknowledged(planCode, message)
            }
            else -> mView?.showNetworkError(holder?.errorCode, message)
        }
    }

    private fun parsePlans(array: JSONArray?): List<PlanDetails> {
        val list = ArrayList<PlanDetails>()
        for (i in 0 until (array?.length() ?: 0)) {
            val item = array!!.getJSONObject(i)
            list.add(PlanDetails().apply {
                planCode = item.optString("plan_code")
                displayName = item.optString("display_name").ifEmpty { null }
                title = item.optString("name").ifEmpty { displayName }
                price = item.optString("price").ifEmpty { null }
                index = item.optInt("index")
                preferredPlan = item.optBoolean("is_preferred_plan")
                transactionLimitList = strings(item.optJSONArray("transaction_limits"))
                supportedFeatureList = strings(item.optJSONArray("features"))
            })
        }
        return list
    }

    private fun strings(array: JSONArray?): ArrayList<String> {
        val list = ArrayList<String>()
        for (i in 0 until (array?.length() ?: 0)) list.add(array!!.optString(i))
        return list
    }
}
