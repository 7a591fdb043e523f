package com.zoho.invoice.modules.common.list

import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.attachment.download.AttachmentPreviewHandler
import app.attachment.download.AttachmentUploadHandler
import com.google.android.material.snackbar.Snackbar
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.invoice.util.PreferenceUtil
import com.zoho.invoice.util.StringUtil
import databinding.FragmentListBinding
import app.entity.EntityHelper

class ListFragment : ListFragmentBase(), ListViewCallback,
        ListCursorAdapter.OnItemSelectedListener,
        AttachmentUploadHandler.UploadListener, ListCursorAdapter.OnItemActionListener,
        ListCursorAdapter.OnItemLongClickListener, AttachmentPreviewHandler.DownloadCallback,
        ListCursorAdapter.OnSelectionChangeListener {

    lateinit var mListPresenter: ListPresenter
    var adapter: ListCursorAdapter? = null
    private var binding: FragmentListBinding? = null
    var snackbar: Snackbar? = null
    private var actionHandler: AttachmentPreviewHandler? = null

    override fun handleNetworkError(errorCode: Int, error: String?) {
        mActivity.handleNetworkError(errorCode, error)
    }

    /**
     * Dismisses snackbars and hides the loading spinner, then empties any selection.
     */
    fun clearSelection() {
        dismissSnackbars()
        binding?.loadingSpinner?.rootLayout?.visibility = View.GONE
        // Selection listeners and the adapter are told only when something was actually selected,
        // but snackbars and the spinner are always cleared.
        if (mListPresenter.isSelectedIDsNotEmpty()) {
            mListPresenter.clearSelectedIDs()
            onSelectionChanged()
            adapter?.notifyDataSetChanged()
        }
    }

    fun setupToolbar() {
        // Only the app with this id hides the toolbar for announcements and notifications; other
        // builds leave its visibility unchanged.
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
                PreferenceUtil.getVersion(mActivity),
                mActivity,
                mListPresenter.getEntityName()
            )
            // A null title shows as empty text.
            titleText.text = entityTitle ?: ""
            dropdownArrow.visibility = View.GONE
            // The title area is made inert, so tapping it does nothing while the dropdown arrow is
            // hidden.
            titleContainer.setOnClickListener(null)
            titleContainer.isClickable = false

            val hasNavigationDrawer = EntityHelper.hasNavigationDrawer(mListPresenter.getEntity())
            // The layout may be absent, in which case the toggle is still created but no listener
            // or lock mode is applied.
            val drawerLayout: DrawerLayout? = mActivity.findViewById(R.id.drawer_layout)
            if (hasNavigationDrawer) {
                val toggle = ActionBarDrawerToggle(
                    mActivity,
                    drawerLayout,
                    toolbar,
                    R.string.zb_navigation_drawer_open,
                    R.string.zb_navigation_drawer_close,
                )
                // The toggle is added on every call without removing earlier ones.
                drawerLayout?.addDrawerListener(toggle)
                toggle.syncState()
                drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            } else {
                // Locked closed so the drawer cannot be swiped open on entities without one.
                drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }

            // Entities without the navigation drawer get a back button instead
            if (!EntityHelper.hasNavigationDrawer(mListPresenter.getEntity())) {
                toolbar.navigationIcon =
                    ContextCompat.getDrawable(mActivity, R.drawable.ic_zb_back)
                toolbar.setNavigationOnClickListener {
                    mActivity.onBackPressedDispatcher.onBackPressed()
                }
            }

            // Clearing first keeps repeated setupToolbar calls from stacking duplicate menu items.
            toolbar.menu.clear()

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
                toolbar.menu.add(0, 1, 0, getString(R.string.zb_search_hint))
                    ?.setIcon(R.drawable.ic_zb_list_search)
                    ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }

            // Barcode and more-info items are added only in builds whose id differs from the
            // invoice app.
            if (BuildConfig.APPLICATION_ID != "com.zoho.invoice") {
                // The barcode button needs the items entity, scanning enabled, and a scan type
                // other than "external_barcode_scan".
                if ((mListPresenter.getEntity() == "items"
                    && PreferenceUtil.isBarcodeScanEnabled(mActivity)) && PreferenceUtil.getBarcodeScanType(mActivity)
                    != "external_barcode_scan"
                ) {
                    toolbar.menu.add(0, 2, 0, getString(R.string.zohoinvoice_android_barcode_text))
                        ?.setIcon(R.drawable.ic_zb_list_barcode_scan)
                        ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }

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

            // Menu ids 0 to 3 (sort, search, barcode, more) are the values onOptionsItemSelected
            // receives, so they must stay distinct and in step with its handling.
            toolbar.setOnMenuItemClickListener { item: MenuItem ->
                onOptionsItemSelected(item)
            }
        }
    }

    override fun onReady(entity: String) {
        // Only the two e-way bill actions are handled; other entities are ignored.
        when (entity) {
            "print_e_way_bill", "download_e_way_bill" -> {
                mListPresenter.handleEWayBillAction(
                    entity,
                    mListPresenter.getEWayBillPrintType(),
                    mListPresenter.getEWayBillAssociateInvoice()
                )
            }
        }
    }

    // True when inventory counting still has items to count and the "all" or "counting" filter is selected
    val isInventoryCountingActive: Boolean
        get() = try {

            if (mListPresenter.getEntity() == "inventory_counting") {

                val countValue = mListPresenter.getNoOfItemsNeedToCount()

                // A null count is treated as nothing left to count.
                val greaterThanZero = countValue?.let { StringUtil.isPositiveNumber(it, true) } ?: false

                val sortSelection = getSortSelection()
                val hasValidStatus = sortSelection?.second in listOf(
                    "Status.All",
                    "counting"
                )

                // Both conditions must hold; a positive count under any other filter gives false.
                val result = greaterThanZero && hasValidStatus
                result
            } else {
                false
            }
        } catch (e: Exception) {
            // Every exception yields false; it is reported as a non-fatal only on beta builds.
            val delegate = BaseAppDelegate.instance
            if (delegate != null && delegate.isBeta) {
                AppticsNonFatals.a(e, null)
            }
            false
        }

    override fun getSortSelection(): Pair<String, String>? =
        EntityHelper.getSortFilters(
            mActivity,
            mListPresenter.getSelectedFilterPosition(),
            mListPresenter.getEntity(),
            ::isInventoryCountingActive
        )

    fun hasFilterChanged(selectedSortCode: Int): Boolean {
        // Opening from the recent transaction view always counts as a filter change.
        if (arguments?.getBoolean("isFromRecentTransactionView") != true) {
            val lastFilterPosition =
                mListPresenter.getLastSelectedFilterPosition(mListPresenter.getSelectedFilterPosition())
            // Any last filter position other than 5 is treated as changed without comparing
            // filters.
            if (lastFilterPosition != 5) {
                val cachedPredefinedFilterFieldName = EntityHelper.getFilterByPosition(
                    mActivity,
                    selectedSortCode,
                    mListPresenter.getEntity(),
                )?.second
                // Null, empty, "Status.All" and "PaymentType.All" all count as no predefined
                // filter being chosen.
                val isPredefinedFilterSelected = cachedPredefinedFilterFieldName != null &&
                        StringUtil.isNotEmpty(cachedPredefinedFilterFieldName) &&
                        cachedPredefinedFilterFieldName !in listOf(
                    "Status.All",
                    "PaymentType.All",
                )
                // When a predefined filter is selected the filters are reported unchanged.
                if (!isPredefinedFilterSelected) {
                    val predefinedFiltersArray = arrayListOf<String>()
                    val showListFilters = mListPresenter.getShowListFilters()
                    // Positions run from 1 through the filter count inclusive; a missing filter
                    // adds an empty string, so an empty shown filter never counts as a change.
                    for (position in 1..ListFilters.getFilterCount(mListPresenter.getEntity())) {
                        predefinedFiltersArray.add(
                            (EntityHelper.getFilterByPosition(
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
}
