/*
 * Lists autocomplete results in a RecyclerView, marking the row whose id matches the preselected
 * result with a rounded background and a trailing tick. Rows are inflated and bound by hand, and
 * every row click is handed to ClickHandler with the adapter, that row's item and code 0.
 */
package autocomplete

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.AutoCompleteItemBinding
import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.invoice.modules.autoComplete.kotlin.domain.model.AutoCompleteResult

class AutoCompleteAdapter(
        val selectedResult: AutoCompleteResult?,
        val insetsModifier: (AutoCompleteResult) -> Any?,
        ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A plain property with no custom setter; assigning a new list does not by itself notify the
     * RecyclerView.
     */
    var results = emptyList<AutoCompleteResult>()

    inner class ItemViewHolder(val binding: AutoCompleteItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return results.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.simple_auto_complete, parent, false)
        // Throws if the row layout lacks the text view, naming the missing resource.
        val autoCompleteText = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.auto_complete_text)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.auto_complete_text)
            )
        val binding = AutoCompleteItemBinding(view as RelativeLayout, autoCompleteText)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        val item = results[position]
        itemHolder.binding.apply {
            autoCompleteText.text = item.text
            // With no selected result the comparison is against null, so no item with a non-null
            // id is marked.
            val isSelected = item.id == selectedResult?.id
            // Both the background and the tick are set to null for unselected rows, which clears a
            // selected look left over on a recycled holder.
            autoCompleteText.background = if (isSelected) ContextCompat.getDrawable(
                autoCompleteText.context,
                R.drawable.zb_round_bg_unfilled_selected
            ) else null
            autoCompleteText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                if (isSelected) ContextCompat.getDrawable(
                    autoCompleteText.context,
                    R.drawable.ic_zb_selected_tick
                ) else null,
                null
            )
            // A fresh handler on each bind ties the click to the item now shown in this row, not
            // to one bound earlier.
            root.setOnClickListener(ClickHandler(this@AutoCompleteAdapter, item, 0))
        }
    }
}
