/*
 * A Runnable that does one of two jobs, chosen by `type`. Type 0 sets a custom-field checkbox from
 * the field's display value. Any other type takes a billing listener, a BillingResult and a list
 * of Play product details, and builds the plan pager from them. That path first checks the
 * response, then checks that the store currency matches the currency saved for the account. It
 * then groups the plans by index into pages, fills in titles and prices from the matching
 * products, and builds one tab per group. Every failure path ends in the controller's error state.
 */
package com.zoho.finance.util

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.google.android.material.tabs.TabLayout
import com.zoho.erp.manufacturing.R
import com.zoho.finance.model.customfields.CustomField
import java.io.Serializable
import java.util.TreeMap
import model.PlanDetails
import util.PlanBillingController
import util.PlanDetailsFragment
import util.PlanPageTransformer

class PlanDetailsTask(
    private val target: Any?,
    private val owner: Any?,
    private val type: Int,
    private val payload: Any?
) : Runnable {

    override fun run() {
        // The constructor arguments are cast to different types in each branch, so a `type` that
        // does not match its arguments throws ClassCastException.
        when (type) {
            0 -> {
                val checkBox = target as AppCompatCheckBox
                val field = payload as CustomField
                val ownerBuilder = owner as CreationScreenComposables
                // The box is checked only when the display value is exactly "true". Any other
                // value, including null, leaves it unchecked.
                checkBox.isChecked = ownerBuilder.getDisplayValue(field) == "true"
            }
            else -> {
                val ownerController = (target as PlanBillingController.BillingListener).controller
                val billingResult = owner as BillingResult
                val purchases = payload as List<ProductDetails?>?
                val finActivity = ownerController.activity
                val billingPresenter = ownerController.presenter
                val responseCode = billingResult.responseCode
                // All three conditions must hold. Otherwise the else branch at the bottom records
                // why and shows the error state.
                if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null && ownerController.planDetails != null) {
                    if (!purchases.isEmpty()) {
                        val firstPurchaseItem = purchases[0]
                        // Only the first product's currency is used to decide for the whole list.
                        val firstDetails = firstPurchaseItem?.let { PlanBillingController.findFirstProduct(it) }
                        val currencyCode = firstDetails?.priceCurrencyCode
                        if (currencyCode != null) {
                            // This stays true when no plan code contains "v3" or "edition".
                            var isCurrencyForFinance = true
                            for (planDetailsItem in ownerController.planDetails!!) {
                                val planCode = planDetailsItem.planCode.orEmpty()
                                if (planCode == "free_plan") {
                                    continue
                                }
                                // The first matching plan settles the decision. For example, if
                                // Play reports "USD" but ServicePrefs holds "INR", purchases are
                                // restricted.
                                if (planCode.contains("v3") || planCode.contains("edition")) {
                                    val oldCurrency = finActivity.getSharedPreferences("ServicePrefs", 0)?.getString("currency_code", "")
                                    isCurrencyForFinance = currencyCode == oldCurrency
                                    break
                                }
                            }
                            if (isCurrencyForFinance) {
                                billingPresenter.trackPurchaseResult("in_app_purchase_allowed", currencyCode)
                                // A new TreeMap is made on each run, and its keys sort ascending,
                                // so the pages follow plan index order.
                                ownerController.groupedPlans = TreeMap()

                                if (ownerController.hasFreePlan && ownerController.freePlan != null) {
                                    val freeList: ArrayList<PlanDetails> = ArrayList()
                                    freeList.add(ownerController.freePlan!!)
                                    // The free plan always takes key 0, which makes it the first
                                    // page.
                                    ownerController.groupedPlans!![0] = freeList
                                }

                                for (planDetailsItem in ownerController.planDetails!!) {
                                    // With a free plan present, paid indices are shifted up by one
                                    // so that they do not share key 0. For example, index 0
                                    // becomes key 1.
                                    val index = if (ownerController.hasFreePlan) planDetailsItem.index + 1 else planDetailsItem.index
                                    if (planDetailsItem.displayName != null) {
                                        // The display name is cut before its first "(" and
                                        // trimmed. For example, "Standard (Monthly)" becomes
                                        // "Standard".
                                        planDetailsItem.title = planDetailsItem.displayName!!.substring(0, planDetailsItem.displayName!!.indexOf("(")).trim { it <= ' ' }
                                    }

                                    // Only the first product whose productId equals the plan code
                                    // is used. It replaces the title and sets the price and the
                                    // product details.
                                    for (productItem in purchases) {
                                        if (productItem == null) continue
                                        val productId = productItem.productId
                                        if (TextUtils.isEmpty(productId) || !productId.equals(planDetailsItem.planCode)) continue

                                        planDetailsItem.title = productItem.title
                                        val productDetail = PlanBillingController.findFirstProduct(productItem)
                                        // The price is null when the product yields no detail.
                                        planDetailsItem.price = productDetail?.formattedPrice
                                        planDetailsItem.planCode = productId
                                        planDetailsItem.productDetails = productItem
                                        break
                                    }

                                    // Plans that share an index are collected into one list, and
                                    // each list becomes one page.
                                    if (ownerController.groupedPlans!!.containsKey(index)) {
                                        val list =ownerController.groupedPlans!![index]
                                        list?.add(planDetailsItem)
                                    } else {
                                        val group: ArrayList<PlanDetails> = ArrayList()
                                        group.add(planDetailsItem)
                                        ownerController.groupedPlans!![index] = group
                                    }
                                }

                                val groupedPlans = ownerController.groupedPlans
                                // An empty map, for example with no free plan and no plan details,
                                // shows the error state.
                                if (groupedPlans != null && groupedPlans.size > 0) {
                                    var defaultSelectedPage = 0
                                    var count = 0
                                    val adapter = PlanPagerAdapter(finActivity.supportFragmentManager)

                                    for (plansItems in groupedPlans.entries) {
                                        // The first plan in a group supplies that page's title and
                                        // its preferred flag.
                                        val plansItem = plansItems.value[0]
                                        val title = plansItem.title
                                        val item = plansItems.value

                                        val details = PlanDetailsFragment()
                                        val args = Bundle()
                                        // The plan list travels in the fragment's arguments, but
                                        // the controller is set directly on the fragment.
                                        args.putSerializable("plan_details", item as Serializable?)
                                        details.setArguments(args)
                                        details.controller = ownerController

                                        var pageTitle = ""
                                        if (title != null) {
                                            val endSeparator =  title.indexOf("-")
                                            // The tab title is the text before the first "-". For
                                            // example, "Premium - Annual" becomes "Premium". When
                                            // there is no "-", or it comes first, the whole title
                                            // is kept.
                                            pageTitle = title.substring(0,if (endSeparator > 0) endSeparator else  title.length).trim { it <= ' ' }
                                        }

                                        adapter.fragments.add(details)
                                        adapter.titles.add(pageTitle)

                                        if (plansItem.isPreferredPlan) {
                                            // If more than one group is preferred, the last one
                                            // wins.
                                            defaultSelectedPage = count
                                        }
                                        count++
                                    }

                                    val planPager = ownerController.planView.findViewById<ViewPager>(R.id.plans_view_pager)!!
                                    val padding = FinanceUtil.dpToPx(20f)
                                    // The 20dp side padding with clipToPadding off lets the pages
                                    // next to the current one show at the edges.
                                    planPager.setPadding(padding, 0, padding, 0)
                                    planPager.clipToPadding = false
                                    planPager.pageMargin = 0
                                    planPager.setPageTransformer(false, PlanPageTransformer())
                                    planPager.adapter = adapter
                                    val selectedTab = ownerController.planView.findViewById<TabLayout>(R.id.plans_tab_layout)!!
                                    selectedTab.setupWithViewPager(planPager)

                                    // This is the tab index to select: 0 (the free plan group)
                                    // when a free plan exists and should be shown first, otherwise
                                    // the preferred page.
                                    val freeTrialDays = if (ownerController.hasFreePlan && ownerController.showFreePlanAsDefault) 0 else defaultSelectedPage
                                    selectedTab.getTabAt(freeTrialDays)?.select()
                                    // The first child of the TabLayout is read as the tab strip,
                                    // and child 1 of each tab view as its label. Style 0 applies
                                    // the regular typeface unstyled.
                                    val childAt = selectedTab.getChildAt(0) as ViewGroup
                                    for (n in 0 until childAt.childCount) {
                                        val childNAt = childAt.getChildAt(n) as ViewGroup
                                        val fontChildView = childNAt.getChildAt(1) as TextView
                                        fontChildView.setTypeface(billingPresenter.getRegularTypeface(), 0)
                                    }
                                    ownerController.showErrorState(false)
                                } else {
                                    ownerController.showErrorState(true)
                                }
                            } else {
                                if (currencyCode != null) {
                                    billingPresenter.trackPurchaseResult("in_app_purchase_restricted", currencyCode)
                                } else {
                                    ownerController.showErrorState(true)
                                }
                            }
                        } else {
                            ownerController.showErrorState(true)
                        }
                    } else {
                        ownerController.showErrorState(true)
                        billingPresenter.trackPurchaseResult("empty_plans_received_from_play_store", null)
                    }
                } else {
                    // A non-OK code is stored on the controller. An OK response with a null list
                    // is tracked as empty plans instead.
                    if (responseCode != BillingClient.BillingResponseCode.OK) {
                        ownerController.billingErrorCode = responseCode
                    } else if (purchases == null) {
                        AppticsTrackingHelper.trackEvent("empty_plans_received_from_play_store", "in_app_purchase")
                    }
                    ownerController.showErrorState(true)

                }
            }
        }
    }
}
