/*
 * Shows spinner choices as rows in a RecyclerView inside a CommonSpinnerBottomSheet and handles
 * taps on them. The adapter keeps the selected row positions, which onBindViewHolder reads to
 * choose each row's selection styling. A tap first updates those positions. It then either toggles
 * the tapped value in the sheet's selectedFilters list, or sends that value back as a fragment
 * result and closes the sheet. Finally it rebinds every row.
 */
package com.zoho.invoice.handler.spinner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.zoho.erp.manufacturing.R
import com.zoho.invoice.model.common.CommonSpinnerObj
import com.zoho.invoice.util.NumberUtils

/**
 * The multiSelect flag drives the row styling and how selectedPositions changes. The sheet's own
 * isMultiSelectAllowed flag decides separately whether a tap toggles a filter or returns a result.
 */
class CommonSpinnerAdapter(
    private val items: ArrayList<CommonSpinnerObj>,
    private val handler: CommonSpinnerBottomSheet,
    private val multiSelect: Boolean,
    private val multiLine: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds adapter positions, not ids, so they index the items list as currently shown. In
     * multi-select a tap toggles a position; in single-select a tap only appends it, so duplicates
     * are possible.
     */
    val selectedPositions = ArrayList<Int>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val selectedIcon = viewHolder.selectedIcon
        val itemLayout = viewHolder.itemLayout
        val selectedPrefixView = viewHolder.selectedPrefix
        val nonSelectedPrefixView = viewHolder.nonSelectedPrefix
        val item = items[position]
        viewHolder.primaryText.text = item.primaryText

        if (multiLine) {
            // With multiLine, the primary text wraps to at most three lines, while the secondary
            // text wraps without limit and is never ellipsized.
            viewHolder.primaryText.apply {
                isSingleLine = false
                maxLines = 3
            }
            viewHolder.secondaryText.apply {
                isSingleLine = false
                maxLines = Integer.MAX_VALUE
                ellipsize = null
            }
        }

        val secondaryText = viewHolder.secondaryText
        // Rows without secondary text hide that view, so the row collapses to the primary line
        // only.
        if (NumberUtils.hasText(item.secondaryText)) {
            secondaryText.text = item.secondaryText
            secondaryText.visibility = View.VISIBLE
        } else {
            secondaryText.visibility = View.GONE
        }

        // A linear scan that stops at the first match, so a duplicate entry still just marks the
        // row selected.
        var isSelected = false
        selectedPositions.forEach {
            if (it == position) {
                isSelected = true
                return@forEach
            }
        }

        if (isSelected) {
            // In multi-select a selected row shows the prefix image with no background. In
            // single-select it gets the filled stroked background and the trailing icon instead.
            if (multiSelect) {
                selectedPrefixView.visibility = View.VISIBLE
                itemLayout.setBackgroundResource(0)
                selectedIcon.visibility = View.INVISIBLE
            } else {
                selectedPrefixView.visibility = View.GONE
                itemLayout.setBackgroundResource(R.drawable.rectangle_bg_filled_with_stroke)
                selectedIcon.visibility = View.VISIBLE
            }
            nonSelectedPrefixView.visibility = View.GONE
        } else {
            if (multiSelect) {
                nonSelectedPrefixView.visibility = View.VISIBLE
                // The first two characters become the prefix, for example "Apple" gives "Ap". A
                // shorter string is used whole.
                nonSelectedPrefixView.text = item.primaryText.take(2)
            } else {
                nonSelectedPrefixView.visibility = View.GONE
                nonSelectedPrefixView.text = ""
            }
            selectedPrefixView.visibility = View.GONE
            itemLayout.setBackgroundResource(0)
            // GONE lets wrapping rows use the full width, while INVISIBLE keeps the icon's space
            // reserved in single-line rows.
            selectedIcon.visibility = if(multiLine)View.GONE else View.INVISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.common_spinner_item, parent, false))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val itemLayout: LinearLayout = itemView.findViewById(R.id.item_layout)
        val nonSelectedPrefix: TextView = itemView.findViewById(R.id.non_selected_prefix_view)
        val selectedPrefix: ImageView = itemView.findViewById(R.id.selected_prefix_view)
        val primaryText: TextView = itemView.findViewById(R.id.primary_text_view)
        val secondaryText: TextView = itemView.findViewById(R.id.secondary_text_view)
        val selectedIcon: ImageView = itemView.findViewById(R.id.selected_icon)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // NO_POSITION comes back when the holder is no longer bound to an adapter row, so the
            // tap is ignored.
            val position = absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return

            if (multiSelect) {
                if (selectedPositions.contains(position)) {
                    selectedPositions.remove(position)
                } else {
                    selectedPositions.add(position)
                }
            } else {
                if (position != RecyclerView.NO_POSITION) {
                    selectedPositions.add(position)
                }
            }

            // Determine value: use the id when selecting by id, or primaryText otherwise
            val selectedValue: String? = if (handler.selectionById) {
                // Position indexes the rows this adapter shows (all items, or the search results).
                items[position].id
            } else {
                items[position].primaryText
            }

            if (handler.isMultiSelectAllowed) {
                // For multi-select, update the selectedFilters list
                selectedValue?.let {
                    // When selectedFilters is null the safe calls do nothing, so the tap changes
                    // only the row styling.
                    if (handler.selectedFilters?.contains(it) == true) {
                        handler.selectedFilters?.remove(it) // Deselect if already selected
                    } else {
                        handler.selectedFilters?.add(it) // Select if not already selected
                    }
                }
            } else {
                // For single select, return the selected value back to the calling fragment
                selectedValue?.let {
                    // The value travels under the key "value" with the sheet's entity under
                    // "entity". It is delivered to the listener registered for
                    // "common_spinner_bottomsheet" on the activity's fragment manager.
                    val result = bundleOf("value" to it)
                    result.putString("entity", handler.entity)
                    handler.mActivity.supportFragmentManager.setFragmentResult("common_spinner_bottomsheet", result)
                    handler.dismiss()
                }
            }

            // Rebinds every row, not only the tapped one, so each row's styling again matches
            // selectedPositions.
            notifyDataSetChanged()
        }
    }
}
