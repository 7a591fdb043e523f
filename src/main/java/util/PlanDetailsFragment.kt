package util

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.databinding.PlanDetailsLayoutBinding
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.util.AppUtil
import model.PlanDetails

/**
 * One page of the plan pager: a group of plans that share a page (the base plan and its other
 * billing period), with their limits and features and a subscribe button that starts the store's
 * purchase flow through the billing controller.
 */
class PlanDetailsFragment : Fragment() {

    /** Receives what this page asks of the purchase flow. */
    interface Listener

    var controller: PlanBillingController? = null

    val listener: Listener?
        get() = controller

    var binding: PlanDetailsLayoutBinding? = null

    /** What this page adds to the support log. */
    val log = StringBuilder()

    private var plans: ArrayList<PlanDetails> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        plans = (arguments?.getSerializable("plan_details") as? ArrayList<PlanDetails>) ?: ArrayList()
        val pageBinding = PlanDetailsLayoutBinding.inflate(inflater, container, false)
        binding = pageBinding
        // The switch shows only for a group with a second billing period.
        pageBinding.toggleSwitch.visibility = if (plans.size > 1) View.VISIBLE else View.GONE
        pageBinding.toggleSwitch.setOnCheckedChangeListener { _, isChecked -> showPlan(if (isChecked) 1 else 0) }
        pageBinding.subscribeButton.setOnClickListener {
            val selected = plans.getOrNull(if (pageBinding.toggleSwitch.isChecked) 1 else 0)
            openProductDetails(selected?.productDetails)
        }
        val knowMore = SpannableString(getString(R.string.zf_know_more))
        knowMore.setSpan(KnowMoreLinkSpan(this), 0, knowMore.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        pageBinding.knowMore.text = knowMore
        pageBinding.knowMore.movementMethod = LinkMovementMethod.getInstance()
        showPlan(0)
        return pageBinding.root
    }

    private fun showPlan(position: Int) {
        val pageBinding = binding ?: return
        val plan = plans.getOrNull(position) ?: return
        pageBinding.planTitle.text = plan.title
        pageBinding.planPrice.text = plan.price
        // The free plan has no store product to buy.
        pageBinding.subscribeButton.visibility = if (plan.planCode == "free_plan") View.GONE else View.VISIBLE
        pageBinding.featuresLayout.removeAllViews()
        for (line in plan.transactionLimitList.orEmpty() + plan.supportedFeatureList.orEmpty()) {
            pageBinding.featuresLayout.addView(TextView(requireContext()).apply { text = line })
        }
    }

    /** Starts the store's purchase flow for the product, for this user and organisation. */
    fun openProductDetails(productDetails: ProductDetails?) {
        val billingController = controller ?: return
        billingController.billingCallback = this
        val offerToken = productDetails?.subscriptionOfferDetails?.firstOrNull()?.offerToken
        if (productDetails == null || offerToken == null) {
            log.append(getString(R.string.zf_empty_plan_code)).append("\n")
            sendDebugLog()
            return
        }
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .setOfferToken(offerToken)
            .build()
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParams))
            // The restore dialog compares these with the signed-in user and organisation.
            .setObfuscatedAccountId(AppUtil.getZuid(billingController.activity))
            .setObfuscatedProfileId(AppUtil.getOrganizationId(billingController.activity))
            .build()
        billingController.billingClient?.launchBillingFlow(billingController.activity, params)
    }

    fun showProductDetails(productDetails: ProductDetails?) = openProductDetails(productDetails)

    /** Sends this page's log with the controller's purchase log to support. */
    fun sendDebugLog() {
        val billingController = controller ?: return
        billingController.debugLog.append(log)
        log.setLength(0)
        billingController.sendDebugLog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
