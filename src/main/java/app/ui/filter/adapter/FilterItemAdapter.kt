package app.ui.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.ui.filter.EWayBillFilterSheet
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.modules.newEWayBills.kotlin.model.EWayBillCommonSpinnerObj

/**
 * The options of a filter sheet, the one whose id is selectedFilter marked. A tap hands the
 * option's name to the sheet's opener ("common_spinner_bottomsheet": the sheet's entity and the
 * option as selectedFilter) and closes the sheet.
 */
class FilterItemAdapter(
    private val mActivity: BaseActivity,
    private val items: ArrayList<EWayBillCommonSpinnerObj>?,
    private val selectedFilter: String,
    private val listener: EWayBillFilterSheet,
) : RecyclerView.Adapter<FilterItemAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.filter_sheet_item, parent, false) as TextView)

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items?.get(position) ?: return
        holder.text.text = item.value
        holder.text.setTextColor(
            ContextCompat.getColor(mActivity, if (item.id == selectedFilter) R.color.primary_theme_color else R.color.zb_primary_text),
        )
        holder.text.setOnClickListener {
            listener.parentFragmentManager.setFragmentResult(
                "common_spinner_bottomsheet",
                bundleOf("entity" to listener.entity, "selectedFilter" to item.value),
            )
            listener.dismiss()
        }
    }
}
