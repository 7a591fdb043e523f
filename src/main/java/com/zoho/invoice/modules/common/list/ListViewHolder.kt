package com.zoho.invoice.modules.common.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zoho.erp.manufacturing.R

/**
 * One row of the generic list. The row's binding shows the entity's model (the list row layouts
 * hold it in variable 10); the holder keeps the row's optional views, which the adapter fills per
 * entity, and reports taps, long presses and row actions to its listeners.
 */
class ListViewHolder(
    val binding: ViewDataBinding?,
    val entity: String,
    val viewType: Int,
    val isActionEnabled: Boolean,
) : RecyclerView.ViewHolder(binding!!.root) {

    @JvmField var longClickCallback: ListItemLongClickCallback? = null
    @JvmField var listActionListener: ListActionListener? = null
    @JvmField var moreActionListener: MoreActionListener? = null

    @JvmField val footerView: View? = itemView.findViewById(R.id.footer_view)
    @JvmField val avatarBackground: View? = itemView.findViewById(R.id.avatar_background)
    @JvmField val emptyImage: ImageView? = itemView.findViewById(R.id.empty_image)
    @JvmField val vendorText: TextView? = itemView.findViewById(R.id.vendor_text)
    @JvmField val expenseIcon: ImageView? = itemView.findViewById(R.id.expense_icon)
    @JvmField val taxText: TextView? = itemView.findViewById(R.id.tax_text)
    @JvmField val userImage: ImageView? = itemView.findViewById(R.id.user_image)
    @JvmField val userView: View? = itemView.findViewById(R.id.user_view)
    @JvmField val typeIcon: ImageView? = itemView.findViewById(R.id.type_icon)
    @JvmField val receiptView: View? = itemView.findViewById(R.id.receipt_view)
    @JvmField val notesView: View? = itemView.findViewById(R.id.notes_view)
    @JvmField val scanStatusIcon: ImageView? = itemView.findViewById(R.id.scan_status_icon)
    @JvmField val previewImage: ImageView? = itemView.findViewById(R.id.preview_image)
    @JvmField val announcementCta: View? = itemView.findViewById(R.id.announcement_cta)
    @JvmField val announcementView: View? = itemView.findViewById(R.id.announcement_view)
    @JvmField val announcementImage: ImageView? = itemView.findViewById(R.id.announcement_image)
    @JvmField val timesheetBackground: View? = itemView.findViewById(R.id.timesheet_background)
    @JvmField val startButton: View? = itemView.findViewById(R.id.start_button)
    @JvmField val stopButton: View? = itemView.findViewById(R.id.stop_button)
    @JvmField val statusText: TextView? = itemView.findViewById(R.id.status_text)
    @JvmField val timesheetMoreView: View? = itemView.findViewById(R.id.timesheet_more_view)
    @JvmField val expandedActionsView: View? = itemView.findViewById(R.id.expanded_actions_view)
    @JvmField val actionsOverlayView: View? = itemView.findViewById(R.id.actions_overlay_view)
    @JvmField val collapsedActionView: View? = itemView.findViewById(R.id.collapsed_action_view)
    @JvmField val pauseView: View? = itemView.findViewById(R.id.pause_view)
    @JvmField val resumeView: View? = itemView.findViewById(R.id.resume_view)
    @JvmField val loadingView: View? = itemView.findViewById(R.id.loading_view)

    // Row actions are offered only where the adapter enables them (not on search or in demo mode).
    @JvmField val actionIcon: View? = itemView.findViewById<View>(R.id.action_icon)?.takeIf { isActionEnabled }
    @JvmField val actionView: View? = itemView.findViewById<View>(R.id.action_view)?.takeIf { isActionEnabled }

    /** The row's action icon, as the anchor of the menu it opens. */
    @JvmField val moreActionIcon: View? = actionIcon

    private var isSelected = false

    init {
        if (!isActionEnabled) {
            itemView.findViewById<View>(R.id.action_icon)?.visibility = View.GONE
            itemView.findViewById<View>(R.id.action_view)?.visibility = View.GONE
        }
        // A tap toggles the row while a selection is active (the adapter decides); a long press
        // starts the selection, on the invoices' rows, the only ones the adapter marks selected.
        itemView.setOnClickListener {
            longClickCallback?.onListItemClicked(itemView.tag, !isSelected, bindingAdapterPosition)
        }
        if (entity == "invoices") itemView.setOnLongClickListener(ItemLongClickListener(this))
        // A customer's action icon hands the row's customer on to its actions sheet.
        if (entity == "customers") actionIcon?.apply {
            visibility = View.VISIBLE
            setOnClickListener { view -> itemView.tag?.let { moreActionListener?.moreActionClicked(entity, it, null, view) } }
        }
    }

    /** Shows the row's model; the row's tag carries it to the click callbacks. */
    fun bind(data: Any, isSelected: Boolean, isSelectionMode: Boolean) {
        this.isSelected = isSelected
        itemView.tag = data
        itemView.isActivated = isSelected
        itemView.isSelected = isSelected
        binding?.setVariable(10, data)
        binding?.executePendingBindings()
    }

    interface ListItemLongClickCallback {
        fun onListItemClicked(data: Any?, isSelected: Boolean, adapterPosition: Int)
        fun onListItemLongClicked(data: Any?, isSelected: Boolean, adapterPosition: Int)
    }

    interface ListActionListener {
        fun onListActionClicked(module: String, data: Any, view: View?)
    }

    interface MoreActionListener {
        fun moreActionClicked(module: String, data: Any, buttonID: Int?, buttonView: View?)
    }
}
