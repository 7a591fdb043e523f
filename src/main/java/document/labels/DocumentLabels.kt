/*
 * Turns internal entity keys into user-visible document names, checks whether a Version falls in
 * the Gulf or EU-style groups, and maps module keys to the path segments used in API calls. The
 * three parts are independent lookups with no shared state. Every string lookup returns an empty
 * string for unknown or null keys, so callers must handle that empty result.
 */
package document.labels

import android.content.Context
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.Version
import com.zoho.invoice.util.AppUtil

/**
 * Utility for document-related display labels and region checks.
 */
object DocumentLabels {

    /**
     * entityType only matters for invoices and recurring invoices. For example, ("invoices",
     * "debit_note") yields the debit-note string, while ("invoices", null) or any unlisted type
     * yields the generic invoice label.
     */
    fun getDocumentTypeName(context: Context, entityName: String?, entityType: String?): String {
        return when(entityName) {
            "estimates" -> {
                // The estimate label comes from AppUtil rather than a fixed resource.
                AppUtil.getEstimateLabel(context)
            }
            "invoices" -> {
                when (entityType) {
                    "late_fee" -> context.getString(R.string.zb_late_fee_inv)
                    "bill_of_supply" -> context.getString(R.string.bos)
                    "debit_note" -> context.getString(R.string.zb_debit_note)
                    else -> context.getString(R.string.zb_common_Invoice)
                }
            }
            "recurring_invoices" -> {
                // Only "bill_of_supply" changes the recurring label; every other type, including
                // null, gets the generic recurring-invoice string.
                if(entityType == "bill_of_supply") context.getString(R.string.zb_recurring_bill_of_supply)
                else context.getString(R.string.zb_common_recurring_invoice)
            }
            "credit_notes" -> {
                context.getString(R.string.zb_common_cn)
            }
            "retainer_invoices" -> {
                context.getString(R.string.zb_common_retainer_invoice)
            }
            "delivery_challan" -> {
                context.getString(R.string.zb_common_delivery_challan)
            }
            "purchase_order" -> {
                context.getString(R.string.zb_common_po)
            }
            "bills" -> {
                context.getString(R.string.zb_common_bill)
            }
            "vendor_credits" -> {
                context.getString(R.string.zb_common_vendor_credits)
            }
            "sales_receipt" -> {
                context.getString(R.string.zb_sales_receipt)
            }
            "salesorder"->{
                context.getString(R.string.zb_common_so)
            }
            else -> ""
        }
    }

    /**
     * True for exactly the six listed Version values; every other version, including the EU-style
     * ones, returns false.
     */
    fun isGulfRegion(version: Version) : Boolean {
        return version == Version.uae || version == Version.saudiarabia ||
                version == Version.bahrain || version == Version.oman ||
                version == Version.qatar || version == Version.kuwait
    }

    /**
     * True only for the five listed versions; no version appears in both this list and the Gulf
     * list, so a version belongs to at most one group.
     */
    fun isEuRegion(version: Version) : Boolean {
        return version == Version.uk || version == Version.eu || version == Version.kenya ||
                version == Version.germany || version == Version.southafrica
    }

    /**
     * Several keys collapse onto one segment: "customer_advance" and "payments_received" both give
     * "paymentsreceived", and "bill_payment" shares "Bills" with "bills". Segments are returned
     * exactly as written, casing included.
     */
    fun getApiModuleName(moduleName: String?): String {
        return when (moduleName) {
            "invoices" -> "invoices"
            "credit_notes" -> "creditnotes"
            "recurring_invoices"-> "recurringinvoices"
            "retainer_invoices" -> "retainerinvoices"
            "payment_links" -> "Payment_Links"
            "estimates" -> "estimates"
            "delivery_challan" -> "deliverychallans"
            "bills", "bill_payment" -> "Bills"
            "expenses" -> "expenses"
            "vendor_credits" -> "vendorcredits"
            "purchase_order" -> "purchaseorders"
            "sales_receipt" -> "salesreceipts"
            "payments_received" -> "paymentsreceived"
            "payments_made" -> "paymentsmade"
            "salesorder"->{
                "salesorders"
            }
            "customer_advance" -> "paymentsreceived"
            "vendor_advance" -> "paymentsmade"
            "invoice_payment" -> "invoices"
            "retainer_payment" -> "retainerinvoices"
            else -> ""
        }
    }
}
