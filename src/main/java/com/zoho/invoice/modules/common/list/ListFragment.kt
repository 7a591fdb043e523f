/*
 * Shows the records of one entity, chosen by the "entity" argument, in a RecyclerView. It handles
 * the screen's interactions: filter tabs, sorting, search, the create-button menu, multi-selection
 * with bulk and approval actions, and opening a record in an activity or in a side details pane. A
 * ListPresenter built in onViewCreated owns the data, filter and sort state, and this fragment
 * implements its view callbacks. loadList therefore leads to onCursorLoaded, and a cloud refresh
 * leads to onDataChanged, setRefreshing and updateViewState. Paging is driven by the scroll
 * listener and re-armed when setRefreshing(false) clears hasLoadedData. The adapter is a fragment
 * field that outlives the view, while binding is nulled in onDestroyView, so view access goes
 * through null-safe calls.
 */
package com.zoho.invoice.modules.common.list

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.compose.foundation.gestures.f1_2
import androidx.compose.foundation.layout.b0_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBindings
import app.attachment.download.AttachmentPreviewHandler
import app.attachment.download.AttachmentUploadHandler
import app.constants.Constants
import app.constants.FeatureFlags
import app.databinding.BillingPromotionFooterBinding
import app.databinding.FilterLayoutBinding
import app.databinding.ListFragmentBinding
import app.databinding.ReceiptInboxHeaderBinding
import app.demo.signup.DemoSignUpBottomSheet
import app.einvoice.PdfPrinter
import app.entity.EntityHelper
import app.transactions.TransactionAction
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialArcMotion
import com.google.android.material.transition.MaterialContainerTransform
import com.sdk.widget.RemoveChipClickListener
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.createBalloon
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import com.stripe.bbpos.bbdevice.s1_2
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.AttachmentDetails
import com.zoho.finance.util.ActionClickListener
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.util.PaymentFormClickListener
import com.zoho.finance.util.Version
import com.zoho.finance.views.RobotoBoldTextView
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.finance.views.insets.InsetAwareLinearLayout
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.clientapi.expenses.MileageType
import com.zoho.invoice.compose.components.InfoBottomSheetContent
import com.zoho.invoice.database.AsyncQueryHandler
import com.zoho.invoice.genai.ModelStatus
import com.zoho.invoice.handler.common.NotificationHandler
import com.zoho.invoice.handler.dialog.DialogClickListener
import com.zoho.invoice.handler.dialog.DispatchClickListener
import com.zoho.invoice.launcher.ActionClickListener as LauncherActionClickListener
import com.zoho.invoice.model.announcements.AnnouncementDetails
import com.zoho.invoice.model.email.User
import com.zoho.invoice.model.list.CustomersList
import com.zoho.invoice.model.list.FoldersList
import com.zoho.invoice.model.list.ItemsList
import com.zoho.invoice.model.list.ReceiptInboxList
import com.zoho.invoice.model.list.ewaybill.EWayBillFilterDetails
import com.zoho.invoice.model.list.ewaybill.EWayBillsList
import com.zoho.invoice.model.list.transaction.BillsList
import com.zoho.invoice.model.list.transaction.CreditNoteList
import com.zoho.invoice.model.list.transaction.EstimateList
import com.zoho.invoice.model.list.transaction.InvoiceList
import com.zoho.invoice.model.list.transaction.PaymentLinksList
import com.zoho.invoice.model.list.transaction.SalesOrderList
import com.zoho.invoice.model.list.transaction.SalesReceiptList
import com.zoho.invoice.model.organization.Filter
import com.zoho.invoice.model.organization.OrgDetails
import com.zoho.invoice.model.settings.misc.Documents
import com.zoho.invoice.model.timeTracking.Timesheet
import com.zoho.invoice.modules.common.create.CreateTransactionActivity
import com.zoho.invoice.modules.common.create.SearchListActivity
import com.zoho.invoice.modules.common.details.DetailsActivity
import com.zoho.invoice.modules.common.details.email.EmailTransactionActivity
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.CreateEWayBillActivity
import com.zoho.invoice.modules.newExpense.kotlin.presentation.common.view.ExpenseActivity
import com.zoho.invoice.modules.taxes.model.Tax
import com.zoho.invoice.modules.transactions.common.create.taxAutomation.exception.InvalidEntitiesType
import com.zoho.invoice.modules.transactions.common.create.taxAutomation.exception.handler.InvalidEntitiesHandler
import com.zoho.invoice.ui.CreateExpenseActivity
import com.zoho.invoice.ui.CreateManualJournalsActivity
import com.zoho.invoice.ui.CreateProjectActivity
import com.zoho.invoice.ui.CreateProjectUserActivity
import com.zoho.invoice.ui.ExpenseDetailsActivity
import com.zoho.invoice.ui.ExpenseDetailsFragment
import com.zoho.invoice.ui.LogTimeActivity
import com.zoho.invoice.ui.MileageOptionsActivity
import com.zoho.invoice.ui.ProjectDetailsActivity
import com.zoho.invoice.ui.bills.PayViaICICIActivity
import com.zoho.invoice.util.APIUtil
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.AttachmentUtil
import com.zoho.invoice.util.DialogHelper
import com.zoho.invoice.util.DeviceUtil
import com.zoho.invoice.util.HideOnAnimationEndAdapter
import com.zoho.invoice.util.HideOnAnimationEndListener
import com.zoho.invoice.util.HideOnAnimationEndListener2
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.NumberUtils
import com.zoho.invoice.util.SnackBarViewUtils
import com.zoho.invoice.util.ViewCollapseHelper
import com.zoho.invoice.views.RobotoMediumButton
import com.zoho.modules.invoice.InvoiceActionHandler
import com.zoho.modules.invoice.viewmodel.InvoiceViewModel
import com.zoho.util.DemoMode
import custommodule.CustomModuleRecord
import dagger.hilt.android.AndroidEntryPoint
import database.DatabaseAccessor
import ewaybill.EWayBillActionSheet
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import navigation.ModuleLauncher
import notification.NotificationItem
import payment.link.PaymentLinkDetailsFragment
import solrovik.SolroVikStore
import solrovik.SolroVikUiState
import tooltip.TooltipContentData
import tooltip.TooltipController
import tooltip.TooltipItem
import util.CachedKeySet

@AndroidEntryPoint
class ListFragment : ListFragmentBase(), ListViewCallback, ListCursorAdapter.ItemClickCallback,
    AttachmentUploadHandler.UploadListener, ListCursorAdapter.ListActionCallback, ListCursorAdapter.MoreActionClickListener,
    AttachmentPreviewHandler.DownloadCallback, ListCursorAdapter.StatusClickCallback {
    /**
     * Created in onViewCreated from the fragment arguments, so any call that reaches it earlier
     * throws UninitializedPropertyAccessException; onSaveInstanceState guards with isInitialized
     * for that reason. A recreated view builds a new presenter, and onDestroyView detaches the old
     * one.
     */
    lateinit var mListPresenter: ListPresenter
    /**
     * Null until onCursorLoaded builds a cursor adapter, and set back to null by refreshList. It
     * lives on the fragment, not the view. onViewCreated reuses it after a view recreation,
     * onResume refreshes only while it is non-null, and a null value makes onViewCreated read the
     * rows from the database again.
     */
    var adapter: ListCursorAdapter? = null
    /**
     * Updated by each scroll event from the layout manager. After a load that is not a refresh,
     * updateViewState scrolls back to it, so rows appended by paging keep the user's place.
     */
    private var firstVisiblePosition: Int? = null
    /**
     * Paging latch. onScrolled sets it before requesting the next page so further scroll events do
     * not start another request, and setRefreshing(false) clears it when the presenter finishes.
     * refreshData also reads it to skip the full-screen spinner for page loads.
     */
    private var hasLoadedData: Boolean = false
    /**
     * Entity whose create items currently fill subFabContainer. updateFabMenu compares it with the
     * presenter's entity to decide whether the sub buttons must be rebuilt.
     */
    private var currentEntity: String? = null
    /**
     * Built lazily by initAttachmentPicker and reused afterwards. Activity and permission results
     * meant for it are dropped while it is null.
     */
    private var attachmentPicker: AttachmentUploadHandler? = null
    /**
     * Set in onViewCreated when the hosting MainNavigationActivity has a details_container.
     * onListItemClicked then loads the record into that pane instead of starting DetailsActivity.
     */
    private var hasDetailsContainer = false
    /**
     * Kept so the same toggle can be removed from the activity's DrawerLayout, both when
     * setupToolbar installs a new one and in onDestroyView. The drawer belongs to the activity and
     * keeps every listener added to it until it is removed.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null
    @JvmField
    var binding: ListFragmentBinding? = null
    /**
     * Load-more snackbar from onDataChanged. It is held, together with snackbar below, so
     * dismissSnackbars can close it on scroll and in clearSelection.
     */
    private var primarySnackbar: Snackbar? = null
    /**
     * Latest message snackbar from showSnackbar or showLimitWarning. Each call overwrites the
     * reference, so dismissSnackbars reaches only the most recent one.
     */
    private var snackbar: Snackbar? = null
    /**
     * Used by openDetails for preview actions; openDetails skips the preview while it is null.
     */
    var actionHandler: AttachmentPreviewHandler? = null
    private var exceptionHandler: InvalidEntitiesHandler? = null
    /**
     * Fragment-scoped view model, created on the first read of value. showBottomBar hands it to
     * each InvoiceActionHandler it builds.
     */
    private val viewModelLazy: Lazy<InvoiceViewModel> = viewModels()
    /**
     * Read only through getBillingPromotionFooter, which casts its value to
     * BillingPromotionFooterBinding. The initializer runs once, on the first read.
     */
    private val lazyDelegate = lazy(androidx.compose.foundation.text.q0_2(this, 8))

    /**
     * Holds the two gen-AI values that updateGenAiBanner reads: enabled and modelStatus.
     */
    private val eventSink = SolroVikUiState()
    private val expandedState = androidx.compose.runtime.mutableStateOf(false)
    private val searchLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), ChangesResultCallback(this))
    /**
     * Receives the result of the system notification settings screen that openNotificationSettings
     * opens. The launchers are registered in field initializers because the Activity Result API
     * requires registration before the fragment reaches STARTED.
     */
    private val activityLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), NotificationStatusCallback(this))
    /**
     * Does two jobs: it requests visible images once scrolling stops, and it requests the next
     * page when the list nears its end.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Images of the visible rows are requested here, once the list has come to rest.
                ListHelper.loadVisibleImages(mListPresenter.entity, binding?.recyclerView)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Both counts fall back to 0 when there is no layout manager.
            val visibleItemCount = binding?.recyclerView?.layoutManager?.childCount ?: 0
            val totalItemCount = binding?.recyclerView?.layoutManager?.itemCount ?: 0
            // The cast needs a LinearLayoutManager; onCursorLoaded installs one before rows
            // appear.
            firstVisiblePosition = (binding?.recyclerView?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            // Any scroll movement closes the load-more and message snackbars.
            dismissSnackbars()
            // Only downward scrolls (dy > 0) count, and only while no page request is pending.
            if (dy > 0 && !hasLoadedData) {
                // Near-end test. With 8 visible rows starting at position 42 in a 50-row list, 8 +
                // 42 = 50 >= 50, so the next page is requested; starting at position 30 the sum is
                // 38 and nothing happens.
                if (visibleItemCount + (firstVisiblePosition ?: 0) >= totalItemCount) {
                    if (FinanceUtil.isNetworkAvailable(mActivity)) {
                        // Set before the request so the scroll events that follow it cannot issue
                        // a second one. Without a network the latch stays clear, so the message
                        // shows again on each qualifying scroll.
                        hasLoadedData = true
                        refreshData(false)
                    } else {
                        showNoNetworkMessage()
                    }
                }
            }
        }
    }
    /**
     * Set on the main create button in onViewCreated.
     */
    private val clickListener = com.stripe.cots.activity.screen.collection.CollectionClickDispatcher(this, 3)
    private val createLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultListener(0, this))
    private val bulkUpdateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCodeChangesCallback(this))
    /**
     * Also reachable as documentsLauncher, which the init block points at this launcher. Receipt
     * and document screens started from onListItemClicked report back through it.
     */
    private val attachmentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ListChangesResultCallback(this))
    /**
     * Launches expense creation from a receipt-inbox row in onListActionClicked.
     */
    private val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), com.stripe.android.paymentsheet.addresselement.e_2(this, 1))

    // Approval is allowed unless a stored permission row says otherwise
    override fun isFilterApplied(): Boolean {
        TextUtils.isEmpty("invoice")
        // Looks up the stored permission row of the invoice entity for the current company through
        // DatabaseAccessor.
        val cursor = DatabaseAccessor(mActivity).getCursorFromDB("user_permission", "entity=? AND companyID=?", arrayOf("invoice", FinanceUtil.getCompanyId()))
        var showApprove = true
        if (cursor != null) {
            // Only the first row is read, and a can_approve value of 0 or below turns approval
            // off. For example 1 keeps true, while 0 or -1 gives false.
            if (cursor.count > 0) {
                cursor.moveToFirst()
                if (cursor.getInt(cursor.getColumnIndex("can_approve")) <= 0) {
                    showApprove = false
                }
            }
            // The cursor is closed whether or not it had rows.
            cursor.close()
        }
        return showApprove
    }

    /**
     * Called by the presenter when the data changed. It rebuilds the toolbar, rebinds all rows,
     * shows either the load-more snackbar or the all-selected message, and refreshes the bottom
     * bar. The casts of rootLayout and actionBarLayout throw when binding is null, so this must
     * only run while the view exists.
     */
    override fun onDataChanged() {
        setupToolbar()
        adapter?.notifyDataSetChanged()
        if (mListPresenter.hasMorePage()) {
            // With 3 rows selected and more pages on the server, the text carries "3" through
            // zb_total_selected_count and is anchored to the action bar layout. Its action invokes
            // the callback built in the lambda.
            primarySnackbar = SnackBarViewUtils.showLoadMoreSnackBar(mActivity, binding?.rootLayout as CoordinatorLayout, mActivity.getString(R.string.zb_total_selected_count, mListPresenter.getSelectedIDSize().toString()), binding?.actionBar?.actionBarLayout as InsetAwareLinearLayout, { androidx.compose.foundation.text.input.internal.q(this, 12).invoke() })
        } else {
            // With no more pages, every matching record is already loaded, so the message names
            // all of them as selected.
            showSnackbar(mActivity.getString(R.string.zb_all_entity_selected, getString(R.string.zohoinvoice_android_common_invoices_small)))
        }
        // The bottom bar follows the new selection count.
        showBottomBar()
    }

    /**
     * print_pdf goes straight to the PDF printer and returns. Any other action goes to the preview
     * handler, with the second flag true only for preview_pdf.
     */
    override fun openDetails(title: String?, entityId: String, action: String) {
        if (action == "print_pdf") {
            PdfPrinter.printPdf(mActivity, title, entityId)
            return
        }
        actionHandler?.openPreview(title, entityId, action == "preview_pdf")
    }

    /**
     * Branches on the selected-ID count after each change. None selected restores the normal list
     * chrome through updateLoadingState(true). Exactly one means the selection layout is entered
     * and the event tracked. Two or more only refresh the bottom bar, so going from 2 down to 1
     * runs the one-selected branch again.
     */
    override fun onSelectionChanged() {
        if (!mListPresenter.isSelectedIDsNotEmpty()) {
            updateLoadingState(true)
        } else if (mListPresenter.getSelectedIDSize() == 1) {
            updateLoadingState(false)
            AppticsTrackingHelper.trackEvent("on_multi_select_item_click", "multi_selection_action")
        } else {
            showBottomBar()
        }
        // The gen-AI banner hides whenever a selection exists, so it is rechecked after each
        // change.
        updateGenAiBanner()
    }

    /**
     * Adds one decoration, chosen by entity, on each call. updateLoadingState therefore calls it
     * only when the view has none, while onViewCreated calls it on a freshly created RecyclerView.
     */
    private fun setupItemDecoration(entity: String) {
        val applicationContext = mActivity.applicationContext
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.zb_list_fab_bottom_padding)
        val itemCallback = androidx.compose.foundation.text.input.internal.IndexedActionFunction(this, 12)
        // Only receipt_inbox gets ReceiptInboxItemDecoration, and the listed entities get none.
        // Any other entity uses ListDividerDecoration, whose last argument is true only when the
        // padding dimension is positive.
        val itemDecoration: RecyclerView.ItemDecoration? = when (entity) {
            "product" -> null
            "recurring_invoices" -> null
            "subscription" -> null
            "receipt_inbox" -> ReceiptInboxItemDecoration(dimensionPixelSize, itemCallback)
            "announcements" -> null
            "time_entries" -> null
            "salesorder" -> null
            else -> ListDividerDecoration(applicationContext, 0, 28, dimensionPixelSize > 0)
        }
        // A null choice leaves the RecyclerView without a divider.
        itemDecoration?.let { binding?.recyclerView?.addItemDecoration(it) }
    }

    private fun showBottomBar() {
        // With an empty selection the action bar is hidden; the count text is not touched.
        if (mListPresenter.isSelectedIDsNotEmpty()) {
            // A new InvoiceActionHandler is built on each call from the current selection, the
            // fragment's view model and callbacks into this class and the presenter; this method
            // does not store it. Bulk actions report back through onBulkActionClick and
            // onBulkActionComplete, and approvals through handleApprovalAction.
            InvoiceActionHandler(
                mActivity,
                binding?.actionBar,
                mListPresenter.getSelectedIDs(),
                viewModelLazy.value,
                ::onBulkActionClick,
                ::onBulkActionComplete,
                mListPresenter.getMultiSelectApprovalActions(),
                ::handleApprovalAction,
                mListPresenter::sendFilterParams
            )
            // For 4 selected rows the header text is zb_total_selected filled with "4".
            binding?.selectionHeader?.selectedCount?.text = mActivity.getString(R.string.zb_total_selected, mListPresenter.getSelectedIDSize().toString())
        } else {
            binding?.actionBar?.rootView?.visibility = View.GONE
        }
    }

    /**
     * True only for entities that EntityHelper does not report as known and that appear in the
     * list below; a known entity gives false even when listed. The result decides whether sorting
     * sits in the toolbar menu as item 0 or in the header's sort icon.
     */
    fun isApprovalEntity(): Boolean {
        mListPresenter.entity
        mListPresenter.entity.let {
            if (!EntityHelper.isKnownEntity(it)) {
                return when (it) {
                    "estimates", "recurring_invoices", "expenses", "delivery_challan", "sales_receipt", "projects", "custom_modules_records", "folder_files", "credit_notes", "payments_received", "all_files", "inbox", "items", "retainer_invoices", "vendors", "manual_journals", "invoices", "time_entries", "customers", "payment_links", "vendor_credits", "putaways" -> true
                    else -> false
                }
            }
        }
        return false
    }

    /** Reads the entity's stored rows; they come back in onCursorLoaded. */
    fun loadList() {
        mListPresenter.startAsyncQuery()
    }

    /** Fetches the first page again when online; offline, the refresh stops and the error shows. */
    fun refreshListOrRetry() {
        if (FinanceUtil.isNetworkAvailable(mActivity)) {
            // Flags the presenter as refreshing, which stops updateViewState from scrolling back
            // to the saved position when the first page arrives.
            setRefreshing(true)
            mListPresenter.refreshList()
        } else {
            // Offline, setRefreshing(false) also re-arms paging and hides the spinner before the
            // error state shows.
            setRefreshing(false)
            showNoNetworkError()
        }
    }

    /**
     * Toggles the loading spinner overlay; refreshData turns it on before a cloud request.
     */
    fun showProgressBar(isVisible: Boolean) {
        binding?.loadingSpinner?.rootLayout?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The network-error empty state appears only when there are no rows or no adapter yet. With
     * rows present, updateViewState keeps the list visible and no error is shown.
     */
    fun showNoNetworkError() {
        updateViewState(adapter?.isEmpty ?: true, true)
    }

    fun showNoNetworkMessage() {
        showSnackbar(mActivity.getString(R.string.common_networkError_serverconnect))
    }

    /**
     * Stored so dismissSnackbars can close it. Nothing happens when the view is gone.
     */
    fun showSnackbar(message: String) {
        val rootView = binding?.rootLayout ?: return
        snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).also { it.show() }
    }

    companion object {
        /**
         * Maps tab positions 1 to 4 to that tab's title and underline indicator. Any other index,
         * such as 0 or 5, gives a pair of nulls, so the callers' null-safe calls then change
         * nothing.
         */
        @JvmStatic
        fun pairForIndex(filterBinding: FilterLayoutBinding?, index: Int): Pair<TextView?, View?> {
            return when (index) {
                1 -> Pair(filterBinding?.firstTitle, filterBinding?.firstIndicator)
                2 -> Pair(filterBinding?.secondTitle, filterBinding?.secondIndicator)
                3 -> Pair(filterBinding?.thirdTitle, filterBinding?.thirdIndicator)
                4 -> Pair(filterBinding?.fourthTitle, filterBinding?.fourthIndicator)
                else -> Pair(null, null)
            }
        }

        /**
         * Extension form of the same lookup. Both functions would compile to the same companion
         * method signature on the JVM, so this one gets a different JVM name.
         */
        @JvmName("pairForIndexOf")
        fun FilterLayoutBinding.pairForIndex(index: Int): Pair<TextView?, View?> = pairForIndex(this, index)
    }



    /**
     * Builds the list header for the current entity: toolbar, sort icon, the four filter tabs and
     * their selection, and the e-way bill default filter. onViewCreated and initFilters pass
     * false. true animates the filter bar in or out over 250 ms instead of switching its
     * visibility.
     */
    fun updateListHeader(isToolbarTextVisible: Boolean) {
        // The hide_list_header argument removes the header and divider and skips the toolbar setup
        // done in the else branch.
        if (arguments?.getBoolean("hide_list_header", false) == true) {
            binding?.headerLayout?.root?.visibility = View.GONE
            binding?.headerDivider?.visibility = View.GONE
        } else {
            setupToolbar()
        }
        // Sort icon rule: hidden for product and my_purchase_request_approvals, left to the
        // toolbar's sort item for approval entities, and shown with the current order for the
        // rest.
        if (mListPresenter.getEntity() == "product") {
            binding?.root?.findViewById<AppCompatImageView>(R.id.sort_icon)?.visibility = View.GONE
        } else if (isApprovalEntity()) {
            updateSortIcon()
        } else if (mListPresenter.getEntity() == "my_purchase_request_approvals") {
            binding?.root?.findViewById<AppCompatImageView>(R.id.sort_icon)?.visibility = View.GONE
        } else {
            binding?.root?.findViewById<AppCompatImageView>(R.id.sort_icon)?.visibility = View.VISIBLE
            updateSortIcon()
        }

        // Only known entities get filter tabs; all others collapse or hide the filter bar.
        if (EntityHelper.isKnownEntity(mListPresenter.getEntity())) {
            if (isToolbarTextVisible) {
                ViewCollapseHelper.expandView(binding?.filterLayout?.root, duration = 250L)
            } else {
                binding?.filterLayout?.root?.visibility = View.VISIBLE
            }

            // In the invoice app the whole filter layout is hidden only for product.
            if (BuildConfig.APPLICATION_ID == "com.zoho.invoice") {
                mActivity.findViewById<View>(R.id.filter_layout)?.visibility =
                    if (mListPresenter.getEntity() != "product") View.VISIBLE else View.GONE
            } else {
                // In other apps the dropdown appears only when there are more non-header filters
                // than tabs. With getListType 3, five filters show it and three do not.
                val filterCount = mListPresenter.filterList?.filter { filter -> !filter.is_header_label }?.size ?: 0
                val isVisible = mListPresenter.getEntity() != "product" &&
                    filterCount > ListHelper.getListType(mListPresenter.getEntity())
                binding?.root?.findViewById<AppCompatImageView>(R.id.filter_down_icon)?.visibility =
                    if (isVisible) View.VISIBLE else View.GONE
                binding?.root?.findViewById<View>(R.id.view)?.visibility = if (isVisible) View.VISIBLE else View.GONE
            }

            if (BuildConfig.APPLICATION_ID != "com.zoho.invoice") {
                binding?.let {
                    // Adds a 7 dp start margin to the first visible tab; with getListType 3 that
                    // is tab 5 - 3 = 2. The index must fall in 1 to 4, or the tab and its layout
                    // params are null and the cast throws.
                    val filter = it.filterLayout.pairForIndex(5 - ListHelper.getListType(mListPresenter.getEntity())).first
                    filter?.layoutParams = (filter?.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginStart = FinanceUtil.convertDpToPx(7f)
                    }
                }
            }
            // Each of the four tabs is labelled and shown or hidden by the app's rule, then gets a
            // click listener carrying its position.
            for (i in 1..4) {
                if (BuildConfig.APPLICATION_ID == "com.zoho.invoice") {
                    val filter = binding?.filterLayout?.pairForIndex(i)?.first
                    val filterName = EntityHelper.getFilterOptionOrDefault(mActivity, i, mListPresenter.getEntity())?.first
                    val showListFilters = mListPresenter.getShowListFilters()
                    val filterKey = EntityHelper.getFilterOptionOrDefault(mActivity, i, mListPresenter.getEntity())?.second
                    // A tab shows only when its filter key is among the presenter's shown filters.
                    // The first visible tab becomes the selection when none is set: with tabs 2
                    // and 3 shown and position -1, position 2 is chosen.
                    filter?.visibility = if (showListFilters.contains(filterKey)) View.VISIBLE else View.GONE
                    if (filter?.visibility == View.VISIBLE && mListPresenter.selectedFilterPosition == -1) {
                        mListPresenter.selectedFilterPosition = i
                    }
                    filter?.text = filterName
                } else {
                    val filter = binding?.filterLayout?.pairForIndex(i)?.first
                    val filterName = EntityHelper.getFilterOption(mActivity, i, mListPresenter.getEntity(), f1_2(this, 14))?.first
                    // Shows the last getListType tabs. With getListType 2, tabs 1 and 2 get 2 - 4
                    // + 1 = -1 and 0 and are hidden, while tabs 3 and 4 get 1 and 2 and are shown.
                    val listLayoutPos = ListHelper.getListType(mListPresenter.getEntity()) - 4 + i
                    filter?.text = filterName
                    filter?.visibility = if (listLayoutPos > 0) View.VISIBLE else View.GONE
                }

                val filter = binding?.filterLayout?.pairForIndex(i)?.first
                filter?.setOnClickListener(FilterClickListener2(this, filter, i))
            }
            // The more-filter row shows when hasFilterChanged reports a changed filter set.
            // Position 5 is a filter picked from the full list rather than a tab; its name is
            // shown and selectFilter fetches its data again.
            if (BuildConfig.APPLICATION_ID == "com.zoho.invoice") {
                binding?.moreFilterLayout?.root?.visibility =
                    if (hasFilterChanged(mListPresenter.selectedFilterPosition)) View.VISIBLE else View.GONE
                binding?.moreFilterLayout?.let {
                    if (mListPresenter.selectedFilterPosition == 5) {
                        it.selectedFilterName.text = mListPresenter.getSelectedFilter(Pair("", "")).first
                        selectFilter(mListPresenter.selectedFilterPosition)
                        it.selectedFilterLayout.visibility = View.VISIBLE
                    }
                    it.selectedFilterLayout.setOnClickListener(ButtonClickListener(0, it, this))
                }
            }
            // Restyles the tabs so the selected position is bold and carries its indicator.
            updateFilterViews(mListPresenter.selectedFilterPosition)
        } else {
            if (isToolbarTextVisible) {
                ViewCollapseHelper.collapseView(binding?.filterLayout?.root, duration = 250L)
            } else {
                binding?.filterLayout?.root?.visibility = View.GONE
            }
        }

        // E-way bills keep their own filter values. The defaults are created once per presenter,
        // while updateFilterCriteria(0) runs on every call.
        if (mListPresenter.getEntity() == "eway_bills") {
            val calendar = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val currentDate = dateFormat.format(calendar.timeInMillis)
            val (fromDate, toDate) = Pair(currentDate, currentDate)
            // Defaults to the first key of each option and today's date
            if (mListPresenter.eWayBillsFilterValues == null) {
                mListPresenter.eWayBillsFilterValues = EWayBillFilterDetails(
                    mActivity.resources.getStringArray(R.array.date_ranges_keys)[0],
                    mActivity.resources.getStringArray(R.array.transaction_type_key)[0],
                    mActivity.resources.getStringArray(R.array.e_way_bills_status_key)[0],
                    fromDate,
                    toDate
                )
            }
            mListPresenter.updateFilterCriteria(0)
        }
    }

    /**
     * Whatever the parameter, this plays the closing animations: each sub button and label runs
     * its hide animator, the overlay fades from 1 to 0 over 250 ms, and the close button morphs
     * back into the main button. The parameter only staggers the sub items. When true, each starts
     * 5 ms after the one before, so three items start at 0, 5 and 10 ms; when false, all start
     * together.
     */
    fun animateFabMenu(isMenuExpanding: Boolean) {
        val context: Context? = mActivity
        val mainFab = binding?.fabLayout
        val animSets: MutableList<Animator> = arrayListOf()

        var delay: Long = 0
        mainFab?.findViewById<LinearLayout>(R.id.sub_fab_layout)?.children?.forEach {
            val subFab: View? = it.findViewById(R.id.sub_fab)
            val subFabAnimator = AnimatorInflater.loadAnimator(context, R.animator.zb_hide_fab_anim)
            subFabAnimator.setTarget(subFab)
            subFabAnimator.startDelay = delay
            // Each listener hides its view when its animation ends, so the items end up gone, not
            // just transparent.
            subFabAnimator.addListener(HideOnAnimationEndListener(subFab))

            val text: View? = it.findViewById(R.id.module_name)
            val subFabTextAnimator = AnimatorInflater.loadAnimator(context, R.animator.zb_hide_fab_text_anim)
            subFabTextAnimator.setTarget(text)
            subFabTextAnimator.startDelay = delay
            subFabTextAnimator.addListener(HideOnAnimationEndListener2(text))

            animSets.add(subFabAnimator)
            animSets.add(subFabTextAnimator)

            if (isMenuExpanding)
                delay += 5
        }

        val frameTouchListener: View? = mainFab?.findViewById(R.id.fab_overlay)
        val revealChangeAnimator = ObjectAnimator.ofFloat(frameTouchListener, View.ALPHA, 1f, 0f)
        revealChangeAnimator.duration = 250L
        revealChangeAnimator.addListener(HideOnAnimationEndAdapter(frameTouchListener))
        animSets.add(revealChangeAnimator)

        // All collected animators run together as one set.
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animSets)
        animatorSet.start()

        val closeFab: View? = mainFab?.findViewById(R.id.close_fab)
        val subFab: View? = mainFab?.findViewById(R.id.fab)
        if (subFab != null && mainFab != null) {
            val transition = MaterialContainerTransform().apply {
                startView = closeFab
                endView = subFab
                addTarget(subFab)
                setPathMotion(MaterialArcMotion())
                setDuration(150L)
                scrimColor = 0
            }

            // beginDelayedTransition must come before the visibility changes so the transition can
            // capture the start and end states; a scrim colour of 0 means no scrim.
            TransitionManager.beginDelayedTransition(mainFab, transition)
            closeFab?.visibility = View.GONE
            subFab.visibility = View.VISIBLE
        }
        // The banner rule depends on the overlay, so it is rechecked.
        updateGenAiBanner()
    }

    /**
     * Dismisses only snackbars that are showing or queued; null references are skipped.
     */
    fun dismissSnackbars() {
        primarySnackbar?.let { if (it.isShownOrQueued) primarySnackbar?.dismiss() }
        snackbar?.let { if (it.isShownOrQueued) snackbar?.dismiss() }
    }

    /**
     * Null when the lazy value is null; a value of any other type makes the cast throw.
     */
    fun getBillingPromotionFooter(): BillingPromotionFooterBinding? = lazyDelegate.value as BillingPromotionFooterBinding?

    fun refreshData(isAdapterEmpty: Boolean) {
        // Requests data from the cloud. The spinner shows only when no page request is pending and
        // the list has rows. The scroll listener sets hasLoadedData before calling this, so paging
        // never shows it.
        if (InvoiceUtil.isNetworkConnected(mActivity.applicationContext)) {
            if (!hasLoadedData && !isAdapterEmpty) {
                showProgressBar(true)
            }
            // With rows selected, 75 dp of bottom padding keeps the last rows above the bulk
            // action bar.
            if (mListPresenter.isSelectedIDsNotEmpty()) binding?.listView?.setPaddingRelative(0, 0, 0, FinanceUtil.convertDpToPx(75f))
            mListPresenter.getDataFromCloud(true)
        } else {
            // Offline, the network-error empty state shows even when rows are loaded.
            updateViewState(true, true)
        }
    }

    /**
     * Nothing here shows an empty view. It posts a result with entity mark_announcement_as_read
     * under tabFragmentsResultListener on the parent fragment manager, for whichever parent
     * listens on that key.
     */
    override fun showEmptyState() {
        val bundle = bundleOf("entity" to "mark_announcement_as_read")
        parentFragmentManager.setFragmentResult("tabFragmentsResultListener", bundle)
    }

    /**
     * Rebinds the receipt-inbox header in its non-empty, vertically centred layout.
     * bindReceiptInboxHeader hides it for other entities.
     */
    override fun onSelectionCleared() {
        bindReceiptInboxHeader(binding?.receiptInboxLayout, false)
    }




    /**
     * Builds the picker only once. The first call fixes camera-or-file selection, the attachment
     * entity name and the crop colours from the app_theme preference, which defaults to
     * grey_theme. Later calls return at once, so callers that need a narrower selection type set
     * it after this call.
     */
    fun initAttachmentPicker() {
        if (attachmentPicker == null) {
            val picker = AttachmentUploadHandler(this)
            attachmentPicker = picker
            picker.listener = this
            picker.attachmentData.setMAttachmentSelectionType("both_camera_pick_file")
            attachmentPicker?.attachmentData?.setMEntityName(getString(R.string.zf_attachment))
            attachmentPicker?.let {
                val theme = mActivity.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
                    .getString("app_theme", "grey_theme")
                it.attachmentData.setMUCropToolbarColor(
                    if (theme == "bankbiz_theme") R.color.bankbiz_primary_color else R.color.grey_theme_color
                )
            }
            // The zsm application ID gets fixed crop colours; the other apps follow the theme.
            if (BuildConfig.APPLICATION_ID == "com.zoho.zsm") {
                attachmentPicker?.setCropStatusBarColor(R.color.black)
                attachmentPicker?.setCropWidgetColor(R.color.action_text_color)
            } else {
                attachmentPicker?.let {
                    val theme = mActivity.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
                        .getString("app_theme", "grey_theme")
                    it.setCropStatusBarColor(
                        if (theme == "bankbiz_theme") R.color.bankbiz_primary_dark_theme_color else R.color.grey_theme_color
                    )
                }
                attachmentPicker?.let {
                    val theme = mActivity.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
                        .getString("app_theme", "grey_theme")
                    // Widget colour per theme: bankbiz_theme uses the bankbiz primary colour,
                    // grey_theme uses accent_color, and any other value uses colorAccent.
                    it.setCropWidgetColor(
                        when (theme) {
                            "bankbiz_theme" -> R.color.bankbiz_primary_color
                            "grey_theme" -> R.color.accent_color
                            else -> R.color.colorAccent
                        }
                    )
                }
            }
        }
    }

    fun isOverlayVisible(): Boolean {
        return binding?.overlayView?.visibility == View.VISIBLE
    }

    /**
     * One back press does exactly one thing, checked in this order: close the overlay, else clear
     * a selection, else leave by entity, else finish the manufacturing notifications screen, else
     * go home. Each branch returns, so later ones are not reached.
     */
    fun handleBackNavigation() {
        if (isOverlayVisible()) {
            animateFabMenu(true)
            return
        }
        if (mListPresenter.isSelectedIDsNotEmpty()) {
            clearSelection()
            return
        }

        when (mListPresenter.getEntity()) {
            "users" -> {
                // Users opened from settings go back to settings. Opened elsewhere, where a tap
                // returns the picked user, the activity just finishes.
                if (mListPresenter.getParentModule() == "settings") {
                    ModuleLauncher.navigateToModule(null, "settings", this)
                    return
                }
                mActivity.finish()
                return
            }

            "currency",
            "organization" -> {
                // The target for currency and organization differs by app: home in the erp app,
                // finishing in the manufacturing app, and settings otherwise.
                when (BuildConfig.APPLICATION_ID) {
                    "com.zoho.erp" -> ModuleLauncher.navigateToModule(null, "home", this)
                    "com.zoho.erp.manufacturing" -> mActivity.finish()
                    else -> ModuleLauncher.navigateToModule(null, "settings", this)
                }
                return
            }

            "tax",
            "tax_authority",
            "tax_exemption" -> {
                // Tax lists return to tax preferences.
                ModuleLauncher.navigateToModule(null, "tax_preferences", this)
                return
            }

            "folder_files" -> {
                ModuleLauncher.navigateToModule(null, "folders", this)
                return
            }

            "uploaded_bills" -> {
                // Uploaded bills return to bills only when opened with bills as parent, which
                // reloadData sets.
                if (mListPresenter.getParentModule() == "bills") {
                    ModuleLauncher.navigateToModule(null, "bills", this)
                    return
                } else {
                    mActivity.finish()
                    return
                }
            }
        }

        if (BuildConfig.APPLICATION_ID == "com.zoho.erp.manufacturing" &&
            mListPresenter.getEntity() == "notifications"
        ) {
            mActivity.finish()
            return
        }
        // The default for every entity not handled above.
        ModuleLauncher.navigateToModule(null, "home", this)
    }

    /**
     * Order matters. Upload entities open the attachment picker before anything else. Demo mode
     * then blocks the listed creations, the Spanish e-invoicing rule may block four transaction
     * types, and only then is a create intent built. item_groups creates an item.
     */
    fun openCreateEntity(entity: String) {
        val mEntity = if (entity == "item_groups") "items" else entity
        when (mEntity) {
            "inbox" -> {
                // Inbox and uploaded bills keep whatever selection type the picker already has.
                initAttachmentPicker()
                attachmentPicker?.handleStorageState()
                return
            }

            "upload_bills_action", "uploaded_bills" -> {
                initAttachmentPicker()
                attachmentPicker?.handleStorageState()
                return
            }

            "receipt_inbox_upload" -> {
                initAttachmentPicker()
                // Set after initAttachmentPicker, because that call only configures a newly
                // created picker.
                attachmentPicker?.attachmentData?.setMAttachmentSelectionType("only_pick_file")
                attachmentPicker?.handleStorageState()
                return
            }

            "receipt_inbox_take_photo" -> {
                initAttachmentPicker()
                attachmentPicker?.attachmentData?.setMAttachmentSelectionType("only_camera")
                attachmentPicker?.handleStorageState()
                return
            }
        }

        // These modules can't be created in demo mode; offer sign-up instead
        if (mEntity == "eway_bills" || mEntity == "manual_journals" || mEntity == "projects" ||
            mEntity == "time_entries" || mEntity == "customer_advance" || mEntity == "payments_received" ||
            mEntity == "vendor_advance" || mEntity == "payments_made"
        ) {
            // The demo flag is read from DemoPrefs once, with false when unset, and cached on
            // DemoMode for later calls.
            if (DemoMode.isDemoMode == null) {
                DemoMode.isDemoMode = mActivity.getSharedPreferences("DemoPrefs", Context.MODE_PRIVATE)
                    .getBoolean("is_demo_mode", false)
            }
            // In demo mode a sign-up sheet replaces the create screen, with isFromUserAction
            // false.
            if (DemoMode.isDemoMode!!) {
                val signupSheet = DemoSignUpBottomSheet()
                signupSheet.arguments = Bundle().apply { putBoolean("isFromUserAction", false) }
                signupSheet.show(childFragmentManager, "DemoSignupBottomSheet")
                return
            }
        }

        // Spanish organizations may have to enable e-invoicing before creating some documents
        val preferences = AppUtil.getPreferences(mActivity)
        // Applies only to the global version with country code ES. For example, creating an
        // invoice maps to "invoice", and if the stored set
        // entities_not_creatable_until_einvoice_enabled contains it, creation is blocked. Entities
        // outside the four mapped ones are never blocked.
        val isCreationRestricted = if (AppUtil.getVersion(preferences) == Version.global &&
            AppUtil.getCountryCode(preferences) == "ES"
        ) {
            val eInvoiceEntity = when (mEntity) {
                "estimates" -> "quote"
                "recurring_invoices" -> "recurring_invoice"
                "subscription" -> "subscription"
                "invoices" -> "invoice"
                else -> null
            }
            if (eInvoiceEntity == null) {
                false
            } else {
                // A missing key reads as the empty set, which blocks nothing.
                val restrictedEntities = AppUtil.getPreferences(mActivity)
                    .getStringSet("entities_not_creatable_until_einvoice_enabled", emptySet()) as Set<String>
                restrictedEntities.contains(eInvoiceEntity)
            }
        } else {
            false
        }

        if (isCreationRestricted) {
            val appName = mActivity.getString(R.string.app_name)
            // The web link uses the account's domain, or a fixed default when the domain is empty.
            val domain = FinanceUtil.getDomain()
            val webAppLink = mActivity.getString(
                R.string.zb_web_app_link,
                if (TextUtils.isEmpty(domain)) "zoho.com" else domain
            )
            val title = mActivity.getString(R.string.zb_spain_einvoice_verifactu_required)
            val explanation = mActivity.getString(
                R.string.zb_spain_einvoice_creation_restriction_message,
                appName,
                webAppLink
            )
            val ctaText = mActivity.getString(R.string.tax_only_on_web_cta)
            // The sheet's call to action opens that link with ACTION_VIEW.
            val openWebApp = {
                mActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webAppLink)))
            }
            val bottomSheetDialog = BottomSheetDialog(mActivity)
            val composeView = ComposeView(mActivity)
            // The composition is disposed when the view tree's lifecycle is destroyed.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setBackgroundResource(R.drawable.bg_info_bottom_sheet)
            composeView.setContent {
                // The trailing lambda dismisses the dialog.
                InfoBottomSheetContent(title, explanation, ctaText, webAppLink, openWebApp) {
                    bottomSheetDialog.dismiss()
                }
            }
            bottomSheetDialog.setContentView(composeView)
            // Let the rounded background of the content show through
            bottomSheetDialog.setOnShowListener {
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.setBackgroundResource(android.R.color.transparent)
            }
            bottomSheetDialog.show()
            return
        }

        val subEntity = mListPresenter.getSubEntity()
        // Maps the entity to its create screen. An unlisted entity gives null, and nothing is
        // started.
        val intent = when (mEntity) {
            "estimates", "recurring_invoices" -> {
                Intent(mActivity, CreateTransactionActivity::class.java).apply {
                    putExtra("entity", mEntity)
                }
            }

            "sales_receipt", "customer_advance", "payments_received", "credit_notes", "invoices", "customers", "items", "tax_authority", "tax", "tax_exemption", "tax_group", "vendors", "delivery_challan", "vendor_credits", "retainer_invoices", "users", "vendor_invite", "payment_links" -> {
                Intent(mActivity, CreateTransactionActivity::class.java).apply {
                    putExtra("entity", mEntity)
                }

            }

            "expenses" -> {
                // The apply attaches the manual mileage extra only to the CreateExpenseActivity
                // intent of the else branch.
                if (InvoiceUtil.isEligibleVersion(mActivity)) {
                    AppticsTrackingHelper.trackEvent("src_expense_list", "expense_creation")
                    Intent(mActivity, ExpenseActivity::class.java)
                } else Intent(mActivity, CreateExpenseActivity::class.java)
                    .apply { putExtra("mileageTrackingMethod", MileageType.manual) }
            }

            "manual_journals" -> Intent(mActivity, CreateManualJournalsActivity::class.java)
            "time_entries" -> Intent(mActivity, LogTimeActivity::class.java)
            "eway_bills" -> Intent(mActivity, CreateEWayBillActivity::class.java).apply {
                putExtra("entity", mEntity)
                putExtra("source", "create_e_way_bill")
            }

            "projects" -> Intent(mActivity, CreateProjectActivity::class.java)
            "mileage_expense" -> Intent(
                mActivity, MileageOptionsActivity::class.java
            ).apply { putExtra("isMileage", true) }

            "custom_modules_records" -> Intent(mActivity, CreateTransactionActivity::class.java).apply {
                putExtra(
                    "entity", mEntity
                )
                putExtra("sub_module", subEntity)
            }

            "retail_invoice", "bill_of_supply", "debit_note" -> {
                // Retail invoices, bills of supply and debit notes open invoice creation with
                // their own type as sub_module.
                Intent(mActivity, CreateTransactionActivity::class.java).apply {
                    putExtra("entity", "invoices")
                    putExtra("sub_module", mEntity)
                }
            }

            else -> null
        }

        // The pair carries no request code here, so the intent is started without expecting a
        // result.
        val intentData: Pair<Intent, Int?>? = intent?.let { Pair(it, null) }
        val createIntent = intentData?.first
        val requestCode = intentData?.second
        if (createIntent != null) {
            if (requestCode == null) {
                startActivity(createIntent)
                return
            }
            startActivityForResult(createIntent, requestCode)
        }
    }



    /**
     * Result of the search screen opened by openSearchList. On RESULT_OK with data, the current
     * filter and selection are reset first, then each extra can apply something new. Later steps
     * win: a result with both module_filter and exist_filter ends with empty criteria, because the
     * exist_filter step clears what module_filter set.
     */
    val mSearchListcallback: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val resultIntent = it.data
            if (resultIntent != null) {
                // Reset: no filter name or criteria, refresh on the next fetch, no filter
                // selections, no highlighted tab (position 0), and the completed selection
                // cleared.
                mListPresenter.filterName = ""
                mListPresenter.filterCriteria = ""
                mListPresenter.setRefreshList()
                mListPresenter.filterSelectedIDs?.clear()
                updateFilterViews(0)
                onItemSelectionChange(ListCursorAdapter.MODE_COMPLETED)
                resultIntent.extras?.let { extras ->
                    extras.getString("module_filter")?.let {
                        // A module filter replaces the criteria and leaves no tab highlighted.
                        this.mListPresenter.filterCriteria = it
                        this.mListPresenter.filterName = ""
                        this.mListPresenter.setRefreshList()
                        this.updateFilterViews(0)
                    }
                    // Search text switches the presenter to search rows.
                    val searchText = extras.getString("search_text")
                    if (searchText != null) {
                        this.mListPresenter.searchText = searchText
                        this.mListPresenter.getSearchRows()
                    }
                    // Only reject_upi_payment_mandates rebuilds its filters when a sub entity name
                    // comes back.
                    if (extras.containsKey("sub_entity_name") && extras.getString("sub_entity_name") != null && this.mListPresenter.entity == "reject_upi_payment_mandates") {
                        initFilters()
                        updateFilterViews(0)
                    }
                    if (extras.containsKey("exist_filter")) {
                        val existFilter = extras.getBoolean("exist_filter")
                        this.mListPresenter.filterName = ""
                        this.mListPresenter.filterCriteria = ""
                        this.mListPresenter.setRefreshList()
                        // exist_filter true highlights tab 1, and false leaves no tab highlighted.
                        if (!existFilter) {
                            this.updateFilterViews(0)
                        } else {
                            this.updateFilterViews(1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Called when the async query finishes. It builds a new layout manager and adapter each time,
     * and the scroll listener depends on the LinearLayoutManager set here.
     */
    override fun onCursorLoaded(cursor: Cursor?, selectedIDs: ArrayList<String>) {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        adapter = ListCursorAdapter(mActivity.applicationContext, cursor, mListPresenter.entity, selectedIDs)
        binding?.recyclerView?.adapter = adapter
        if (mListPresenter.isSelectedIDsNotEmpty()) {
            binding?.listContainer?.setPaddingRelative(0, 0, 0, 0)
        }
        adapter?.setListItemClickListener(this)
        // A function reference is passed, so the adapter reads the presenter's current paging
        // state instead of a value taken now.
        adapter?.setHasMorePage(mListPresenter::hasMorePage)
        adapter?.setStatusClickListener(this)
        // Action buttons are wired only for users and receipt_inbox rows; the status and
        // more-action listeners are set for every entity.
        if (mListPresenter.entity == "users" || mListPresenter.entity == "receipt_inbox") {
            adapter?.setListActionClickListener(this)
        }
        adapter?.setMoreActionClickListener(this)
        // With nothing selected, clearSelection only dismisses the snackbars and hides the
        // spinner.
        if (!mListPresenter.isSelectedIDsNotEmpty()) clearSelection()
        // A receipt inbox with no rows after a failed fetch passes true as the network-error flag,
        // so updateViewState shows the connection error instead of the empty message. A null
        // cursor counts as not empty.
        val showReceiptInboxEmpty = mListPresenter.entity == "receipt_inbox" && mListPresenter.receiptInboxListFetchFailed && cursor != null && cursor.count == 0
        val isEmpty = cursor != null && cursor.count == 0
        updateViewState(isEmpty, showReceiptInboxEmpty)
        if ("com.zoho.erp.manufacturing" != "com.zoho.invoice") {
            // The multi-select tooltip is queued on the list for invoices only. It runs when it
            // was not shown before and there are rows or no cursor.
            if (mListPresenter.checkIsMultiSelectToolTipNotShown() && (mListPresenter.entity == "invoices" && (cursor == null || cursor.count != 0))) {
                binding?.recyclerView?.post(androidx.compose.material.ripple.a_2(this, 2))
            }
        }
    }

    /**
     * Opens the app's notification settings on TIRAMISU or later; older versions do nothing. The
     * result returns through activityLauncher.
     */
    fun openNotificationSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
            intent.putExtra("android.provider.extra.APP_PACKAGE", mActivity.packageName)
            activityLauncher.launch(intent)
        }
    }

    /**
     * Gravity is set first, so it changes even when the header ends up hidden. The header shows
     * only for receipt_inbox with document_auto_scan in CachedKeySet and a positive plan limit
     * stored for the organization.
     */
    @SuppressLint("StringFormatInvalid")
    fun bindReceiptInboxHeader(headerBinding: ReceiptInboxHeaderBinding?, isEmpty: Boolean) {
        if (headerBinding == null) return

        headerBinding.root.gravity = if (isEmpty) Gravity.CENTER else Gravity.CENTER_VERTICAL

        if (mListPresenter.entity != "receipt_inbox" || !CachedKeySet.keys.contains("document_auto_scan")) {
            headerBinding.root.visibility = View.GONE
            return
        }

        val planScanLimit = AppUtil.getSharedPreferences(mActivity).getInt("ri_plan_limit_" + AppUtil.getOrganizationId(mActivity), 0)
        if (planScanLimit <= 0) {
            headerBinding.root.visibility = View.GONE
            return
        }

        // Logic: Total = Carry Forward + Monthly Remaining
        val preferences = AppUtil.getSharedPreferences(mActivity)
        val organizationID = AppUtil.getOrganizationId(mActivity)
        val monthlyRemaining = preferences.getInt("ri_monthly_remaining_count_$organizationID", 0)
        val carryForwarded = preferences.getInt("ri_carry_forwarded_count_$organizationID", 0)
        val totalAvailable = carryForwarded + monthlyRemaining

        // With 5 carried forward, 20 left this month and a plan limit of 50, the string is filled
        // with 25 and 50.
        headerBinding.countText.text = getString(R.string.ri_available_receipt_scans_count, totalAvailable, planScanLimit)
        headerBinding.root.visibility = View.VISIBLE
    }

    /**
     * Opens the uploaded bills module with bills as its parent, so back navigation on that screen
     * returns to bills.
     */
    override fun reloadData() {
        val args = Bundle().apply {
            putString("entity", "uploaded_bills")
            putString("parent_module", "bills")
        }
        ModuleLauncher.launchModule(args, "uploaded_bills", mActivity)
    }

    /**
     * Opens the sort sheet for the sub entity with the current column and order; missing values go
     * as empty strings.
     */
    fun showSortOptions() {
        val bottomSheetFragment = ListSortFragment()

        val bundle = Bundle().apply {
            putString("entity", mListPresenter.getSubEntity())
            putString("sort_column", mListPresenter.sortDetails?.sortColumn ?: "")
            putString("sort_order", mListPresenter.sortDetails?.sortOrder ?: "")
        }
        bottomSheetFragment.arguments = bundle
        bottomSheetFragment.show(childFragmentManager, "bottomSheetTag")
    }

    /**
     * Search runs in SearchListActivity as entity "search", with this list's entity, name, sub
     * entity and sort passed along; isBarcode opens it in barcode mode. mSearchListcallback
     * handles its result.
     */
    fun openSearchList(isBarcode: Boolean) {
        val intent = Intent(mActivity, SearchListActivity::class.java)
        val bundle = Bundle()
        bundle.putString("entity", "search")
        bundle.putString("sub_module", mListPresenter.entity)
        bundle.putString("entity_name", mListPresenter.entityName)
        bundle.putString("sub_entity", mListPresenter.subEntity)
        bundle.putBoolean("isFromBarcode", isBarcode)
        bundle.putSerializable("list_sort_detials", mListPresenter.sortDetails)
        intent.putExtras(bundle)
        mSearchListcallback.launch(intent)
    }

    /**
     * E-way bills keep their tab position, because their filters come from their own sheet. Every
     * entity still refetches its filter data.
     */
    fun selectFilter(selectedOption: Int) {
        if (mListPresenter.entity != "eway_bills") {
            mListPresenter.selectedFilterPosition = selectedOption
            updateFilterViews(selectedOption)
        }
        mListPresenter.getFilterData()
    }

    /**
     * Unlike refreshListOrRetry, this does not show the pull-to-refresh indicator, and it drops
     * the adapter. onResume therefore does not refresh again until onCursorLoaded makes a new one.
     */
    fun refreshList() {
        if (FinanceUtil.isNetworkAvailable(mActivity)) {
            adapter = null
            mListPresenter.refreshList()
            return
        }
        setRefreshing(false)
        showNoNetworkError()
    }

    /**
     * true flags the presenter as refreshing and shows the indicator. false also clears the paging
     * latch so the scroll listener may request pages again, and hides the spinner through
     * setFilterVisible(false).
     */
    override fun setRefreshing(isRefresh: Boolean) {
        if (isRefresh) {
            mListPresenter.mIsRefresh = true
            binding?.swipeRefresh?.isRefreshing = true
        } else {
            hasLoadedData = false
            mListPresenter.mIsRefresh = false
            binding?.swipeRefresh?.isRefreshing = false
            setFilterVisible(false)
        }
    }

    override fun onStatusAnchorClicked(anchorView: View, message: String) {
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.zf_size_4dp)
        // Status tooltip below the anchor, sized from the 4 dp and 5 dp dimensions, in white on
        // black. A touch outside does not close it.
        createBalloon(mActivity) {
                setWidthRatio(0f)
                setHeight(BalloonSizeSpec.WRAP)
                setText(message)
                setPadding(dimensionPixelSize)
                setCornerRadius(resources.getDimension(R.dimen.zf_size_4dp))
                setTextSize(15f)
                setArrowSize(resources.getDimensionPixelSize(R.dimen.zf_size_4dp))
                setBackgroundColor(ContextCompat.getColor(mActivity, R.color.black))
                setDismissWhenTouchOutside(false)
                setTextColor(ContextCompat.getColor(mActivity, R.color.white))
                setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                setTextGravity(Gravity.START)
                setMarginHorizontal(resources.getDimensionPixelSize(R.dimen.zf_size_5dp))
            }.showAlignBottom(anchorView)
    }

    fun updateGenAiBanner(){
        val genAIEnabled = eventSink.enabled

        val isModelAvailable = eventSink.modelStatus == ModelStatus.Available

        // The banner shows only when gen-AI is enabled, the model is available, the overlay is
        // hidden and nothing is selected; any one failing hides it.
        val shouldHideBanner =
            !genAIEnabled ||
                    !isModelAvailable ||
                    isOverlayVisible() ||
                    mListPresenter.isSelectedIDsNotEmpty()

        if (shouldHideBanner) {
            binding?.genAiBanner?.hide()
        } else {
            binding?.genAiBanner?.show()
        }
    }



    /**
     * Errors reported by the presenter go to the hosting activity's handler.
     */
    override fun handleNetworkError(errorCode: Int, error: String?) {
        mActivity.handleNetworkError(errorCode, error)
    }

    /** A multi-selection that has completed is cleared. */
    fun onItemSelectionChange(mode: Int) {
        if (mode == ListCursorAdapter.MODE_COMPLETED) clearSelection()
    }

    /** The bulk action runs on the selected rows: the progress shows until it completes. */
    fun onBulkActionClick(action: String) {
        setSelectionMode(true)
    }

    /** The bulk action is done: the selection ends and the list is fetched again. */
    fun onBulkActionComplete() {
        setSelectionMode(false)
        clearSelection()
        refreshList()
    }

    /** Approves or rejects the selected rows; the selection ends. */
    fun handleApprovalAction(action: String) {
        mListPresenter.performApprovalAction(action)
        clearSelection()
    }

    /** Builds the filter bar of the entity again, with the filters it has now. */
    fun initFilters() {
        updateListHeader(false)
    }

    /**
     * The snackbars and spinner are always closed. When rows are selected, the IDs are cleared
     * before onSelectionChanged, so it sees an empty selection and restores the normal chrome; the
     * full rebind then removes the check marks.
     */
    override fun clearSelection() {
        dismissSnackbars()
        binding?.loadingSpinner?.rootLayout?.visibility = View.GONE
        if (mListPresenter.isSelectedIDsNotEmpty()) {
            mListPresenter.clearSelectedIDs()
            onSelectionChanged()
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Rebuilds the toolbar for the current entity and can run repeatedly without piling up items
     * or drawer listeners. Menu ids 0 to 3 match onOptionsItemSelected.
     */
    fun setupToolbar() {
        // The invoice app shows no toolbar on announcements and notifications.
        if (BuildConfig.APPLICATION_ID == "com.zoho.invoice") {
            binding?.toolbarBinding?.toolbar?.visibility =
                when (mListPresenter.getEntity()) {
                    "announcements",
                    "notifications" -> View.GONE

                    else -> View.VISIBLE
                }
        }

        binding?.toolbarBinding?.apply {
            toolbar.context.setTheme(R.style.ZBToolbarTheme_NoRipple)
            val entityTitle = EntityHelper.getEntityTitle(
                mListPresenter.getEntity(),
                AppUtil.getVersion(mActivity),
                mActivity,
                mListPresenter.getEntityName()
            )
            // A null title shows as empty text.
            titleText.text = entityTitle ?: ""
            dropdownArrow.visibility = View.GONE
            // The title is never a dropdown on this screen.
            titleContainer.setOnClickListener(null)
            titleContainer.isClickable = false

            // Drawer entities get a toggle and an unlocked drawer; other entities lock the drawer
            // closed.
            val hasNavigationDrawer = EntityHelper.isEntityInList(mListPresenter.getEntity())
            val drawerLayout: DrawerLayout? = mActivity.findViewById(R.id.drawer_layout)
            if (hasNavigationDrawer) {
                val toggle = ActionBarDrawerToggle(
                    mActivity,
                    drawerLayout,
                    toolbar,
                    R.string.zb_navigation_drawer_open,
                    R.string.zb_navigation_drawer_close,
                )
                // The previous toggle is removed before the new one is added.
                drawerToggle?.let { drawerLayout?.removeDrawerListener(it) }
                drawerToggle = toggle
                drawerLayout?.addDrawerListener(toggle)
                // syncState matches the toggle's icon to the drawer's current open state.
                toggle.syncState()
                drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            } else {
                drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }

            // Entities without the navigation drawer get a back button instead
            if (!EntityHelper.isEntityInList(mListPresenter.getEntity())) {
                toolbar.navigationIcon =
                    ContextCompat.getDrawable(mActivity, R.drawable.ic_zb_back)
                toolbar.setNavigationOnClickListener {
                    mActivity.onBackPressedDispatcher.onBackPressed()
                }
            }

            // Cleared first, so repeated calls do not add the items twice.
            toolbar.menu.clear()

            // Item 0 is sort, only for approval entities; updateSortIcon later swaps its icon.
            if (isApprovalEntity()) {
                toolbar.menu.add(0, 0, 0, getString(R.string.zb_sort))
                    ?.setIcon(R.drawable.ic_zb_sort_desc)
                    ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }

            if (mListPresenter.getEntity() in listOf(
                    "estimates",
                    "recurring_invoices",
                    "expenses",
                    "delivery_challan",
                    "sales_receipt",
                    "projects",
                    "custom_modules_records",
                    "credit_notes",
                    "payments_received",
                    "all_files",
                    "inbox",
                    "items",
                    "retainer_invoices",
                    "vendors",
                    "manual_journals",
                    "invoices",
                    "time_entries",
                    "customers",
                    "payment_links",
                    "vendor_credits"
                )
            ) {
                // Item 1 is search, for the listed entities.
                toolbar.menu.add(0, 1, 0, getString(R.string.zb_search_hint))
                    ?.setIcon(R.drawable.ic_zb_list_search)
                    ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }

            if (BuildConfig.APPLICATION_ID != "com.zoho.invoice") {
                // Item 2 is barcode scan, for items when scanning is enabled and the device is not
                // in external scanner mode.
                if ((mListPresenter.getEntity() == "items"
                    && AppUtil.isBarcodeScanEnabled(mActivity)) && DeviceUtil.getScanMode(mActivity)
                    != "external_barcode_scan"
                ) {
                    toolbar.menu.add(0, 2, 0, getString(R.string.zohoinvoice_android_barcode_text))
                        ?.setIcon(R.drawable.ic_zb_list_barcode_scan)
                        ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }

                // Item 3 is more actions, outside the invoice app, for every entity not listed.
                if (mListPresenter.getEntity() !in listOf(
                        "tax_authority",
                        "custom_modules_records",
                        "folder_files",
                        "moveorders",
                        "folders",
                        "tax_group",
                        "tax",
                        "users",
                        "receipt_inbox",
                        "announcements",
                        "currency",
                        "tax_exemption",
                        "organization",
                        "notifications",
                        "eway_bills",
                        "putaways"
                    )
                ) {
                    toolbar.menu.add(0, 3, 0, getString(R.string.zb_more_info))
                        ?.setIcon(R.drawable.ic_zb_list_more)
                        ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }
            }

            // Menu taps are routed through onOptionsItemSelected.
            toolbar.setOnMenuItemClickListener { item: MenuItem ->
                onOptionsItemSelected(item)
            }
        }
    }

    /** The toolbar's items by the ids setupToolbar gives them: sort, search, barcode scan, more actions. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            0 -> showSortOptions()
            1 -> openSearchList(false)
            2 -> openSearchList(true)
            3 -> showFilterSheet()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Runs the e-way bill print or download once its sheet is ready, with the print type and
     * associated-invoice flag stored on the presenter. Other values are ignored.
     */
    override fun onReady(entity: String) {
        when (entity) {
            "print_e_way_bill", "download_e_way_bill" -> {
                mListPresenter.handleEWayBillAction(
                    entity,
                    mListPresenter.eWayBillPrintType,
                    mListPresenter.eWayBillAssociateInvoice
                )
            }
        }
    }

    // True when inventory counting still has items to count and the "all" or "counting" filter is selected
    val isInventoryCountingActive: Boolean
        get() = try {

            if (mListPresenter.getEntity() == "inventory_counting") {

                val countValue = mListPresenter.getNoOfItemsNeedToCount()

                // A null count means nothing to count.
                val greaterThanZero = countValue?.let { NumberUtils.isNumber(it, true) } ?: false

                val sortSelection = getSortSelection()
                // The key of the selected filter must be Status.All or counting.
                val hasValidStatus = sortSelection?.second in listOf(
                    "Status.All",
                    "counting"
                )

                val result = greaterThanZero && hasValidStatus
                result
            } else {
                false
            }
        } catch (e: Exception) {
            // Any exception reads as false, and it is reported as a non-fatal only in beta builds.
            val delegate = BaseAppDelegate.instance
            if (delegate != null && delegate.isBeta) {
                AppticsNonFatals.a(e, null)
            }
            false
        }

    /**
     * Label and key of the filter at the selected position. The counting property is passed as a
     * reference, so its getter runs only if EntityHelper reads it.
     */
    override fun getSortSelection(): Pair<String, String>? =
        EntityHelper.getSortFilters(
            mActivity,
            mListPresenter.getSelectedFilterPosition(),
            mListPresenter.getEntity(),
            ::isInventoryCountingActive
        )

    /**
     * True means the more-filter row should show. It is always true when opened from the
     * recent-transactions view or when the last position is 5. Otherwise a real predefined tab
     * gives false, and for an All tab or an empty key the shown filters are compared with the
     * entity's predefined ones.
     */
    fun hasFilterChanged(selectedSortCode: Int): Boolean {
        if (arguments?.getBoolean("isFromRecentTransactionView") != true) {
            val lastFilterPosition =
                mListPresenter.getLastSelectedFilterPosition(mListPresenter.getSelectedFilterPosition())
            if (lastFilterPosition != 5) {
                val cachedPredefinedFilterFieldName = EntityHelper.getFilterOptionOrDefault(
                    mActivity,
                    selectedSortCode,
                    mListPresenter.getEntity(),
                )?.second
                val isPredefinedFilterSelected = cachedPredefinedFilterFieldName != null &&
                        NumberUtils.hasText(cachedPredefinedFilterFieldName) &&
                        cachedPredefinedFilterFieldName !in listOf(
                    "Status.All",
                    "PaymentType.All",
                )
                if (!isPredefinedFilterSelected) {
                    val predefinedFiltersArray = arrayListOf<String>()
                    val showListFilters = mListPresenter.getShowListFilters()
                    // Builds the predefined keys for positions 1 to getFilterCount; a missing
                    // option adds an empty string. Example: with predefined Status.All,
                    // Status.Draft and Status.Paid, shown filters Status.All and Status.Overdue
                    // give true.
                    for (position in 1..ListHelper.getFilterCount(mListPresenter.getEntity())) {
                        predefinedFiltersArray.add(
                            (EntityHelper.getFilterOptionOrDefault(
                                mActivity,
                                position,
                                mListPresenter.getEntity(),
                            )?.second ?: "")
                        )
                    }
                    // Any shown filter that is not a predefined one means the filters were changed
                    return showListFilters.any {
                        it !in predefinedFiltersArray
                    }
                }
                return false
            }
            return true
        }
        return true
    }




    // Shows the empty-state view and the create button depending on the create permission
    // and the available create options of the entity.
    fun updateEmptyView(checkEmpty: Boolean) {
        // With create permission and no create items, checkEmpty true shows the empty view and
        // hides the button. With create items, or with checkEmpty false, the empty view is hidden
        // and the button shown. Without permission both stay hidden.
        if (EntityHelper.canCreateEntity(
                mActivity,
                mListPresenter.entity,
                mListPresenter.subEntity
            )
        ) {
            val createButtons = EntityHelper
                .getCreateMenuItems(mActivity, mListPresenter.entity)
            if (checkEmpty && (createButtons.isNullOrEmpty())) {
                // Only the Invoice app looks at the selected filter here
                if ("com.zoho.erp.manufacturing" == "com.zoho.invoice") {
                    if (mListPresenter.selectedFilterPosition == 1) {
                        binding?.emptyStateLayout?.emptyStateView?.visibility = View.VISIBLE
                        updateFabMenu(false)
                    } else {
                        binding?.emptyStateLayout?.emptyStateView?.visibility = View.GONE
                        updateFabMenu(true)
                    }
                } else {
                    binding?.emptyStateLayout?.emptyStateView?.visibility = View.VISIBLE
                    updateFabMenu(false)
                }
            } else {
                binding?.emptyStateLayout?.emptyStateView?.visibility = View.GONE
                updateFabMenu(true)
            }
        } else {
            updateFabMenu(false)
            binding?.emptyStateLayout?.emptyStateView?.visibility = View.GONE
        }
    }

    /**
     * Dispatches a row's more button by module; unlisted modules do nothing.
     */
    override fun moreActionClicked(
        module: String,
        data: Any,
        buttonID: Int?,
        buttonView: View?
    ) {
        when (module) {
            "receipt_inbox" -> {
                // Receipt rows need a non-empty document ID and an anchor view, or nothing
                // happens.
                val receipt = data as? ReceiptInboxList ?: return
                val anchor = buttonView ?: return
                val documentId = receipt.documentId?.takeIf { it.isNotEmpty() } ?: return
                val popupMenu = androidx.appcompat.widget.PopupMenu(mActivity, anchor)

                // Delete is offered only with the required permission; with no items the popup is
                // not shown.
                if (AppUtil.isAllowed(AppUtil.getPermissions(mActivity))) {
                    popupMenu.menu.add(0, R.id.ri_delete, 0, getString(R.string.zohoinvoice_android_common_items_msg))
                }
                if (popupMenu.menu.size() == 0) return
                popupMenu.setOnMenuItemClickListener { item ->
                    if (item.itemId == R.id.ri_delete) {
                        // Deleting asks for confirmation first; DeleteReceiptListener runs only on the positive button.
                        androidx.appcompat.app.AlertDialog.Builder(mActivity)
                            .setTitle(R.string.zohoinvoice_android_common_items_msg)
                            .setMessage(R.string.ri_delete_confirmation_msg)
                            .setPositiveButton(R.string.zohoinvoice_android_common_items_msg, DeleteReceiptListener(this, documentId))
                            .setNegativeButton(R.string.zb_cancel, null)
                            .show()
                    }
                    true
                }

                popupMenu.show()
            }

            "announcements" -> {
                // Button 2 is the secondary call to action and is tracked as learn_more_click; any
                // other button uses the primary URL. A missing URL is passed as an empty string.
                AppticsTrackingHelper.trackEvent(
                    if (buttonID == 2) "learn_more_click" else "announcement_click",
                    "announcements"
                )
                val details = data as? AnnouncementDetails
                InvoiceUtil.openUrl(
                    mActivity,
                    (if (buttonID == 2) details?.secondaryCTAURL else details?.primaryCTAURL)?.trim()
                        ?: ""
                )
                // Unread announcements are marked read; a missing ID is passed as empty.
                if (details?.isUnread == true) {
                    mListPresenter.markAnnouncementAsRead(details.announcementId ?: "")
                }
            }

            "time_entries" -> {
                // The cast throws if the row is not a Timesheet. The spinner then shows while the
                // action runs.
                mListPresenter.performTimeSheetAction((data as Timesheet).timeEntryID, buttonID)
                setFilterVisible(true)
            }

            "eway_bills" -> {
                val selectedEWayBill = data as EWayBillsList
                // The ID and number are kept on the presenter for the print and download listeners
                // and for onReady.
                mListPresenter.eWayBillId = selectedEWayBill.ewaybill_id
                mListPresenter.eWayBillNumber = selectedEWayBill.ewaybill_number
                val contentView: View = LayoutInflater.from(mActivity)
                    .inflate(R.layout.ewaybill_more_options_popup, null, false)
                val downloadOption: View? =
                    ViewBindings.findChildViewById<RobotoMediumButton>(contentView, R.id.download_option)
                // A popup layout without these buttons throws, naming the missing resource.
                if (downloadOption == null) {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            contentView.resources.getResourceName(
                                R.id.download_option
                            )
                        )
                    )
                }
                val printOption: View? =
                    ViewBindings.findChildViewById<RobotoMediumButton>(contentView, R.id.print_option)
                if (printOption == null) {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            contentView.resources.getResourceName(
                                R.id.print_option
                            )
                        )
                    )
                }
                // WRAP_CONTENT for width and height sizes the popup to its two buttons. The cast
                // throws if the inflated root is not a CardView.
                val popupWindow = PopupWindow(contentView as CardView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                popupWindow.elevation = 10.0f
                popupWindow.showAsDropDown(buttonView)
                printOption.setOnClickListener(
                    PrintEWayBillListener(
                        popupWindow,
                        this,
                        selectedEWayBill
                    )
                )
                downloadOption.setOnClickListener(
                    DownloadEWayBillListener(popupWindow, this, selectedEWayBill)
                )
            }

            "customers" -> {
                MoreActionFragment()
                // Customer rows open the more-action sheet with the entry under
                // Constants.detailsKey.
                val customersEntry = data as CustomersList
                val moreActionsPaymentsDialog = MoreActionFragment()
                val bundle = Bundle()
                bundle.putSerializable(Constants.detailsKey, customersEntry)
                moreActionsPaymentsDialog.arguments = bundle
                moreActionsPaymentsDialog.show(childFragmentManager, "bottomSheetTag")
            }

            "salesorder" -> {
                val bundle = Bundle()
                bundle.putSerializable(
                    Constants.detailsKey, data as SalesOrderList
                )
                childFragmentManager
            }
        }
    }

    fun showEWayBillActionSheet(
        entity: String?, entityName: String?
    ) {
        // Opens the e-way bill action sheet; its selection callback comes back into this fragment.
        val bottomSheetFragment = EWayBillActionSheet()
        bottomSheetFragment.entity = entity
        bottomSheetFragment.entityName = entityName
        bottomSheetFragment.onActionSelected = b0_2(this, 8)
        bottomSheetFragment.show(childFragmentManager, "e_way_bill_action_bottom_sheet_fragment")
    }

    fun showEWayBillFilterSheet() {
        // The stored e-way bill keys go to the filter sheet; without stored values each is null.
        val params = mListPresenter.eWayBillsFilterValues
        FilterBottomSheet()
        val transPeriod = params?.transactionPeriodValue
        val transType = params?.transactionTypeValue
        val transStatus = params?.transactionStatusValue

        val filterSheet = FilterBottomSheet()
        val bundle = Bundle()
        bundle.putString("period", transPeriod)
        bundle.putString("type", transType)
        bundle.putString("status", transStatus)
        filterSheet.arguments = bundle
        filterSheet.show(childFragmentManager, "bottomSheetTag")
    }

    /**
     * Request 35 is the bill payment screen started from onListActionClicked. The other codes come
     * from the details screens and the attachment picker started from here.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        when (requestCode) {
            // These two requests refresh the list only on a confirmed
            // result. A cancelled screen leaves the list untouched.
            35, 98 -> if (resultCode == Activity.RESULT_OK) {
                refreshListOrRetry()
            }

            // Picker requests: 45 is a picked file, 46 a crop, 44 the camera, and 42 and 43
            // permissions. They are dropped while the picker is null.
            45 -> attachmentPicker?.handlePickedFile(resultCode, data)
            46 -> attachmentPicker?.handleCropResult(resultCode, data)
            42, 43 -> attachmentPicker?.onPermissionResult(requestCode, binding?.parentLayout)
            44 -> attachmentPicker?.handleCameraResult(resultCode)

            // Request 89 comes from package details, set in onListItemClicked. It refreshes when a
            // shipment was deleted, whatever the result code.
            89 -> if (data != null && data.getBooleanExtra(
                    "is_shipment_deleted",
                    false
                )
            ) refreshListOrRetry()

            // Request 106 comes from inventory counting details and refreshes on is_changes_made
            // regardless of result code; 108 behaves the same, while 107 also needs RESULT_OK.
            106 -> if (data != null && data.getBooleanExtra(
                    "is_changes_made",
                    false
                )
            ) refreshListOrRetry()

            107 -> if (resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra(
                    "is_changes_made",
                    false
                )
            ) refreshListOrRetry()

            108 -> if (data != null && data.getBooleanExtra(
                    "is_changes_made",
                    false
                )
            ) refreshListOrRetry()
        }
    }



    private val helper by lazy { solroVikStore }

    /**
     * Teardown order matters. The tax handler's error is cleared, the tooltip controller is reset
     * and dropped, and the presenter is detached while the views still exist. binding is nulled
     * only after super. The drawer toggle is removed because the drawer belongs to the activity.
     */
    override fun onDestroyView() {
        exceptionHandler?.viewModel?.value?.handleAction(TransactionAction.ClearError)
        if (mListPresenter.tooltipHandler != null) {
            mListPresenter.tooltipHandler?.reset()
            mListPresenter.tooltipHandler = null
        }
        mListPresenter.detachView()
        drawerToggle?.let { mActivity.findViewById<DrawerLayout>(R.id.drawer_layout)?.removeDrawerListener(it) }
        drawerToggle = null
        super.onDestroyView()
        binding = null
    }

    /**
     * Handles a row's inline action button by module.
     */
    override fun onListActionClicked(module: String, data: Any, anchor: View?) {
        when (module) {
            "invoices" -> {
                val intent = Intent(mActivity, EmailTransactionActivity::class.java)
                val bundle = Bundle()
                // Invoices open the email screen as a payment reminder for the row's ID.
                bundle.putString("entity", "payment_reminder")
                val entity = mListPresenter.entity
                bundle.putString(
                    "entity_id",
                    EntityHelper.getEntityId(data, entity),
                )
                intent.putExtras(bundle)
                startActivity(intent)
            }
            "receipt_inbox" -> {
                // Receipt rows need a non-empty document ID. The expense screen gets the document,
                // vendor and file details; vendor and file type are added only when present,
                // currencyCode goes as null and is_pre_gst as false.
                val selectedList = data as? ReceiptInboxList ?: return
                val documentId = selectedList.documentId?.takeIf { it.isNotEmpty() } ?: return
                val fileName = selectedList.fileName.orEmpty()
                val fileType = selectedList.fileType
                val vendorId = selectedList.vendorId
                val vendorName = selectedList.vendorName
                val ctx = mActivity
                // The newer expense screen opens for eligible versions, the older one otherwise.
                val activityClass = if (InvoiceUtil.isEligibleVersion(ctx)) {
                    ExpenseActivity::class.java
                } else {
                    CreateExpenseActivity::class.java
                }
                val intent = Intent(ctx, activityClass).apply {
                    putExtra("document_id", documentId)
                    putExtra("src", "receipt_inbox")
                    putExtra("currencyCode", null as String?)
                    vendorId?.let { putExtra("vendor_id", it) }
                    vendorName?.let { putExtra("vendor_name", it) }
                    putExtra("is_pre_gst", false)
                    putExtra("file_name", fileName)
                    fileType?.let { putExtra("file_type", it) }
                }
                val launcher = intentLauncher
                if (launcher != null) launcher.launch(intent)
                else ctx.startActivity(intent)
            }
            "bills" -> {
                // The cast throws for rows that are not bills. Request code 35 brings the result
                // back to onActivityResult, which refreshes on RESULT_OK; a missing balance goes
                // as 0.0.
                val selectedList = data as BillsList
                AppticsTrackingHelper.trackEvent("bill_payment", "ICICI_Vendor_Payment")
                val msgIntent = Intent(mActivity, PayViaICICIActivity::class.java)
                val extras = Bundle().apply {
                    putString("entity_id", selectedList.bill_id)
                    putString("balance_formatted", selectedList.balance_formatted)
                    putDouble("balance", selectedList.balance?.toDouble() ?: 0.0)
                    putString("transaction_number", "#" + selectedList.bill_number)
                    putString("contact_id", selectedList.vendor_id)
                }
                msgIntent.putExtras(extras)
                startActivityForResult(msgIntent, 35)
            }
            "users" -> {
                val activity = mActivity
                // Super admin tooltip: white text on black, its arrow on the anchor, dismissed by
                // a tap, with a fading overlay.
                val balloon = Balloon.Builder(activity)
                    .setWidthRatio(0.3f)
                    .setText(getString(R.string.zb_super_admin))
                    .setTextColor(ContextCompat.getColor(activity, R.color.white))
                    .setTextSize(16f)
                    .setBackgroundColor(ContextCompat.getColor(activity, R.color.black))
                    .setArrowColor(ContextCompat.getColor(activity, R.color.black))
                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    .setArrowPosition(0.5f)
                    .setPadding(12)
                    .setCornerRadius(16f)
                    .setBalloonAnimation(BalloonAnimation.ELASTIC)
                    .setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                    .setElevation(5)
                    .setDismissWhenClicked(true)
                    .build()
                // Nothing is shown without an anchor.
                anchor?.let { balloon.showAlignBottom(it) }
            }
        }
    }





    // True when the details pane is shown next to the list



    lateinit var detailsLauncher: ActivityResultLauncher<Intent>

    /**
     * Property initializers and init blocks run in declaration order, so attachmentLauncher,
     * declared above, is already registered when this is assigned.
     */
    lateinit var documentsLauncher: ActivityResultLauncher<Intent>
    // The documents' screens report back through the list's attachment launcher; nothing else sets this one.
    init { documentsLauncher = attachmentLauncher }

    /**
     * Entity-specific clicks are handled first, and each returns. Otherwise the row's entity ID is
     * required, some entities open their own screens, and the rest open in DetailsActivity or,
     * when the side pane exists, in that pane.
     */
    override fun onListItemClicked(data: Any) {
        if (mListPresenter.entity == "users") {
            // From settings, a user opens its details. Otherwise the list acts as a picker and
            // finishes with the user as RESULT_OK data.
            if (mListPresenter.parentModule == "settings") {
                val bundle = Bundle()
                bundle.putString("entity_id", EntityHelper.getEntityId(data, mListPresenter.entity))
                ModuleLauncher.launchWithBundle(bundle, "users", mActivity)
                return
            }
            // Hand the picked user back to the caller
            val intent = Intent(mActivity, CreateProjectUserActivity::class.java)
            // A row that is not a User is put as null.
            intent.putExtra("user", data as? User)
            mActivity.setResult(Activity.RESULT_OK, intent)
            mActivity.finish()
            return
        } else if (mListPresenter.entity == "receipt_inbox") {
            val receipt = data as? ReceiptInboxList ?: return
            // Receipts without a document ID are ignored.
            if (receipt.documentId.isNullOrEmpty()) {
                return
            }
            val bundle = Bundle()
            bundle.putString("receipt_document_id", receipt.documentId)
            bundle.putString("receipt_file_name", receipt.fileName)
            bundle.putString("receipt_file_type", receipt.fileType)
            bundle.putString("receipt_uploaded_by", receipt.uploadedBy)
            bundle.putString("receipt_amount", receipt.scannedAmountFormatted)
            bundle.putString("receipt_vendor", receipt.vendorName)
            // Request code 20 and documentsLauncher route the result to attachmentLauncher.
            ModuleLauncher.launchForResult(mActivity, "receipt_inbox", bundle, null, documentsLauncher, 20)
            return
        } else if (mListPresenter.entity == "announcements") {
            val details = data as? AnnouncementDetails
            // The URL opens only when it has text, but the click is tracked and the announcement
            // marked read either way.
            if (NumberUtils.hasText(details?.primaryCTAURL)) {
                InvoiceUtil.openUrl(mActivity, details?.primaryCTAURL?.trim() ?: "")
            }
            if (details?.isUnread == true) {
                mListPresenter.markAnnouncementAsRead(details.announcementId ?: "")
            }
            AppticsTrackingHelper.trackEvent("announcement_click", "announcements")
            return
        } else if (mListPresenter.entity.equals("organization")) {
            val intent: Intent = InvoiceUtil.getGsActivityIntent(mActivity)
            intent.putExtra("org_to_be_switched", (data as? OrgDetails)?.companyID)
            // Switching organization starts the switch screen in a new task, and finishAffinity
            // closes this task's activities.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            mActivity.finishAffinity()
            return
        } else if (mListPresenter.entity.equals("notifications")) {
            val item = data as? NotificationItem
            val navigator = NotificationHandler(this)

            // For "bnr" notifications the type is passed first and the entity last; for others the
            // order is entity, ID, type. A row that is not a NotificationItem passes nulls.
            if (item?.type() == "bnr") {
                navigator.navigateToEntities(item.type(), item.entityId(), item.entity())
            } else {
                navigator.navigateToEntities(item?.entity(), item?.entityId(), item?.type())
            }
            return
        } else if (mListPresenter.entity == "eway_bills") {
            val ewayBill = data as? EWayBillsList
            // Only bills still yet_to_generate open the edit screen; other statuses do nothing.
            if (ewayBill?.ewaybill_status == "yet_to_generate") {
                val bn = Bundle().apply {
                    putString("entity_id", ewayBill.entityId)
                    putString("entity_type", ewayBill.entityType)
                    putString("ewaybillID", ewayBill.ewaybill_id)
                    putString("source", "edit_e_Way_bill")
                }
                startActivity(Intent(mActivity, CreateEWayBillActivity::class.java).putExtras(bn))
            }
            return
        }
        val entityId: String? = EntityHelper.getEntityId(data, mListPresenter.entity)
        // Rows without an ID do nothing.
        if (entityId != null) {
            val bundle = Bundle()
            bundle.putString("entity_id", entityId)
            val entityType = mListPresenter.entity
            bundle.putString("entity", mListPresenter.entity)
            if (mListPresenter.entity == "items") {
                // Combo products open as composite items.
                if ((data as? ItemsList)?.is_combo_product() == true) {
                    bundle.putString("entity", "composite_items")
                }
            }
            // A folder opens its file list under the folder's name.
            if (entityType == "folders") {
                bundle.putString("entity", "folder_files")
                bundle.putString("entity_name", (data as FoldersList).folder_name)
                ModuleLauncher.launchWithBundle(bundle, "folder_files", mActivity)
                return
            } else if (entityType == "projects") {
                val projectIntent = Intent(mActivity, ProjectDetailsActivity::class.java)
                projectIntent.putExtra("project_id", entityId)
                startActivity(projectIntent)
                return
            } else if (entityType == "time_entries") {
                val logTimeIntent = Intent(mActivity, LogTimeActivity::class.java)
                logTimeIntent.putExtra("TimeSheet", data as Timesheet)
                startActivity(logTimeIntent)
                return
            } else if (entityType == "manual_journals") {
                bundle.putString("entity_id", entityId)
                bundle.putString("prefix", APIUtil.getEndpointForModule("manual_journals"))
                bundle.putInt("max_attachments_count", AttachmentUtil.getMaxAttachmentCount(mActivity, "manual_journals"))
                bundle.putString("attachment_folder_name", AttachmentUtil.getAttachmentFolderName(isItemRelatedAttachment = false))
                ModuleLauncher.launch(mActivity, entityType, bundle, null)
                return
            } else if (entityType == "tax") {
                val intent = Intent(mActivity, CreateTransactionActivity::class.java)
                // Tax rows of type tax_group open the group editor, and other tax rows open the
                // tax editor.
                bundle.putString("entity", if ((data as? Tax)?.tax_type == "tax_group") "tax_group" else "tax")
                intent.putExtras(bundle)
                startActivity(intent)
                return
            } else if (entityType == "tax_exemption" || entityType == "tax_authority") {
                val intent = Intent(mActivity, CreateTransactionActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
                return
            } else if (entityType == "all_purchase_requests" || entityType == "my_purchase_request_approvals" || entityType.equals("my_purchase_requests")) {
                // Approvals are not opened from here
                if (entityType != "my_purchase_request_approvals") {
                    bundle.putString("entity_id", entityId)
                    bundle.putString("src", "from_purchase_request_list")
                    bundle.putBoolean("isFilter", false)
                    bundle.putBoolean("isFragmentCall", true)
                    bundle.putString("entity", entityType)
                    bundle.putString("module_entity", entityType)
                    ModuleLauncher.launchWithBundle(bundle, entityType, this)
                }
                return
            } else if (listOf("inbox", "all_files", "folder_files", "uploaded_bills").contains(entityType)) {
                val bn = ListHelper.buildBundle(
                    entityId,
                    entityType,
                    data as Documents,
                    requireContext(),
                    InvoiceUtil.getInstallerPackageName(mActivity)
                )
                ModuleLauncher.launchForResult(mActivity, entityType, bn, null, documentsLauncher, 20)
                return
            }
            // Without a pane, DetailsActivity is the default. Some entities add extras or a
            // request code that onActivityResult refreshes on: packages use 89, inventory_counting
            // 106.
            if (!hasDetailsContainer) {
                var intent = Intent(mActivity, DetailsActivity::class.java)
                var requestCode: Int? = null

                when (entityType) {
                    "salesorder" -> {
                        bundle.putString("status", (data as? SalesOrderList)?.order_status)
                    }

                    "payment_links" -> {
                        bundle.putString("contact_id", (data as? PaymentLinksList)?.customer_id)
                    }

                    "expenses" -> {
                        // The bundle is still added to this intent further down, so entity_id
                        // travels both under Constants.detailsKey and in the bundle.
                        intent = Intent(mActivity, ExpenseDetailsActivity::class.java)
                        intent.putExtra(Constants.detailsKey, entityId)
                    }

                    "packages" -> {
                        requestCode = 89
                    }

                    "inventory_counting" -> {
                        requestCode = 106
                    }

                    "custom_modules_records" -> {
                        intent.apply {
                            putExtra("sub_module", mListPresenter.subEntity)
                            putExtra("record_name", (data as? CustomModuleRecord)?.name())
                        }
                    }
                }

                // Transaction summaries are passed on only in the invoice app
                if ("com.example.manufacturing" == "com.example.invoice") {

                    if (mListPresenter.entity == "invoices") {
                        bundle.apply {
                            putString("status", (data as? InvoiceList)?.status)
                            putString("invoiceNumber", (data as? InvoiceList)?.invoice_number)
                            putString("balanceDue", (data as? InvoiceList)?.balance_formatted)
                            putString("totalAmount", (data as? InvoiceList)?.total_formatted)
                            putString("customerName", (data as? InvoiceList)?.contact_name)
                        }
                    }
                    if (mListPresenter.entity == "estimates") {
                        bundle.apply {
                            putString("status", (data as? EstimateList)?.status)
                            putString("invoiceNumber", (data as? EstimateList)?.estimate_number)
                            putString("balanceDue", (data as? EstimateList)?.balance_formatted)
                            putString("totalAmount", (data as? EstimateList)?.total_formatted)
                            putString("customerName", (data as? EstimateList)?.contact_name)
                        }
                    }
                    if (mListPresenter.entity == "credit_notes") {
                        bundle.apply {
                            putString("status", (data as? CreditNoteList)?.status)
                            putString("invoiceNumber", (data as? CreditNoteList)?.creditnote_number)
                            putString("balanceDue", (data as? CreditNoteList)?.balance_formatted)
                            putString("totalAmount", (data as? CreditNoteList)?.total_formatted)
                            putString("customerName", (data as? CreditNoteList)?.contact_name)
                        }
                    }
                    if (mListPresenter.entity == "sales_receipt") {
                        bundle.apply {
                            putString("status", (data as? SalesReceiptList)?.status)
                            putString("invoiceNumber", (data as? SalesReceiptList)?.receipt_number)
                            putString("totalAmount", (data as? SalesReceiptList)?.total_formatted)
                            putString("customerName", (data as? SalesReceiptList)?.contact_name)
                        }
                    }
                    ModuleLauncher.launchForResult(mActivity, mListPresenter.entity, bundle, requestCode, detailsLauncher, 4)
                    return
                }

                intent.putExtras(bundle)
                // Entities without a request code start without expecting a result.
                if (requestCode == null) {
                    startActivity(intent)
                } else {
                    startActivityForResult(intent, requestCode)
                }
            } else {
                // With the side pane, the record is shown next to the list.
                when (entityType) {
                    "payment_links" -> {
                        // Payment links update the existing details fragment directly: new
                        // arguments, reloaded values, then request 441 for the contact when a
                        // contact ID has text. If the container holds no such fragment, nothing
                        // happens.
                        val detailsFragment =
                            fragmentManager?.findFragmentById(R.id.details_container)
                                    as? PaymentLinkDetailsFragment
                        val paymentLink = data as? PaymentLinksList
                        bundle.putString("contact_id", paymentLink?.customer_id)
                        detailsFragment?.apply {
                            setArguments(bundle)
                            mPaymentLinkDetailsPresenter.getIntentValues(bundle)
                            mPaymentLinkDetailsPresenter.sendLinkAction("")
                            if (NumberUtils.hasText(mPaymentLinkDetailsPresenter.contactId)) {
                                mPaymentLinkDetailsPresenter.mAPIRequestController.getWithDefaults(441,
                                        mPaymentLinkDetailsPresenter.contactId!!)
                                mPaymentLinkDetailsPresenter.contactsPending = true
                            }
                        }
                        return
                    }
                    "custom_modules_records" -> {
                        bundle.apply {
                            putString("sub_module", mListPresenter.subEntity)
                            putString("record_name", (data as? CustomModuleRecord)?.name())
                        }
                        detailsViewModel?.apply {
                            // The bundle is posted and then the stored value is reset to null, so
                            // the view model does not keep the last click.
                            items.value = bundle
                            items.value = null
                        }
                        return
                    }
                    "expenses" -> {
                        // If the container holds no expense fragment, nothing happens.
                        val detailsFragment =
                            fragmentManager?.findFragmentById(R.id.details_container) as? ExpenseDetailsFragment
                        // Loads into the existing expense pane; unlike the other pane cases,
                        // nothing is sent to detailsViewModel.
                        detailsFragment?.loadDetails(entityId, false, null, false)
                    }
                    else -> {
                        // Pass the selection on to the details pane
                        detailsViewModel?.apply {
                            items.value = bundle
                            items.value = null
                        }
                    }
                }
            }
        }
    }




    /**
     * Requests 42 and 43 go to the picker before the default handling.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Permission requests issued by the attachment picker
        when (requestCode) {
            42, 43
            -> attachmentPicker?.onPermissionResult(requestCode, binding?.parentLayout)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Acts only once a list exists: it refetches invalid transactions for the tax handler, then
     * refreshes from the cloud. While no adapter exists, nothing happens here.
     */
    override fun onResume() {
        super.onResume()
        if (adapter != null) {
            exceptionHandler?.let { handler ->
                handler.viewModel.value.handleAction(TransactionAction.FetchInvalidTransactions(handler.entityType.queryParams))
            }
            refreshList()
        }
    }

    /**
     * Saved only when the presenter exists. The entity is saved so onViewCreated can put it back
     * into the arguments before a new presenter is built, and the picker adds its own state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::mListPresenter.isInitialized) {
            outState.putSerializable(Constants.searchQueryKey, mListPresenter.mSearchParam)
            outState.putSerializable("sort_column", mListPresenter.sortDetails?.sortColumn)
            outState.putSerializable("sort_column_name", mListPresenter.sortDetails?.sortColumnName)
            outState.putSerializable("sort_order", mListPresenter.sortDetails?.sortOrder)
            outState.putSerializable("eWayBillFilterDetails", mListPresenter.eWayBillsFilterValues)
            outState.putString("no_of_items_need_to_count", mListPresenter.noOfItemsNeedToCount ?: "")
            outState.putStringArrayList("selected_id", mListPresenter.selectedIDs)
            outState.putString("entity", mListPresenter.entity)
            attachmentPicker?.onSaveInstanceState(outState)
        }
    }



    @Inject
    lateinit var solroVikStore: SolroVikStore



    /**
     * Activity-scoped ListViewModel shared with the details pane; it is null unless the pane
     * exists.
     */
    var detailsViewModel: ListViewModel? = null









    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view exists from here until onDestroyView.
        binding = ListFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Set-up order matters. The saved entity goes back into the arguments, the presenter is built
     * from them and attached, then the filter position, sort details and default criteria are
     * chosen. The list is configured after that, and only then is data loaded or refreshed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        savedInstanceState?.let {
            val savedEntity = it.getString("entity")
            if (savedEntity.isNullOrEmpty().not()) {
                // Creates an arguments bundle when there is none; an empty saved entity is not
                // copied.
                val fragmentArguments = arguments ?: Bundle().also { newArguments -> arguments = newArguments }
                fragmentArguments.putString("entity", savedEntity)
            }
        }

        if (BuildConfig.APPLICATION_ID == "com.zoho.erp.manufacturing") {
            binding?.searchLayout?.visibility = View.GONE
        }

        // The database, API and query helpers get the application context, along with two
        // preference files.
        mListPresenter = ListPresenter(
            arguments,
            DatabaseAccessor(mActivity.applicationContext),
            ZIApiController(mActivity.applicationContext),
            mActivity.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE),
            AsyncQueryHandler(mActivity.applicationContext),
            mActivity.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE),)

        // Attached before any presenter call that reports back to this view.
        mListPresenter.attachView(this)

        // An incoming criteria is matched against tab options 0 to 4. The loop does not stop at a
        // match, so the last matching position wins. With no tab match, a matching entry of the
        // full filter list is selected as a custom filter, at position 5 in the invoice app and 4
        // elsewhere.
        mListPresenter.mFilterCriteria?.let { mFilterCriteria ->
            var filterMatchFound = false

            for (i in 0..4) {
                if (mListPresenter.mFilterCriteria
                    == EntityHelper.getFilterOptionOrDefault(mActivity, i, mListPresenter.entity)?.second) {
                    mListPresenter.updateLastViewedFilterPosition(i)
                    filterMatchFound = true
                }
            }

            if(filterMatchFound.not()) {
                mListPresenter.filterList?.let {
                    for (filter in it) {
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

        // Packages opened as not shipped or shipped start on tabs 2 and 3; other package lists use
        // the last stored position.
        val defaultSelectedFilterPosition = if (mListPresenter.entity == "packages") {
            when (mListPresenter.subEntity) {
                "packages_not_shipped" -> 2
                "packages_shipped" -> 3
                else -> mListPresenter.getLastSelectedFilterPosition(
                    ListHelper.getFilterType(mListPresenter.entity)
                )
            }
        } else {
            // The invoice app passes -1 as the filter type.
            val filterType = if (BuildConfig.APPLICATION_ID == "com.zoho.invoice") {
                -1
            } else {
                ListHelper.getFilterType(mListPresenter.entity)
            }
            // From the recent-transactions view in the invoice app, the first tab whose key is
            // PaymentType.All or Status.All is chosen, else tab 1. With four filters and
            // Status.All on tab 3, position 3 is chosen.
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

        // Default sort column by entity, used only when the presenter has no stored one; an
        // unknown entity passes an empty default.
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

        // Default order is ascending for items, vendors and customers and descending for the
        // listed transaction types.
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
        // The display name comes from the first sort option whose value equals the chosen column,
        // or is empty.
        sortDetails.setSortColumnName(
            mListPresenter.sortList?.filter {
                it.value == lastSelectedSortColumn
            }?.getOrNull(0)?.key.orEmpty()
        )

        mListPresenter.sortDetails = sortDetails

        // Known entities take their criteria from the selected filter key when none came in;
        // others keep null.
        if (mListPresenter.mFilterCriteria == null) {
            if (EntityHelper.isKnownEntity(mListPresenter.entity)) {
                mListPresenter.mFilterCriteria = getSortSelection()?.second
            } else {
                mListPresenter.mFilterCriteria = null
            }
        }

        // With false the empty view stays hidden, so only the create button is decided here.
        updateEmptyView(false)

        // The pane counts only when the host is a MainNavigationActivity with a details_container.
        if ((mActivity as? MainNavigationActivity)?.findViewById<FrameLayout>(R.id.details_container) != null) {
            hasDetailsContainer = true
            detailsViewModel = ViewModelProvider(requireActivity())[ListViewModel::class.java]
        }

        // adapter is a fragment field, so it survives view recreation. Reusing it keeps already
        // loaded rows, and a fresh ListAdapter2 is used only when none exists.
        if (adapter == null) {
            binding?.recyclerView?.adapter = ListAdapter2(this@ListFragment)
        } else {
            binding?.recyclerView?.adapter = adapter
        }

        mListPresenter.getSavedInstanceValue(savedInstanceState)
        // setHasFixedSize tells RecyclerView that adapter changes do not change its own size.
        binding?.recyclerView?.setHasFixedSize(true)

        // Notification lists get a background colour and no divider.
        if (mListPresenter.entity == "notifications") {
            binding?.recyclerView?.setBackgroundColor(
                ContextCompat.getColor(mActivity, R.color.dashboard_background_color)
            )
        } else {
            this.setupItemDecoration(mListPresenter.entity)
        }

        if (mListPresenter.entity == "announcements") {
            // Announcements keep 10 offscreen item views.
            binding?.recyclerView?.setItemViewCacheSize(10)
        }
        // Added to this view's RecyclerView, so a recreated view gets its own single listener.
        binding?.recyclerView?.addOnScrollListener(scrollListener)

        updateListHeader(false)

        binding?.swipeRefreshLayout?.setColorSchemeResources(R.color.black_text_color)
        binding?.swipeRefreshLayout?.setOnRefreshListener(androidx.camera.core.impl.utils.futures.MultiCallback(this))
        binding?.swipeRefreshLayout?.setPullActionListener(ListSwipeRefreshChecker(this))

        // The upsell footer shows only in the invoice app, for admins on a free plan, on users and
        // projects.
        val showUpsellBanner = when (mListPresenter.entity) {
            "users", "projects", -> BuildConfig.APPLICATION_ID == "com.zoho.invoice"
                    && InvoiceUtil.getUserRole(mActivity).equals("Admin", ignoreCase = true)
                    && AppUtil.isPaidPlan(mActivity).not()

            else -> false
        }

        if (showUpsellBanner) {
            getBillingPromotionFooter()?.promotionText?.text =
                if (mListPresenter.entity == "users") {
                    getString(R.string.zohoinvoice_billing_promotion_create_custom_roles)
                } else {
                    getString(
                        R.string.line_separator_placeholder,
                        getString(R.string.zohoinvoice_billing_promotion_do_more_with),
                        getString(R.string.zohoinvoice_android_common_projects)
                    )
                }
            getBillingPromotionFooter()?.upgradeButton?.tag = mListPresenter.entity
            getBillingPromotionFooter()?.container?.visibility = View.VISIBLE

            val footerView = getBillingPromotionFooter()?.container
            if (footerView != null) {
                // If the footer is already laid out, its height is added at once to the list's
                // bottom padding and the main button's bottom margin. A 120 px footer turns 16 px
                // padding into 136 and a 24 px margin into 144. Otherwise the layout change
                // listener applies it later.
                if (footerView.isLaidOut && !footerView.isLayoutRequested) {
                    binding?.let { listBinding ->
                        // Keep the list and the button clear of the footer
                        listBinding.recyclerView.apply {
                            val params = layoutParams as ViewGroup.MarginLayoutParams
                            setPadding(
                                paddingLeft,
                                paddingTop,
                                paddingRight,
                                paddingBottom + footerView.height
                            )
                            // Reassigning layoutParams requests a new layout.
                            layoutParams = params
                        }

                        listBinding.fab.apply {
                            val params = layoutParams as ViewGroup.MarginLayoutParams
                            params.bottomMargin = params.bottomMargin + footerView.height
                            layoutParams = params
                        }
                    }
                } else {
                    footerView.addOnLayoutChangeListener(FooterLayoutChangeListener(this))
                }
            }
        } else {
            getBillingPromotionFooter()?.container?.visibility = View.GONE
        }

        // Binds the receipt inbox header for the first time.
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
            // Manufacturing colours; notifications get a different list background.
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
            // Reached only in the erp app, because the manufacturing app takes the branch above.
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
            com.zoho.accounts.zohoaccounts.ClickActionListener(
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
        // The dropdown view has a different class in the invoice app, so the lookup uses a
        // different type.
        if (BuildConfig.APPLICATION_ID == "com.zoho.invoice") {
            binding?.root?.findViewById<RobotoBoldTextView>(
                R.id.filter_down_icon
            )?.setOnClickListener(PaymentFormClickListener(this, 2))
        } else {
            binding?.root?.findViewById<AppCompatImageView>(
                R.id.filter_down_icon
            )?.setOnClickListener(DialogClickListener(this, 2))
        }
        binding?.headerLayout?.actionLayout?.button?.setOnClickListener(com.zoho.accounts.zohoaccounts.ActionClickListener2(this, 3))
        getBillingPromotionFooter()?.upgradeButton?.setOnClickListener(com.zoho.accounts.zohoaccounts.h(this, 1))
        // The back callback follows the view lifecycle and is skipped when
        // skip_back_press_handling is true. Without arguments, none is added.
        arguments?.getBoolean("skip_back_press_handling", false)?.let {
            if (it.not()) {
                requireActivity().onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner,
                    BackPressHandler(this)
                )
            }
        }

        // Results under _list_fragment and resultOk follow the fragment's lifecycle; the two below
        // follow the view's.
        childFragmentManager.setFragmentResultListener("_list_fragment", this, ListFragmentResultListener(this, 0))
        // setOnClickListener keeps one listener, so this replaces the one set on the same button
        // above.
        binding?.headerLayout?.actionLayout?.button?.setOnClickListener(
            LauncherActionClickListener(
                this,
                1
            )
        )
        childFragmentManager.setFragmentResultListener("resultOk", this, ListRefreshResultListener(this))
        binding?.bulkActionLayout?.primaryButton?.setOnClickListener(com.zoho.accounts.zohoaccounts.DialogActionClickListener(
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
        // A null saved state marks a first launch.
        val isFirstLaunch = savedInstanceState == null
        // With page context, an existing adapter means a restored view: the indicator is stopped,
        // and an empty adapter shows the empty state. Without page context, the selected filter's
        // data is fetched instead.
        if (mListPresenter.checkPageContext()) {
            if (adapter == null) {
                //  get list data only when page context is available & view not initialised
                loadList()
            } else {
                //  hide the refresh when the view is restored
                setRefreshing(false)
                if (adapter?.isEmpty == true) {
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
            // Only a first launch refreshes from the network; a restored fragment keeps the rows
            // already loaded.
            mListPresenter.canHideProgressBar = false
            refreshListOrRetry()
        } else if (isFirstLaunch.not() && mListPresenter.isSelectedIDsNotEmpty) {
            updateLoadingState(false)
        }

        // Inbox restores the picker only when the saved state flags it as created.
        if (savedInstanceState != null
            && mListPresenter.entity == "inbox"
            && savedInstanceState.getBoolean("is_upload_attachment_handler_initialized", false)
        ) {
            initAttachmentPicker()
            attachmentPicker?.onRestoreInstanceState(savedInstanceState)
        }

        // The tax exception handler is created only for the listed entities, so the NONE branch
        // below is not reached from here. A tap on its message opens the records' tax exception list.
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
                textState = androidx.compose.foundation.text.input.internal.w1_2(this, 13)
            )
        }

        // Screen tracking falls back to customers when there is no entity argument.
        val screenEntity = arguments?.getString("entity") ?: "customers"
        EntityHelper.trackScreenAttached(screenEntity)
    }





    /**
     * Shows or hides the create button and rebuilds the sub buttons from EntityHelper's create
     * items when the entity changed or the container is empty. Nothing is shown while the overlay
     * is open or rows are selected.
     */
    fun updateFabMenu(isVisible: Boolean) {
        if (isVisible) {
            if (!isOverlayVisible() && !mListPresenter.isSelectedIDsNotEmpty()) {
                binding?.fab?.show()
                val module = mListPresenter.entity
                val isSameModule = currentEntity == module

                // The existing items stay unless the container is empty or the entity changed.
                if ((binding?.subFabContainer?.childCount ?: 0) == 0 || !isSameModule) {
                    if (!isSameModule) {
                        if (isOverlayVisible()) animateFabMenu(false)
                    }
                    binding?.subFabContainer?.removeAllViews()
                    val subItems = EntityHelper.getCreateMenuItems(mActivity, module)
                    subItems?.forEachIndexed { index, triple ->
                        val view = LayoutInflater.from(context).inflate(R.layout.sub_fab_view, null, false)

                        // A layout without these views throws, naming the missing resource.
                        val moduleName = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.module_name)
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.module_name))
                        val subFab = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.sub_fab)
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.sub_fab))
                        val inflatedView = view as LinearLayout

                        // Each item's second value is its label and its third the icon resource.
                        moduleName.text = triple.second
                        subFab.setImageResource(triple.third)
                        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        // setMargins takes pixels, so the top margin is 30 px, not 30 dp.
                        layoutParams.setMargins(0, 30, 0, 0)

                        subFab.layoutParams = layoutParams
                        moduleName.layoutParams = layoutParams
                        // Colours follow the index through six entries: index 2 is blue, and index
                        // 6 or higher falls back to red.
                        subFab.backgroundTintList =
                        ContextCompat.getColorStateList(mActivity, when (index) {
                            0 -> R.color.fab_bg_red_color
                            1 -> R.color.fab_bg_green_color
                            2 -> R.color.fab_bg_blue_color
                            3 -> R.color.fab_bg_yellow_color
                            4 -> R.color.fab_bg_teal_color
                            5 -> R.color.fab_bg_purple_color
                            else -> R.color.fab_bg_red_color
                        })
                        // The row's ID is its index, so removeView below drops a leftover at that
                        // index before the new row is added there.
                        inflatedView.id = index
                        inflatedView.findViewById<RobotoRegularTextView>(R.id.module_name)?.setOnClickListener(FilterClickListener(this, triple))
                        inflatedView.findViewById<FloatingActionButton>(R.id.sub_fab)?.setOnClickListener(ActionClickListener(this, triple, 2))
                        try {
                            binding?.subFabContainer?.removeView(binding?.subFabContainer?.findViewById(index))
                            binding?.subFabContainer?.addView(inflatedView, index)
                        } catch (e: Exception) {
                            // An exception while adding is reported as a non-fatal when analytics
                            // is enabled, and the loop continues.
                            val appDelegate = BaseAppDelegate.instance
                            if (appDelegate != null && appDelegate.isAppticsEnabled) {
                                AppticsNonFatals.a(e, null)
                            }
                        }
                    }
                    currentEntity = module
                    if ((binding?.subFabContainer?.childCount ?: 0) > 0) {
                        // Puts the freshly built menu into its closed state.
                        animateFabMenu(false)
                        binding?.subFabContainer?.visibility = View.VISIBLE
                    } else {
                        binding?.subFabContainer?.visibility = View.GONE
                    }
                }
            }
            updateGenAiBanner()
        } else {
            // Hiding covers the additional button too.
            binding?.fab?.hide()
            binding?.additionalFab?.hide()
        }
    }


    /**
     * Opens the more-actions sheet with the keys of tabs 1 to 4 (missing options skipped), the
     * selected label and key, the entity and the sub module.
     */
    fun showFilterSheet() {
        var filterList = ArrayList<String>()
            for (index in 1..4) {
                val filter = EntityHelper.getFilterOptionOrDefault(mActivity, index, mListPresenter.entity)
                filter?.second?.let { filterList.add(it) }
            }

        val selectedSort = getSortSelection()
        val args = Bundle().apply {
            putString("selectedFilterKey", selectedSort?.first)
            putString("selectedFilterValue", selectedSort?.second)
            putString("entity", mListPresenter.entity)
            putString("sub_module", mListPresenter.subEntity)
            putStringArrayList("currentlyShownFilterList", filterList)
        }

        ListMoreActionsFragment().apply {
            arguments = args
        }.show(childFragmentManager, "bottomSheetTag")
    }


    /**
     * Indefinite warning snackbar whose custom layout is added inside the snackbar view and
     * anchored to the bottom layout. It is stored so scrolling or clearSelection closes it. The
     * casts throw when the view is gone.
     */
    fun showLimitWarning(text: String) {
        val activity = mActivity
        val rootView = binding?.root as View
        val anchorView = binding?.bottomLayout?.root as View
        val snackbar = Snackbar.make(rootView, "", Snackbar.LENGTH_INDEFINITE)

        val layout = snackbar.view as ViewGroup
        val customSnackView = activity.layoutInflater.inflate(R.layout.action_limit_warning_layout, null, false)
        val closeWarning = ViewBindings.findChildViewById<AppCompatImageView>(customSnackView, R.id.close_warning)
            ?: throw NullPointerException("Missing required view with ID: " + customSnackView.resources.getResourceName(R.id.close_warning))
        val limitExceedWarningText = ViewBindings.findChildViewById<RobotoRegularTextView>(customSnackView, R.id.limit_exceed_warning_text)
            ?: throw NullPointerException("Missing required view with ID: " + customSnackView.resources.getResourceName(R.id.limit_exceed_warning_text))
        val warningLayout = customSnackView as RelativeLayout
        limitExceedWarningText.text = text
        // The close button's listener is given this snackbar.
        closeWarning.setOnClickListener(com.google.android.material.search.b(snackbar, 5))
        layout.addView(warningLayout)
        layout.setBackgroundResource(R.drawable.ic_zb_black_filled_rectangle)
        snackbar.setAnchorView(anchorView)
        snackbar.show()
        this.snackbar = snackbar
    }



    fun updateNotificationBanner(isVisible: Boolean) {
        var shouldShow = false
        // The disabled-notifications banner shows only when asked, on the notifications list, on
        // TIRAMISU or later and with notifications turned off; in every other case it is hidden.
        if (isVisible && mListPresenter.entity == "notifications"
            && !NotificationManagerCompat.from(mActivity).areNotificationsEnabled()
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            shouldShow = true
            binding?.notificationBanner?.root?.visibility = View.VISIBLE
            binding?.notificationBanner?.bannerContent?.root?.background = ContextCompat.getDrawable(mActivity, R.drawable.notification_list_alert_banner_bg_line)
            binding?.notificationBanner?.bannerContent?.actionView?.visibility = View.GONE
        }
        if (!shouldShow) {
            binding?.notificationBanner?.root?.visibility = View.GONE
        }

        // The banner is always hidden for these apps
        val shouldShowBanner = listOf("com.zoho.erp.manufacturing", "com.zoho.erp")
        val isBannerOn = shouldShowBanner.contains("com.zoho.erp.manufacturing")
        if(isBannerOn){
            binding?.notificationBanner?.root?.visibility=View.GONE
        }
    }



    /**
     * Shows the loading dialog for true and hides it for false; nothing happens while detached.
     */
    override fun setSelectionMode(isChecked: Boolean) {
        activity?.let { DialogHelper.showProgressDialog(
                it, isChecked,
                R.string.zohoinvoice_android_common_loding_message,
                false
        ) }
    }


    /**
     * Any status other than pending_approval reads as approved.
     */
    override fun translateStatus(status: String): String {
        return if (status == "pending_approval")
            getString(R.string.zb_entity_status_pending_approval)
        else
            getString(R.string.zb_entity_status_approved)
    }

    /**
     * Styles the four tabs: the selected one is bold, in the theme colour, with its indicator, and
     * position 0 selects none. The tab whose key is Status.All or PaymentType.All is stored as
     * allFilterPosition; when several match, the last one wins.
     */
    fun updateFilterViews(selectedPosition: Int) {
        val filterLayout: FilterLayoutBinding? = binding?.filterLayout
        for (index in 1..4) {
            val filterData = EntityHelper.getFilterOption(mActivity, index, mListPresenter.entity, f1_2(this, 14))
            val filterKey = filterData?.second
            if (filterLayout != null) pairForIndex(filterLayout, index).first?.typeface = if (index == selectedPosition) FinanceUtil.getBoldTypeface(mActivity) else FinanceUtil.getRegularTypeface(mActivity)
            if (filterLayout != null) pairForIndex(filterLayout, index).first?.setTextColor(if (selectedPosition == index) ContextCompat.getColor(mActivity, R.color.primary_theme_color) else ContextCompat.getColor(mActivity, R.color.zb_primary_text))
            if (filterLayout != null) pairForIndex(filterLayout, index).second?.visibility = if (selectedPosition == index) View.VISIBLE else View.GONE
            if (filterKey == "Status.All" || filterKey == "PaymentType.All") {
                mListPresenter.allFilterPosition = index
            }
        }

        // Refreshes the inventory count header along with the tabs.
        updateNoOfItemsView()

        // Tab 4 also shows the selected sort label.
        if (selectedPosition == 4 && "com.zoho.erp.manufacturing" != "com.zoho.invoice") {
            this.binding?.filterLayout?.sortLabel?.text = getSortSelection()?.first
                       }

        if ("com.zoho.erp.manufacturing" != "com.zoho.invoice") {
            this.binding?.filterLayout?.filterContainer?.let {
                it.post(s1_2(this, it, selectedPosition, 1))
            }
        }

        if (selectedPosition == 5 && "com.zoho.erp.manufacturing" == "com.zoho.invoice") {
            val allFilterLayout: FilterLayoutBinding? = binding?.filterLayout
            if (allFilterLayout != null) {
                val allFilterPair = pairForIndex(allFilterLayout, mListPresenter.allFilterPosition)
                allFilterPair.second?.visibility = View.VISIBLE
                allFilterPair.first?.setTextColor(ContextCompat.getColor(mActivity, R.color.primary_theme_color))
            }
        }
    }



    /**
     * One attachment per upload; receipt inbox documents use their own upload call.
     */
    override fun uploadAttachment(attachmentDetails: AttachmentDetails) {
        val docList =
            arrayListOf(attachmentDetails)
        if (mListPresenter.entity == "receipt_inbox") {
            mListPresenter.uploadReceiptInboxDocument(docList)
        } else {
            mListPresenter.uploadDocumentToCloud(docList)
        }
    }

    /**
     * true shows the loading spinner and hides the notification banner; false does the reverse.
     */
    override fun setFilterVisible(isVisible: Boolean) {
        if(isVisible) {
            binding?.loadingSpinner?.root?.visibility = View.VISIBLE
            updateNotificationBanner(false)
        } else{
            binding?.loadingSpinner?.root?.visibility = View.GONE
            updateNotificationBanner(true)
        }
    }






    /**
     * true restores the list: toolbar and header back, empty-state layout gone, header background,
     * swipe refresh enabled and the header expanded. false hides toolbar and header, shows the
     * empty-state layout with the entity title on a white background, disables swipe refresh,
     * collapses the header and hides the footer. Both end by updating the bottom bar.
     */
    fun updateLoadingState(showContent: Boolean) {
        val animDuration = 250L

        binding?.toolbarLayout?.toolbar?.visibility = if (showContent) View.VISIBLE else View.GONE

        binding?.headerLayout?.root?.visibility = if (showContent) View.VISIBLE else View.GONE

        binding?.emptyStateLayout?.root?.visibility = if (showContent) View.GONE else View.VISIBLE

        val bgColor = ContextCompat.getColor(mActivity, if (showContent) R.color.zb_list_header_bg else R.color.white)

        binding?.listContainer?.setBackgroundColor(bgColor)

        binding?.let { currentBinding ->
            val rv = currentBinding.recyclerView
            if (showContent) {
                setupToolbar()
                // A decoration is added only when none is present and there is more than one row.
                if (rv.itemDecorationCount == 0) {
                    if ((adapter?.itemCount ?: 0) > 1) {
                        setupItemDecoration(mListPresenter.entity)
                    }
                }
                binding?.swipeRefreshLayout?.isEnabled = true
            } else {
                currentBinding.emptyStateLayout.emptyMessage.text = EntityHelper.getEntityTitle(mListPresenter.entity, AppUtil.getVersion(mActivity), mActivity, mListPresenter.entityName)
                binding?.swipeRefreshLayout?.isEnabled = false
                binding?.emptyStateLayout?.emptyAction?.visibility = View.VISIBLE
            }

            // Rebinds the visible rows and the five rows after them
            val lm = rv.layoutManager as? LinearLayoutManager
            val first = lm?.findFirstVisibleItemPosition() ?: 0
            val last = lm?.findLastVisibleItemPosition() ?: 0
            // Visible rows 3 to 9 rebind positions 3 to 14; without a layout manager, positions 0
            // to 5.
            for (i in first..(last + 5)) {
                adapter?.notifyItemChanged(i)
            }
        }

        // The header that collapses or expands differs by app.
        val targetView = if ("com.zoho.erp.manufacturing" == "com.zoho.invoice") {
            binding?.invoiceHeaderLayout?.root
        } else {
            binding?.headerLayout?.root
        }

        // Content mode also hides the loading layout and clears the content padding.
        if (showContent) {
            ViewCollapseHelper.expandView(targetView, duration = animDuration)
            binding?.listFooter?.visibility = View.VISIBLE
            binding?.loadingLayout?.root?.visibility = View.GONE
            binding?.contentLayout?.setPaddingRelative(0, 0, 0, 0)
        } else {
            ViewCollapseHelper.collapseView(targetView, duration = animDuration)
            binding?.listFooter?.visibility = View.GONE
        }

        showBottomBar()
    }

    /**
     * The ascending order shows the ascending icon, and any other order the descending one.
     * Approval entities change toolbar item 0, which setupToolbar adds as sort; others change the
     * header icon.
     */
    fun updateSortIcon() {
        val isSortedAscending = mListPresenter.sortDetails?.sortOrder == "ascending"
        val iconRes = if (isSortedAscending) R.drawable.ic_zb_sort_asc else R.drawable.ic_zb_sort_desc

        if (isApprovalEntity()) {
            binding?.toolbarLayout?.toolbar?.menu?.getItem(0)?.setIcon(iconRes)
        } else {
            binding?.root?.findViewById<AppCompatImageView>(R.id.sort_icon)?.setImageDrawable(ContextCompat.getDrawable(mActivity, iconRes))
        }
    }

    /**
     * The controller is created once, kept on the presenter and reset in onDestroyView. Each call
     * replaces the list, count and colour, then shows the current tooltip.
     */
    fun showTooltip(toolTipList: ArrayList<TooltipItem>, bgColorRes: Int) {
        if (mListPresenter.tooltipHandler == null) {
            mListPresenter.tooltipHandler = TooltipController(mActivity)
            mListPresenter.tooltipHandler?.listFragment = this
        }
        mListPresenter.tooltipHandler?.apply {
            tooltipList = toolTipList
            tooltipCount = toolTipList.size
            colorRes = bgColorRes
            showCurrentTooltip()
        }
    }

    fun updateNoOfItemsView() {
        // The count header shows only while inventory counting is active, and a tap on it goes to
        // the presenter.
        val isRequired = isInventoryCountingActive

        binding?.countHeader?.apply {
            root.visibility = if (isRequired) View.VISIBLE else View.GONE

            if (isRequired) {
                countText.text = mListPresenter.noOfItemsNeedToCount.toString()
                root.setOnClickListener { mListPresenter.onViewNoOfItemsCountClicked() }
            }
        }
    }



    /**
     * Switches between the list and the empty state and restores the scroll position. For e-way
     * bills it first writes the filter labels.
     */
    fun updateViewState(showEmptyState: Boolean, isNetworkError: Boolean) {
        if (mListPresenter.entity == "eway_bills") {
            val periodKeys = resources.getStringArray(R.array.date_ranges_keys)
            val detail = mListPresenter.eWayBillsFilterValues
            val periodValue = detail?.transactionPeriodValue ?: ""
            // Labels follow key positions: a period key at index 3 shows label 3, while an unknown
            // key (-1) or index 0 shows the first label.
            val periodIndex = periodKeys.indexOf(periodValue)
            binding?.ewayBillsFilterLayout?.transactionPeriodText?.text =
                mActivity.resources.getStringArray(R.array.date_ranges)[if (periodIndex > 0) periodIndex else 0]
            val typeKeys = resources.getStringArray(R.array.transaction_type_key)
            val typeDetail = mListPresenter.eWayBillsFilterValues
            val typeValue = typeDetail?.transactionTypeValue ?: ""
            val typeIndex = typeKeys.indexOf(typeValue)
            binding?.ewayBillsFilterLayout?.transactionTypeText?.text =
                mActivity.resources.getStringArray(R.array.transaction_type)[if (typeIndex > 0) typeIndex else 0]
            val listEWayBillStatus = mListPresenter.ewayBillStatusList
            listEWayBillStatus?.let {
                val filtered = listEWayBillStatus.filter {
                    val filterType = it.filter_type
                    val statusValue = mListPresenter.eWayBillsFilterValues?.transactionStatusValue ?: ""
                    filterType == statusValue
                }
                val count = filtered.getOrNull(0)?.count
            }
            val statusKeys = resources.getStringArray(R.array.e_way_bills_status_key)
            val statusDetail = mListPresenter.eWayBillsFilterValues
            val statusValue = statusDetail?.transactionStatusValue ?: ""
            val statusIndex = statusKeys.indexOf(statusValue)
            binding?.ewayBillsFilterLayout?.transactionStatusText?.text =
                resources.getStringArray(R.array.e_way_bills_status)[if (statusIndex > 0) statusIndex else 0]
            binding?.ewayBillsFilterLayout?.rootLayout?.visibility = View.VISIBLE
        }
        // In the empty state, a network error shows the connection message and image and hides the
        // receipt header. Otherwise it shows the receipt header, the presenter's message or the
        // default one, the create-button rule, and the entity's icon and button text.
        if (showEmptyState) {
            binding?.listRecyclerView?.visibility = View.GONE
            binding?.emptyStateLayout?.rootLayout?.visibility = View.VISIBLE
            if (isNetworkError) {
                binding?.listHeaderLayout?.container?.visibility = View.GONE
                binding?.emptyStateLayout?.receiptInboxHeader?.headerLayout?.visibility = View.GONE
                binding?.emptyStateLayout?.emptyStateMessage?.text = getString(R.string.common_networkError_serverconnect)
                binding?.emptyStateLayout?.emptyStateImage?.setImageResource(R.drawable.ic_network_error)
            } else {
                binding?.listHeaderLayout?.container?.visibility = View.GONE
                bindReceiptInboxHeader(binding?.emptyStateLayout?.receiptInboxHeader, true)
                binding?.emptyStateLayout?.emptyStateMessage?.text =
                    mListPresenter.listEmptyStateMessage ?: getString(R.string.list_empty_message)
                updateEmptyView(true)
                val entity = mListPresenter.entity
                binding?.emptyStateLayout?.emptyStateImage?.setImageResource(EntityHelper.instance.getEmptyStateIcon(entity))
                // Unlisted entities get the generic add-now text.
                binding?.emptyStateLayout?.emptyActionButton?.text = when (entity) {
                    "items" -> mActivity.getString(R.string.new_item)
                    "invoices" -> mActivity.getString(R.string.zb_invoice_newInv)
                    "estimates" -> mActivity.getString(
                        R.string.zb_new_entity,
                        AppUtil.getEstimateLabel(mActivity)
                    )

                    "credit_notes" -> mActivity.getString(R.string.zb_android_common_add_creditnote)
                    "customers" -> mActivity.getString(R.string.zohoinvoice_android_customer_new)
                    "vendors" -> mActivity.getString(R.string.zohoinvoice_android_new_vendor)

                    "payments_received" -> mActivity.getString(R.string.zohoinvoice_android_invoice_payments_add)
                    "recurring_invoices" -> mActivity.getString(R.string.zb_invoice_newInv)
                    "manual_journals" -> mActivity.getString(R.string.zohoinvoice_android_manualjournals_addtitle)
                    "expenses" -> mActivity.getString(R.string.zohoinvoice_android_customer_menu_recordexpense)
                    "inbox" -> mActivity.getString(R.string.zb_inv_uploadodocument)

                    "delivery_challan" -> mActivity.getString(R.string.zohoinvoice_android_dc_new)
                    "time_entries" -> mActivity.getString(R.string.zohoinvoice_android_logTime_title_addLog)
                    "tax" -> mActivity.getString(R.string.new_tax)
                    "projects" -> mActivity.getString(R.string.zohoinvoice_android_project_add_title)
                    "eway_bills" -> mActivity.getString(R.string.new_e_way_bills)

                    "retainer_invoices" -> mActivity.getString(R.string.zohoinvoice_android_retainer_invoice_new)
                    "custom_modules_records" -> mActivity.getString(R.string.zohoinvoice_android_common_add_now)
                    "payment_links" -> mActivity.getString(R.string.zohoinvoice_new_payment_link)
                    "vendor_credits" -> mActivity.getString(R.string.add_vendorcredits)
                    "sales_receipt" -> mActivity.getString(R.string.zb_new_sales_receipt)
                    "tax_exemption" -> mActivity.getString(R.string.new_tax_exemption)
                    "tax_authority" -> mActivity.getString(R.string.zb_new_tax_authority)
                    "item_groups" -> mActivity.getString(R.string.new_item)
                    else -> {
                        mActivity.getString(R.string.zohoinvoice_android_common_add_now)
                    }
                }
            }
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // Pull the empty view up by the header's height
            lp.setMargins(0, -(binding?.headerLayout?.root?.height ?: 0), 0, 0)
            // For a 56 px header the top margin becomes -56.
            binding?.emptyStateLayout?.rootLayout?.layoutParams = lp
        } else {
            binding?.listRecyclerView?.visibility = View.VISIBLE
            binding?.emptyStateLayout?.rootLayout?.visibility = View.GONE
            binding?.emptyStateLayout?.receiptInboxHeader?.headerLayout?.visibility = View.GONE
            // The saved scroll position is restored only after loads that are not refreshes, such
            // as pages.
            if (!mListPresenter.mIsRefresh) {
                firstVisiblePosition?.let { position ->
                    var currentPosition = position
                    // With a selection during manual pagination, the target moves one row down, so
                    // 20 becomes 21. The field keeps 20, so the offset does not build up over
                    // repeated loads.
                    if (mListPresenter.isSelectedIDsNotEmpty() && mListPresenter.isPaginationExecutedManually) {
                        currentPosition = position + 1
                    }
                    (binding?.listRecyclerView?.layoutManager)?.scrollToPosition(currentPosition)
                    // Manual pagination repeats the scroll after the next layout.
                    if (mListPresenter.isPaginationExecutedManually) {
                        binding?.listRecyclerView?.post(ScrollToPositionRunnable(this, currentPosition))
                    }
                    firstVisiblePosition = position
                }
            }
            binding?.listRecyclerView?.post(androidx.work.impl.background.systemalarm.a_2(this@ListFragment, 2))
            // With rows present, the empty view stays hidden and the create button shows where
            // allowed.
            updateEmptyView(false)
            updateNoOfItemsView()
        }
        context?.apply {
            val userSharedPreferences = getSharedPreferences(
                "UserPrefs",
                Context.MODE_PRIVATE
            )
            val isListGuideTooltipShown = userSharedPreferences.getBoolean(
                "is_list_guide_tooltip_shown",
                false
            )

            // The guide runs until is_list_guide_tooltip_shown is true. The count banner tip is
            // added only while counting is active and not yet shown, and showTooltip is called
            // even with an empty list.
            if (!isListGuideTooltipShown) {
                val tooltipList = ArrayList<TooltipItem>()
                if (isInventoryCountingActive) {
                    if (!mListPresenter.isCountBannerToolTipShown) {
                        tooltipList.add(TooltipItem().apply {
                            // The cast throws when the count banner is missing.
                            anchorView = binding?.countBanner?.rootLayout as View
                            tooltipContent = TooltipContentData(
                                "",
                                getString(R.string.zb_pending_items_to_be_counted_tooltip_msg)
                            )
                            tooltipKey = "is_count_banner_tooltip_shown"
                            extraText = "count_banner_tooltip_shown"
                        })
                    }
                }
                showTooltip(
                    tooltipList,
                    R.color.screen_overlay_color
                )
            }
        }
    }

}
