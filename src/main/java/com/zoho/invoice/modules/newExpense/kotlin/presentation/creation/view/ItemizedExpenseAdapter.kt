package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.invoice.modules.newExpense.kotlin.data.network.model.ExpenseLineItemData

/**
 * The itemised expense's lines in the form, one row each: the line's account and its amount in the
 * expense's currency. In selection mode the rows show as activated.
 */
class ItemizedExpenseAdapter : RecyclerView.Adapter<ItemizedExpenseAdapter.LineHolder>() {
    var items: MutableList<ExpenseLineItemData> = mutableListOf()

    /** The symbol of the expense's currency, put before each amount. */
    var currencySymbol: String = ""

    /** The line changed last, which the form scrolls to. */
    var updatedLineItemId: Long? = null

    var isSelectionMode: Boolean = false

    class LineHolder(val row: TextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LineHolder(TextView(parent.context).apply { setPadding(0, 16, 0, 16) })

    override fun onBindViewHolder(holder: LineHolder, position: Int) {
        val line = items[position]
        holder.row.text = "${line.expenseAccountName}    $currencySymbol${line.amount}"
        holder.row.isActivated = isSelectionMode
    }

    override fun getItemCount() = items.size
}
