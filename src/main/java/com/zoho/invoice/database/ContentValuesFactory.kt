/*
 * Maps each list record the server returns to a ContentValues row for the local list tables, one
 * builder per module, with every row tagged with companyID. Most transaction modules share
 * transactionValues, and rows of a customer's or vendor's associated list share associatedValues,
 * which adds the entity and the owner's id. Modules with extra columns add them with apply on that
 * shared row. The overloads that take list arguments delegate to the plain builders, and purchase
 * orders and sales receipts build their rows through methods on the record itself.
 */
package com.zoho.invoice.database

import android.content.ContentValues
import com.zoho.invoice.model.list.CustomersList
import com.zoho.invoice.model.list.ItemsList
import com.zoho.invoice.model.list.VendorsList
import com.zoho.invoice.model.list.transaction.BillsList
import com.zoho.invoice.model.list.transaction.CreditNoteList
import com.zoho.invoice.model.list.transaction.DeliveryChallanList
import com.zoho.invoice.model.list.transaction.EstimateList
import com.zoho.invoice.model.list.transaction.ExpenseList
import com.zoho.invoice.model.list.transaction.InvoiceList
import com.zoho.invoice.model.list.transaction.PaymentLinksList
import com.zoho.invoice.model.list.transaction.PaymentReceivedList
import com.zoho.invoice.model.list.transaction.PurchaseOrderList
import com.zoho.invoice.model.list.transaction.RecurringInvoiceList
import com.zoho.invoice.model.list.transaction.SalesOrderList
import com.zoho.invoice.model.list.transaction.SalesReceiptList
import com.zoho.invoice.model.list.transaction.VendorCreditsList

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
            // Built directly rather than through transactionValues, so the invoice row has no
            // reference_number column but adds balance_formatted.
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

    /** The columns every transaction table shares. */
    private fun transactionValues(
        companyId: String?, id: String?, number: String?, contactName: String?, referenceNumber: String?,
        status: String?, statusFormatted: String?, dateFormatted: String?, totalFormatted: String?
    ): ContentValues = ContentValues().apply {
        // ContentValues.put accepts null, so any null field here, companyId included, is written
        // as a null value rather than skipped.
        put("companyID", companyId)
        put("transaction_id", id)
        put("transaction_number", number)
        // The counterparty's name: contact_name for estimates, credit notes and sales orders,
        // customer_name for challans and recurring invoices, and vendor_name for bills and vendor
        // credits.
        put("contact_name", contactName)
        // Always written, and null where the caller has none, as recurringInvoiceValues passes.
        put("reference_number", referenceNumber)
        put("status", status)
        put("status_formatted", statusFormatted)
        put("date_formatted", dateFormatted)
        put("total_formatted", totalFormatted)
    }

    /**
     * A row of another record's associated list (a customer's or vendor's transactions): the
     * columns both lists keep, the entity it is listed under and, when given, the customer's id
     * (cust_id) or the vendor's (vendor_id).
     */
    private fun associatedValues(
        companyId: String?, id: String?, number: String?, referenceNumber: String?, status: String?,
        statusFormatted: String?, dateFormatted: String?, totalFormatted: String?, entity: String?,
        customerId: String?, vendorId: String? = null
    ): ContentValues = ContentValues().apply {
        // Unlike transactionValues, this writes no contact_name column.
        put("companyID", companyId)
        put("transaction_id", id)
        put("transaction_number", number)
        put("reference_number", referenceNumber)
        put("status", status)
        put("status_formatted", statusFormatted)
        put("date_formatted", dateFormatted)
        put("total_formatted", totalFormatted)
        // entity marks which module the row came from; billValuesWithIds fixes it to "bills", and
        // the other callers pass their own.
        put("entity", entity)
        // Owner ids are put only when non-empty, so an empty or null id leaves the key out and on
        // insert the column takes its default. For example, invoiceDetailValues with customerId ""
        // writes no cust_id, and the callers that pass no vendorId write no vendor_id.
        if (!customerId.isNullOrEmpty()) put("cust_id", customerId)
        if (!vendorId.isNullOrEmpty()) put("vendor_id", vendorId)
    }

    /**
     * Estimates add no columns to the shared set; filteredEstimateValues returns this same row.
     */
    @JvmStatic
    fun estimateValues(estimate: EstimateList, companyId: String?): ContentValues =
        transactionValues(companyId, estimate.estimate_id, estimate.estimate_number, estimate.contact_name, estimate.reference_number,
            estimate.status, estimate.status_formatted, estimate.date_formatted, estimate.total_formatted)

    /** The estimate row; the list's filter and search do not change the row. */
    @JvmStatic
    fun filteredEstimateValues(estimate: EstimateList, companyId: String?, filterBy: String?, searchText: String?): ContentValues =
        estimateValues(estimate, companyId)

    /**
     * Items use their own key and name columns instead of the transaction ones, and keep stock,
     * price and image id for the list.
     */
    @JvmStatic
    fun itemValues(item: ItemsList, companyId: String?): ContentValues = ContentValues().apply {
        put("companyID", companyId)
        put("item_id", item.item_id)
        put("item_name", item.item_name)
        put("sku", item.sku)
        put("status", item.status)
        put("unit", item.unit)
        put("sales_price", item.sales_price)
        put("available_stock", item.available_stock)
        put("image_document_id", item.image_document_id)
        put("is_combo_product", item.is_combo_product())
    }

    /**
     * Customers keep their contact id and their phone and mobile numbers as formatted text.
     */
    @JvmStatic
    fun customerValues(customer: CustomersList, companyId: String?): ContentValues = ContentValues().apply {
        put("companyID", companyId)
        put("contact_id", customer.contact_id)
        put("contact_name", customer.contact_name)
        put("status", customer.status)
        put("email", customer.email)
        put("phone_formatted", customer.phone_formatted)
        put("mobile_formatted", customer.mobile_formatted)
        // The receivables columns hold the formatted display strings, not numeric amounts.
        put("receivables", customer.outstanding_receivable_amount_formatted)
        put("unused_credits_receivables", customer.unused_credits_receivable_amount_formatted)
    }

    @JvmStatic
    fun vendorValues(vendor: VendorsList, companyId: String?): ContentValues = ContentValues().apply {
        put("companyID", companyId)
        put("contact_id", vendor.contact_id)
        put("contact_name", vendor.contact_name)
        put("status", vendor.status)
        put("email", vendor.email)
        put("phone_formatted", vendor.phone_formatted)
        put("mobile_formatted", vendor.mobile_formatted)
        // Vendors mirror the customer row, with contact_number added and payables columns in place
        // of receivables.
        put("contact_number", vendor.contact_number)
        put("payables", vendor.outstanding_payable_amount_formatted)
        put("unused_credits_payables", vendor.unused_credits_payable_amount_formatted)
    }

    @JvmStatic
    fun paymentReceivedValues(payment: PaymentReceivedList, companyId: String?): ContentValues = ContentValues().apply {
        put("companyID", companyId)
        put("payment_id", payment.payment_id)
        put("customer_name", payment.customer_name)
        put("date_formatted", payment.date_formatted)
        put("amount_formatted", payment.amount_formatted)
        // The mode column takes the formatted mode text from the record.
        put("payment_mode", payment.payment_mode_formatted)
    }

    @JvmStatic
    fun expenseValues(expense: ExpenseList, companyId: String?, sortOrder: String?, sortColumn: String?): ContentValues = ContentValues().apply {
        put("companyID", companyId)
        put("expense_id", expense.expense_id)
        // The expense's account name fills expense_category.
        put("expense_category", expense.account_name)
        put("expensee_total", expense.total_formatted)
        put("expense_date", expense.date_formatted)
        put("expense_status_formatted", expense.status_formatted)
        put("has_attachment", expense.has_attachment)
        put("status", expense.status)
        // customer_name and vendor_name both come from the record and may be null; put stores them
        // either way.
        put("customer_name", expense.customerName)
        put("vendor_name", expense.vendorName)
    }

    /** A vendor's expense in the vendor's associated list. */
    @JvmStatic
    fun vendorExpenseValues(expense: ExpenseList, companyId: String?, vendorId: String?, entity: String?): ContentValues =
        associatedValues(companyId, expense.expense_id, expense.account_name, null, expense.status, expense.status_formatted,
            expense.date_formatted, expense.total_formatted, entity, null, vendorId)

    @JvmStatic
    fun getCreditNoteValues(creditNote: CreditNoteList, companyId: String?): ContentValues =
        transactionValues(companyId, creditNote.creditnote_id, creditNote.creditnote_number, creditNote.contact_name, creditNote.reference_number,
            creditNote.status, creditNote.status_formatted, creditNote.date_formatted, creditNote.total_formatted).apply {
            // Credit notes add their balance and e-invoice status on top of the shared columns;
            // without eInvoiceDetails, both einvoice columns are stored as null through the safe
            // calls.
            put("balance_formatted", creditNote.balance_formatted)
            put("einvoice_status", creditNote.eInvoiceDetails?.status)
            put("einvoice_status_formatted", creditNote.eInvoiceDetails?.status_formatted)
        }

    /** The credit note row; the list's filter and sort do not change the row. */
    @JvmStatic
    fun creditNoteValues(creditNote: CreditNoteList, companyId: String?, filterText: String?, sortColumn: String?): ContentValues =
        getCreditNoteValues(creditNote, companyId)

    /**
     * No reference number is passed, so reference_number is null for invoices in a customer's
     * list.
     */
    @JvmStatic
    fun invoiceDetailValues(invoice: InvoiceList, companyId: String?, entity: String?, customerId: String?): ContentValues =
        associatedValues(companyId, invoice.invoice_id, invoice.invoice_number, null, invoice.status, invoice.status_formatted,
            invoice.date_formatted, invoice.total_formatted, entity, customerId).apply {
            // balance_formatted is added after the shared columns, so an associated invoice row
            // carries its balance.
            put("balance_formatted", invoice.balance_formatted)
        }

    /**
     * Shares its name with the recurring-invoice overload; callers pick between them by the first
     * argument's type.
     */
    @JvmStatic
    fun commonValues(challan: DeliveryChallanList, companyId: String?, entity: String?, customerId: String?): ContentValues =
        associatedValues(companyId, challan.deliverychallan_id, challan.deliverychallan_number, challan.reference_number,
            challan.status, challan.status_formatted, challan.date_formatted, challan.total_formatted, entity, customerId)

    /**
     * No id, number or date is passed, so transaction_id, transaction_number and date_formatted
     * are stored as null.
     */
    @JvmStatic
    fun commonValues(invoice: RecurringInvoiceList, companyId: String?, entity: String?, customerId: String?): ContentValues =
        associatedValues(companyId, null, null, null, invoice.status, invoice.status_formatted, null,
            invoice.total_formatted, entity, customerId).apply {
            // The next invoice date is the only date this row keeps.
            put("next_invoice_date_formatted", invoice.next_invoice_date_formatted)
        }

    /**
     * getDeliveryChallanValues returns this row unchanged.
     */
    @JvmStatic
    fun deliveryChallanValues(challan: DeliveryChallanList, companyId: String?): ContentValues =
        transactionValues(companyId, challan.deliverychallan_id, challan.deliverychallan_number, challan.customer_name, challan.reference_number,
            challan.status, challan.status_formatted, challan.date_formatted, challan.total_formatted).apply {
            // Challans add the invoicing status and its formatted text; the shared contact_name
            // comes from customer_name.
            put("invoice_status", challan.invoice_status)
            put("invoice_status_formatted", challan.invoice_status_formatted)
        }

    /** The delivery challan row; the list's filter and sort do not change the row. */
    @JvmStatic
    fun getDeliveryChallanValues(challan: DeliveryChallanList, companyId: String?, filterType: String?, sortColumn: String?): ContentValues =
        deliveryChallanValues(challan, companyId)

    /**
     * recurrence_name fills transaction_number, and the reference number and date are passed as
     * null.
     */
    @JvmStatic
    fun recurringInvoiceValues(invoice: RecurringInvoiceList, companyId: String?): ContentValues =
        transactionValues(companyId, invoice.recurring_invoice_id, invoice.recurrence_name, invoice.customer_name, null,
            invoice.status, invoice.status_formatted, null, invoice.total_formatted).apply {
            // Because date_formatted stays null, the next invoice date is the row's only date;
            // getRecurringInvoiceValues returns this same row.
            put("next_invoice_date_formatted", invoice.next_invoice_date_formatted)
        }

    /** The recurring invoice row; the transaction name and custom view do not change the row. */
    @JvmStatic
    fun getRecurringInvoiceValues(invoice: RecurringInvoiceList, transactionName: String?, customViewId: String?, companyId: String?): ContentValues =
        recurringInvoiceValues(invoice, companyId)

    @JvmStatic
    fun billValues(bill: BillsList, companyId: String?): ContentValues =
        transactionValues(companyId, bill.bill_id, bill.bill_number, bill.vendor_name, bill.reference_number,
            bill.status, bill.status_formatted, bill.date_formatted, bill.total_formatted).apply {
            // Bills add due days, balance and vendor_id beside the shared columns, whose
            // contact_name holds vendor_name.
            put("due_days", bill.due_days)
            put("balance_formatted", bill.balance_formatted)
            // balance is written as its toString text, or as null when the bill has none; for
            // example, a balance of 150.5 becomes "150.5".
            put("balance", bill.balance?.toString())
            put("vendor_id", bill.vendor_id)
        }

    /** A bill in a vendor's or customer's associated list. */
    @JvmStatic
    fun billValuesWithIds(bill: BillsList, companyId: String?, vendorId: String?, customerId: String?): ContentValues =
        associatedValues(companyId, bill.bill_id, bill.bill_number, bill.reference_number, bill.status, bill.status_formatted,
            bill.date_formatted, bill.total_formatted, "bills", customerId, vendorId).apply {
            // Either owner id may be given, since associatedValues writes each only when
            // non-empty; entity is always "bills" here.
            put("balance_formatted", bill.balance_formatted)
        }

    /** The bill row; the transaction name and custom view do not change the row. */
    @JvmStatic
    fun getBillValues(bill: BillsList, transactionName: String?, customViewId: String?, companyId: String?): ContentValues =
        billValues(bill, companyId)

    /**
     * getSalesOrderValues returns exactly this row.
     */
    @JvmStatic
    fun getSalesOrderListValues(order: SalesOrderList, companyId: String?): ContentValues =
        transactionValues(companyId, order.salesorder_id, order.salesorder_number, order.contact_name, order.reference_number,
            order.status, order.status_formatted, order.date_formatted, order.total_formatted).apply {
            // Sales orders add the order and sub-status text, the colour code under
            // custom_status_color, and the back-order and drop-shipment flags.
            put("order_status", order.order_status)
            put("order_status_formatted", order.order_status_formatted)
            put("order_sub_status_formatted", order.order_sub_status_formatted)
            put("custom_status_color", order.color_code)
            put("is_backorder", order.is_backorder)
            put("is_drop_shipment", order.is_drop_shipment)
        }

    /** The sales order row; the transaction name and custom view do not change the row. */
    @JvmStatic
    fun getSalesOrderValues(order: SalesOrderList, transactionName: String?, customViewId: String?, companyId: String?): ContentValues =
        getSalesOrderListValues(order, companyId)

    /** The purchase order row; the list's filter and sort do not change the row. */
    @JvmStatic
    fun purchaseOrderValues(order: PurchaseOrderList, companyId: String?, filterText: String?, sortColumn: String?): ContentValues =
        order.getPurchaseOrders(companyId)

    /**
     * Payment links keep their own key and number columns, and customer_id is written even when it
     * is null.
     */
    @JvmStatic
    fun getPaymentLinkValues(link: PaymentLinksList, companyId: String?): ContentValues = ContentValues().apply {
        put("companyID", companyId)
        put("payment_link_id", link.payment_link_id)
        put("payment_link_number", link.payment_link_number)
        put("customer_id", link.customer_id)
        put("customer_name", link.customer_name)
        put("expiry_time_formatted", link.expiry_time_formatted)
        put("payment_amount", link.payment_amount)
        put("status", link.status)
        put("status_formatted", link.status_formatted)
    }

    /** A payment link in a customer's associated list. */
    @JvmStatic
    fun paymentLinkValues(link: PaymentLinksList, companyId: String?, entity: String?, customerId: String?): ContentValues =
        associatedValues(companyId, link.payment_link_id, link.payment_link_number, null, link.status, link.status_formatted,
            null, link.payment_amount, entity, customerId).apply {
            // In the associated list, the payment amount fills total_formatted and date_formatted
            // is null; the expiry time is added on top.
            put("expiry_time_formatted", link.expiry_time_formatted)
        }

    /**
     * Vendor credits add nothing to the shared columns, and vendor_name fills contact_name.
     */
    @JvmStatic
    fun getVendorCreditValues(credit: VendorCreditsList, companyId: String?): ContentValues =
        transactionValues(companyId, credit.vendor_credit_id, credit.vendor_credit_number, credit.vendor_name, credit.reference_number,
            credit.status, credit.status_formatted, credit.date_formatted, credit.total_formatted)

    /** The vendor credit row; the list's filter and sort do not change the row. */
    @JvmStatic
    fun vendorCreditValues(credit: VendorCreditsList, companyId: String?, filterText: String?, sortColumn: String?): ContentValues =
        getVendorCreditValues(credit, companyId)

    /** The sales receipt row; the list's sort does not change the row. */
    @JvmStatic
    fun salesReceiptValues(receipt: SalesReceiptList, companyId: String?, sortOrder: String?, sortColumn: String?): ContentValues =
        receipt.getSalesReceipts(companyId)
}
