package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerListItem

/**
 * The rows of a spinner sheet: a title and an optional subtitle; the selected entry is marked and
 * a tap hands the row to onItemSelected.
 */
class SpinnerAdapter(
    private val selectedId: SpinnerListItem.Entry?,
    private val onItemSelected: (Item) -> Unit,
) : RecyclerView.Adapter<SpinnerAdapter.ViewHolder>() {

    data class Item(val id: String, val title: String, val subtitle: String? = null)

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val subtitle: TextView = view.findViewById<TextView>(android.R.id.text2)!!
    }

    var items: List<Item> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.subtitle.text = item.subtitle
        holder.subtitle.visibility = if (item.subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
        holder.itemView.isSelected = item.id == selectedId?.id
        holder.itemView.setOnClickListener { onItemSelected(item) }
    }

    override fun getItemCount() = items.size
}
