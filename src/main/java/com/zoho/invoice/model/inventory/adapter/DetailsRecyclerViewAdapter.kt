/*
 * Binds a mixed list of records to two-line rows, choosing each row's title, detail parts and id
 * by its runtime type in onBindViewHolder. The click listener is read at bind time, so it reaches
 * only rows bound after it is set. Each bind rewrites the text, the visibility and the click
 * handler, so a recycled holder carries nothing over from its earlier row.
 */
package com.zoho.invoice.model.inventory.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.model.items.LineItem
import com.zoho.invoice.model.items.inventoryTracking.BatchDetails
import com.zoho.invoice.model.list.LateFeeInvoiceList
import com.zoho.invoice.model.list.ReceiveBaseList
import com.zoho.invoice.model.list.transaction.BillsList
import com.zoho.invoice.model.list.transaction.InvoiceList
import com.zoho.invoice.model.list.transaction.PurchaseOrderList
import com.zoho.invoice.model.list.transaction.RetainerInvoiceList
import com.zoho.invoice.model.list.transaction.SalesOrderList
import com.zoho.invoice.model.transaction.DebitNote
import com.zoho.invoice.modules.transactions.refund.model.RefundDetails

/**
 * The rows of a list inside a details screen: each row shows the record's number or name and a
 * line of its date, amount or status. A tap hands the record's id (or, for rows without one, the
 * row itself) to the listener; without a listener the rows open nothing.
 */
class DetailsRecyclerViewAdapter(
    private val list: ArrayList<*>?,
    val moduleType: String,
    private val context: BaseActivity,
    val additionalValues: HashMap<String, Any?>?,
) : RecyclerView.Adapter<DetailsRecyclerViewAdapter.RowHolder>() {

    interface OnListItemClicked {
        fun onListItemClicked(`object`: Any?)
        fun onViewClick(itemId: Int, `object`: Any?)
    }

    private var listener: OnListItemClicked? = null

    /**
     * Call this before the rows bind, or notify the adapter afterwards; rows bound earlier keep
     * whatever handler, or lack of one, they got when bound.
     */
    fun setListItemClickListener(listener: OnListItemClicked) {
        this.listener = listener
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.sub_module_row_title)
        val detail: TextView = view.findViewById(R.id.sub_module_row_detail)
    }

    /**
     * attachToRoot is false because RecyclerView adds the view itself; passing parent still gives
     * the row its layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(LayoutInflater.from(context).inflate(R.layout.details_sub_module_row, parent, false))

    override fun getItemCount() = list?.size ?: 0

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = list?.get(position)
        // Types are tested in this order and the first match wins; a row of any other type, or
        // null, shows its toString and no detail. listOfNotNull drops null parts but keeps empty
        // strings.
        val (title, detail, id) = when (row) {
            is InvoiceList -> Triple(row.invoice_number, listOfNotNull(row.contact_name, row.date_formatted, row.total_formatted), row.invoice_id)
            is BillsList -> Triple(row.bill_number, listOfNotNull(row.vendor_name, row.date_formatted, row.total_formatted), row.bill_id)
            is PurchaseOrderList -> Triple(row.purchaseorder_number, listOfNotNull(row.vendor_name, row.date_formatted, row.total_formatted), row.purchaseorder_id)
            is SalesOrderList -> Triple(row.salesorder_number, listOfNotNull(row.contact_name, row.date_formatted, row.total_formatted), row.salesorder_id)
            is RetainerInvoiceList -> Triple(row.retainerinvoice_number, listOfNotNull(row.customer_name, row.date_formatted, row.total_formatted), row.retainerinvoice_id)
            is DebitNote -> Triple(row.debit_note_number, listOfNotNull(row.date_formatted, row.total_formatted), row.debit_note_id)
            is LateFeeInvoiceList -> Triple(row.invoice_number, listOfNotNull(row.date_formatted, row.total_formatted), row.lateFeeId)
            is ReceiveBaseList -> Triple(row.receive_number, listOfNotNull(row.date_formatted), row.receive_id)
            is RefundDetails -> Triple(row.refund_mode, listOfNotNull(row.date_formatted, row.amount_formatted), null)
            is LineItem -> Triple(row.name, listOfNotNull(row.sku, row.quantity?.toString()), null)
            is BatchDetails -> Triple(row.batch_number, emptyList(), null)
            else -> Triple(row?.toString(), emptyList(), null)
        }
        holder.title.text = title.orEmpty()
        // For example, an InvoiceList with contact "A", date "1 Jan" and total "10.00" shows "A  ·
        // 1 Jan  ·  10.00"; with no contact it shows "1 Jan  ·  10.00".
        holder.detail.text = detail.joinToString("  ·  ")
        // VISIBLE must be set again here, or a recycled holder whose earlier row had no parts
        // would keep the line hidden.
        holder.detail.visibility = if (detail.isEmpty()) View.GONE else View.VISIBLE
        // Without a listener this passes null, which also clears a handler left from an earlier
        // bind; a row with a null id, such as a LineItem, passes the row object itself.
        holder.itemView.setOnClickListener(listener?.let { l -> View.OnClickListener { l.onListItemClicked(id ?: row) } })
    }
}
