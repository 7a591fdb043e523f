package com.zoho.invoice.database

import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import com.zoho.invoice.model.list.SortDetails
import com.zoho.invoice.model.list.transaction.CreditNoteList
import com.zoho.invoice.model.list.transaction.PaymentsMadeList
import com.zoho.invoice.model.list.transaction.PurchaseOrderList
import com.zoho.invoice.model.list.transaction.SalesReceiptList
import com.zoho.invoice.model.list.transaction.VendorCreditsList
import com.zoho.invoice.model.organization.Filter
import com.zoho.invoice.modules.taxes.model.Tax
import com.zoho.invoice.provider.ManufacturingContract
import com.zoho.invoice.util.DateFormatUtils
import database.DatabaseAccessor

// Bulk save helpers that build insert operations and apply them in one batch.
object CommonPersistHelper {

    /**
     * Rows get offset_value 0, 1, 2… in list order, so a stored page keeps the order it arrived
     * in. The list always starts at 0 here.
     */
    fun saveVendorCredits(vendor_credits: ArrayList<VendorCreditsList>, resolver: ContentResolver, companyId: String?, uri: Uri, filterText: String?, sortColumnString: String) {
        var index = 0
        val cpo = java.util.ArrayList<ContentProviderOperation>()
        for(vendor_credit in vendor_credits) {
            val cv = ContentValuesFactory.vendorCreditValues(vendor_credit, companyId, filterText, sortColumnString)
            // offset_value is set after withValues, so it replaces any offset_value the factory
            // put in cv.
            cpo.add(ContentProviderOperation.newInsert(uri).withValues(cv).withValue("offset_value", index++).build())
        }
        applyBatch(resolver, cpo)
    }

    fun savePurchaseOrders(vendor_credits: ArrayList<PurchaseOrderList>, resolver: ContentResolver, companyId: String?, uri: Uri, filterText: String?, sortColumnString: String?) {
        var index = 0
        val cpo = java.util.ArrayList<ContentProviderOperation>()
        for(vendor_credit in vendor_credits){
            val cv = ContentValuesFactory.purchaseOrderValues(vendor_credit, companyId, filterText, sortColumnString)
            cpo.add(ContentProviderOperation.newInsert(uri).withValues(cv).withValue("offset_value", index++).build())
        }
        applyBatch(resolver, cpo)
    }

    /**
     * Numbering starts at the given offset so a later page follows earlier ones. With offset 20
     * and three payments, the rows get 20, 21 and 22.
     */
    fun savePaymentsMade(payments_list: ArrayList<PaymentsMadeList>, resolver: ContentResolver, companyId: String?, uri: Uri, offset: Int) {
        var offset = offset
        val cpo = java.util.ArrayList<ContentProviderOperation>()
        for(paymentsMadeList in payments_list) {
            val cv = ContentValues()
            cv.put("companyID", companyId)
            cv.put("payment_id", paymentsMadeList.payment_id)
            cv.put("vendor_name", paymentsMadeList.vendor_name)
            cv.put("invoice_numbers", paymentsMadeList.bill_numbers)
            // Only the formatted date is stored. The raw date is not kept in this row.
            cv.put("date_formatted", DateFormatUtils.formatDate(paymentsMadeList.date))
            cv.put("amount_formatted", paymentsMadeList.amount_formatted)
            cv.put("payment_mode", paymentsMadeList.payment_mode)
            cv.put("ach_payment_status", paymentsMadeList.ach_payment_status)
            cv.put("ach_payment_status_formatted", paymentsMadeList.ach_payment_status_formatted)
            cv.put("status", paymentsMadeList.status)
            cv.put("status_formatted", paymentsMadeList.status_formatted)
            cpo.add(ContentProviderOperation.newInsert(uri).withValues(cv).withValue("offset_value", offset++).build())
        }
        applyBatch(resolver, cpo)
    }

    /**
     * Rows are numbered from offset2 upward, the same way as in savePaymentsMade.
     */
    fun saveCreditNotes2(credit_notes: ArrayList<CreditNoteList>, resolver: ContentResolver, companyId: String?, uri: Uri, offset2: Int, filterText: String?, sortColumnString: String?) {
        var offset = offset2
        val cpo = java.util.ArrayList<ContentProviderOperation>()
        for(creditNote in credit_notes){
            val cv = ContentValuesFactory.creditNoteValues(creditNote, companyId, filterText, sortColumnString)
            cpo.add(ContentProviderOperation.newInsert(uri).withValues(cv).withValue("offset_value", offset).build())
            offset++
        }
        applyBatch(resolver, cpo)
    }

    fun saveSalesReceipts(paymentslist: ArrayList<SalesReceiptList>, resolver: ContentResolver, companyId: String?, uri: Uri, offset2: Int, filterText: String?, sortColumnString: String?) {
        var offset = offset2
        val cpo2 = java.util.ArrayList<ContentProviderOperation>()
        for(payment in paymentslist) {
            val cv2 = ContentValues()
            cv2.put("transaction_id", payment.sales_receipt_id)
            cv2.put("transaction_number", payment.receipt_number)
            // putAll runs after the id and number are put, so the factory's values win on any key
            // they share.
            cv2.putAll(ContentValuesFactory.salesReceiptValues(payment, companyId, filterText, sortColumnString))
            cpo2.add(ContentProviderOperation.newInsert(uri).withValues(cv2).withValue("offset_value", offset++).build())
        }
        applyBatch(resolver, cpo2)
    }

    /**
     * Only builds the inserts and never applies them, so the caller can add them to a larger
     * batch. An empty sort_list gives an empty list.
     */
    fun createSortOperations(companyId: String?, entity: String, sort_list: List<SortDetails>) : ArrayList<ContentProviderOperation> {

        val operationsList: ArrayList<ContentProviderOperation> = ArrayList()
        for(sort_list_id in sort_list) {
            val builder = ContentProviderOperation.newInsert(ManufacturingContract.EntitySort.contentUri)
            builder.withValue("companyID", companyId)
            builder.withValue("entity", entity)
            builder.withValue("label", sort_list_id.key)
            builder.withValue("value", sort_list_id.value)
            operationsList.add(builder.build())
        }
        return operationsList
    }

    /**
     * Only the first filter is read. Returns null, never an empty list, when there is no filter,
     * no column list, or no sortable column.
     */
    fun getSortableColumns(filterList: ArrayList<Filter>?): ArrayList<SortDetails>? {
        val filterListItem = filterList?.getOrNull(0)
        val sort_list = filterListItem?.header_and_sort_columns
        if (sort_list != null) {
            val allSortOptions = ArrayList<SortDetails>()
            for (sortOption in sort_list) {
                if (sortOption.is_sortable) allSortOptions.add(sortOption)
            }
            if (allSortOptions.isNotEmpty()) return allSortOptions
        }
        return null
    }

    fun replaceTaxes(taxes: ArrayList<Tax>, mContext: Context, companyId: String?) {
        // The table is cleared before the inserts, so an empty taxes list leaves it empty.
        DatabaseAccessor(mContext).clearTable(ManufacturingContract.TaxOverride.contentUri)
        val contentValues = ArrayList<ContentProviderOperation>()
        for (tax in taxes) {
            val builder = ContentProviderOperation.newInsert(ManufacturingContract.TaxOverride.contentUri)
            builder.withValue("tax_id", tax.tax_id)
            builder.withValue("tax_name", tax.tax_name)
            // tax_amount is stored as its string form.
            builder.withValue("tax_amount", tax.tax_amount.toString())
            builder.withValue("status", tax.status)
            builder.withValue("companyID", companyId)
            contentValues.add(builder.build())
        }
        applyBatch(mContext.contentResolver, contentValues)
    }
}
