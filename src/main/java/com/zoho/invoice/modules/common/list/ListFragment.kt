package com.zoho.invoice.modules.common.list

import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.modules.transactions.common.create.taxAutomation.exception.handler.InvalidEntitiesHandler
import com.zoho.invoice.util.SnackBarViewUtils
import com.zoho.modules.invoice.InvoiceActionHandler
import com.zoho.modules.invoice.viewmodel.InvoiceViewModel
import dagger.hilt.android.AndroidEntryPoint
import database.DatabaseAccessor
import javax.inject.Inject
import app.databinding.FilterLayoutBinding
import bindings.FragmentListBinding
import app.einvoice.PdfPrinter
import app.entity.EntityHelper
import solrovik.SolroVikStore
import solrovik.SolroVikUiState
import app.attachment.download.AttachmentPreviewHandler
import app.attachment.download.AttachmentUploadHandler

@AndroidEntryPoint
class ListFragment : ListFragmentBase(), ListViewCallback, ListCursorAdapter.OnItemSelectedListener,
    AttachmentUploadHandler.UploadListener, ListCursorAdapter.OnItemActionListener, ListCursorAdapter.OnItemLongClickListener,
    AttachmentPreviewHandler.DownloadCallback, ListCursorAdapter.OnSelectionChangeListener {
    lateinit var mListPresenter: ListPresenter
    private var bottomSheetHelper: BottomBanner? = null
    private var adapter: ListCursorAdapter? = null
    private var firstVisiblePosition: Int? = null
    private var hasLoadedData: Boolean = false
    private var currentEntity: String? = null
    private var attachmentPicker: AttachmentUploadHandler? = null
    private var hasDetailsContainer = false
    private var binding: FragmentListBinding? = null
    private var primarySnackbar: Snackbar? = null
    private var snackbar: Snackbar? = null
    private var actionHandler: AttachmentPreviewHandler? = null
    private var exceptionHandler: InvalidEntitiesHandler? = null
    private val viewModelLazy: Lazy<InvoiceViewModel> = viewModels()
    private val lazyDelegate = lazy(androidx.compose.foundation.text.q0_2(this, 8))

    @Inject
    lateinit var injectedHelper: SolroVikStore
    private val eventSink = SolroVikUiState(63, false, false)
    private val expandedState = androidx.compose.runtime.mutableStateOf(false)
    /**
     * Result launchers are registered as property initializers so registration happens when the
     * fragment is constructed, before it is created, as the Activity Result API requires.
     */
    private val searchLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), ChangesResultCallback(this))
    private val activityLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), NotificationStatusCallback(this))
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Images for visible rows are loaded only when scrolling settles to idle, not on every
            // scroll frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                ListHelper.loadVisibleImages(mListPresenter.entity, binding?.recyclerView)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val visibleItemCount = binding?.recyclerView?.layoutManager?.childCount ?: 0
            val totalItemCount = binding?.recyclerView?.layoutManager?.itemCount ?: 0
            // This cast assumes the RecyclerView uses a LinearLayoutManager and throws if the
            // layout manager is of another type or absent.
            firstVisiblePosition = (binding?.recyclerView?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            dismissSnackbars()
            // Only downward scrolls (positive dy) can trigger paging.
            if (dy > 0 && !hasLoadedData) {
                // This checks whether the last visible row has reached the end. For example, 10
                // visible rows starting at position 40 out of 50 items gives 50 >= 50, so the next
                // page is requested.
                if (visibleItemCount + (firstVisiblePosition ?: 0) >= totalItemCount) {
                    if (FinanceUtil.isNetworkAvailable(mActivity)) {
                        // The flag is set before refreshData so later scroll events from this
                        // listener don't request the same page again while it is set.
                        hasLoadedData = true
                        refreshData(false)
                    } else {
                        showNoNetworkMessage()
                    }
                }
            }
        }
    }
    private val clickListener = com.stripe.cots.activity.screen.collection.b(this, 3)
    private val createLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CreateResultCallback(0, this))
    private val bulkUpdateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BulkUpdateResultCallback(this))
    private val attachmentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AttachmentResultCallback(this))
    private val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), com.stripe.android.paymentsheet.addresselement.e_2(this, 1))

    // Approval is allowed unless a stored permission row says otherwise
    override fun isFilterApplied(): Boolean {
        TextUtils.isEmpty("invoice")
        val cursor = DatabaseAccessor(mActivity).getCursorFromDB("user_permission", "entity=? AND companyID=?", arrayOf("invoice", FinanceUtil.getCompanyId()))
        var showApprove = true
        if (cursor != null) {
            // Only the first matching row is read. With no row, or a null cursor, approval stays
            // allowed.
            if (cursor.count > 0) {
                cursor.moveToFirst()
                // A can_approve value of zero or below turns approval off.
                if (cursor.getInt(cursor.getColumnIndex("can_approve")) <= 0) {
                    showApprove = false
                }
            }
            cursor.close()
        }
        return showApprove
    }

    override fun onDataChanged() {
        setupToolbar()
        adapter?.notifyDataSetChanged()
        // With more pages pending, the load-more snackbar shows the selected count. Otherwise the
        // message says all entities are selected.
        if (mListPresenter.hasMorePage()) {
            primarySnackbar = SnackBarViewUtils.showLoadMoreSnackBar(mActivity, binding?.rootLayout as View, mActivity.getString(R.string.zb_total_selected_count, mListPresenter.getSelectedIDSize().toString()), binding?.actionBar?.actionBarLayout as View, androidx.compose.foundation.text.input.internal.q(this, 12))
        } else {
            showSnackbar(mActivity.getString(R.string.zb_all_entity_selected, getString(R.string.zohoinvoice_android_common_invoices_small)))
        }
        showBottomBar()
    }

    override fun openDetails(title: String?, entityId: String, action: String) {
        // Printing returns early. Any other action opens a preview, with the flag true only for
        // "preview_pdf".
        if (action == "print_pdf") {
            PdfPrinter.printPdf(mActivity, title, entityId)
            return
        }
        actionHandler?.openPreview(title, entityId, action == "preview_pdf")
    }

    /**
     * No selection calls updateLoadingState(true), exactly one item calls
     * updateLoadingState(false) and records the event, and two or more refresh the bottom bar. The
     * banner is updated in every case.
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
        updateGenAiBanner()
    }

    private fun setupItemDecoration(entity: String) {
        val applicationContext = mActivity.applicationContext
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.zb_list_fab_bottom_padding)
        val itemCallback = androidx.compose.foundation.text.input.internal.x1_2(this, 12)
        // Only receipt_inbox gets ReceiptInboxItemDecoration, and the listed entities get none.
        // Any other entity uses ListItemDecoration, whose last argument is true only when the
        // padding dimension is positive.
        val itemDecoration: RecyclerView.ItemDecoration? = when (entity) {
            "product" -> null
            "recurring_invoices" -> null
            "subscription" -> null
            "receipt_inbox" -> ReceiptInboxItemDecoration(dimensionPixelSize, itemCallback)
            "announcements" -> null
            "time_entries" -> null
            "salesorder" -> null
            else -> ListItemDecoration(applicationContext, 0, 28, dimensionPixelSize > 0)
        }
        // Each call adds one more decoration, since RecyclerView keeps the ones already added.
        itemDecoration?.let { binding?.recyclerView?.addItemDecoration(it) }
    }

    private fun showBottomBar() {
        // With an empty selection neither the action bar nor the count text is touched.
        if (mListPresenter.isSelectedIDsNotEmpty()) {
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
            binding?.selectionHeader?.selectedCount?.text = mActivity.getString(R.string.zb_total_selected, mListPresenter.getSelectedIDSize().toString())
        }
    }

    fun isApprovalEntity(): Boolean {
        mListPresenter.entity
        mListPresenter.entity.let {
            // This returns true only for names in this list that EntityHelper does not report as
            // known. A known entity always yields false.
            if (!EntityHelper.isKnownEntity(it)) {
                return when (it) {
                    "estimates", "recurring_invoices", "expenses", "delivery_challan", "sales_receipt", "projects", "custom_modules_records", "folder_files", "credit_notes", "payments_received", "all_files", "inbox", "items", "retainer_invoices", "vendors", "manual_journals", "invoices", "time_entries", "customers", "payment_links", "vendor_credits", "putaways" -> true
                    else -> false
                }
            }
        }
        return false
    }

    companion object {
        @JvmStatic
        fun pairForIndex(filterBinding: FilterLayoutBinding?, index: Int): Pair<View?, View?> {
            // Indices are one-based from 1 to 4. Any other index gives a pair of nulls.
            return when (index) {
                1 -> Pair(filterBinding?.firstTitle, filterBinding?.firstIndicator)
                2 -> Pair(filterBinding?.secondTitle, filterBinding?.secondIndicator)
                3 -> Pair(filterBinding?.thirdTitle, filterBinding?.thirdIndicator)
                4 -> Pair(filterBinding?.fourthTitle, filterBinding?.fourthIndicator)
                else -> Pair(null, null)
            }
        }
    }
}
