/*
 * Shows the online payment gateways an organisation can set up, either as tabs built from groups
 * the presenter has loaded or as a flat list picked by the organisation's region. onCreateView
 * binds the views by hand, and onViewCreated points the toolbar, back, next and system back
 * actions at finishWithResult before asking the presenter for data. The presenter answers through
 * showProgressBar and onResult. onResult either leaves for the main app once quick setup is done,
 * rebuilds the tab pager and its TabLayoutMediator when the presenter reports it has loaded, or
 * fills the gateway container. The binding only exists between onCreateView and onDestroyView, so
 * each view access goes through it null-safely.
 */
package com.zoho.invoice.modules.paymentgateways.ui.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.addCallback
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.util.Version
import com.zoho.finance.views.insets.InsetAwareLinearLayout
import com.zoho.finance.views.insets.InsetAwareScrollView
import com.zoho.finance.views.insets.InsetAwareTabLayout
import com.zoho.invoice.launcher.GSFragmentActivity
import com.zoho.invoice.modules.common.details.subModules.DetailsSubModuleFragment
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.InvoiceUtil
import app.constants.Constants
import app.databinding.FragmentOnlinePaymentGatewayListBinding
import app.databinding.LoadingSpinnerBinding
import app.databinding.ToolbarBinding3
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.transaction.details.TabsPagerAdapter
import app.payment.BaseFragment
import app.payment.PaymentCallback

@StabilityInferred(parameters = 0)
class OnlinePaymentGatewayListFragment : BaseFragment(), PaymentCallback {
    /**
     * Initialised lazily in onResult, and checked with isInitialized there, so that repeated
     * results refill the same adapter instead of replacing it.
     */
    lateinit var mViewPager: TabsPagerAdapter
    private var isFromSignup = false
    /**
     * This fragment only reads it, in finishWithResult, where it decides whether the host activity
     * gets RESULT_OK with the refresh extra.
     */
    var shouldRefreshSettings = false
    /**
     * Non-null only from a successful onCreateView until onDestroyView clears it. Results that
     * arrive outside that window touch no views.
     */
    private var binding: FragmentOnlinePaymentGatewayListBinding? = null
    val tabTagLiveData = MutableLiveData<String>()

    /**
     * Toolbar navigation, the back and next buttons and the system back callback all end here. It
     * requires the fragment to be attached to an OnlinePaymentGatewayListActivity, because the
     * cast fails for any other host or for a detached fragment.
     */
    fun finishWithResult() {
        val activity = activity as OnlinePaymentGatewayListActivity
        // When the flag is false no result is set, so the caller receives the activity's default
        // result, RESULT_CANCELED, and no refresh extra.
        if (shouldRefreshSettings) {
            val returnIntent = Intent()
            returnIntent.putExtra("refresh_settings_list", true)
            activity.setResult(Activity.RESULT_OK, returnIntent)
        }
        activity.finish()
    }

    /**
     * Results are ignored once the fragment is no longer added. A bundle marked with
     * isQuickSetUpCompleted wins over all other handling. Otherwise presenter.isLoaded picks
     * between the tabbed layout and the region-based gateway list.
     */
    override fun onResult(bundle: Bundle) {
        if (isAdded) {
            if (bundle.getBoolean("isQuickSetUpCompleted")) {
                // Falls back to an explicit intent for GSFragmentActivity built from mActivity
                // when the fragment has no context.
                val openAppIntent =
                    (if (context != null) InvoiceUtil.getGsActivityIntent(requireContext()) else Intent(
                        mActivity,
                        GSFragmentActivity::class.java
                    ))
                openAppIntent.putExtra("get_org_list", true)
                openAppIntent.putExtra("org_to_be_switched", FinanceUtil.getOrgToBeSwitched())
                // The intent starts with FLAG_ACTIVITY_NEW_TASK, and finishAffinity then closes
                // this activity together with the activities below it in the same task.
                openAppIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(openAppIntent)
                val activity = activity as OnlinePaymentGatewayListActivity
                activity.finishAffinity()
            } else {
                if (presenter?.isLoaded == true) {
                    binding?.tabLayout?.visibility = View.VISIBLE
                    binding?.tabUnderline?.visibility = View.VISIBLE
                    binding?.viewPager?.visibility = View.VISIBLE
                    // Each group other than paypal becomes a tag, title and arguments triple. A
                    // null key or title becomes an empty string, and the arguments carry the
                    // group's item names under "list". For example, a group with items named A and
                    // null yields the list [A, ""].
                    val tabTitles = presenter?.groups
                        ?.filter { it.key != "paypal" }
                        ?.map { group ->
                            Triple(
                                group.key ?: "",
                                group.title ?: "",
                                Bundle().apply {
                                    putStringArrayList(
                                        "list",
                                        ArrayList(group.items?.map { it.name ?: "" } ?: emptyList())
                                    )
                                }
                            )
                        } ?: emptyList()

                    if (!::mViewPager.isInitialized) {
                        mViewPager = TabsPagerAdapter(this)
                    }

                    // Inside this block, fragments and titles are the adapter's own lists. titles
                    // is filled with group keys, not display titles, which lets the next call find
                    // a reusable fragment by tag.
                    mViewPager.apply {
                        paymentGatewayList = this@OnlinePaymentGatewayListFragment
                        val tabLayout = binding?.tabLayout
                        val pager = binding?.viewPager
                        val fragmentsList = ArrayList<Fragment>()
                        val tagsList = ArrayList<String>()
                        val titlesList = ArrayList<String>()

                        for ((tag, title, bundle) in tabTitles) {
                            // A fragment already shown for the same tag is reused. It is replaced
                            // by a new one when none exists or when its state is saved, because
                            // arguments cannot be assigned to a fragment whose state has been
                            // saved.
                            var fragment = if (titles.contains(tag))
                                fragments.getOrNull(titles.indexOf(tag))
                            else
                                null
                            if ((fragment == null) || fragment.isStateSaved) {
                                fragment = if (paymentGatewayList != null) {
                                    BulkUpdateErrorSheet()
                                } else null
                            } else {
                                // Only reused DetailsSubModuleFragment instances get
                                // is_view_pager_root in their arguments. New fragments receive the
                                // bundle without it.
                                if (fragment is DetailsSubModuleFragment) {
                                    bundle.putBoolean(
                                        "is_view_pager_root",
                                        true
                                    )
                                }
                            }
                            // Tags and titles are added only alongside a fragment, so the three
                            // lists stay the same length and a position refers to the same tab in
                            // each of them.
                            fragment?.apply {
                                arguments = bundle
                                fragmentsList.add(this)
                                tagsList.add(tag)
                                titlesList.add(title)
                            }
                        }

                        fragments = fragmentsList
                        titles = tagsList

                        pager?.apply {
                            adapter = mViewPager
                            (children.find { it is RecyclerView } as? RecyclerView)?.id = 99999999
                        }

                        if ((tabLayout != null) && (pager != null)) {
                            // The previous mediator is detached before a new one is attached, so
                            // only one mediator syncs the tab layout with the pager. The lambda
                            // reads titlesList, which is captured here, so the tab text comes from
                            // the display titles and not from the adapter's tag list.
                            tabLayoutMediator?.detach()
                            val titles = titlesList
                            tabLayoutMediator = TabLayoutMediator(
                                tabLayout, pager
                            ) { tab: TabLayout.Tab, position: Int ->
                                tab.text = titles[position]
                            }
                            tabLayoutMediator?.attach()
                        }

                        // A failure while refreshing the adapter is caught and is only reported as
                        // a non-fatal. The details value is the titles joined with no separator,
                        // so titles Card and Wallet are sent as CardWallet.
                        try {
                            notifyDataSetChanged()
                        } catch (ex: Exception) {
                            val tag = buildString {
                                titlesList.forEach { title ->
                                    append(title)
                                }
                            }
                            val jsonObject = JSONObject()
                            jsonObject.put(Constants.detailsKey, tag)
                            try {
                                // Reporting happens only when the app delegate says Apptics is
                                // enabled. Any exception thrown while reporting is swallowed by
                                // the inner catch.
                                if (BaseAppDelegate.instance?.isAppticsEnabled == true) {
                                    AppticsNonFatals.a(ex, jsonObject)
                                }
                            } catch (e: Exception) {
                                e.message!!
                                BaseAppDelegate.gson
                                BaseAppDelegate.getInstance()
                            }
                        }
                    }
                    // The adapter is set again and the pager is reset to the first tab, so every
                    // loaded result starts at position 0 before the region check below.
                    binding?.viewPager?.apply {
                        adapter = mViewPager
                        currentItem = 0
                    }
                    // For an organisation in the Kenya region, this moves to the second tab
                    // (position 1).
                    if (presenter?.let { AppUtil.getVersion(it.mSharedPreference) } == Version.kenya) {
                        binding?.viewPager?.apply {
                            scrollToTab(
                                this@apply,
                                1
                            )
                        }
                    }
                    binding?.viewPager?.visibility = View.VISIBLE
                } else {
                    // This is the path taken when the presenter has not loaded. The container is
                    // emptied before repopulating so that repeated results do not stack duplicate
                    // entries.
                    binding?.fieldsContainer?.visibility = View.VISIBLE
                    binding?.container?.removeAllViews()
                    binding?.apply {
                        populateGateways(
                            container,
                            when (presenter?.let { AppUtil.getVersion(it.mSharedPreference) }) {
                                Version.india -> arrayListOf(
                                    "stripe", "razorpay", "paytm", "2checkout"
                                )

                                Version.us, Version.canada -> arrayListOf(
                                    "stripe", "2checkout", "forte", "square", "authorize_net", "braintree"
                                )

                                Version.uae, Version.saudiarabia, Version.bahrain, Version.kuwait,
                                Version.qatar, Version.oman -> arrayListOf(
                                    "stripe", "paytabs", "forte", "2checkout", "braintree", "authorize_net",
                                    "payflow_pro", "payments_pro"
                                )

                                Version.kenya -> arrayListOf("2checkout", "safaricom_mpesa")
                                Version.uk -> arrayListOf(
                                    "stripe", "gocardless", "square", "2checkout", "braintree", "forte"
                                )

                                Version.australia -> arrayListOf(
                                    "stripe", "gocardless", "authorize_net", "square", "2checkout", "braintree"
                                )

                                Version.eu -> arrayListOf(
                                    "stripe", "paytabs", "payflow_pro", "2checkout", "braintree", "forte", "payments_pro"
                                )

                                Version.global, Version.global_moss -> arrayListOf(
                                    "stripe",
                                    "paytabs",
                                    "forte",
                                    "2checkout",
                                    "braintree",
                                    "authorize_net",
                                    "payments_pro"
                                )

                                Version.singapore -> arrayListOf("stripe")
                                Version.malaysia -> arrayListOf(
                                    "stripe",
                                    "paytabs",
                                    "authorize_net",
                                    "2checkout",
                                    "braintree",
                                    "forte"
                                )

                                Version.mx -> arrayListOf(
                                    "stripe", "2checkout", "payflow_pro",
                                    "authorize_net", "braintree", "payments_pro"
                                )

                                Version.germany -> arrayListOf(
                                    "stripe",
                                    "payflow_pro",
                                    "2checkout",
                                    "braintree",
                                    "payments_pro"
                                )

                                else -> ArrayList()
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets the page inside a coroutine in the fragment's lifecycleScope, so the change is tied to
     * the fragment's lifecycle and is cancelled with it.
     */
    private fun scrollToTab(viewPager: ViewPager2, position: Int) {
        lifecycleScope.launch {
            viewPager.currentItem = position
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with the fragment's own layoutInflater, no parent, and not
        // attached. The container given by the system is returned as the root instead.
        val rootView = layoutInflater.inflate(R.layout.online_payment_gateway_list_layout, null, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.container
        val gatewayContainer = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.container)
        if (gatewayContainer != null) {
            missingId = R.id.fields_container
            val fieldsContainer =
                ViewBindings.findChildViewById<InsetAwareScrollView>(rootView, R.id.fields_container)
            if (fieldsContainer != null) {
                missingId = R.id.gs_back
                val backButton = ViewBindings.findChildViewById<Button>(rootView, R.id.gs_back)
                if (backButton != null) {
                    missingId = R.id.gs_navigator_layout
                    val navigatorLayout =
                        ViewBindings.findChildViewById<InsetAwareLinearLayout>(rootView, R.id.gs_navigator_layout)
                    if (navigatorLayout != null) {
                        missingId = R.id.gs_next
                        val nextButton = ViewBindings.findChildViewById<Button>(rootView, R.id.gs_next)
                        if (nextButton != null) {
                            missingId = R.id.online_payment_gateway_toolbar
                            val toolbarView =
                                ViewBindings.findChildViewById<View>(rootView, R.id.online_payment_gateway_toolbar)
                            if (toolbarView != null) {
                                // The toolbar and progress views are included layouts, so they are
                                // wrapped in their own bindings instead of being used as plain
                                // views.
                                val toolbarBinding = ToolbarBinding3.bind(toolbarView)
                                missingId = R.id.progress_bar
                                val progressView = ViewBindings.findChildViewById<View>(rootView, R.id.progress_bar)
                                if (progressView != null) {
                                    val progressBar = LoadingSpinnerBinding.bind(progressView)
                                    missingId = R.id.tab_layout
                                    val tabLayout =
                                        ViewBindings.findChildViewById<InsetAwareTabLayout>(rootView, R.id.tab_layout)
                                    if (tabLayout != null) {
                                        missingId = R.id.tab_underline
                                        val tabUnderline =
                                            ViewBindings.findChildViewById<View>(rootView, R.id.tab_underline)
                                        if (tabUnderline != null) {
                                            missingId = R.id.view_pager
                                            val viewPager =
                                                ViewBindings.findChildViewById<ViewPager2>(rootView, R.id.view_pager)
                                            if (viewPager != null) {
                                                // The root of the layout must be a RelativeLayout,
                                                // and this cast throws otherwise.
                                                val root = rootView as RelativeLayout
                                                binding = FragmentOnlinePaymentGatewayListBinding(
                                                    root, gatewayContainer, fieldsContainer, backButton,
                                                    navigatorLayout, nextButton, toolbarBinding, progressBar,
                                                    tabLayout, tabUnderline, viewPager
                                                )
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a required view is missing. The exception names its resource,
        // for example the name of the view_pager id when only the pager is absent.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding first keeps late presenter callbacks from touching views that have
        // been destroyed. The presenter is then detached from this view.
        binding = null
        presenter?.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reads the signup flag once here. The toolbar title below checks the same argument again
        // and prefixes the step string in the signup flow.
        isFromSignup = arguments?.getBoolean("isFromSignup") == true
        binding?.toolbarBinding?.toolbarRoot?.apply {
            setNavigationIcon(R.drawable.ic_zb_back)
            title = if (arguments?.getBoolean("isFromSignup") == true) {
                mActivity.getString(R.string.zb_step_4) + mActivity.getString(R.string.online_paymentgateways_list_title)
            } else {
                getString(R.string.online_paymentgateways_list_title)
            }
            setNavigationOnClickListener { finishWithResult() }
        }
        // currentFragment is set before super.onViewCreated runs, so the base class already sees
        // this fragment during its own setup.
        currentFragment = this
        super.onViewCreated(view, savedInstanceState)
        if (isFromSignup) {
            // The back and next navigator is shown only in the signup flow, and both of its
            // buttons finish the same way as the toolbar does.
            binding?.navigatorLayout?.visibility = View.VISIBLE
        }
        binding?.backButton?.setOnClickListener { finishWithResult() }
        binding?.nextButton?.setOnClickListener { finishWithResult() }
        // The callback is tied to this fragment's view lifecycle. It is active only while the view
        // is started and is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            finishWithResult()
        }

        // The presenter's view is asked to show result 1 and request 243 is sent. Its answer comes
        // back through showProgressBar and onResult.
        presenter?.apply {
            mView?.showResult(1, null)
            mAPIRequestController.sendRequest(243)
        }
    }

    /**
     * Keeps the spinner and the fields container mutually exclusive. The tab layout and pager are
     * not toggled here; onResult controls them.
     */
    override fun showProgressBar(show: Boolean) {
        if (show) {
            binding?.progressBar?.root?.visibility = View.VISIBLE
            binding?.fieldsContainer?.visibility = View.GONE
        } else {
            binding?.progressBar?.root?.visibility = View.GONE
            binding?.fieldsContainer?.visibility = View.VISIBLE
        }
    }
}
