/*
 * Adapts a tracking-view click callback so it reports its fixed line item to onItemClick.
 */
package expense.lineitem.adapter

import android.view.View
import com.zoho.invoice.model.items.LineItem

class LineItemClickHandler(
    private val adapter: LineItemAdapter,
    private val lineItem: LineItem
) : (String, View) -> Unit {
    override fun invoke(position: String, view: View) {
        adapter.onItemClick(lineItem)
    }
}
