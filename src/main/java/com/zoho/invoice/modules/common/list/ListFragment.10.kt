package com.zoho.invoice.modules.common.list

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.attachment.download.AttachmentPreviewHandler
import app.attachment.download.AttachmentUploadHandler
import com.google.android.material.snackbar.Snackbar
import com.sdk.widget.RemoveChipClickListener
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.PaymentFormClickListener
import com.zoho.finance.views.RobotoBoldTextView
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.database.AsyncQueryHandler
import com.zoho.invoice.handler.dialog.DialogClickListener
import com.zoho.invoice.handler.dialog.DispatchClickListener
import com.zoho.invoice.launcher.LauncherActionClickListener
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import com.zoho.invoice.modules.transactions.common.create.taxAutomation.exception.InvalidEntitiesType
import com.zoho.invoice.modules.transactions.common.create.taxAutomation.exception.handler.InvalidEntitiesHandler
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.util.DemoMode
import app.constants.FeatureFlags
import database.DatabaseAccessor
import app.databinding.ListFragmentBinding
import app.entity.EntityHelper
import javax.inject.Inject
import util.CachedKeySet
import solrovik.SolroVikStore

class ListFragment : ListFragmentBase(), ListViewCallback, ListCursorAdapter.OnItemSelectedListener,
    AttachmentUploadHandler.UploadListener, ListCursorAdapter.OnItemActionListener,
    ListCursorAdapter.OnItemLongClickListener, AttachmentPreviewHandler.DownloadCallback,
    ListCursorAdapter.OnSelectionChangeListener {

    @Inject
    lateinit var solroVikStore: SolroVikStore

    var hasDetailsContainer = false

    lateinit var mListPresenter: ListPresenter

    var detailsViewModel: ListDetailsViewModel? = null

    var binding: ListFragmentBinding? = null

    var attachmentPicker: AttachmentUploadHandler? = null

    var exceptionHandler: InvalidEntitiesHandler? = null

    var mAdapter: ListCursorAdapter? = null

    var actionHandler: AttachmentPreviewHandler? = null

    var snackBar: Snackbar? = null

    val scrollListener = ListScrollListener()

    val clickListener = com.stripe.cots.activity.screen.collection.b(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        savedInstanceState?.let {
            val savedEntity = it.getString("entity")
            if (savedEntity.isNullOrEmpty().not()) {
                // When the fragment has no arguments, the new Bundle is attached to it, so later
                // reads of arguments see the restored entity.
                val fragmentArguments = arguments ?: Bundle().also { newArguments -> arguments = newArguments }
                fragmentArguments.putString("entity", savedEntity)
            }
        }

        if (BuildConfig.APPLICATION_ID == "com.zoho.erp.manufacturing") {
            binding?.searchLayout?.visibility = View.GONE
        }

        mListPresenter = ListPresenter(
            arguments,
            DatabaseAccessor(mActivity.applicationContext),
            ZIApiController(mActivity.applicationContext),
            mActivity.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE),
            AsyncQueryHandler(mActivity.applicationContext),
            mActivity.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE),)

        mListPresenter.attachView(this)

        mListPresenter.mFilterCriteria?.let { mFilterCriteria ->
            var filterMatchFound = false

            // Check default filter positions 0 through 4. The loop does not stop at a match, so
            // the last matching position is the one recorded. For example, if 1 and 3 both match,
            // 3 is kept.
            for (i in 0..4) {
                if (mListPresenter.mFilterCriteria
                    == EntityHelper.getFilterOptionOrDefault(mActivity, i, mListPresenter.entity)?.second) {
                    mListPresenter.updateLastViewedFilterPosition(i)
                    filterMatchFound = true
                }
            }

            // Fall back to the presenter's filter list only when none of the five defaults
            // matched. A matching entry is recorded at position 5 for com.zoho.invoice and 4
            // otherwise, and the last match wins.
            if(filterMatchFound.not()) {
                mListPresenter.filterList?.let {
                    for (filter in it) {
                        // A null key or value becomes an empty string, so the selected Pair never
                        // holds null.
                        val criteria = Pair(filter.key ?: "", filter.value ?: "")
                        if (mFilterCriteria == filter.value) {
                            mListPresenter.updateSelectedFilter(criteria)
                            mListPresenter.updateLastViewedFilterPosition(
                                if (BuildConfig.APPLICATION_ID == "com.zoho.invoice") 5 else 4
                            )
                        }
                    }
                }
            }
        }

        // The packages sub-entity fixes the position: 2 for not shipped and 3 for shipped. Other
        // sub-entities use the saved position.
        val defaultSelectedFilterPosition = if (mListPresenter.entity == "packages") {
            when (mListPresenter.subEntity) {
                "packages_not_shipped" -> 2
                "packages_shipped" -> 3
                else -> mListPresenter.getLastSelectedFilterPosition(
                    ListHelper.getFilterType(mListPresenter.entity)
                )
            }
        } else {
            // For com.zoho.invoice the saved position is looked up with filter type -1 rather than
            // the entity's type.
            val filterType = if (BuildConfig.APPLICATION_ID == "com.zoho.invoice") {
                -1
            } else {
                ListHelper.getFilterType(mListPresenter.entity)
            }
            if (BuildConfig.APPLICATION_ID == "com.zoho.invoice"
                && arguments?.getBoolean("isFromRecentTransactionView") == true
            ) {
                // First filter that shows all records, else the first filter
                (1..ListHelper.getFilterCount(mListPresenter.entity)).firstOrNull {
                    val criteria = EntityHelper.getFilterOptionOrDefault(mActivity, it, mListPresenter.entity)?.second
                    return@firstOrNull criteria == "PaymentType.All" || criteria == "Status.All"
                } ?: 1
            } else {
                mListPresenter.getLastSelectedFilterPosition(filterType)
            }
        }
        mListPresenter.selectedFilterPosition = defaultSelectedFilterPosition

        // Initialising Sort Details
        val entity = mListPresenter.entity
        val sortDetails = ListSortDetails()

        // Default sort column per entity. Unknown entities get null, which reaches the presenter
        // as "" through orEmpty.
        val sortColumn = when (entity) {
            "estimates" -> "created_time"
            "recurring_invoices" -> "created_time"
            "expenses", "delivery_challan", "custom_modules_records", "folder_files", "credit_notes",
            "payments_received", "all_files", "inbox", "retainer_invoices", "invoices", "payment_links",
            "vendor_credits", "putaways" -> "created_time"
            "sales_receipt" -> "date"
            "projects" -> "project_name"
            "items" -> "name"
            "vendors" -> "vendor_name"
            "manual_journals" -> "journal_date"
            "time_entries" -> "log_date"
            "customers" -> "customer_name"
            else -> null
        }
        sortDetails.setSortColumn(mListPresenter.getLastSelectedSortColumn(sortColumn.orEmpty()))

        val sortOrder = when (entity) {
            "estimates" -> "descending"
            "recurring_invoices" -> "descending"
            "items", "vendors", "customers" -> "ascending"
            "expenses", "delivery_challan", "sales_receipt", "projects", "custom_modules_records",
            "folder_files", "credit_notes", "payments_received", "all_files", "inbox", "retainer_invoices",
            "manual_journals", "invoices", "time_entries", "payment_links", "vendor_credits",
            "putaways" -> "descending"
            else -> null
        }
        sortDetails.setSortOrder(mListPresenter.getLastSelectedSortOrder(sortOrder.orEmpty()))

        val lastSelectedSortColumn = sortDetails.getSortColumn()
        // The display name is the key of the first sortList entry whose value equals the chosen
        // column. A null list or no match gives "".
        sortDetails.setSortColumnName(
            mListPresenter.sortList?.filter {
                it.value == lastSelectedSortColumn
            }?.getOrNull(0)?.key.orEmpty()
        )

        mListPresenter.sortDetails = sortDetails

        // Only fill the criteria when nothing was set from the arguments. Unknown entities stay
        // null.
        if (mListPresenter.mFilterCriteria == null) {
            if (EntityHelper.isKnownEntity(mListPresenter.entity)) {
                mListPresenter.mFilterCriteria = getSortSelection()?.second
            } else {
                mListPresenter.mFilterCriteria = null
            }
        }

        updateEmptyView(false)

        // A details pane exists only inside MainNavigationActivity with details_container. The
        // ViewModel is scoped to the activity, so it outlives this fragment's view.
        if ((mActivity as? MainNavigationActivity)?.findViewById<FrameLayout>(R.id.details_container) != null) {
            hasDetailsContainer = true
            detailsViewModel = ViewModelProvider(requireActivity())[ListDetailsViewModel::class.java]
        }

        // mAdapter is a fragment field, so it survives view recreation. Reusing it keeps already
        // loaded rows, and a fresh ListAdapter2 is used only when none exists.
        if (mAdapter == null) {
            binding?.recyclerView?.adapter = ListAdapter2(this@ListFragment)
        } else {
            binding?.recyclerView?.adapter = mAdapter
        }

        mListPresenter.getSavedInstanceValue(savedInstanceState)
        binding?.recyclerView?.setHasFixedSize(true)

        if (mListPresenter.entity == "notifications") {
            binding?.recyclerView?.setBackgroundColor(
                ContextCompat.getColor(mActivity, R.color.dashboard_background_color)
            )
        } else {
            this.setupItemDecoration(mListPresenter.entity)
        }

        if (mListPresenter.entity == "announcements") {
            // Announcements keep up to 10 off-screen item views cached.
            binding?.recyclerView?.setItemViewCacheSize(10)
        }
        binding?.recyclerView?.addOnScrollListener(scrollListener)

        updateListHeader(false)

        binding?.swipeRefreshLayout?.setColorSchemeResources(R.color.black_text_color)
        binding?.swipeRefreshLayout?.setOnRefreshListener(androidx.camera.core.impl.utils.futures.b(this))
        binding?.swipeRefreshLayout?.setPullActionListener(ListPullActionListener(this))

        val showUpsellBanner = when (mListPresenter.entity) {
            "users", "projects", -> BuildConfig.APPLICATION_ID == "com.zoho.invoice"
                    && InvoiceUtil.getUserRole(mActivity).equals("Admin", ignoreCase = true)
                    && AppUtil.isPaidPlan(mActivity).not()

            else -> false
        }

        if (showUpsellBanner) {
            getLazyHolder()?.promotionText?.text =
                if (mListPresenter.entity == "users") {
                    getString(R.string.zohoinvoice_billing_promotion_create_custom_roles)
                } else {
                    getString(
                        R.string.line_separator_placeholder,
                        getString(R.string.zohoinvoice_billing_promotion_do_more_with),
                        getString(R.string.zohoinvoice_android_common_projects)
                    )
                }
            getLazyHolder()?.upgradeButton?.tag = mListPresenter.entity
            getLazyHolder()?.container?.visibility = View.VISIBLE

            val footerView = getLazyHolder()?.container
            if (footerView != null) {
                // The footer height is only known after layout. If the footer has not been laid
                // out yet, FooterLayoutChangeListener is left to handle it once layout happens.
                if (footerView.isLaidOut && !footerView.isLayoutRequested) {
                    binding?.let { listBinding ->
                        // Keep the list and the button clear of the footer
                        listBinding.recyclerView.apply {
                            val params = layoutParams as ViewGroup.MarginLayoutParams
                            // Add the footer height to the bottom padding so the last row can
                            // scroll above it. For example, padding 16 with a 56px footer gives
                            // 72.
                            setPadding(
                                paddingLeft,
                                paddingTop,
                                paddingRight,
                                paddingBottom + footerView.height
                            )
                            layoutParams = params
                        }

                        listBinding.fab.apply {
                            val params = layoutParams as ViewGroup.MarginLayoutParams
                            // Raise the fab by the same footer height so it stays above the
                            // banner.
                            params.bottomMargin = params.bottomMargin + footerView.height
                            layoutParams = params
                        }
                    }
                } else {
                    footerView.addOnLayoutChangeListener(FooterLayoutChangeListener(this))
                }
            }
        } else {
            getLazyHolder()?.container?.visibility = View.GONE
        }

        onSelectionCleared()

        // Added Colors in Individual Cases
        if (BuildConfig.APPLICATION_ID == "com.zoho.vikra.seller" || BuildConfig.APPLICATION_ID == "com.zoho.commerce") {
            binding?.recyclerView?.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent))
            binding?.appBarLayout?.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.zv_list_bg_color))
            binding?.toolbarLayout?.toolbar?.setBackgroundColor(
                ContextCompat.getColor(mActivity, R.color.zv_list_bg_color)
            )
            binding?.listLayout?.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.zv_list_bg_color))

            if (mListPresenter.entity == "salesorder") {
                binding?.toolbarLayout?.toolbar?.navigationIcon = null
            }
        } else if (BuildConfig.APPLICATION_ID == "com.zoho.erp.manufacturing") {
            binding?.appBarLayout?.setBackgroundColor(
                ContextCompat.getColor(mActivity, R.color.erp_manufacturing_gradient_blue)
            )
            binding?.toolbarLayout?.toolbar?.setBackgroundColor(
                ContextCompat.getColor(mActivity, R.color.erp_manufacturing_gradient_blue)
            )
            val listBackgroundColor = if (mListPresenter.entity == "notifications") {
                R.color.erp_gradient_end
            } else {
                R.color.erp_manufacturing_grey_button_bg
            }
            binding?.recyclerView?.setBackgroundColor(
                ContextCompat.getColor(mActivity, listBackgroundColor)
            )
        } else if (listOf("com.zoho.erp.manufacturing", "com.zoho.erp").contains(BuildConfig.APPLICATION_ID)) {
            binding?.headerLayout?.container?.visibility = View.GONE
        }

        binding?.fab?.setOnClickListener(clickListener)
        binding?.filterChip?.setOnClickListener(RemoveChipClickListener(this, 4))

        if (mListPresenter.entity == "invoices") {
            binding?.invoiceButton?.setOnClickListener(com.zoho.accounts.zohoaccounts.m(this, 4))
        }

        binding?.emptyLayout?.retryButton?.setOnClickListener(com.google.android.material.search.g(this, 2))
        binding?.infoButton?.setOnClickListener(com.skydoves.balloon.b(this, 1))
        binding?.root?.findViewById<AppCompatImageView>(R.id.sort_icon)?.setOnClickListener(
            com.zoho.accounts.zohoaccounts.p(
                this,
                2
            )
        )
        binding?.selectionLayout?.closeButton?.setOnClickListener(com.skydoves.balloon.d(this, 1))
        binding?.selectionLayout?.selectAllButton?.setOnClickListener(DispatchClickListener(this, 1))
        binding?.selectionLayout?.moreButton?.setOnClickListener(
            ActionClickListener2(
                this,
                0
            )
        )
        if (BuildConfig.APPLICATION_ID == "com.zoho.invoice") {
            binding?.root?.findViewById<RobotoBoldTextView>(
                R.id.filter_down_icon
            )?.setOnClickListener(PaymentFormClickListener(this, 2))
        } else {
            binding?.root?.findViewById<AppCompatImageView>(
                R.id.filter_down_icon
            )?.setOnClickListener(DialogClickListener(this, 2))
        }
        binding?.headerLayout?.actionLayout?.button?.setOnClickListener(com.zoho.accounts.zohoaccounts.g(this, 3))
        getLazyHolder()?.upgradeButton?.setOnClickListener(com.zoho.accounts.zohoaccounts.h(this, 1))
        // getBoolean returns false when the key is missing, so the callback is added unless the
        // flag is true or there are no arguments. It is tied to viewLifecycleOwner, so it is
        // removed with the view.
        arguments?.getBoolean("skip_back_press_handling", false)?.let {
            if (it.not()) {
                requireActivity().onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner,
                    BackPressHandler(this)
                )
            }
        }

        // This listener and the "resultOk" one are bound to the fragment's lifecycle. The two
        // registered below use viewLifecycleOwner and are cleared when the view is destroyed.
        childFragmentManager.setFragmentResultListener("_list_fragment", this, ListFragmentResultListener(this, 0))
        binding?.headerLayout?.actionLayout?.button?.setOnClickListener(
            LauncherActionClickListener(
                this,
                1
            )
        )
        childFragmentManager.setFragmentResultListener("resultOk", this, ResultOkListener(this))
        binding?.bulkActionLayout?.primaryButton?.setOnClickListener(com.zoho.accounts.zohoaccounts.k(
            this,
            3
        ))
        binding?.bulkActionLayout?.secondaryButton?.setOnClickListener(com.google.android.material.search.d(this, 4
        ))

        childFragmentManager.setFragmentResultListener(
            "list_more_options_result",
            viewLifecycleOwner, ListCustomizationResultListener(this)
        )

        childFragmentManager.setFragmentResultListener(
            "list_column_customization_saved",
            viewLifecycleOwner, ListRefreshResultListener(this)
        )
        if (mListPresenter.entity == "invoices") {
            val cachedKeys = CachedKeySet.keys
            val context = requireContext()
            // The demo flag is read from DemoPrefs only once and cached in DemoMode. It is
            // non-null after this block, which the !! on the next line relies on.
            if (DemoMode.isDemoMode == null) {
                DemoMode.isDemoMode = context.getSharedPreferences("DemoPrefs", Context.MODE_PRIVATE)
                    .getBoolean("is_demo_mode", false)
            }
            val isDemoMode = DemoMode.isDemoMode!!

            if (isDemoMode.not()
                && (BuildConfig.APPLICATION_ID == "com.zoho.books" || BuildConfig.APPLICATION_ID == "com.zoho.invoice")
            ) {
                AppUtil.getAppLanguage(context).startsWith("en")
            }
        }
        // On recreation savedInstanceState is non-null, so only a first launch triggers the
        // network refresh below. A restored view instead keeps its rows and only adjusts the
        // loading state.
        val isFirstLaunch = savedInstanceState == null
        // With page context, data is loaded only for a new adapter. A restored adapter just stops
        // the refresh spinner and shows the empty state if it has no rows. Without page context,
        // only the filter is selected.
        if (mListPresenter.checkPageContext()) {
            if (mAdapter == null) {
                //  get list data only when page context is available & view not initialised
                loadList()
            } else {
                //  hide the refresh when the view is restored
                setRefreshing(false)
                if (mAdapter?.isEmpty() == true) {
                    updateViewState(true, false)
                }
            }
        } else {
            this.selectFilter(mListPresenter.selectedFilterPosition)
        }

        //  list refresh only when page context is available
        //  don't proceed if it is announcement and offline mode, or if it is organization
        if (isFirstLaunch
            && mListPresenter.checkPageContext()
            && !(mListPresenter.entity == "announcements" && FeatureFlags.isOffline)
            && mListPresenter.entity != "organization"
        ) {
            // Set to false before refreshListOrRetry, so the refresh starts with it cleared.
            mListPresenter.canHideProgressBar = false
            refreshListOrRetry()
        } else if (isFirstLaunch.not() && mListPresenter.isSelectedIDsNotEmpty) {
            updateLoadingState(false)
        }

        // The inbox attachment picker is recreated only if the saved state says it existed. It
        // must be initialised before restoring, otherwise attachmentPicker is null and the restore
        // call is skipped.
        if (savedInstanceState != null
            && mListPresenter.entity == "inbox"
            && savedInstanceState.getBoolean("is_upload_attachment_handler_initialized", false)
        ) {
            initAttachmentPicker()
            attachmentPicker?.onRestoreInstanceState(savedInstanceState)
        }

        // The tax exception handler is created only for the listed entities, so the NONE branch
        // below is not reached from here. Its retry reruns loadList.
        if (mListPresenter.isTaxAutomationSupported && mListPresenter.entity in listOf(
                "customers",
                "items",
                "invoices",
                "credit_notes",
                "salesorder",
                "estimates",
                "recurring_invoices",
            )
        ) {
            exceptionHandler = InvalidEntitiesHandler(
                fragment = this,
                enterEntityDetailsComposeView = binding?.entityDetailsComposeView,
                entityType = when (mListPresenter.entity) {
                    "credit_notes" -> InvalidEntitiesType.CREDIT_NOTE
                    "estimates" -> InvalidEntitiesType.ESTIMATE
                    "items" -> InvalidEntitiesType.ITEM
                    "recurring_invoices" -> InvalidEntitiesType.RECURRING_INVOICE
                    "invoices" -> InvalidEntitiesType.INVOICE
                    "customers" -> InvalidEntitiesType.CONTACT
                    "salesorder" -> InvalidEntitiesType.SALES_ORDER
                    else -> InvalidEntitiesType.NONE
                },
                retry = ::loadList
            )
        }

        // Tracking falls back to "customers" when the arguments carry no entity.
        val screenEntity = arguments?.getString("entity") ?: "customers"
        EntityHelper.trackScreenAttached(screenEntity)
    }

}
