/*
 * Shows a paged list of tax-exception records for one entity type and lets the user open a record.
 * The fragment builds its binding by hand in onCreateView, then creates and attaches
 * ExceptionListPresenter in onViewCreated, which must happen before any scroll, refresh or click
 * callback reads presenter. A request starts in fetchData or reloadData and goes to the
 * presenter's getDataFromCloud. The presenter answers with showCursor or showEmptyState, then
 * hideLoading, or with hideLoading and handleNetworkError. The loadingMore flag is set by the
 * scroll listener and cleared by hideLoading, so a second next-page request cannot start while one
 * is pending.
 */
package exception.list

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.views.insets.InsetAwareRecyclerView
import com.zoho.invoice.base.BaseFragment2
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.database.AsyncQueryHandler
import com.zoho.invoice.modules.common.list.ListCursorAdapter
import com.zoho.invoice.modules.common.list.ListDividerDecoration
import com.zoho.invoice.modules.common.list.ListHelper
import com.zoho.invoice.ui.ZISwipeRefreshLayout
import database.DatabaseAccessor
import app.databinding.EmptyMessageBinding
import databinding.ExceptionListBinding
import app.databinding.LoadingSpinnerBinding
import app.databinding.ToolbarBinding3
import app.entity.EntityHelper
import navigation.ModuleLauncher

@StabilityInferred(parameters = 0)
class ExceptionListFragment :
    BaseFragment2(),
    ExceptionListView,
    ListCursorAdapter.OnItemSelectedListener {
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: ExceptionListPresenter
    /**
     * Set in onCreateView and cleared in onDestroyView, so every view access goes through a safe
     * call and does nothing while no view exists.
     */
    var binding: ExceptionListBinding? = null
    /**
     * A new adapter replaces this on every showCursor, and reloadData clears it before refetching.
     */
    var listAdapter: ListCursorAdapter? = null
    /**
     * True from the moment scrolling asks for the next page until hideLoading. While it is true,
     * fetchData also keeps the full-screen spinner hidden.
     */
    var loadingMore: Boolean = false
    val scrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Images are loaded only once scrolling stops, for the rows then on screen, so a
                // fling does not request images for every row it passes.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val entity =
                        presenter.entityType
                    ListHelper.loadVisibleImages(
                        entity,
                        binding?.recyclerView,
                    )
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = binding?.recyclerView?.layoutManager?.childCount ?: 0
                val totalItemCount = binding?.recyclerView?.layoutManager?.itemCount ?: 0
                // The cast relies on the LinearLayoutManager installed in onViewCreated.
                val firstVisibleItem: Int =
                    (binding?.recyclerView?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // Example: with 10 rows on screen, the first visible at position 40 and 50 items
                // in total, 40 + 10 >= 50, so the next page is requested. dy > 0 limits this to
                // downward scrolls, and !loadingMore stops repeats while a request is outstanding.
                if (dy > 0 && !loadingMore && (firstVisibleItem + visibleItemCount >= totalItemCount)) {
                    if (FinanceUtil.isNetworkAvailable(mActivity)) {
                        // Set before fetchData so that fetchData skips the full-screen spinner for
                        // a next-page load.
                        loadingMore = true
                        fetchData(true)
                    } else {
                        showNoNetworkMessage()
                    }
                }
            }
        }

    fun fetchData(loadMore: Boolean) {
        if (FinanceUtil.isNetworkAvailable(mActivity)) {
            // The spinner appears for a first load or a reload but not for a next-page load.
            if (!loadingMore) binding?.loadingSpinner?.rootLayout?.visibility = View.VISIBLE
            presenter.getDataFromCloud(loadMore)
        } else {
            showNoNetworkMessage()
        }
    }

    fun reloadData() {
        if (FinanceUtil.isNetworkAvailable(mActivity)) {
            // The old adapter stays on the RecyclerView until showCursor attaches a new one; only
            // the field is cleared.
            listAdapter = null
            presenter.mView?.setRefreshing(true)
            // A reload always asks for page 1, so the list restarts from the first page.
            presenter.getDataFromCloud(false)
        } else {
            setRefreshing(false)
            showNoNetworkMessage()
        }
    }

    fun showNoNetworkMessage() {
        Toast.makeText(mActivity, R.string.common_networkError_serverconnect, Toast.LENGTH_SHORT).show()
    }

    override fun setRefreshing(loading: Boolean) {
        binding?.swipeRefreshLayout?.isRefreshing = loading
    }

    /**
     * Errors are passed to the hosting activity's handler with the code and message from the
     * presenter.
     */
    override fun handleNetworkError(errorCode: Int, message: String?) {
        mActivity.handleNetworkError(errorCode, message)
    }

    /**
     * Called after every query result and every error response. It clears loadingMore so scrolling
     * can trigger another page, and it hides both the spinner and the refresh indicator.
     */
    override fun hideLoading() {
        loadingMore = false
        binding?.loadingSpinner?.rootLayout?.visibility = View.GONE
        setRefreshing(false)
    }

    override fun showCursor(cursor: Cursor) {
        binding?.emptyLayout?.rootLayout?.visibility = View.GONE
        binding?.recyclerView?.visibility = View.VISIBLE
        // Each result gets a new adapter over the new cursor. The presenter is passed as the
        // has-more-page callback, so the adapter can ask whether further pages exist.
        listAdapter =
            ListCursorAdapter(
                mActivity.applicationContext,
                cursor,
                presenter.entityType,
                ArrayList(),
                true,
            ).apply {
                setListItemClickListener(this@ExceptionListFragment)
                setHasMorePage(presenter)
            }
        binding?.recyclerView?.adapter = listAdapter
    }

    override fun showEmptyState() {
        binding?.recyclerView?.visibility = View.GONE
        binding?.emptyLayout?.rootLayout?.visibility = View.VISIBLE
        binding?.emptyLayout?.emptyImage?.setImageResource(
            EntityHelper.getEmptyStateIcon(presenter.entityType),
        )
        // Any type not named here, including "invoices", falls back to the recurring-invoice empty
        // text.
        binding?.emptyLayout?.emptyText?.text =
            when (presenter.entityType) {
                "recurring_invoices" -> {
                    getString(R.string.zb_no_recurring_invoice)
                }
                "customers" -> {
                    getString(R.string.zb_no_customers)
                }
                "items" -> {
                    getString(R.string.zb_no_items)
                }
                else -> getString(R.string.zb_no_recurring_invoice)
            }
        binding?.emptyLayout?.hintView?.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_exception_list, container, false)
        // Binds the views one by one; the id of the first missing view is reported.
        var missingViewId = R.id.exception_list_empty_layout
        val emptyView = ViewBindings.findChildViewById<View>(view, R.id.exception_list_empty_layout)
        if (emptyView != null) {
            val emptyLayout = EmptyMessageBinding.bind(emptyView)
            missingViewId = R.id.exception_list_loading_spinner
            val spinnerView = ViewBindings.findChildViewById<View>(view, R.id.exception_list_loading_spinner)
            if (spinnerView != null) {
                val loadingSpinner = LoadingSpinnerBinding.bind(spinnerView)
                missingViewId = R.id.exception_list_recycler
                val recyclerView =
                    ViewBindings.findChildViewById<InsetAwareRecyclerView>(view, R.id.exception_list_recycler)
                if (recyclerView != null) {
                    missingViewId = R.id.exception_list_swipe_refresh_layout
                    val swipeRefreshLayout =
                        ViewBindings.findChildViewById<ZISwipeRefreshLayout>(
                            view,
                            R.id.exception_list_swipe_refresh_layout,
                        )
                    if (swipeRefreshLayout != null) {
                        missingViewId = R.id.exception_list_tool_bar
                        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.exception_list_tool_bar)
                        if (toolbarView != null) {
                            val toolbarBinding = ToolbarBinding3.bind(toolbarView)
                            missingViewId = R.id.toolbar_divider
                            // The divider is only checked for presence; it is not kept in the
                            // binding.
                            if (ViewBindings.findChildViewById<View>(view, R.id.toolbar_divider) != null) {
                                // The layout root must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                val rootLayout = view as LinearLayout
                                binding =
                                    ExceptionListBinding(
                                        rootLayout,
                                        emptyLayout,
                                        loadingSpinner,
                                        recyclerView,
                                        swipeRefreshLayout,
                                        toolbarBinding,
                                    )
                                return rootLayout
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; the resource name of that id goes into the
        // exception message.
        val resourceName = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the presenter and drops the binding so that nothing holds the destroyed views.
        presenter.detachView()
        binding = null
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh presenter is built for each view. It reads the entity type and sort details from
        // the fragment arguments and registers itself with the query handler and the API
        // controller.
        presenter =
            ExceptionListPresenter(
                arguments,
                DatabaseAccessor(mActivity.applicationContext),
                ZIApiController(mActivity.applicationContext),
                mActivity.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE),
                AsyncQueryHandler(mActivity.applicationContext),
            )
        presenter.attachView(this)

        binding?.toolbarBinding?.labelView?.text = getString(R.string.zb_update_tax_information)
        binding?.toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_zb_back)
        binding?.toolbarBinding?.toolbar?.setNavigationOnClickListener { mActivity.finish() }
        binding?.recyclerView?.apply {
            setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            addItemDecoration(ListDividerDecoration(context, 0, 28, false))
            addOnScrollListener(scrollListener)
        }
        binding?.swipeRefreshLayout?.setColorSchemeResources(R.color.black_text_color)
        binding?.swipeRefreshLayout?.setOnRefreshListener { reloadData() }

        // A "resultOk" result from a child fragment triggers a full reload from page 1.
        childFragmentManager.setFragmentResultListener(
            "resultOk",
            this,
        ) { _, _ ->
            reloadData()
        }

        // Every branch asks for page 1. On recreation with more pages pending, reloadData is used
        // instead of fetchData; reloadData shows the refresh indicator rather than the spinner and
        // clears listAdapter.
        if (savedInstanceState == null) {
            fetchData(false)
        } else if (presenter.hasMorePage()) {
            reloadData()
        } else {
            fetchData(false)
        }
    }

    override fun onSelectionChanged() {
    }

    override fun onListItemClicked(data: Any) {
        // A row for which no id can be derived is ignored.
        val entityID = EntityHelper.getEntityId(data, presenter.entityType) ?: return
        val extras =
            bundleOf("entity_id" to entityID).apply {
                putString("entity", presenter.entityType)
                // The "exception_list" flag is copied only when the arguments contain it, so a
                // missing key does not put false into the extras.
                arguments.takeIf {
                    it?.containsKey("exception_list") == true
                }?.let {
                    putBoolean("exception_list", it.getBoolean("exception_list"))
                }
            }
        // Of the types the presenter maps, only "invoices" reaches the launcher, with the entity
        // id, the entity type and any copied flag as extras.
        when (presenter.entityType) {
            "recurring_invoices", "customers", "items" -> {
                // No details screen is opened for these entities.
            }
            else -> {
                ModuleLauncher.launch(
                    mActivity = mActivity,
                    module = presenter.entityType,
                    extras = extras,
                )
            }
        }
    }
}
