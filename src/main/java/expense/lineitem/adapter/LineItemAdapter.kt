/*
 * Binds line items into RecyclerView rows that use a data-binding layout. Each bind passes the
 * item and entity id to the binding, then styles the row by hand. Items whose combo_type is "kit"
 * get grey text, rows get vertical divider lines by depth, and paddings depend on the neighbouring
 * entries in items. Taps from the tracking views reach onItemClick through a LineItemClickHandler
 * that holds the bound item.
 */
package expense.lineitem.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.dpToPx
import com.zoho.invoice.model.items.LineItem
import com.zoho.invoice.util.NumberUtils
import databinding.TransactionAssociatedLineItemLayoutBinding
import app.einvoice.TrackingHelper

/**
 * entityId goes both to the binding and to TrackingHelper; onItemClick receives the item of the
 * row whose tracking view was tapped.
 */
class LineItemAdapter(
    val context: Context,
    val entityId: String?,
    val onItemClick: (LineItem) -> Unit
) : RecyclerView.Adapter<LineItemAdapter.ItemViewHolder>() {

    /**
     * Read by position, including the neighbours at position - 1 and position + 1, so its order
     * decides spacing and hierarchy.
     */
    val items = ArrayList<LineItem>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items.get(position)
        item.let { lineItem ->
            holder.binding.apply {
                // 10 and 32 are the binding variable ids of the line item and the entity id
                setVariable(10, lineItem)
                setVariable(32, this@LineItemAdapter.entityId)
            }.executePendingBindings()

            // Kit rows are greyed and show the quantity with its unit; other rows show the
            // quantity with its rate.
            val isKit = item.combo_type == "kit"
            if (isKit) {
                holder.binding.lineTypeLayout.lineType.setTextColor(ContextCompat.getColor(context, R.color.zb_grey_60))
                val unit =
                    if (item.unit.isNullOrBlank()) "" else " ${item.unit}"
                // For unit "pcs" this is the formatted quantity followed by " pcs"; a null or
                // blank unit appends nothing.
                holder.binding.itemQuantity.text = NumberUtils.formatNumber(item.quantity) + unit
                holder.binding.itemQuantity.setTextColor(ContextCompat.getColor(context, R.color.zb_grey_60))
                holder.binding.itemName.setTextColor(ContextCompat.getColor(context, R.color.zb_grey_60))
                holder.binding.itemDescription.setTextColor(ContextCompat.getColor(context, R.color.zb_grey_60))
            } else {
                // Restores the colors captured when the holder was created, since a recycled
                // holder may still carry the grey of an earlier kit row.
                holder.binding.lineTypeLayout.lineType.setTextColor(holder.defaultLineTypeColors)
                holder.binding.itemQuantity.text = item.getFormattedQuantityWithRateString(context)
                holder.binding.itemQuantity.setTextColor(holder.defaultQuantityColors)
                holder.binding.itemName.setTextColor(holder.defaultNameColors)
                holder.binding.itemDescription.setTextColor(holder.defaultDescriptionColors)
            }

            holder.binding.apply {
                if (item.isKitItem().not()) {
                    // Clears lines left by an earlier binding of this recycled row; without it
                    // they would pile up.
                    hierarchyContainer.removeAllViews()

                    // Add vertical lines based on the depth
                    val itemDepth = item.depth
                    if (itemDepth >= 0) {
                        // The range is inclusive, so depth 0 draws one line and depth 2 draws
                        // three; a negative depth draws none.
                        for (i in 0..itemDepth) {
                            val verticalLine =
                                LayoutInflater.from(context).inflate(R.layout.vertical_divider, null, false)
                            // The divider layout must contain the horizontal_divider view,
                            // otherwise binding throws a NullPointerException naming that id.
                            if (ViewBindings.findChildViewById<View>(verticalLine, R.id.horizontal_divider) == null) {
                                val resourceName = verticalLine.resources.getResourceName(R.id.horizontal_divider)
                                throw NullPointerException("Missing required view with ID: $resourceName")
                            }
                            val verticalLineRoot = verticalLine as LinearLayout
                            // Adjust padding for vertical lines based on the depth
                            val paddingEnd = if (i == itemDepth) {
                                // Only the innermost line gets 10dp end padding; the outer lines
                                // sit 3dp apart.
                                10f.dpToPx()
                            } else {
                                3f.dpToPx()
                            }
                            verticalLineRoot.setPaddingRelative(
                                verticalLineRoot.paddingStart,
                                verticalLineRoot.paddingTop,
                                paddingEnd,
                                verticalLineRoot.paddingBottom
                            )
                            hierarchyContainer.addView(verticalLineRoot)
                        }
                    }
                } else {
                    hierarchyContainer.removeAllViews()
                }

                // Check if the current item is the last child of its parent
                val isLastChild = items.getOrNull(position + 1)
                    ?.takeIf { nextItem -> !item.isKitItem() && nextItem.depth > 0 }
                    ?.depth
                    ?.let { nextDepth ->
                        nextDepth < (items.getOrNull(position)?.depth ?: -1)
                    }
                // isLastChild is true only when a next item exists, the current item is not a kit
                // item, and the next depth is above 0 and below the current depth. Current depth 2
                // with next depth 1 gives 15dp bottom padding. A next depth of 0, or no next item,
                // gives null and 0.
                root.setPaddingRelative(
                    0,
                    root.paddingTop,
                    root.paddingEnd,
                    if (isLastChild == true) 15f.dpToPx() else 0
                )

                // Adjusting itemContainer padding
                val kitExtraTopPadding = items.getOrNull(position - 1)?.let { previousItem ->
                    if (previousItem.isKitItem()) {
                        // A row after a kit item gets 10dp top padding; any other row, including
                        // the first, gets 30dp.
                        10f.dpToPx()
                    } else {
                        30f.dpToPx()
                    }
                } ?: 30f.dpToPx() // The first item has no previous item

                // Kit items add 10dp below their content; other items add none.
                val kitExtraBottomPadding = if (item.isKitItem()) 10f.dpToPx() else 0

                itemContainer.setPadding(
                    itemContainer.paddingLeft,
                    kitExtraTopPadding,
                    itemContainer.paddingRight,
                    kitExtraBottomPadding
                )


                // The handler captures this row's item, so a tap reports the item bound here.
                TrackingHelper.setupTrackingView(
                    context,
                    item,
                    this@LineItemAdapter.entityId,
                    llTrackingDetails,
                    item.warehouseLocationID,
                    LineItemClickHandler(this@LineItemAdapter, item)
                )

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = DataBindingUtil.inflate<TransactionAssociatedLineItemLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.transaction_associated_line_item_layout,
            parent,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        return ItemViewHolder(binding)
    }

    /**
     * The color fields are read once at creation, before a bind can grey the row, and are what
     * non-kit rows restore.
     */
    inner class ItemViewHolder(val binding: TransactionAssociatedLineItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val defaultLineTypeColors = binding.lineTypeLayout.lineType.textColors
        val defaultQuantityColors = binding.itemQuantity.textColors
        val defaultNameColors = binding.itemName.textColors
        val defaultDescriptionColors = binding.itemDescription.textColors
    }
}
