/*
 * Maps a list type string to the layout resource used to inflate that list's rows; for
 * transaction_line_items a view type also picks between header, subtotal and regular rows. The
 * lookup returns null for any type string it does not recognise, so the caller has to decide what
 * to inflate in that case. Several type strings share one layout, for example invoices and
 * customer_associated_invoice, or vendor_payments and payments.
 */
package app.transaction.details

import com.zoho.erp.manufacturing.R

interface LayoutLookup {
    companion object {
        /**
         * Callable from Java as a static method on LayoutLookup, with no instance needed.
         */
        @JvmStatic
        fun layoutForType(viewType: Int, type: String): Int? {
            // viewType is read only in the transaction_line_items branch, so layoutForType(3,
            // "bills") still returns bills_line_item.
            return when (type) {
                "customer_associated_cn" -> R.layout.credit_note_line_item

                "bills" -> R.layout.bills_line_item

                "invoices",
                "customer_associated_invoice" -> R.layout.invoices_line_item

                "transaction_line_items" -> when (viewType) {
                    // For transaction_line_items, 3 selects the header row and 4 the subtotal row;
                    // any other value, e.g. 0, gets the regular line item layout.
                    3 -> R.layout.transaction_details_line_item_header
                    4 -> R.layout.transaction_details_line_item_subtotal
                    else -> R.layout.transaction_details_line_item
                }

                "customer_associated_payments_recieved" -> R.layout.customer_payment_line_item

                "customer_associated_delivary_challan" -> R.layout.customer_deliverchallan_line_item

                "customer_associated_sales_receipt" -> R.layout.customer_sales_receipt

                "payment_associated_bills" -> R.layout.payment_bills_line_item

                "payment_associated_invoices" -> R.layout.payment_invoices_line_item

                "credited_bills" -> R.layout.credited_bills_line_item

                "credits_applied" -> R.layout.applied_credits_line_item

                "applied_invoices",
                "credited_invoices" -> R.layout.applied_invoices_line_item

                "refunds" -> R.layout.refund_line_item

                "salesorder" -> R.layout.salesorder_line_item

                "debit_notes" -> R.layout.debit_note_line_item

                "item_associated_credit_notes" -> R.layout.item_associated_cn_list

                "item_associated_sales_receipt" -> R.layout.item_associated_sales_receipt_list

                "item_associated_recurring_invoices" -> R.layout.item_associated_recurring_inv_list

                "item_associated_delivery_challans" -> R.layout.item_associate_deliverychallan_list

                "item_associated_invoices" -> R.layout.item_associated_invoice_list

                "item_batch_details" -> R.layout.item_batches_line_item

                "item_serial_numbers" -> R.layout.item_serial_numbers_line_item

                "item_unit_conversions" -> R.layout.unit_conversions_line_item_layout

                "purchase_order" -> R.layout.purchase_order_line_item

                "vendor_credits_applied" -> R.layout.vendor_credits_line_item

                "vendor_payments",
                "payments" -> R.layout.payments_line_item

                "retainer_invoices",
                "customer_associated_retainers" -> R.layout.retainer_invoices_line_item

                "late_fee" -> R.layout.late_fee_invoice_line_items

                else -> null
            }
        }
    }
}
