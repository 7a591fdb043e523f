package com.zoho.invoice.modules.common.details.subModules

import com.google.gson.JsonParser
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.base.BasePresenter
import com.zoho.invoice.model.list.transaction.BillsList
import com.zoho.invoice.model.list.transaction.InvoiceList
import com.zoho.invoice.model.list.transaction.PurchaseOrderList
import com.zoho.invoice.model.list.transaction.RetainerInvoiceList
import com.zoho.invoice.model.list.transaction.SalesOrderList
import com.zoho.invoice.model.transaction.PageContext

/**
 * Loads one page of a list shown inside a details screen (a record's invoices, bills, packages,
 * ...). entityType is the number of the request, entityId the record the list belongs to; the
 * rows go to the view with the page context the server sent.
 */
class DetailsSubModulePresenter : BasePresenter<SubModuleCallback>(), ResponseCallback {
    var entityType = 0
    var entityId = ""
    var page = 1
    var perPage = 50
    var filterBy = ""
    var additionalParam: String? = null
    var source: String? = null
    var pageContext: PageContext? = null

    /** The request code of a result that came back before the list was loaded; -1 when none. */
    var pendingRequestCode = -1

    fun loadDetails() {
        mView?.showHideProgressDialog(true)
        val params = StringBuilder("&formatneeded=true&page=").append(page).append("&per_page=").append(perPage)
        if (filterBy.isNotEmpty()) params.append("&filter_by=").append(filterBy)
        if (!source.isNullOrEmpty()) params.append("&source=").append(source)
        mAPIRequestController.getWithDefaults(entityType, entityId, xParam = params.toString() + additionalParam.orEmpty())
    }

    /** The first load of the screen, the same request as a page load. */
    fun loadData() = loadDetails()

    override fun notifySuccessResponse(requestId: Int?, data: Any?) {
        val json = JsonParser.parseString((data as ResponseHolder).jsonString).asJsonObject
        pageContext = json.get("page_context")?.let { BaseAppDelegate.gson.fromJson(it, PageContext::class.java) }
        // The rows are the response's one array; the list modules' own row models read the known
        // ones, and any other list is handed on as plain maps.
        val entry = json.entrySet().firstOrNull { it.value.isJsonArray }
        val rowType: Class<*> = when (entry?.key) {
            "invoices" -> InvoiceList::class.java
            "bills" -> BillsList::class.java
            "purchaseorders" -> PurchaseOrderList::class.java
            "salesorders" -> SalesOrderList::class.java
            "retainerinvoices" -> RetainerInvoiceList::class.java
            else -> Map::class.java
        }
        val rows = ArrayList<Any>()
        entry?.value?.asJsonArray?.forEach { rows.add(BaseAppDelegate.gson.fromJson(it, rowType)) }
        mView?.showHideProgressDialog(false)
        mView?.onListLoaded(rows)
    }

    override fun notifyErrorResponse(requestId: Int?, data: Any?, errorMessage: String) {
        mView?.showHideProgressDialog(false)
        val holder = data as? ResponseHolder
        mView?.onMessage(holder?.errorCode, holder?.message ?: errorMessage)
    }
}
