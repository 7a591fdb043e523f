/*
 * Shows an order's status, received status and billed status from a Details source as colored
 * text, hiding the received and billed rows when their formatted text is empty. setDetails, also
 * reached through setVariable with id 13, stores the source and sets bit 1, while invalidateAll
 * sets bit 2. Whenever either bit is set, executeBindings reads every field once and writes the
 * three text views and both row layouts. With no included bindings or observed fields, pending
 * state is this binding's flags alone.
 */
package app.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.invoice.model.transaction.Details
import app.entity.EntityHelper

/**
 * Slots 5, 1 and 3 are the three status text views handed to the base class.
 */
class TransactionStatusBinding private constructor(rootView: View, bindingComponent: DataBindingComponent?, result: Array<Any?>) :
    TransactionStatusBaseBinding(
        bindingComponent, rootView,
                result.get(5) as RobotoRegularTextView? ,
                result.get(1) as RobotoRegularTextView? ,
                result.get(3) as RobotoRegularTextView?
        )
{
    /**
     * Bit 1 is a new source and bit 2 a full refresh; invalidateAll in init replaces the all-ones
     * start with 2.
     */
    @JvmField var mDirtyFlags: Long = -1
    @JvmField val mReceiveLayout: LinearLayout
    @JvmField val mBillLayout: LinearLayout

    /**
     * Nine slots and no included layouts, hence null in place of an includes table.
     */
    constructor(view: View, component: DataBindingComponent?) :
        this(view, component, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds))

    init {
        mBillStatusTextView.tag = null
        (result.get(0) as CardView).tag = null
        mReceiveLayout = result.get(2) as LinearLayout
        mReceiveLayout.tag = null
        mBillLayout = result.get(4) as LinearLayout
        mBillLayout.tag = null
        mStatusTextView.tag = null
        mReceivedStatusTextView.tag = null
        setRootTag(rootView)
        invalidateAll()
    }

    /**
     * Stores the source, sets bit 1 under the lock while keeping bits already pending, notifies
     * property 13 and asks for a rebind.
     */
    override fun setDetails(details: Details?) {
        this.source = details
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    /**
     * Example: billed_status "partially_billed" with billed_status_formatted "Partially billed"
     * gives the overdue_status color and keeps the bill row visible; an empty or null formatted
     * text sets the row to 8 (View.GONE).
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val details = source
        val detailsDirty = dirtyFlags and 3L
        var billedStatusFormatted: String? = null
        var receivedStatusFormatted: String? = null
        var transactionStatusFormatted: String? = null
        var billColor = 0
        var statusColor = 0
        var receivedColor = 0
        var receiveLayoutVisibility = 0
        var billLayoutVisibility = 0
        if (detailsDirty != 0L) {
            var receivedStatus: String? = null
            var orderStatus: String? = null
            var billedStatus: String? = null
            // A null source leaves every status null, so both rows are hidden and both the
            // received and bill colors fall back to zb_received_status.
            if (details != null) {
                receivedStatus = details.received_status
                orderStatus = details.order_status
                receivedStatusFormatted = details.received_status_formatted
                billedStatus = details.billed_status
                transactionStatusFormatted = details.transactionStatusFormatted
                billedStatusFormatted = details.billed_status_formatted
            }
            var billColorRes = R.color.zb_received_status
            // Any received status not listed, null included, uses zb_received_status.
            val receivedColorRes = when (receivedStatus) {
                "in_transit" -> R.color.zb_in_transit_status
                "partially_received" -> R.color.overdue_status
                "to_be_received" -> R.color.zb_default_status_color
                else -> R.color.zb_received_status
            }
            // The order color comes from EntityHelper for the purchase_order entity.
            val orderColorRes = EntityHelper.instance.getColorForStatus(orderStatus, "purchase_order")
            val receivedStatusEmpty = TextUtils.isEmpty(receivedStatusFormatted)
            if (billedStatus == "to_be_billed") {
                billColorRes = R.color.zb_default_status_color
            } else if (billedStatus == "partially_billed") {
                billColorRes = R.color.overdue_status
            }
            val billedStatusEmpty = TextUtils.isEmpty(billedStatusFormatted)
            if (detailsDirty != 0L) {
                dirtyFlags = dirtyFlags or if (receivedStatusEmpty) 8L else 4L
            }
            if ((dirtyFlags and 3L) != 0L) {
                dirtyFlags = dirtyFlags or if (billedStatusEmpty) 32L else 16L
            }
            receivedColor = root.context.resources.getColor(receivedColorRes)
            // safeUnbox maps a null result to 0.
            val orderColor = ViewDataBinding.safeUnbox(orderColorRes)
            receiveLayoutVisibility = if (receivedStatusEmpty) 8 else 0
            billColor = root.context.resources.getColor(billColorRes)
            // billLayoutVisibility keeps 0 (visible) unless the billed text is empty.
            if (billedStatusEmpty) {
                billLayoutVisibility = 8
            }
            statusColor = root.context.resources.getColor(orderColor)
        }
        // All views are written together whenever either bit is set, using the values computed
        // above.
        if ((dirtyFlags and 3L) != 0L) {
            mBillStatusTextView.setTextColor(billColor)
            TextViewBindingAdapter.setText(mBillStatusTextView, billedStatusFormatted)
            mReceiveLayout.visibility = receiveLayoutVisibility
            mBillLayout.visibility = billLayoutVisibility
            mStatusTextView.setTextColor(statusColor)
            TextViewBindingAdapter.setText(mStatusTextView, transactionStatusFormatted)
            mReceivedStatusTextView.setTextColor(receivedColor)
            TextViewBindingAdapter.setText(mReceivedStatusTextView, receivedStatusFormatted)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (13 == variableId) {
            setDetails(variable as Details?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * No included bindings, so only this binding's flags count.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Assigns 2, discarding other pending bits; mask 3 still covers a source change.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }
    /**
     * No observable fields are tracked, so field changes never request a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        @JvmField val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Slots 6 to 8 are mapped by id but not read in this class.
            sViewsWithIds.put(R.id.order_text, 6)
            sViewsWithIds.put(R.id.receive_text, 7)
            sViewsWithIds.put(R.id.bill_text, 8)
        }
    }
}
