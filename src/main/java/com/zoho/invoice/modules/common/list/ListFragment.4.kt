package com.zoho.invoice.modules.common.list

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.attachment.download.AttachmentPreviewHandler
import app.attachment.download.AttachmentUploadHandler
import app.databinding.ListFragmentBinding
import app.databinding.ReceiptInboxHeaderBinding
import com.google.android.material.snackbar.Snackbar
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.createBalloon
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.genai.ModelStatus
import com.zoho.invoice.modules.common.create.SearchListActivity
import com.zoho.invoice.util.AppUtil
import navigation.ModuleLauncher
import util.CachedKeySet
import solrovik.SolroVikUiState
import java.util.ArrayList

class ListFragment : ListFragmentBase(), ListViewCallback, ListCursorAdapter.UploadListener, AttachmentUploadHandler.OnItemSelectedListener, ListCursorAdapter.OnItemActionListener, ListCursorAdapter.OnItemLongClickListener, AttachmentPreviewHandler.DownloadCallback, ListCursorAdapter.OnSelectionChangeListener {

    lateinit var mListPresenter: ListPresenter
    var adapter: ListCursorAdapter? = null
    var hasLoadedData: Boolean = false
    var binding: ListFragmentBinding? = null
    var snackbar: Snackbar? = null
    var actionHandler: AttachmentPreviewHandler? = null
    val eventSink: SolroVikUiState = SolroVikUiState()

    /**
     * Every OK result with data first clears the name, criteria, selected IDs and multi-select
     * state, then applies the extras in order, so a later extra overrides an earlier one.
     */
    val mSearchListcallback: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val resultIntent = it.data
            if (resultIntent != null) {
                mListPresenter.filterName = ""
                mListPresenter.filterCriteria = ""
                mListPresenter.setRefreshList()
                mListPresenter.filterSelectedIDs?.clear()
                updateFilterSelection(0)
                onItemSelectionChange(ListCursorAdapter.MODE_COMPLETED)
                // "exist_filter" clears the criteria that "module_filter" may have just set, and
                // selects position 1 when true, 0 otherwise.
                resultIntent.extras?.let { extras ->
                    extras.getString("module_filter")?.let {
                        this.mListPresenter.filterCriteria = it
                        this.mListPresenter.filterName = ""
                        this.mListPresenter.setRefreshList()
                        this.updateFilterSelection(0)
                    }
                    val searchText = extras.getString("search_text")
                    if (searchText != null) {
                        this.mListPresenter.searchText = searchText
                        this.mListPresenter.getSearchRows()
                    }
                    // The filters are rebuilt only for "reject_upi_payment_mandates", and only
                    // when "sub_entity_name" holds a non-null string.
                    if (extras.containsKey("sub_entity_name") && extras.getString("sub_entity_name") != null && this.mListPresenter.entity == "reject_upi_payment_mandates") {
                        initFilters()
                        updateFilterSelection(0)
                    }
                    if (extras.containsKey("exist_filter")) {
                        val existFilter = extras.getBoolean("exist_filter")
                        this.mListPresenter.filterName = ""
                        this.mListPresenter.filterCriteria = ""
                        this.mListPresenter.setRefreshList()
                        if (!existFilter) {
                            this.updateFilterSelection(0)
                        } else {
                            this.updateFilterSelection(1)
                        }
                    }
                }
            }
        }
    }

    val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // An OK return from the notification settings screen re-checks the permission.
            checkPermissionAndShowNotificationIfNeeded()
        }
    }

    override fun onCursorLoaded(cursor: Cursor?, selectedIDs: ArrayList<String>) {
        // Each load builds a fresh layout manager and adapter, replacing the previous adapter and
        // its listeners.
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        adapter = ListCursorAdapter(mActivity.applicationContext, cursor, mListPresenter.entity, selectedIDs)
        binding?.recyclerView?.adapter = adapter
        // Bottom padding is removed while any IDs are selected.
        if (mListPresenter.isSelectedIDsNotEmpty()) {
            binding?.listContainer?.setPaddingRelative(0, 0, 0, 0)
        }
        adapter?.setListItemClickListener(this)
        adapter?.setHasMorePage(mListPresenter)
        adapter?.setStatusClickListener(this)
        // List action clicks are wired only for "users" and "receipt_inbox".
        if (mListPresenter.entity == "users" || mListPresenter.entity == "receipt_inbox") {
            adapter?.setListActionClickListener(this)
        }
        adapter?.setMoreActionClickListener(this)
        clearSelection2()
        // A null cursor counts as neither empty nor non-empty. The receipt inbox empty state needs
        // a failed fetch as well as zero rows.
        val showReceiptInboxEmpty = mListPresenter.entity == "receipt_inbox" && mListPresenter.receiptInboxListFetchFailed && cursor != null && cursor.count == 0
        val isEmpty = cursor != null && cursor.count == 0
        updateViewState(isEmpty, showReceiptInboxEmpty)
        if ("com.zoho.erp.manufacturing" != "com.zoho.invoice") {
            // The tooltip is for invoices only, and only if it has not been shown before. It is
            // skipped only when a cursor with zero rows is known.
            if (mListPresenter.checkIsMultiSelectToolTipNotShown() && (mListPresenter.entity == "invoices" && (cursor == null || cursor.count != 0))) {
                // Posting runs the tooltip after the current UI pass, once the newly set adapter
                // can be laid out.
                binding?.recyclerView?.post {
                    showMultiSelectToolTip()
                }
            }
        }
    }

    fun openNotificationSettings() {
        // Below API 33 nothing is launched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
            intent.putExtra("android.provider.extra.APP_PACKAGE", mActivity.packageName)
            activityLauncher.launch(intent)
        }
    }

    @SuppressLint("StringFormatInvalid")
    fun bindReceiptInboxHeader(headerBinding: ReceiptInboxHeaderBinding?, isEmpty: Boolean) {
        if (headerBinding == null) return

        // Gravity is set before the early returns, so it applies even when the header ends up
        // hidden.
        headerBinding.root.gravity = if (isEmpty) Gravity.CENTER else Gravity.CENTER_VERTICAL

        if (mListPresenter.entity != "receipt_inbox" || !CachedKeySet.keys.contains("document_auto_scan")) {
            headerBinding.root.visibility = View.GONE
            return
        }

        // The plan limit is stored per organization. A missing or non-positive value hides the
        // header.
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
        // Carry-forward is added on top of the monthly remainder, so the total can exceed the plan
        // limit: carry 10 plus monthly 40 with a limit of 40 shows 50 against 40.
        val totalAvailable = carryForwarded + monthlyRemaining

        headerBinding.countText.text = getString(R.string.ri_available_receipt_scans_count, totalAvailable, planScanLimit)
        headerBinding.root.visibility = View.VISIBLE
    }

    /**
     * This opens the uploaded bills module instead of reloading this list.
     */
    override fun reloadData() {
        val args = Bundle().apply {
            putString("entity", "uploaded_bills")
            putString("parent_module", "bills")
        }
        ModuleLauncher.launchModule(args, "uploaded_bills", mActivity)
    }

    fun showSortOptions() {
        val bottomSheetFragment = ListSortFragment()

        val bundle = Bundle().apply {
            putString("entity", mListPresenter.getSubEntity())
            // Missing sort details are sent as empty strings rather than null.
            putString("sort_column", mListPresenter.sortDetails?.sortColumn ?: "")
            putString("sort_order", mListPresenter.sortDetails?.sortOrder ?: "")
        }
        bottomSheetFragment.arguments = bundle
        bottomSheetFragment.show(childFragmentManager, "bottomSheetTag")
    }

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

    fun selectFilter(selectedOption: Int) {
        // For "eway_bills" the chosen position is neither stored nor shown, but the filter data is
        // still fetched.
        if (mListPresenter.entity != "eway_bills") {
            mListPresenter.selectedFilterPosition = selectedOption
            updateFilterSelection(selectedOption)
        }
        mListPresenter.getFilterData()
    }

    /**
     * When online, the adapter is dropped before refreshing. When offline, the spinner is stopped
     * and an error is shown instead.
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

    override fun setRefreshing(isRefresh: Boolean) {
        if (isRefresh) {
            mListPresenter.mIsRefresh = true
            binding?.swipeRefresh?.isRefreshing = true
        } else {
            // Ending a refresh also clears hasLoadedData and hides the filter.
            hasLoadedData = false
            mListPresenter.mIsRefresh = false
            binding?.swipeRefresh?.isRefreshing = false
            setFilterVisible(false)
        }
    }

    override fun openStatusReasonWindow(anchorView: View, message: String) {
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.zf_size_4dp)
        createBalloon(mActivity) {
                setWidthRatio(0f)
                setHeight(BalloonSizeSpec.WRAP)
                setText(message)
                setPadding(dimensionPixelSize)
                setCornerRadius(resources.getDimension(R.dimen.zf_size_4dp))
                setTextSize(15f)
                setArrowSize(resources.getDimensionPixelSize(R.dimen.zf_size_4dp))
                setBackgroundColor(ContextCompat.getColor(mActivity, R.color.black))
                // Touching outside the balloon does not dismiss it.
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

        // Any one of these conditions hides the banner: GenAI off, model not available, an overlay
        // showing, or an active selection.
        val shouldHideBanner =
            !genAIEnabled ||
                    !isModelAvailable ||
                    isOverlayVisible() ||
                    mListPresenter.isSelectedIDsNotEmpty()

        if (shouldHideBanner) {
            binding?.genAiBanner?.i(null, true)
        } else {
            binding?.genAiBanner?.m(null, true)
        }
    }
}
