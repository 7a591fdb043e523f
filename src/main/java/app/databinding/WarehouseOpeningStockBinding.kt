/*
 * Fills a card's line-item container from a list. setLineItems stores the list, sets dirty bit 1
 * and requests a rebind, while invalidateAll sets bit 2. executeBindings snapshots and clears the
 * bits, then rebuilds the container from scratch with one inflated child binding per item. The
 * flags start at 0 and nothing here invalidates on construction, so the container is untouched
 * until a list is set or invalidateAll runs.
 */
package app.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zoho.erp.manufacturing.R

class WarehouseOpeningStockBinding(bindingComponent: DataBindingComponent?, root: View,
                                   cardView: CardView,
                                   openingStockDropDownArrow: ImageView,
                                   openingStockLayout: LinearLayout,
                                   openingStockLineItemView : LinearLayout) :
    CardBindingBase(bindingComponent, root, cardView, openingStockDropDownArrow, openingStockLayout,openingStockLineItemView ) {

    /**
     * Bit 1 marks new line items and bit 2 a full invalidation. In executeBindings a local of the
     * same name shadows this field, so the field is reached there through this.
     */
    @JvmField
    var dirtyFlags: Long = 0

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Maps the opening-stock layout and arrow ids to slots 2 and 3 of a bindings array.
            sViewsWithIds.put(R.id.opening_stock_layout, 2)
            sViewsWithIds.put(R.id.opening_stock_drop_down_arrow, 3)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Uses change id 49, the same id that setVariable routes to this setter.
     */
    override fun setLineItems(lineItems: ArrayList<*>?) {
        this.lineItems= lineItems
        synchronized(this) {
            this.dirtyFlags = dirtyFlags  or 1
        }
        this.notifyPropertyChanged(49)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags = 0.toLong()
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val lineItems = lineItems
        // Removing every child first keeps rows from piling up across rebinds. A null or empty
        // list leaves the container empty.
        if (dirtyFlags and 0x3L != 0L) {
            viewGroup.removeAllViews()
            if (lineItems != null) {
                val layoutInflater =
                    viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                for((index, lineItem) in lineItems.withIndex()){
                    // Passing true attaches each inflated row to viewGroup right away, so the rows
                    // appear in list order.
                    val binding : ViewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_warehouse_opening_stock_line_item, viewGroup, true)
                    // Each child gets its item under id 48, and under id 18 a flag that is true
                    // only for index 0, so only the first row is marked.
                    binding.setVariable(48, lineItem)
                    binding.setVariable(18, index == 0)
                }
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only variable id 49 is accepted and forwarded to setLineItems. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (49 == variableId) {
            setLineItems(variable as ArrayList<*>?)
            return true
        }
        return false
    }
}
