package com.zoho.invoice.modules.common.list

import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import com.android.volley.Request
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.base.BasePresenter
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.finance.model.AttachmentDetails
import com.zoho.invoice.database.AsyncQueryHandler
import com.zoho.invoice.model.list.ewaybill.EWayBillFilterDetails
import com.zoho.invoice.model.list.ewaybill.EWayBillsFilterDetails
import com.zoho.invoice.modules.common.details.email.EmailIntentExtras
import com.zoho.invoice.model.organization.Filter
import com.zoho.invoice.provider.ManufacturingContract
import database.DatabaseAccessor

/**
 * Presenter of the generic list. It fetches the entity's list a page at a time from the server
 * (ZIApiController stores each page in the entity's table before answering), reads the stored rows
 * back for the current organization in the server's order, and keeps the list state that the
 * screen reads: filter, sort, search, page and the selected rows.
 */
class ListPresenter(
    bundle: Bundle?,
    databaseAccessor: DatabaseAccessor,
    apiController: ZIApiController,
    servicePrefs: SharedPreferences,
    private val asyncQueryHandler: AsyncQueryHandler,
    private val userPrefs: SharedPreferences,
) : BasePresenter<ListViewCallback>(), AsyncQueryHandler.QueryListener, ResponseCallback, CloudDataListener {

    @JvmField
    var entity: String = bundle?.getString("entity").orEmpty()
    @JvmField
    var subEntity: String? = bundle?.getString("sub_module")
    @JvmField
    var entityName: String? = bundle?.getString("entity_name")
    @JvmField
    var parentModule: String? = bundle?.getString("parent_module")

    @JvmField
    var selectedFilterPosition: Int = 0
    var allFilterPosition: Int = 0
    var mFilterCriteria: String? = bundle?.getString("filter_by")
    var filterCriteria: String = ""
    var filterName: String = ""
    private var selectedFilter: Pair<String, String>? = null
    var sortDetails: ListSortDetails? = null
    var searchText: String? = null
    var mSearchParam: HashMap<String, String>? = null
    @JvmField
    var noOfItemsNeedToCount: String? = null
    var listEmptyStateMessage: String? = null

    var mIsRefresh: Boolean = false
    var canHideProgressBar: Boolean = true
    var isPaginationExecutedManually: Boolean = false
    var receiptInboxListFetchFailed: Boolean = false

    /** The e-way bill whose row menu is open: what its print and download actions act on. */
    var eWayBillId: String? = null
    var eWayBillNumber: String? = null

    /** The period, type and status the e-way bill list is filtered by, and the status counts. */
    var eWayBillsFilterValues: EWayBillFilterDetails? = null
    var ewayBillStatusList: ArrayList<EWayBillsFilterDetails>? = null
    /** The PDF format and whether the associated invoice goes with it, chosen on the e-way bill action sheet. */
    var eWayBillPrintType: Int = 0
    var eWayBillAssociateInvoice: Boolean = false

    /** The entity's custom views (filters) and its sort columns (key: the name shown, value: the column). */
    var filterList: ArrayList<Filter>? = null
    var sortList: ArrayList<Filter>? = null

    /** The guide tooltips of the list, while they are shown. */
    var tooltipHandler: tooltip.TooltipController? = null

    @JvmField
    var selectedIDs: ArrayList<String> = ArrayList()
    var filterSelectedIDs: ArrayList<String>? = null


    init {
        mDataBaseAccessor = databaseAccessor
        mAPIRequestController = apiController
        mSharedPreference = servicePrefs
        asyncQueryHandler.setQueryListener(this)
        mAPIRequestController.setNetworkCallback(this)
    }

    fun getEntity(): String = entity

    fun getSubEntity(): String? = subEntity

    fun getEntityName(): String? = entityName

    fun getParentModule(): String? = parentModule

    fun getSelectedFilterPosition(): Int = selectedFilterPosition

    /** True when the list is paged from the server, so there is a page context to load and refresh. */
    fun checkPageContext(): Boolean = listRequestCode(entity) != null

    /** True when the server said that the list has a page after the last one stored. */
    fun hasMorePage(): Boolean = listModule(entity)?.let { mDataBaseAccessor.hasMorePage(it) } ?: false

    /** The first page again, with the rows of the current filter, sort and search. */
    fun refreshList() {
        getDataFromCloud(false)
    }

    fun setRefreshList() {
        mIsRefresh = true
        refreshList()
    }

    /** The first page again for the filter now selected (the screen's selection, sent as filter_by), which is kept for the next visit. */
    fun getFilterData() {
        mView?.getSortSelection()?.let { mFilterCriteria = it.second }
        updateLastViewedFilterPosition(selectedFilterPosition)
        refreshList()
    }

    fun getSearchRows() {
        refreshList()
    }

    /** A load-more asks for the page after the last one received, while the server says there is one; otherwise the first page. */
    override fun getDataFromCloud(isMasterSync: Boolean) {
        // A list the server does not page (the stored push notifications) shows its stored rows.
        val requestCode = listRequestCode(entity) ?: return startAsyncQuery()
        // Once the server said the last page came, a load-more (the list's end scrolled to again) asks for no page after it.
        if (isMasterSync && !hasMorePage()) return
        mAPIRequestController.PAGE_NUMBER = if (isMasterSync) mDataBaseAccessor.getLoadMorePage(listModule(entity)!!) else 1
        val params = HashMap<String, String?>()
        sortDetails?.let {
            params["sort_column"] = it.sortColumn
            params["sort_order"] = it.sortOrder
        }
        mFilterCriteria?.takeIf { it.isNotEmpty() }?.let { params["filter_by"] = it }
        searchText?.takeIf { it.isNotEmpty() }?.let { params["search_text"] = it }
        // The contacts that are customers, or vendors (both are contacts).
        if (entity == "customers" || entity == "vendors") params["contact_type"] = entity.removeSuffix("s")
        // The e-way bills of the status, kind of transaction and period chosen on the filter sheet; its dates as the
        // server writes them (today, the default, is written in the device's digits).
        if (entity == "eway_bills") eWayBillsFilterValues?.let {
            params += mapOf("status" to it.transactionStatusValue, "transaction_type" to it.transactionTypeValue, "from_date" to FinanceUtil.convertToServerDate(it.fromDate, null).orEmpty(), "to_date" to FinanceUtil.convertToServerDate(it.toDate, null).orEmpty()).filterValues { v -> v.isNotEmpty() }
        }
        mAPIRequestController.sendListGETRequest(requestCode, "&formatneeded=true", params)
    }

    /** Reads the stored rows of the current organization in the order the server sent them. */
    fun startAsyncQuery() {
        val uri = listUri(entity) ?: return
        // The organization is the one ZIApiController sends with each request.
        val orgId = mSharedPreference.getString("org_id", "") ?: ""
        // The organisation list holds every organisation of the user, each row's companyID its own id.
        if (entity == "organization") return asyncQueryHandler.startAsyncQuery(uri, null, null, null, null)
        // Paged lists keep the server's order; the stored push notifications have no page order, and the user table keeps no offset
        // (its rows are read in the order they were stored, not in its key's, user_id, which SQLite would take them in).
        asyncQueryHandler.startAsyncQuery(uri, null, "companyID=?", arrayOf(orgId), if (entity == "users") "_id" else if (listModule(entity) != null) "offset_value ASC" else null)
    }

    /** The page and its page context are stored by ZIApiController before this runs. */
    override fun notifySuccessResponse(requestId: Int?, data: Any?) {
        receiptInboxListFetchFailed = false
        // The e-way bill's PDF, downloaded into the app's attachments folder: printed, or else opened.
        if (requestId == EWAY_BILL_PDF) {
            val file = (data as ResponseHolder).dataHash
            return mView?.openDetails(file["filePath"] as String, file["fileUri"] as String,
                if (file["action"] == "print_e_way_bill") "print_pdf" else "download") ?: Unit
        }
        // A bill uploaded from the bills list is scanned: the uploaded bills open in place of a reload (the view's reloadData).
        if (requestId == UPLOAD_BILL && entity == "bills") return mView?.reloadData() ?: Unit
        // An action's answer (no page of rows, e.g. approve): the list is fetched again, with the rows it changed.
        if ((data as? ResponseHolder)?.jsonString?.contains("\"page_context\"") == false) return refreshList()
        startAsyncQuery()
    }

    override fun notifyErrorResponse(requestId: Int?, data: Any?, errorMessage: String) {
        val holder = data as? ResponseHolder
        receiptInboxListFetchFailed = entity == "receipt_inbox"
        mView?.setRefreshing(false)
        mView?.handleNetworkError(holder?.errorCode ?: ZIApiController.NETWORK_ERROR, holder?.message)
        // An action on the selection that the server refused in part (an answer, no page of the list: e.g. approve): the list is fetched again, with the rows it did change.
        if (requestId == listRequestCode(entity) && holder?.jsonString != null && holder.dataHash?.containsKey("first_page") == false) return refreshList()
        // The rows stored before stay on screen.
        startAsyncQuery()
    }

    override fun onQueryComplete(queryid: Int, cookie: Any?, cursor: Cursor?) {
        mView?.setRefreshing(false)
        mIsRefresh = false
        mView?.onCursorLoaded(cursor, selectedIDs)
    }

    // The filter last viewed and the sort, kept per entity (each entity has its own filter type).

    /** Before any is picked, the first tab the filter bar shows (ListFragment.updateListHeader: the last getListType of the four). */
    fun getLastSelectedFilterPosition(filterType: Int): Int = userPrefs.getInt("list_filter_position_$entity", 5 - ListHelper.getListType(entity))

    fun updateLastViewedFilterPosition(position: Int) {
        selectedFilterPosition = position
        userPrefs.edit().putInt("list_filter_position_$entity", position).apply()
    }

    fun getLastSelectedSortColumn(defaultColumn: String): String =
        userPrefs.getString("list_sort_column_$entity", null) ?: defaultColumn

    fun getLastSelectedSortOrder(defaultOrder: String): String =
        userPrefs.getString("list_sort_order_$entity", null) ?: defaultOrder

    /** The sort chosen on the sort sheet, kept for the entity's next visit. */
    fun updateSortDetails(details: ListSortDetails) {
        sortDetails = details
        userPrefs.edit().putString("list_sort_column_$entity", details.sortColumn).putString("list_sort_order_$entity", details.sortOrder).apply()
    }

    fun updateSelectedFilter(filter: Pair<String, String>) {
        selectedFilter = filter
        mFilterCriteria = filter.second
    }

    fun getSelectedFilter(default: Pair<String?, String?>): Pair<String?, String?> = selectedFilter ?: default

    /** A position of 0 keeps the criteria already chosen; another position clears it. */
    fun updateFilterCriteria(position: Int) {
        if (position != 0) mFilterCriteria = null
        refreshList()
    }

    // Selection.

    fun isSelectedIDsNotEmpty(): Boolean = selectedIDs.isNotEmpty()

    @get:JvmName("hasSelectedIDs")
    val isSelectedIDsNotEmpty: Boolean
        get() = selectedIDs.isNotEmpty()

    /** Select all: every stored row of the list for the current organization (in the table the list reads, listUri) is selected. */
    fun getAllListItemIdsFromDb() {
        val table = listUri(entity)?.lastPathSegment ?: return
        val idColumn = listIdColumn(entity) ?: return
        val orgId = mSharedPreference.getString("org_id", "") ?: ""
        selectedIDs.clear()
        mDataBaseAccessor.getCursorFromDB(table, "companyID=?", arrayOf(orgId))?.use { cursor ->
            while (cursor.moveToNext()) cursor.getString(cursor.getColumnIndexOrThrow(idColumn))?.let { selectedIDs.add(it) }
        }
        mView?.onDataChanged()
    }

    fun getSelectedIDs(): ArrayList<String> = selectedIDs

    fun getSelectedIDSize(): Int = selectedIDs.size

    fun clearSelectedIDs() {
        selectedIDs.clear()
    }

    fun getNoOfItemsNeedToCount(): String? = noOfItemsNeedToCount

    /** Each tooltip's shown flag is its key in UserPrefs, written when Next passes it. */
    val isCountBannerToolTipShown: Boolean
        get() = userPrefs.getBoolean("is_count_banner_tooltip_shown", false)

    fun checkIsMultiSelectToolTipNotShown(): Boolean = !userPrefs.getBoolean("is_multi_select_tooltip_shown", false)

    /** The multi-select tooltip has been shown once; it is not shown again. */
    fun onMultiSelectToolTipShown() {
        userPrefs.edit().putBoolean("is_multi_select_tooltip_shown", true).apply()
    }

    /** Whether the list's guide tooltips are to be shown (false once there is nothing left to show). */
    fun checkAndUpdateToolTipPreference(show: Boolean) {
        userPrefs.edit().putBoolean("is_list_tooltip_enabled", show).apply()
    }

    /** Skip on a tooltip ends the list's guide. */
    fun onToolTipSkipClicked() {
        userPrefs.edit().putBoolean("is_list_guide_tooltip_shown", true).apply()
        checkAndUpdateToolTipPreference(false)
    }

    fun getSavedInstanceValue(savedInstanceState: Bundle?) {
        savedInstanceState ?: return
        savedInstanceState.getStringArrayList("selected_id")?.let { selectedIDs = it }
        savedInstanceState.getString("no_of_items_need_to_count")?.takeIf { it.isNotEmpty() }?.let { noOfItemsNeedToCount = it }
        (EmailIntentExtras.getEWayBillFilterDetails(savedInstanceState) as? EWayBillFilterDetails)?.let { eWayBillsFilterValues = it }
        val sortColumn = savedInstanceState.getSerializable("sort_column") as? String
        if (sortColumn != null) {
            sortDetails = (sortDetails ?: ListSortDetails()).apply {
                setSortColumn(sortColumn)
                setSortColumnName(savedInstanceState.getSerializable("sort_column_name") as? String)
                setSortOrder(savedInstanceState.getSerializable("sort_order") as? String)
            }
        }
    }

    /** The filters shown on the filter bar: the keys of the entity's custom views, header labels left out. */
    fun getShowListFilters(): List<String> =
        filterList?.filter { !it.is_header_label }?.mapNotNull { it.key }.orEmpty()

    /** True when the organization has tax automation on, which checks the list's records for missing tax details. */
    val isTaxAutomationSupported: Boolean
        get() = mSharedPreference.getBoolean("is_tax_automation_enabled", false)

    /** Prints or downloads the e-way bill whose row menu was opened, in the format chosen. */
    fun handleEWayBillAction(action: String, printType: Int, associateInvoice: Boolean) {
        val id = eWayBillId ?: return
        mAPIRequestController.download(
            EWAY_BILL_PDF, id, ".pdf", null, "ewaybill_$id.pdf", hashMapOf("action" to action), "ewaybills",
            "&print_type=$printType&include_associated_invoice=$associateInvoice&accept=pdf&action=$action",
        )
    }

    /** The approval actions offered for the selected rows: approve and reject, unless the role may not approve (the view's permission check). */
    fun getMultiSelectApprovalActions(): ArrayList<String> =
        if (selectedIDs.isEmpty() || mView?.isFilterApplied() == false) ArrayList() else arrayListOf("approve", "reject")

    /** The filter and sort of the list, the parameters that a bulk action on "all" rows sends with it. */
    fun sendFilterParams(): HashMap<String, String?> {
        val params = HashMap<String, String?>()
        mFilterCriteria?.takeIf { it.isNotEmpty() }?.let { params["filter_by"] = it }
        searchText?.takeIf { it.isNotEmpty() }?.let { params["search_text"] = it }
        sortDetails?.let {
            params["sort_column"] = it.sortColumn
            params["sort_order"] = it.sortOrder
        }
        return params
    }

    /** Approves or rejects the selected records of the entity; the list is fetched again when the server answers. */
    fun performApprovalAction(action: String) {
        val requestCode = listRequestCode(entity) ?: return
        mAPIRequestController.sendPostRequest(requestCode, "", "&ids=" + selectedIDs.joinToString(","), action)
    }

    fun deleteReceiptInboxItem(documentId: String) {
        mAPIRequestController.sendDeleteRequest(DELETE_DOCUMENT, documentId, "", "", Request.Priority.HIGH, "", HashMap(), "", 0)
    }

    fun markAnnouncementAsRead(announcementId: String) {
        mAPIRequestController.sendPostRequest(MARK_ANNOUNCEMENT_READ, announcementId, action = "read")
    }

    /** Starts, pauses, resumes or stops the timer of the time entry, by the row button that was tapped. */
    fun performTimeSheetAction(timeEntryId: String?, buttonId: Int?) {
        // The row's buttons: 1 start, 2 resume (a paused timer), 3 pause (a running one), 4 stop.
        val action = when (buttonId) {
            1 -> "timer/start"
            2 -> "timer/resume"
            3 -> "timer/pause"
            else -> "timer/stop"
        }
        mAPIRequestController.sendPostRequest(TIME_ENTRY_ACTION, timeEntryId, action = action)
    }

    /** Uploads the picked files to the receipt inbox, where each becomes a receipt to record as an expense. */
    fun uploadReceiptInboxDocument(documents: ArrayList<AttachmentDetails>) {
        uploadDocuments(UPLOAD_RECEIPT, documents)
    }

    /** Uploads the picked files to the documents of the organization; the bills' upload (the uploaded bills' own create) to the uploaded bills. */
    fun uploadDocumentToCloud(documents: ArrayList<AttachmentDetails>) {
        uploadDocuments(if (entity == "bills" || entity == "uploaded_bills") UPLOAD_BILL else UPLOAD_DOCUMENT, documents)
    }

    private fun uploadDocuments(requestId: Int, documents: ArrayList<AttachmentDetails>) {
        documents.forEach { document ->
            mAPIRequestController.postWithDefaults(
                requestId,
                params = hashMapOf("docPath" to listOf(document.fileLocalPath.orEmpty()), "keyToUploadDocument" to "attachment", "file_name" to document.documentName.orEmpty()),
            )
        }
    }

    /** The count banner: the items still to be counted are shown as the list's filter. */
    fun onViewNoOfItemsCountClicked() {
        mFilterCriteria = "counting"
        refreshList()
    }

    override fun detachView() {
        asyncQueryHandler.setQueryListener(null)
        mAPIRequestController.setNetworkCallback(null)
        super.detachView()
    }

    companion object {
        private const val EWAY_BILL_PDF = 435
        private const val DELETE_DOCUMENT = 325
        private const val UPLOAD_DOCUMENT = 327
        private const val UPLOAD_RECEIPT = 327
        private const val UPLOAD_BILL = 916
        private const val MARK_ANNOUNCEMENT_READ = 433
        private const val TIME_ENTRY_ACTION = 434

        /** The list request of each entity that the server pages, and the table its rows are kept in. */
        @JvmStatic
        fun listRequestCode(entity: String): Int? =
            when (entity) {
                "customers" -> 901
                "items" -> 902
                "invoices" -> 903
                "estimates" -> 904
                "payments_received" -> 905
                "credit_notes" -> 906
                "recurring_invoices" -> 907
                "delivery_challan" -> 908
                "vendor_credits" -> 909
                "time_entries" -> 910
                "manual_journals" -> 911
                "eway_bills" -> 912
                "retainer_invoices" -> 914
                "sales_receipt" -> 915
                "uploaded_bills" -> 916
                "inbox" -> 917
                "projects" -> 918
                "expenses" -> 919
                "payment_links" -> 920
                "users" -> 921
                "vendors" -> 922
                "all_files" -> 923
                else -> null
            }

        /** The table of the entity's rows, under which its page context is kept. */
        @JvmStatic
        fun listModule(entity: String): String? =
            when (entity) {
                "customers", "vendors" -> entity
                "items" -> "new_item"
                "invoices" -> "invoice"
                "estimates" -> "estimate"
                "payments_received" -> "payment_received"
                "credit_notes" -> "credit_note"
                "recurring_invoices" -> "recurring_invoice"
                "delivery_challan" -> "delivery_challan"
                "vendor_credits" -> "vendor_credits"
                "time_entries" -> "time_sheet"
                "manual_journals" -> "manual_journal"
                "eway_bills" -> "e_way_bills"
                "retainer_invoices" -> "retainer_invoice"
                "sales_receipt" -> "sales_receipt"
                "uploaded_bills", "inbox", "all_files" -> entity
                "projects" -> "project"
                "expenses" -> "expense"
                "payment_links" -> entity
                "users" -> "user"
                else -> null
            }

        /** The column that holds the record id in the entity's table. */
        @JvmStatic
        fun listIdColumn(entity: String): String? =
            when (entity) {
                "customers", "vendors" -> "contact_id"
                "items" -> "item_id"
                "payments_received" -> "payment_id"
                "time_entries" -> "time_entry_id"
                "manual_journals" -> "journal_id"
                "eway_bills" -> "ewaybill_id"
                "uploaded_bills", "inbox", "all_files" -> "document_id"
                "projects" -> "project_id"
                "expenses" -> "expense_id"
                "payment_links" -> "payment_link_id"
                "invoices", "estimates", "credit_notes", "recurring_invoices", "delivery_challan", "vendor_credits",
                "retainer_invoices", "sales_receipt" -> "transaction_id"
                else -> null
            }

        @JvmStatic
        fun listUri(entity: String): Uri? =
            when (entity) {
                "customers" -> ManufacturingContract.Customers.contentUri
                "vendors" -> ManufacturingContract.Vendors.contentUri
                "items" -> ManufacturingContract.Items.contentUri
                "invoices" -> ManufacturingContract.Invoice.contentUri
                "estimates" -> ManufacturingContract.Estimates.contentUri
                "payments_received" -> ManufacturingContract.PaymentReceived.contentUri
                "credit_notes" -> ManufacturingContract.CreditNote.contentUri
                "recurring_invoices" -> ManufacturingContract.RecurringInvoice.contentUri
                "delivery_challan" -> ManufacturingContract.DeliveryChallan.contentUri
                "vendor_credits" -> ManufacturingContract.VendorCredits.contentUri
                "time_entries" -> ManufacturingContract.TimeSheet.contentUri
                "manual_journals" -> ManufacturingContract.ManualJournal.contentUri
                "eway_bills" -> ManufacturingContract.EWayBills.contentUri
                "retainer_invoices" -> ManufacturingContract.RetainerInvoice.contentUri
                "sales_receipt" -> ManufacturingContract.SalesReceipt.contentUri
                "uploaded_bills" -> ManufacturingContract.UploadedBills.contentUri
                "inbox" -> ManufacturingContract.Inbox.contentUri
                "all_files" -> ManufacturingContract.AllFiles.contentUri
                "projects" -> ManufacturingContract.Project2.contentUri
                "expenses" -> ManufacturingContract.Expense2.contentUri
                "payment_links" -> ManufacturingContract.PaymentLinks2.contentUri
                "users" -> ManufacturingContract.User2.contentUri
                "notifications" -> ManufacturingContract.PushNotifications.contentUri
                "organization" -> ManufacturingContract.Organization.contentUri
                else -> null
            }
    }
}
