/*
 * Binds one e-way bill row. setVariable with id 10 stores the list entry, sets dirty bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. When either bit is set, executeBindings
 * copies the entry's numbers, date, status, total and customer name into the row's views. It also
 * hides the bill number when it is empty, hides the divider unless the status is one of four
 * codes, and colors the status text by status. The flags start at 0 and nothing here invalidates
 * on construction, so no bind is pending until a variable is set or invalidateAll runs.
 */
package app.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.entity.EntityHelper
import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.invoice.model.list.ewaybill.EWayBillsList

class EWayBillItemBinding(bindingComponent: DataBindingComponent?, root: View,
                          customerNameView: RobotoMediumTextView,
                          entityDateView: RobotoRegularTextView,
                          rootLayout: LinearLayout,
                          dividerView: ImageView,
                          ewaybillNumberView: RobotoRegularTextView,
                          statusView: RobotoMediumTextView,
                          totalView: RobotoMediumTextView,
                          entityNumberView: RobotoRegularTextView) :
    EWayBillBindingBase(bindingComponent, root, customerNameView, entityDateView, rootLayout, dividerView,
        ewaybillNumberView, statusView, totalView, entityNumberView) {

    /**
     * Bit 1 marks a new eWayBill and bit 2 a full invalidation. Mask 3 in executeBindings covers
     * both bits.
     */
    @JvmField
    var mDirtyFlags: Long = 0

    companion object {
        /**
         * Maps the divider's layout id to slot 8 of a bindings array.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.divider, 8)
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // With a null entry every text stays null and the status is null, so the bill number view
        // and the divider both end up GONE.
        val eWayBill = this.eWayBill
        var dirtyFlags_customerName: String? = null
        var dirtyFlags_date: String? = null
        var dirtyFlags_eway: String? = null
        var dirtyFlags_status: String? = null
        var dirtyFlags_total: String? = null
        var dirtyFlags_transactionNumber: String? = null
        var numberUtilswithDirtyFlags_EntityStatusColor = 0
        var numberUtilswithDirtyFlagsDateColor = 0
        var dateColor = 0
        val dirtyFlags_entityForNumber = "eway_bills"
        val numberUtilswithDirtyFlags = dirtyFlags and 3.toLong()
        if (numberUtilswithDirtyFlags != 0L) {
            var entityStatus: String? = null
            if (eWayBill != null) {
                dirtyFlags_transactionNumber = eWayBill.entity_number
                dirtyFlags_eway = eWayBill.ewaybill_number
                dirtyFlags_date = eWayBill.entity_date_formatted
                dirtyFlags_status = eWayBill.ewaybill_status_formatted
                dirtyFlags_total = eWayBill.total_formatted
                dirtyFlags_customerName = eWayBill.customer_name
                entityStatus = eWayBill.ewaybill_status
            }
            // An empty or null e-way bill number hides its view: visibility 8 is GONE and 0 is
            // VISIBLE.
            val numberUtilswithDirtyFlags_TransactionNumber = TextUtils.isEmpty(dirtyFlags_eway)
            // The divider shows only for the statuses generated, part_a_generated, cancelled and
            // expired. Any other status, or null, sets its visibility to 8.
            val dirtyFlags_entityStatus = ("eway_bills" == "eway_bills") && (
                    (entityStatus == "generated")
                            || (entityStatus == "part_a_generated")
                            || (entityStatus == "cancelled")
                            || (entityStatus == "expired"))
            // The status color is chosen from the status code together with the eway_bills entity
            // name.
            val entityStatusColor = EntityHelper.getColorForStatus(entityStatus, dirtyFlags_entityForNumber)
            if (numberUtilswithDirtyFlags != 0L) {
                dirtyFlags = if (numberUtilswithDirtyFlags_TransactionNumber) {
                    dirtyFlags or 8
                } else {
                    dirtyFlags or 4
                }
            }
            if ((dirtyFlags and 3.toLong()) != 0L) {
                dirtyFlags = if (dirtyFlags_entityStatus) {
                    dirtyFlags or 32
                } else {
                    dirtyFlags or 16
                }
            }
            // The bits set just above go into the local copy only. The actual visibilities are
            // taken directly from the two conditions.
            numberUtilswithDirtyFlags_EntityStatusColor = if (numberUtilswithDirtyFlags_TransactionNumber) 8 else 0
            if (!dirtyFlags_entityStatus) {
                numberUtilswithDirtyFlagsDateColor = 8
            }
            // safeUnbox turns the nullable color id into an Int, giving 0 for null. The id is then
            // resolved to the color used for the status text.
            val safeUnbox = ViewDataBinding.safeUnbox(entityStatusColor)
            dateColor = root.context.resources.getColor(safeUnbox)
        }

        if ((dirtyFlags and 3.toLong()) != 0L) {
            TextViewBindingAdapter.setText(customerNameView, dirtyFlags_customerName)
            TextViewBindingAdapter.setText(entityDateView, dirtyFlags_date)
            // The bound entry itself is stored as the row's tag, so anything holding the row view
            // can read back its bill, or null.
            rootLayout.tag = eWayBill
            dividerView.visibility = numberUtilswithDirtyFlagsDateColor
            TextViewBindingAdapter.setText(ewaybillNumberView, dirtyFlags_eway)
            ewaybillNumberView.visibility = numberUtilswithDirtyFlags_EntityStatusColor
            statusView.setTextColor(dateColor)
            TextViewBindingAdapter.setText(statusView, dirtyFlags_status)
            TextViewBindingAdapter.setText(totalView, dirtyFlags_total)
            TextViewBindingAdapter.setText(entityNumberView, dirtyFlags_transactionNumber)
        }
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Replaces the flags with 2 instead of OR-ing, dropping a pending bit 1, but mask 3 still
     * rebinds every view from the current eWayBill.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only variable id 10 is accepted. Any other id returns false without touching state.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (10 == variableId) {
            this.eWayBill = variable as EWayBillsList?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            notifyPropertyChanged(10)
            super.requestRebind()
            return true
        }
        return false
    }

}
