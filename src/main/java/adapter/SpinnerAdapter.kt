package adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerListItem

/**
 * The rows of a spinner sheet: category headings and their entries, each entry with the heading
 * it stands under as subtitle. The selected entry's row is tinted (matched by id, or by name where the opener
 * passes the name as id, as the line's exemption sheet does) and a tap on an entry hands it to onItemSelected;
 * headings take no taps.
 */
class SpinnerAdapter(
    private val selectedId: SpinnerListItem.Entry?,
    private val onItemSelected: (Item) -> Unit,
) : RecyclerView.Adapter<SpinnerAdapter.ViewHolder>() {

    /** One row: an entry (with its heading as subtitle) or a category heading. */
    data class Item(val listItem: SpinnerListItem, val subtitle: String? = null) {
        val id: String get() = (listItem as? SpinnerListItem.Entry)?.id.orEmpty()

        val title: String
            get() = when (listItem) {
                is SpinnerListItem.Entry -> listItem.nameFormatted
                is SpinnerListItem.Category -> listItem.nameFormatted
            }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val subtitle: TextView = view.findViewById<TextView>(android.R.id.text2)!!
    }

    var items: List<Item> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val isHeading = item.listItem is SpinnerListItem.Category
        holder.title.text = item.title
        holder.title.setTypeface(null, if (isHeading) Typeface.BOLD else Typeface.NORMAL)
        holder.subtitle.text = item.subtitle
        holder.subtitle.visibility = if (isHeading || item.subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
        holder.itemView.isSelected = !isHeading && (item.id == selectedId?.id || item.title == selectedId?.id)
        holder.itemView.setBackgroundResource(if (holder.itemView.isSelected) R.color.zb_list_row_selected_bg else 0)
        holder.itemView.setOnClickListener(if (isHeading) null else View.OnClickListener { onItemSelected(item) })
    }

    override fun getItemCount() = items.size
}
