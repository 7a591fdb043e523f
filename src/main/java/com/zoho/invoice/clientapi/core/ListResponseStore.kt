package com.zoho.invoice.clientapi.core

import android.content.ContentProviderOperation
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.zoho.invoice.database.ContentValuesFactory
import com.zoho.invoice.model.list.transaction.CreditNoteList
import com.zoho.invoice.model.list.transaction.DeliveryChallanList
import com.zoho.invoice.model.list.transaction.EstimateList
import com.zoho.invoice.model.list.transaction.ExpenseList
import com.zoho.invoice.model.list.transaction.InvoiceList
import com.zoho.invoice.model.list.transaction.PaymentReceivedList
import com.zoho.invoice.model.list.transaction.RecurringInvoiceList
import com.zoho.invoice.model.list.transaction.RetainerInvoiceList
import com.zoho.invoice.model.list.transaction.SalesReceiptList
import com.zoho.invoice.model.list.transaction.VendorCreditsList
import com.zoho.invoice.provider.ManufacturingContract
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stores the list in an answer (one page of a list, or the organisation list) in the local
 * database, through the app's content provider, so screens read the records back from their table.
 * Answers without the list, such as one created record, store nothing. Rows are keyed by organization (the one the
 * request asked) and record id, so a record fetched again replaces its row, and a first page replaces the stored list; offset_value
 * keeps the server's order across pages.
 */
object ListResponseStore {
    /** module: the table's name, under which the page context of the list is kept. */
    /** columnFor names the column of a field that the table names otherwise; values maps a whole record. */
    private class Target(
        val uri: Uri, val key: String, val module: String,
        val columnFor: Map<String, String> = emptyMap(), val values: ((JSONObject, String?) -> ContentValues)? = null,
    )

    private val gson = Gson()

    private fun targetFor(requestId: Int): Target? =
        when (requestId) {
            // The organisation list: its own id is the row's companyID.
            51 -> Target(ManufacturingContract.Organization.contentUri, "organizations", "organizations",
                mapOf("organization_id" to "companyID", "is_default_org" to "isDefault", "zf_apps_list" to "joined_apps_list"))
            // The exception lists have the shapes of the recurring invoice (907) and customer (901) tables, so their rows are kept alike.
            314 -> Target(ManufacturingContract.RecurringInvoiceTaxException.contentUri, "recurringinvoices", "recurring_invoice_tax_exception") { record, companyId ->
                ContentValuesFactory.recurringInvoiceValues(gson.fromJson(record.toString(), RecurringInvoiceList::class.java), companyId)
            }
            315 -> Target(ManufacturingContract.CustomersTaxException.contentUri, "contacts", "customers_tax_exception", mapOf("outstanding_receivable_amount_formatted" to "receivables",
                "unused_credits_receivable_amount_formatted" to "unused_credits_receivables"))
            // An item's name is the server's name (the items list sorts by it); the items tables keep it as item_name.
            316 -> Target(ManufacturingContract.ItemsTaxException.contentUri, "items", "item_tax_exception", mapOf("name" to "item_name"))
            // The invoices' exception list has the invoice table's shape, so its rows are kept as 903 keeps them.
            693 -> Target(ManufacturingContract.InvoiceTaxException.contentUri, "invoices", "invoice_tax_exception") { record, companyId ->
                ContentValuesFactory.invoiceValues(gson.fromJson(record.toString(), InvoiceList::class.java), companyId)
            }
            // The customers table keeps a contact's amounts as receivables, as ContentValuesFactory.customerValues writes them.
            901 -> Target(ManufacturingContract.Customers.contentUri, "contacts", "customers", mapOf("outstanding_receivable_amount_formatted" to "receivables",
                "unused_credits_receivable_amount_formatted" to "unused_credits_receivables"))
            902 -> Target(ManufacturingContract.Items.contentUri, "items", "new_item", mapOf("name" to "item_name"))
            // The vendors table keeps a vendor's amounts as payables, as ContentValuesFactory.vendorValues writes them.
            922 -> Target(ManufacturingContract.Vendors.contentUri, "contacts", "vendors", mapOf("outstanding_payable_amount_formatted" to "payables",
                "unused_credits_payable_amount_formatted" to "unused_credits_payables"))
            903 -> Target(ManufacturingContract.Invoice.contentUri, "invoices", "invoice") { record, companyId ->
                ContentValuesFactory.invoiceValues(gson.fromJson(record.toString(), InvoiceList::class.java), companyId)
            }
            // The generic list's transaction modules: each page is kept in the module's table.
            904 -> Target(ManufacturingContract.Estimates.contentUri, "estimates", "estimate") { record, companyId ->
                ContentValuesFactory.estimateValues(gson.fromJson(record.toString(), EstimateList::class.java), companyId)
            }
            905 -> Target(ManufacturingContract.PaymentReceived.contentUri, "customerpayments", "payment_received") { record, companyId ->
                ContentValuesFactory.paymentReceivedValues(gson.fromJson(record.toString(), PaymentReceivedList::class.java), companyId)
            }
            906 -> Target(ManufacturingContract.CreditNote.contentUri, "creditnotes", "credit_note") { record, companyId ->
                ContentValuesFactory.getCreditNoteValues(gson.fromJson(record.toString(), CreditNoteList::class.java), companyId)
            }
            907 -> Target(ManufacturingContract.RecurringInvoice.contentUri, "recurringinvoices", "recurring_invoice") { record, companyId ->
                ContentValuesFactory.recurringInvoiceValues(gson.fromJson(record.toString(), RecurringInvoiceList::class.java), companyId)
            }
            908 -> Target(ManufacturingContract.DeliveryChallan.contentUri, "deliverychallans", "delivery_challan") { record, companyId ->
                ContentValuesFactory.deliveryChallanValues(gson.fromJson(record.toString(), DeliveryChallanList::class.java), companyId)
            }
            909 -> Target(ManufacturingContract.VendorCredits.contentUri, "vendorcredits", "vendor_credits") { record, companyId ->
                ContentValuesFactory.getVendorCreditValues(gson.fromJson(record.toString(), VendorCreditsList::class.java), companyId)
            }
            // Time entries and journals keep the server's field names as their columns (a time entry's billed_status as billed_status_unformatted).
            910 -> Target(ManufacturingContract.TimeSheet.contentUri, "timeentries", "time_sheet", mapOf("billed_status" to "billed_status_unformatted"))
            911 -> Target(ManufacturingContract.ManualJournal.contentUri, "journals", "manual_journal")
            912 -> Target(ManufacturingContract.EWayBills.contentUri, "ewaybills", "e_way_bills", mapOf("entity_type" to "ewaybill_type"))
            // Retainer invoices and sales receipts are kept as the models' own table rows.
            914 -> Target(ManufacturingContract.RetainerInvoice.contentUri, "retainerinvoices", "retainer_invoice") { record, companyId ->
                gson.fromJson(record.toString(), RetainerInvoiceList::class.java).getRetainerInvoice(companyId)
            }
            915 -> Target(ManufacturingContract.SalesReceipt.contentUri, "salesreceipts", "sales_receipt") { record, companyId ->
                gson.fromJson(record.toString(), SalesReceiptList::class.java).getSalesReceipts(companyId)
            }
            // The uploaded bills, the inbox and all files are documents, kept in their own tables.
            916 -> Target(ManufacturingContract.UploadedBills.contentUri, "purchasedocuments", "uploaded_bills")
            917 -> Target(ManufacturingContract.Inbox.contentUri, "documents", "inbox")
            923 -> Target(ManufacturingContract.AllFiles.contentUri, "documents", "all_files")
            918 -> Target(ManufacturingContract.Project2.contentUri, "projects", "project")
            919 -> Target(ManufacturingContract.Expense2.contentUri, "expenses", "expense") { record, companyId ->
                ContentValuesFactory.expenseValues(gson.fromJson(record.toString(), ExpenseList::class.java), companyId, null, null)
            }
            920 -> Target(ManufacturingContract.PaymentLinks2.contentUri, "paymentlinks", "payment_links")
            // The organisation's users (the users list, as the project form picks one), in the user table.
            921 -> Target(ManufacturingContract.User2.contentUri, "users", "user")
            else -> null
        }

    fun store(context: Context, requestId: Int, response: JSONObject, companyId: String) {
        val target = targetFor(requestId) ?: return
        val records = response.optJSONArray(target.key) ?: JSONArray()
        val resolver = context.contentResolver
        val pageContext = response.optJSONObject("page_context")
        val offset = ((pageContext?.optInt("page", 1) ?: 1) - 1) * (pageContext?.optInt("per_page", records.length()) ?: 0)
        // The table's own columns decide which fields of a record are kept.
        val columns = resolver.query(target.uri, null, "1=0", null, null)?.use { it.columnNames.toSet() } ?: return
        val operations = ArrayList<ContentProviderOperation>()
        // A first page is the whole list again (of a new filter, search or sort): the organisation's stored rows go.
        if (requestId != 51 && pageContext?.optInt("page", 1) == 1) {
            operations.add(ContentProviderOperation.newDelete(target.uri).withSelection("companyID=?", arrayOf(companyId)).build())
        }
        for (i in 0 until records.length()) {
            val record = records.getJSONObject(i)
            val values = target.values?.invoke(record, companyId) ?: ContentValues().apply {
                put("companyID", companyId)
                record.keys().forEach { key ->
                    val column = target.columnFor[key] ?: key
                    if (column in columns && column != "_id" && !record.isNull(key)) {
                        when (val value = record.get(key)) {
                            is Boolean -> put(column, value)
                            else -> put(column, value.toString())
                        }
                    }
                }
            }
            if ("offset_value" in columns) values.put("offset_value", offset + i)
            operations.add(ContentProviderOperation.newInsert(target.uri).withValues(values).build())
        }
        if (pageContext != null) {
            operations.add(
                ContentProviderOperation.newInsert(ManufacturingContract.PageContext2.contentUri)
                    .withValue("companyID", companyId)
                    .withValue("module", target.module)
                    .withValue("page", pageContext.optInt("page", 1))
                    .withValue("per_page", pageContext.optInt("per_page"))
                    .withValue("has_more_page", pageContext.optBoolean("has_more_page"))
                    .build(),
            )
        }
        resolver.applyBatch(target.uri.authority!!, operations)
    }
}
