/*
 * Shows a list of records linked to a parent detail screen, with the record kind chosen by the
 * "type" argument, and handles paging, empty states, taps and row actions for that list.
 * onViewCreated reads the arguments, builds the presenter with its API controller, and asks it to
 * load each time the parent's shared view model emits a status. The presenter reports back through
 * onListLoaded, which rebuilds the adapter and the previous/next controls. Tapping a row opens the
 * matching module with a request code. On return, changed details are read from shared preferences
 * as JSON in the background and patched into dataList, or the parent is asked to refresh. Row
 * actions such as deletes are not done here: they are posted to the shared view model as a named
 * action with an id.
 */
package com.zoho.invoice.modules.common.details.subModules

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.runInBackground
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.invoice.base.BaseFragment2
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.handler.common.localDataStore.LocalDataStoreHelper
import com.zoho.invoice.handler.common.localDataStore.Resource
import com.zoho.invoice.model.inventory.adapter.DetailsRecyclerViewAdapter
import com.zoho.invoice.model.items.LineItem
import com.zoho.invoice.model.items.WarehouseLocation
import com.zoho.invoice.model.items.inventoryTracking.BatchDetails
import com.zoho.invoice.model.list.LateFeeInvoiceList
import com.zoho.invoice.model.list.ReceiveBaseList
import com.zoho.invoice.model.list.transaction.BillsList
import com.zoho.invoice.model.list.transaction.InvoiceList
import com.zoho.invoice.model.list.transaction.PurchaseOrderList
import com.zoho.invoice.model.list.transaction.RetainerInvoiceList
import com.zoho.invoice.model.list.transaction.SalesOrderList
import com.zoho.invoice.model.transaction.DebitNote
import com.zoho.invoice.model.transaction.Details
import com.zoho.invoice.modules.transactions.refund.model.RefundDetails
import com.zoho.invoice.util.BottomSheetShowListener
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.NumberUtils
import com.zoho.invoice.util.WarehouseFieldResolver
import com.zoho.invoice.util.applyInsetPadding
import util.AppConstants
import app.databinding.DetailsSubModuleBinding
import app.databinding.EmptyMessageBinding
import app.databinding.ProgressBarBinding
import app.databinding.ToolbarCloseTitleBinding
import app.transaction.details.DetailsTypeToken
import app.transaction.details.TransactionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation.ModuleLauncher
import java.io.Serializable
import java.lang.reflect.Type

/**
 * Acts as the presenter's view through SubModuleCallback (list loaded, messages, progress) and as
 * the adapter's listener for row taps and row button clicks.
 */
class DetailsSubModuleFragment : BaseFragment2(), SubModuleCallback,
    DetailsRecyclerViewAdapter.OnListItemClicked {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through ?., so a callback
     * that arrives after the view is gone does nothing instead of crashing.
     */
    var binding: DetailsSubModuleBinding? = null
    /**
     * Created in onViewCreated. Any method that touches it before then throws
     * UninitializedPropertyAccessException, including restorePersistedDetails, refreshList and the
     * page and filter listeners.
     */
    internal lateinit var mDetailsSubModulePresenter: DetailsSubModulePresenter
    /**
     * Serves as the default list for updateListView and is the list that updateDetailsItem patches
     * in place. onActivityResult restores persisted details right away only when this is non-null.
     */
    var dataList: ArrayList<Any>? = null

    /**
     * Read from the "filterList" argument. Spinner position n maps to filterItems[n - 1], because
     * position 0 means no location filter.
     */
    var filterItems: ArrayList<Any>? = null

    /**
     * Passed unchanged to every adapter built in updateListView. For shipment_package_list,
     * refreshList replaces it with a single "source" entry.
     */
    private var additionalValues: HashMap<String, Any?>? = null

    /**
     * Holds the "type" argument and selects the adapter layout, the empty-state image and text,
     * the launch target on tap, and the refresh flags. The tab listener can switch it between
     * item_bundles and item_boxes.
     */
    var moduleType: String = ""

    /**
     * The view model is scoped to the parent fragment, so this list and its parent share one
     * instance. The JvmName keeps the generated getter from clashing with the explicit
     * getViewModel on the JVM.
     */
    @get:JvmName("transactionViewModel")
    private val viewModel: TransactionViewModel by viewModels({ requireParentFragment() })

    fun getViewModel(): TransactionViewModel = viewModel

    /**
     * Applies details that another screen saved after an edit. It needs pendingRequestCode to have
     * been set by onActivityResult, and it treats -1 or any value up to 0 as nothing pending.
     */
    fun restorePersistedDetails() {
        val requestCode = mDetailsSubModulePresenter.pendingRequestCode
        if (requestCode <= 0) return

        // The token's type is used to deserialize the stored JSON into the matching details model.
        val expectedType: Type? = DetailsTypeToken().type

        val prefs: SharedPreferences = mActivity.getSharedPreferences("local_data_store_prefs", Context.MODE_PRIVATE)

        // Reads preferences and parses JSON off the main thread. Each view change is wrapped in a
        // switch to Dispatchers.Main.
        runInBackground {
            withContext(Dispatchers.Main) { showHideProgressDialog(true) }

            // Gives Success with the parsed value, or Error when the key is missing or blank or
            // when parsing throws. A thrown exception is turned into Error and does not escape the
            // coroutine.
            val result: Resource<Any?> = try {
                val json = prefs.getString("updatedDetails", null)
                if (NumberUtils.hasText(json)) {
                    Resource.Success(
                        if (expectedType == null) {
                            BaseAppDelegate.gson.fromJson<Any?>(json, DetailsTypeToken().type)
                        } else {
                            BaseAppDelegate.gson.fromJson<Any?>(json, expectedType)
                        }
                    )
                } else {
                    Resource.Error
                }
            } catch (error: Exception) {
                // Parse failures go to the non-fatal error reporter only when reporting is enabled
                // on the app delegate.
                if (BaseAppDelegate.instance?.appticsEnabled == true) {
                    AppticsNonFatals.a(error, null)
                }
                Resource.Error
            }

            withContext(Dispatchers.Main) {
                when (result) {
                    is Resource.Loading -> showHideProgressDialog(true)
                    is Resource.Success -> {
                        // A JSON literal null parses to null, so nothing is patched and only the
                        // progress bar is hidden.
                        result.data?.let { updateDetailsItem(requestCode, it) }
                        showHideProgressDialog(false)
                    }
                    is Resource.Error -> refreshDetails()
                }
            }

            // The key is removed after the result is handled, so a later return from another
            // screen cannot apply these details again.
            LocalDataStoreHelper.run { prefs.removeSpecificKey("updatedDetails") }
        }

        // requestCode was copied into a local at the top, so clearing the field here does not
        // affect the background work that is already running.
        mDetailsSubModulePresenter.pendingRequestCode = -1
    }

    /**
     * Posts the "refresh_details" action with an empty value to the shared view model, for
     * whatever observes it on the parent side.
     */
    private fun refreshDetails() {
        viewModel.postTitle("refresh_details", "")
    }

    /**
     * Re-renders dataList with flags chosen per module. Passing isPageListRequest = false builds
     * the adapter without a click listener, and showEmptyText = false hides both the list and the
     * empty view when the list is empty.
     */
    fun refreshList() {
        when (moduleType) {
            "bundle_services_item" -> {
                updateListView(isPageListRequest = false)
            }
            "items" -> {
                updateListView(showEmptyText = false)
            }
            "shipment_package_list" -> {
                // Replaces any argument-supplied additionalValues with just the presenter's
                // source, so the adapter can tell which screen the packages come from.
                additionalValues = hashMapOf<String, Any?>("source" to mDetailsSubModulePresenter.source)
                // Rows are tappable unless the source is "packages".
                updateListView(
                    isPageListRequest = mDetailsSubModulePresenter.source != "packages"
                )
            }
            "stock_count_error_item_list" -> {
                updateListView(isPageListRequest = false)
            }
            else -> {
                updateListView()
            }
        }
    }

    /**
     * Presenter callback with one page of results. Boxes and serial numbers are shown without tap
     * handling, and every other module gets a clickable adapter. Both show the empty state when
     * there are no rows.
     */
    override fun onListLoaded(transactionArrayList: ArrayList<*>?) {
        if (moduleType == "item_boxes" || moduleType == "item_serial_numbers") {
            updateListView(transactionArrayList, false, true)
        } else {
            updateListView(transactionArrayList, showEmptyText = true)
        }
        // Pagination controls are only updated for a non-empty page. An empty result leaves them
        // exactly as the previous load set them.
        if (transactionArrayList?.isNotEmpty() == true) {
            val pageContext = mDetailsSubModulePresenter.pageContext
            pageContext?.also {
                val currentPage = it.page

                // Example: page 2 with has_more_page true shows the bar, "next" reads the
                // page_number string for 3, and "previous" reads it for 1. Page 1 with no more
                // pages hides the whole bar.
                binding?.paginationLayout?.visibility =
                    if (it.has_more_page || currentPage > 1) View.VISIBLE
                    else View.GONE

                if (it.has_more_page) {
                    binding?.next?.apply {
                        visibility = View.VISIBLE
                        // A page size of 3 is treated as a preview, so the next button uses the
                        // show_more label instead of a page number.
                        text = if (mDetailsSubModulePresenter.perPage == 3) {
                            getString(R.string.show_more)
                        } else {
                            getString(R.string.page_number, (currentPage + 1).toString())
                        }
                    }
                } else {
                    binding?.next?.visibility = View.GONE
                }

                if (currentPage > 1) {
                    binding?.previous?.apply {
                        visibility = View.VISIBLE
                        text = getString(R.string.page_number, (currentPage - 1).toString())
                    }
                } else {
                    binding?.previous?.visibility = View.GONE
                }

                // The listeners are attached inside this pageContext block. Their pageContext!!
                // therefore refers to a context that was non-null when the buttons were shown.
                binding?.next?.setOnClickListener(nextPageListener)
                binding?.previous?.setOnClickListener(previousPageListener)
            }
        }
    }

    override fun onMessage(code: Int?, message: String?) {
        // Hands the error code and message to the activity's shared network error handling.
        mActivity.handleNetworkError(code!!, message)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            if (it.getBooleanExtra("is_changes_made", false)) {
                val prefs = mActivity.getSharedPreferences("local_data_store_prefs", Context.MODE_PRIVATE)
                // If the other screen saved its updated details, the request code is kept so
                // restorePersistedDetails knows which row type to patch.
                if (prefs.contains("updatedDetails")) {
                    mDetailsSubModulePresenter.pendingRequestCode = requestCode
                    // When the list is not loaded yet, nothing is restored here. The request code
                    // stays pending for a later restorePersistedDetails call.
                    if (dataList != null) {
                        restorePersistedDetails()
                    }
                } else {
                    // Changes were made but nothing was saved, so the parent reloads.
                    refreshDetails()
                }
            }
        }
    }

    /**
     * Binds the layout's views by hand instead of using the generated inflate.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.details_list_view, container, false)
        // Binds the required child views; the id of the first missing one is reported
        var missingId = R.id.empty_text_layout
        run {
            val emptyTextLayout = ViewBindings.findChildViewById<View>(view, R.id.empty_text_layout) ?: return@run
            val emptyMessage = EmptyMessageBinding.bind(emptyTextLayout)
            missingId = R.id.filter_spinner
            val filterSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.filter_spinner) ?: return@run
            missingId = R.id.filter_spinner_layout
            val filterSpinnerLayout =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.filter_spinner_layout) ?: return@run
            missingId = R.id.list
            val list = ViewBindings.findChildViewById<LinearLayout>(view, R.id.list) ?: return@run
            missingId = R.id.list_recycler_view
            val recyclerView =
                ViewBindings.findChildViewById<RecyclerView>(view, R.id.list_recycler_view) ?: return@run
            missingId = R.id.next
            val next = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.next) ?: return@run
            missingId = R.id.pagination_layout
            val paginationLayout =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.pagination_layout) ?: return@run
            missingId = R.id.previous
            val previous = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.previous) ?: return@run
            missingId = R.id.progress_bar
            val progressBarView = ViewBindings.findChildViewById<View>(view, R.id.progress_bar) ?: return@run
            val progressBar = ProgressBarBinding.bind(progressBarView)
            missingId = R.id.root_layout
            // root_layout is only checked for presence and is not kept in the binding.
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.root_layout) ?: return@run
            // The inflated root must itself be a NestedScrollView, or this cast throws
            // ClassCastException.
            val rootView = view as NestedScrollView
            missingId = R.id.spinner_layout
            val spinnerLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.spinner_layout) ?: return@run
            missingId = R.id.spinner_title
            val spinnerTitle =
                ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.spinner_title) ?: return@run
            missingId = R.id.tab
            val tab = ViewBindings.findChildViewById<TabLayout>(view, R.id.tab) ?: return@run
            missingId = R.id.tab_layout
            val tabLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.tab_layout) ?: return@run
            binding = DetailsSubModuleBinding(
                rootView, emptyMessage, filterSpinner, filterSpinnerLayout, list, recyclerView, next,
                paginationLayout, previous, progressBar, spinnerLayout, spinnerTitle, tab, tabLayout
            )
            // Returns from onCreateView itself, so the throw below is reached only when a lookup
            // failed.
            return rootView
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // The presenter is detached before the view is torn down. binding is then nulled so late
        // callbacks, such as the background restore, cannot touch destroyed views.
        mDetailsSubModulePresenter.detachView()
        super.onDestroyView()
        binding = null
    }

    /**
     * Opens the detail screen for a tapped row. A String row becomes entity_id, and moduleType
     * picks the target module and a request code. That code comes back in onActivityResult and
     * then becomes the key for updateDetailsItem. Example: a "bills" row "b1" opens bills with
     * request code 51, and on return updateDetailsItem(51, …) replaces the matching BillsList.
     */
    override fun onListItemClicked(`object`: Any?) {
        val bundle = Bundle()
        (`object` as? String)?.let {
            bundle.putString("entity_id", it)
        }
        var module = ""
        var action = 0

        when (moduleType) {
            "subscription_invoices", "invoices" -> {
                module = "invoices"
                action = 49
            }
            "subscription_addons", "subscription_plans",
            "subscription_coupons" -> {
                (`object` as? Serializable)?.let {
                    bundle.putSerializable("detailsObj", it)
                }
                arguments?.getString("product_id")?.let {
                    bundle.putString("product_id", it)
                }
                // The else branch keeps module as "", but the outer when already limits moduleType
                // to these three values.
                module = when (moduleType) {
                    "subscription_addons" -> {
                        action = 96
                        "addons"
                    }
                    "subscription_plans" -> {
                        action = 95
                        "plans"
                    }
                    "subscription_coupons" -> {
                        action = 97
                        "coupons"
                    }
                    else -> module
                }
            }
            "adjustment_line_items", "transfer_order_line_items" -> {
                // Line-item rows replace entity_id with the item's id. A non-LineItem row still
                // stores an entity_id key with a null value, so the bundle is not empty.
                val lineItem = `object` as? LineItem
                bundle.putString("entity_id", lineItem?.item_id)
                // Combo products open as composite items, and all other line items open as plain
                // items. Both use the same request code.
                module = if (lineItem != null && lineItem.is_combo_product) {
                    "composite_items"
                } else {
                    "items"
                }
                action = 82
            }
            "items" -> {
                module = "items"
                action = 82
            }
            "retainer_invoices" -> {
                module = "retainer_invoices"
                action = 76
            }
            "bills" -> {
                module = "bills"
                action = 51
            }
            "payment_associated_bills" -> {
                // A tracking event is sent before navigating, tagged with the payment screen it
                // came from.
                AppticsTrackingHelper.trackEvent("to_bill_details", "Payment_Made")
                module = "bills"
                action = 74
            }
            "credited_bills" -> {
                module = "bills"
                action = 81
            }
            "vendor_credits_applied" -> {
                module = "vendor_credits"
                action = 57
            }
            "credited_invoices" -> {
                module = "invoices"
                action = 80
            }
            "applied_invoices" -> {
                module = "invoices"
                action = 75
            }
            "sales_returns" -> {
                module = "sales_return"
                action = 92
            }
            "sales_return_receives" -> {
                module = "sales_return_receive"
                action = 93
            }
            "salesorder" -> {
                module = "salesorder"
                action = 50
            }
            "purchase_order" -> {
                module = "purchase_order"
                action = 48
            }
            "purchase_receives" -> {
                module = "purchase_receives"
                action = 93
            }
            "item_bundles" -> {
                module = "assembly"
                action = 87
            }
            "credit_notes", "credits_applied" -> {
                module = "credit_notes"
                action = 56
            }
            "debit_notes" -> {
                module = "invoices"
                action = 78
            }
            "payment_associated_invoices" -> {
                AppticsTrackingHelper.trackEvent("to_invoice_details", "Payment_Received")
                module = "invoices"
                action = 73
            }
            "shipment_package_list" -> {
                module = "packages"
                action = 99
                // Marks the packages screen as opened from a shipment.
                bundle.putString("source", "shipment")
            }
            "picklist" -> {
                module = "picklist"
                action = 91
            }
            "packages" -> {
                module = "packages"
                action = 89
            }
            "late_fee" -> {
                module = "invoices"
                action = 101
            }
            "vendor_payments" -> {
                module = "payments_made"
                action = 77
            }
            "payments" -> {
                module = "payments_received"
                action = 77
            }
        }
        // Nothing is launched for an unlisted moduleType, because module stays "". Nothing is
        // launched either when the bundle got no entries.
        if (!bundle.isEmpty && NumberUtils.hasText(module)) {
            ModuleLauncher.launchModule(this, module, bundle = bundle, requestCode = action)
        }
    }

    /**
     * Handles buttons inside a row. itemId selects the action, and a null row object is ignored
     * entirely.
     */
    override fun onViewClick(itemId: Int, `object`: Any?) {
        var id: String? = null
        if (`object` != null) {
            when (itemId) {
                // Shows a bottom sheet listing the line item's name, SKU and tags. Rows that are
                // not LineItem are ignored.
                10 -> {
                    val lineItem = `object` as? LineItem ?: return
                    val activity = mActivity
                    val tagsView = LayoutInflater.from(activity).inflate(R.layout.associated_tags_layout, null, false)
                    var missingId = R.id.item_details_layout
                    // Same missing-view reporting as onCreateView. The return after show() skips
                    // the throw that follows the run block.
                    run {
                        ViewBindings.findChildViewById<LinearLayout>(tagsView, R.id.item_details_layout) ?: return@run
                        missingId = R.id.item_name
                        val itemName =
                            ViewBindings.findChildViewById<RobotoMediumTextView>(tagsView, R.id.item_name) ?: return@run
                        missingId = R.id.sku
                        val skuView =
                            ViewBindings.findChildViewById<RobotoRegularTextView>(tagsView, R.id.sku) ?: return@run
                        missingId = R.id.tags
                        val tagsLayout = ViewBindings.findChildViewById<LinearLayout>(tagsView, R.id.tags) ?: return@run
                        val rootLayout = tagsView as LinearLayout
                        missingId = R.id.title_layout
                        val titleLayoutView =
                            ViewBindings.findChildViewById<View>(tagsView, R.id.title_layout) ?: return@run
                        val titleLayout = ToolbarCloseTitleBinding.bind(titleLayoutView)

                        // A null or blank name hides the name view instead of showing an empty
                        // line.
                        if (!lineItem.name.isNullOrBlank()) {
                            itemName.visibility = View.VISIBLE
                            itemName.text = lineItem.name
                        } else {
                            itemName.visibility = View.GONE
                        }

                        val sku = lineItem.sku
                        // The SKU text is built only when the SKU has text and SKU display is
                        // enabled. Otherwise the spanned string stays empty and the view is hidden
                        // below. The label is set at 13sp and the value at 15sp, converted to
                        // pixels with the display metrics.
                        val skuText = buildSpannedString {
                            if (NumberUtils.hasText(sku) && InvoiceUtil.isSkuEnabled(activity)) {
                                color(ContextCompat.getColor(activity, R.color.announcement_gray)) {
                                    inSpans(
                                        AbsoluteSizeSpan(
                                            TypedValue.applyDimension(
                                                TypedValue.COMPLEX_UNIT_SP, 13f,
                                                activity.resources.displayMetrics
                                            ).toInt()
                                        )
                                    ) {
                                        append(activity.getString(R.string.zf_sku) + ":  ")
                                    }
                                }
                                color(ContextCompat.getColor(activity, R.color.zf_grey_color)) {
                                    inSpans(
                                        AbsoluteSizeSpan(
                                            TypedValue.applyDimension(
                                                TypedValue.COMPLEX_UNIT_SP, 15f,
                                                activity.resources.displayMetrics
                                            ).toInt()
                                        )
                                    ) {
                                        append(sku)
                                    }
                                }
                            }
                        }
                        if (skuText.isEmpty()) {
                            skuView.visibility = View.GONE
                        } else {
                            skuView.visibility = View.VISIBLE
                            skuView.text = skuText
                        }

                        // Clears any earlier tag rows before adding one row per tag, each showing
                        // the tag name followed by its chosen option.
                        tagsLayout.removeAllViews()
                        lineItem.tags?.let { tags ->
                            for (tag in tags) {
                                val tagView = LayoutInflater.from(activity)
                                    .inflate(R.layout.associated_tag_line_item, tagsLayout, false)
                                // Each inflated tag row must contain both text views, or an NPE
                                // naming the missing id is thrown.
                                val associatedOption =
                                    ViewBindings.findChildViewById<RobotoRegularTextView>(tagView, R.id.associated_option)
                                        ?: throw NullPointerException(
                                            "Missing required view with ID: " +
                                                    tagView.resources.getResourceName(R.id.associated_option)
                                        )
                                val tagName =
                                    ViewBindings.findChildViewById<RobotoRegularTextView>(tagView, R.id.tag_name)
                                        ?: throw NullPointerException(
                                            "Missing required view with ID: " +
                                                    tagView.resources.getResourceName(R.id.tag_name)
                                        )
                                tagName.text = tag.tagName + ":   "
                                associatedOption.text = tag.tagOptionName
                                tagsLayout.addView(tagView as LinearLayout)
                            }
                        }

                        val userPrefs = activity.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
                        // Only the saved theme "bankbiz_theme" picks the other sheet style. Any
                        // other value, including no value, gets the grey transparent style.
                        val themeStyle =
                            if (userPrefs.getString("app_theme", "grey_theme") == "bankbiz_theme") {
                                R.style.Bankbiz_Theme_For_Bottom_Sheet
                            } else {
                                R.style.Grey_Theme_For_Bottom_Sheet_Transparent
                            }
                        // A new dialog is created on each tap, and its close button dismisses it.
                        val tagsDialog = BottomSheetDialog(activity, themeStyle)
                        tagsDialog.setOnShowListener(BottomSheetShowListener(tagsDialog, activity))
                        titleLayout.title.text = activity.getString(R.string.associated_tags)
                        titleLayout.close.setOnClickListener { tagsDialog.dismiss() }
                        tagsDialog.setContentView(rootLayout)
                        tagsDialog.show()
                        return
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + tagsView.resources.getResourceName(missingId)
                    )
                }
                19 -> {
                    var batchDetails: BatchDetails? = null
                    if (`object` is BatchDetails) {
                        batchDetails = `object`
                    }
                    val batchInfoFragment =
                        childFragmentManager.findFragmentByTag("batch_information_fragment")

                    if (batchInfoFragment == null || !batchInfoFragment.isVisible) {
                        val batchInfoBundle = Bundle()
                        batchInfoBundle.putSerializable("batch_details", batchDetails)
                    }
                }
                // This branch and the similar ones after it take a String id from the row and post
                // a named action with that id to the shared view model. A missing or blank id
                // posts nothing.
                62 -> {
                    if (`object` is String) {
                        id = `object`
                    }
                    if (!id.isNullOrBlank()) {
                        viewModel.postTitle("delete_bundle", id)
                    }
                }
                72 -> {
                    if (`object` is String) {
                        id = `object`
                    }
                    if (!id.isNullOrBlank()) {
                        viewModel.postTitle("delete_applied_credit_amount", id)
                    }
                }
                71 -> {
                    if (`object` is String) {
                        id = `object`
                    }
                    if (!id.isNullOrBlank()) {
                        viewModel.postTitle("delete_applied_invoice_amount", id)
                    }
                }
                70 -> {
                    if (`object` is String) {
                        id = `object`
                    }
                    if (!id.isNullOrBlank()) {
                        viewModel.postTitle("delete_applied_vendor_credit_amount", id)
                    }
                }
                69 -> {
                    if (`object` is String) {
                        id = `object`
                    }
                    if (!id.isNullOrBlank()) {
                        viewModel.postTitle("delete_applied_bill_amount", id)
                    }
                }
                73 -> {
                    if (`object` is String) {
                        id = `object`
                    }
                    if (!id.isNullOrBlank()) {
                        viewModel.postTitle("mark_as_bundled", id)
                    }
                }
                5 -> {
                    // Receive rows supply their receive_id. Other row types leave id null, so
                    // nothing is posted.
                    if (`object` is ReceiveBaseList) {
                        id = `object`.receive_id
                    }
                    if (!id.isNullOrBlank()) {
                        viewModel.postTitle("convert_receive_to_bill", id)
                    }
                }
                6 -> {
                    if (`object` is ReceiveBaseList) {
                        id = `object`.receive_id
                    }
                    if (!id.isNullOrBlank()) {
                        viewModel.postTitle("delete_receive", id)
                    }
                }
                8 -> {
                    // Refund rows supply refund_id, which is used for both the edit and the delete
                    // actions.
                    if (`object` is RefundDetails) {
                        id = `object`.refund_id
                    }
                    if (!id.isNullOrBlank()) {
                        viewModel.postTitle("edit_refund", id)
                    }
                }
                9 -> {
                    if (`object` is RefundDetails) {
                        id = `object`.refund_id
                    }
                    if (!id.isNullOrBlank()) {
                        viewModel.postTitle("delete_refund", id)
                    }
                }
                13, 14, 15, 16 -> {
                    val lineItem = `object` as? LineItem
                    val serialNumber: String? = when (itemId) {
                        13 -> lineItem?.quantity_adjusted_formatted?.toString()
                        14 -> lineItem?.quantity?.toString()
                        15 -> lineItem?.total_quantity_consumed?.toString()
                        16 -> lineItem?.quantity_transfer_formatted
                        else -> null
                    }
                    val trackingInfoFragment =
                        childFragmentManager.findFragmentByTag("tracking_details_fragment")

                    if (trackingInfoFragment == null || !trackingInfoFragment.isVisible) {
                        val itemTrackingInfoBundle = Bundle()
                        itemTrackingInfoBundle.putSerializable(AppConstants.LINE_ITEM, lineItem)
                        itemTrackingInfoBundle.putString("total_quantity", serialNumber)
                        itemTrackingInfoBundle.putString("location_name", lineItem?.warehouseLocationName)
                        itemTrackingInfoBundle.putString(
                            "module",
                            if (moduleType == "bundle_goods_item") "assembly"
                            else if (moduleType == "transfer_order_line_items") "transfer_orders"
                            else ""
                        )
                    }
                }

            }
        }
    }

    /**
     * Moves forward one page from the page reported by the last load and reloads through the
     * presenter. onListLoaded sets the result.
     */
    private val nextPageListener = View.OnClickListener {
        mDetailsSubModulePresenter.page = mDetailsSubModulePresenter.pageContext!!.page + 1
        mDetailsSubModulePresenter.loadDetails()
    }

    /**
     * Moves back one page from the last reported page. The button is only shown when that page is
     * above 1.
     */
    private val previousPageListener = View.OnClickListener {
        mDetailsSubModulePresenter.page = mDetailsSubModulePresenter.pageContext!!.page - 1
        mDetailsSubModulePresenter.loadDetails()
    }

    @Suppress("SameParameterValue")
    private fun updateListView(
        transactionArrayList: ArrayList<*>? = dataList,
        isPageListRequest: Boolean = true,
        showEmptyText: Boolean = true
    ) {
        // A null list counts the same as an empty one.
        if ((transactionArrayList?.size ?: 0) == 0) {
            if (showEmptyText) {
                binding?.recyclerView?.visibility = View.GONE
                binding?.emptyMessage?.rootLayout?.visibility = View.VISIBLE

                // Example: "bills" shows the bills image with zb_bill_empty_message. A type
                // missing from both lists falls back to ic_common_empty_state and
                // list_empty_message.
                binding?.emptyMessage?.emptyImage?.setImageResource(
                    when (moduleType) {
                        "purchase_order" -> R.drawable.ic_zb_empty_state_purchase_order
                        "payments" -> R.drawable.ic_zb_empty_state_payment_received
                        "picklist" -> R.drawable.ic_zb_empty_state_picklist
                        "salesorder" -> R.drawable.ic_zb_empty_state_salesorder
                        "invoices", "subscription_invoices" -> R.drawable.ic_zb_empty_state_invoices
                        "bills" -> R.drawable.ic_zb_empty_state_bills
                        "credit_notes" -> R.drawable.ic_credit_note_empty_state
                        "packages" -> R.drawable.ic_zb_empty_state_packages
                        "purchase_receives", "sales_return_receives" -> R.drawable.ic_zb_empty_state_receives
                        "sales_returns" -> R.drawable.ic_zb_empty_state_sales_return
                        "vendor_payments" -> R.drawable.ic_zb_empty_state_payment_made
                        else -> R.drawable.ic_common_empty_state
                    }
                )

                binding?.emptyMessage?.emptyText?.setText(
                    when (moduleType) {
                        "subscription_addons" -> R.string.zb_no_addons
                        "subscription_coupons" -> R.string.zb_no_coupons
                        "subscription_plans" -> R.string.zb_no_plans
                        "subscription_invoices" -> R.string.zb_no_invoices
                        "purchase_order" -> R.string.zohoinvoice_android_po_empty
                        "purchase_receives" -> R.string.zb_receives_empty_message
                        "invoices" -> R.string.zb_no_invoices
                        "bills" -> R.string.zb_bill_empty_message
                        "credit_notes" -> R.string.zb_credit_note_empty_message
                        "packages" -> R.string.zb_no_packages_found
                        "payments" -> R.string.zb_no_payments_received_so_far
                        "vendor_payments" -> R.string.zb_no_payments_made_so_far
                        "sales_return_receives" -> R.string.zb_sales_receives_empty_message
                        "item_bundles" -> R.string.zb_item_assembly_empty_message
                        "item_boxes" -> R.string.zb_item_boxes_empty_message
                        "item_batch_details" -> R.string.zb_item_batches_empty_message
                        "item_serial_numbers" -> R.string.zb_serial_number_empty_message
                        else -> R.string.list_empty_message
                    }
                )
            } else {
                binding?.recyclerView?.visibility = View.GONE
                binding?.emptyMessage?.rootLayout?.visibility = View.GONE
            }
        } else {
            if (isPageListRequest) {
                val detailsRecyclerViewAdapter = DetailsRecyclerViewAdapter(
                    transactionArrayList,
                    moduleType,
                    mActivity,
                    additionalValues
                )
                detailsRecyclerViewAdapter.setListItemClickListener(this)
                binding?.recyclerView?.adapter = detailsRecyclerViewAdapter
            } else {
                binding?.recyclerView?.adapter =
                    DetailsRecyclerViewAdapter(
                        transactionArrayList,
                        moduleType,
                        mActivity,
                        additionalValues
                    )
            }
            binding?.recyclerView?.visibility = View.VISIBLE
            binding?.emptyMessage?.rootLayout?.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val argumentBundle = arguments

        // Apply bottom inset padding
        if (argumentBundle?.getBoolean("is_view_pager_root", false) == true) {
            binding?.rootView?.applyInsetPadding(
                intArrayOf(
                    WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.displayCutout()
                ), addLeftInset = false, addTopInset = false, addRightInset = false
            )
        }

        // The "type" argument is required. From Android 13 it is read with the typed
        // getSerializable, and a missing value fails the final cast to String.
        moduleType = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            argumentBundle?.getSerializable("type", String::class.java)
        } else {
            argumentBundle?.getSerializable("type") as? String
        }) as String
        // Both casts are unchecked. A wrong type becomes null instead of throwing.
        filterItems = argumentBundle?.getSerializable("filterList") as? ArrayList<Any>
        additionalValues = argumentBundle?.getSerializable("additional_values") as? HashMap<String, Any?>
        // Default values are set first and then replaced by any arguments that are present. getInt
        // returns 0 for an absent key, so 549 is used only when there are no arguments at all, and
        // an absent per_page sets perPage to 0.
        mDetailsSubModulePresenter = DetailsSubModulePresenter().apply {
            mAPIRequestController = ZIApiController(mActivity.applicationContext)
            // The presenter receives the network responses from its own controller.
            mAPIRequestController.setNetworkCallback(this)

            perPage = 50
            filterBy = ""
            page = 1
            pendingRequestCode = -1

            entityType = argumentBundle?.getInt("entity") ?: 549
            argumentBundle?.getString("entity_id")?.also {
                entityId = it
            }
            argumentBundle?.getInt("per_page")?.also {
                perPage = it
            }
            argumentBundle?.getString(AppConstants.FILTER_BY)?.also {
                filterBy = it
            }
            argumentBundle?.getString("additional_param")?.also {
                additionalParam = it
            }
            argumentBundle?.getString("source")?.also {
                source = it
            }
        }
        // No load starts here directly. Each statusLiveData emission triggers loadDetails, and
        // LiveData also delivers an already-set value to a newly added observer.
        mDetailsSubModulePresenter.attachView(this)
        viewModel.statusLiveData.observe(viewLifecycleOwner) {
            mDetailsSubModulePresenter.loadDetails()
        }
    }

    /**
     * Update details item after performing actions like delete or edit.
     *
     * @param transactionKey  Latest object of the transaction opened with detailsActivityKey.
     */
    fun updateDetailsItem(detailsActivityKey: Int, transactionKey: Any) {
        when (detailsActivityKey) {
            49 -> {
                val details = transactionKey as? Details ?: return
                dataList?.also { list ->
                    val index = list.indexOfFirst { (it as InvoiceList).invoice_id == details.invoice_id }
                    if (index != -1) {
                        list[index] = when (detailsActivityKey) {
                            75 -> {
                                InvoiceList(details).apply {
                                    amount_applied_formatted =
                                        (list.getOrNull(index) as InvoiceList?)?.amount_applied_formatted
                                }
                            }
                            80 -> {
                                (list[index] as InvoiceList).apply { invoice_number = details.invoice_number }
                            }
                            else -> {
                                InvoiceList(details)
                            }
                        }
                    }
                }
                refreshList()
            }
            48 -> {
                val details = transactionKey as? Details ?: return
                dataList?.also { list ->
                    val index = list.indexOfFirst { (it as PurchaseOrderList).purchaseorder_id == details.purchaseorder_id }
                    if (index != -1) {
                        list[index] = PurchaseOrderList(details, true)
                    }
                }
                refreshList()
            }
            50 -> {
                val details = transactionKey as? Details ?: return
                dataList?.also { list ->
                    val index = list.indexOfFirst { (it as SalesOrderList).salesorder_id == details.salesorder_id }
                    if (index != -1) {
                        list[index] = SalesOrderList(details, true)
                    }
                }
                refreshList()
            }
            51 -> {
                val details = transactionKey as? Details ?: return
                dataList?.also { list ->
                    val index = list.indexOfFirst { (it as BillsList).bill_id == details.bill_id }
                    if (index != -1) {
                        list[index] = BillsList(details)
                    }
                }
                refreshList()
            }
            76 -> {
                val details = transactionKey as? Details ?: return
                dataList?.also { list ->
                    val index = list.indexOfFirst { (it as RetainerInvoiceList).retainerinvoice_id == details.retainerinvoice_id }
                    if (index != -1) {
                        list[index] = RetainerInvoiceList(details, true)
                    }
                }
                refreshList()
            }
            78 -> {
                val details = transactionKey as? Details ?: return
                dataList?.also { list ->
                    val index = list.indexOfFirst { (it as DebitNote).debit_note_id == details.invoice_id }
                    if (index != -1) {
                        list[index] = DebitNote(details)
                    }
                }
                refreshList()
            }
            101 -> {
                val details = transactionKey as? Details ?: return
                dataList?.also { list ->
                    val index = list.indexOfFirst { (it as LateFeeInvoiceList).lateFeeId == details.invoice_id }
                    if (index != -1) {
                        list[index] = LateFeeInvoiceList(details)
                    }
                }
                refreshList()
            }
            // These request codes only re-render the current list without patching any row.
            91, 92 -> {
                refreshList()
            }
            else -> {
                // Any other request code asks the parent to reload.
                refreshDetails()
            }
        }
    }

    override fun showHideProgressDialog(showProgressBar: Boolean) {
        // Toggles between the progress view and the list container, so only one of them is visible
        // at a time.
        if (showProgressBar) {
            binding?.progressBar?.rootLayout?.visibility = View.VISIBLE
            binding?.list?.visibility = View.GONE
        } else {
            binding?.progressBar?.rootLayout?.visibility = View.GONE
            binding?.list?.visibility = View.VISIBLE
        }
    }

    /**
     * Applies a location filter chosen in the spinner and reloads from page 1.
     */
    val filterSpinnerListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // additionalParam is reset from the arguments on every selection, so filters do not
            // pile up. Position 0 keeps only that base value.
            mDetailsSubModulePresenter.additionalParam =
                arguments?.getSerializable("additional_param") as? String
            if (position > 0) {
                // Example: base "a=1" at position 2 gives "a=1&<location key>=" plus the
                // locationId of filterItems[1]. A row that is not a WarehouseLocation appends the
                // text "null".
                mDetailsSubModulePresenter.additionalParam = (mDetailsSubModulePresenter.additionalParam ?: "") +
                    "&" + WarehouseFieldResolver.getLocationOrWarehouseKey() +
                            "=" + (filterItems?.get(position - 1) as? WarehouseLocation)?.locationId
            }
            mDetailsSubModulePresenter.page = 1
            mDetailsSubModulePresenter.loadDetails()
        }
        override fun onNothingSelected(parent: AdapterView<*>?) { }
    }

    /**
     * Switching tabs changes both the presenter's entity type and moduleType. Tab 0 lists item
     * bundles and every other tab lists item boxes, each reloaded from page 1. Reselecting a tab
     * does nothing.
     */
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            when (tab.position) {
                0 -> {
                    mDetailsSubModulePresenter.entityType = 548
                    moduleType = "item_bundles"
                }
                else -> {
                    mDetailsSubModulePresenter.entityType = 551
                    moduleType = "item_boxes"
                }
            }
            mDetailsSubModulePresenter.page = 1
            mDetailsSubModulePresenter.loadDetails()
        }
        override fun onTabUnselected(tab: TabLayout.Tab) { }
        override fun onTabReselected(tab: TabLayout.Tab) { }
    }
}
