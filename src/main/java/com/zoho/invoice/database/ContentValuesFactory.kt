package com.zoho.invoice.database

import android.content.ContentValues
import com.zoho.invoice.model.list.transaction.InvoiceList

/**
 * The columns of a list row, built from the record the server lists. The transaction tables keep a
 * record's id and number as transaction_id and transaction_number, whatever the module calls them.
 */
object ContentValuesFactory {
    /** The invoice table's row for an invoice; the list's filter and search do not change the row. */
    @JvmStatic
    @JvmOverloads
    fun invoiceValues(invoice: InvoiceList, companyId: String?, filterBy: String? = null, searchText: String? = null): ContentValues =
        ContentValues().apply {
            put("companyID", companyId)
            put("transaction_id", invoice.invoice_id)
            put("transaction_number", invoice.invoice_number)
            put("contact_name", invoice.contact_name)
            put("status", invoice.status)
            put("status_formatted", invoice.status_formatted)
            put("date_formatted", invoice.date_formatted)
            put("total_formatted", invoice.total_formatted)
            put("balance_formatted", invoice.balance_formatted)
        }
}
