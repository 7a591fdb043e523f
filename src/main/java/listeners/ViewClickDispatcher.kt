package listeners

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import address.list.AddressListAdapter
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.ClickActionListener

/**
 * Click listener whose kind picks the behaviour. 1: an address row's menu button opens a popup
 * whose "Select" entry picks that row's address (ClickActionListener), owner being the adapter and
 * holder the row's view holder.
 */
class ViewClickDispatcher(val kind: Int, val owner: Any?, val holder: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val adapter = owner as AddressListAdapter
                val position = (holder as androidx.recyclerview.widget.RecyclerView.ViewHolder).absoluteAdapterPosition
                val select = TextView(view.context)
                select.setText(R.string.c_address_select)
                select.setPadding(32, 24, 32, 24)
                select.setBackgroundColor(0xFFFFFFFF.toInt())
                val popup = PopupWindow(select, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true)
                select.setOnClickListener(ClickActionListener(adapter, position, popup))
                popup.showAsDropDown(view)
            }
        }
    }
}
