/*
 * Binds one sales order list row from a SalesOrderList. Setting variable 10 stores the order, sets
 * bit 0x1 in a dirty mask and requests a rebind. executeBindings then copies that mask under the
 * lock, clears it, and writes the order's fields into the row's text views, the two icons and the
 * card's tag. Construction maps 13 views and hands eight to the base class by array position. It
 * then calls invalidateAll, so the first pass runs with bit 0x2 set. The status text colour comes
 * from the order's hex colour code when it parses, otherwise from a colour resource chosen by
 * order status.
 */
package app.databinding

import android.graphics.Color
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.entity.EntityHelper
import com.google.android.material.card.MaterialCardView
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.invoice.model.list.transaction.SalesOrderList

/**
 * The array comes from mapBindings, with the root card at position 0 and positions 1 to 7 going to
 * the base class. The array order must therefore match the layout's bound-view numbering, or the
 * casts pick the wrong views.
 */
class SalesOrderListItemBindingImpl private constructor(
    view: View,
    component: DataBindingComponent?,
    os: Array<Any?>
) : SalesOrderItemBindingBase(
    view,
    os[6] as AppCompatImageView?,
    os[7] as AppCompatImageView?,
    component,
    os[1] as RobotoMediumTextView?,
    os[2] as RobotoMediumTextView?,
    os[5] as RobotoMediumTextView?,
    os[3] as RobotoRegularTextView?,
    os[4] as RobotoRegularTextView?
) {
    /**
     * Bit 0x1 marks a new salesOrder and 0x2 a full invalidation. The mask starts at -1, with
     * every bit set, until invalidateAll in init replaces it with 0x2. Every read and write of it
     * in this class is done inside synchronized(this).
     */
    var mDirtyFlags: Long = -1
    val mboundView0: MaterialCardView

    constructor(view: View, component: DataBindingComponent?) : this(
        view,
        component,
        ViewDataBinding.mapBindings(component, view, 13, null, sViewsWithIds)
    )

    init {
        // mapBindings has already located these views, so their tags are cleared here. The root
        // card's tag is later reused to hold the bound order.
        backorderImage.tag = null
        contactNameText.tag = null
        dateText.tag = null
        dropShipmentImage.tag = null
        mboundView0 = os[0] as MaterialCardView
        mboundView0.tag = null
        totalText.tag = null
        salesOrderNumberText.tag = null
        statusText.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Bit 0x2 alone passes the 0x3 test in executeBindings,
            // so every view is rewritten even if no order was ever set.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 10 is accepted. Any other id leaves everything unchanged and returns
        // false.
        if (10 == variableId) {
            salesOrder = variable as SalesOrderList?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            // The dirty bit is set before the rebind is requested, so the pending pass is sure to
            // see it.
            notifyPropertyChanged(10)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * No observable fields are tracked here, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var currentDirtyFlags: Long
        // Copying and zeroing the mask in one locked step matters for changes made while binding
        // runs. Those set fresh bits and lead to a later pass instead of being wiped.
        synchronized(this) {
            currentDirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val salesOrder = this.salesOrder
        var flagIsBackorder = false
        var flagIsDropShipment = false
        var textViewColorAndroidColor = 0
        var subStatusColor: String? = null
        var subStatus: String? = null
        var ORDER_STATUS: String? = null
        var salesOrderNumber: String? = null
        var totalFormatted: String? = null
        var name: String? = null
        var date: String? = null
        var visibilityBackorderAndroidVisibilityGone = 0
        var visibilitySalesChannelAndroidVisibilityGone = 0
        var dateAndroidStringDate: String? = null
        var contactNameAllCapsAndroidStringName: String? = null
        var statusLabel: String? = null
        // Either bit 0x1 or 0x2 recomputes every value. With a null order the strings stay null
        // and both flags stay false, so both icons become GONE.
        if (currentDirtyFlags and 0x3L != 0L) {
            if (salesOrder != null) {
                // read salesOrder.is_backorder()
                flagIsBackorder = salesOrder.is_backorder
                // read salesOrder.getDate_formatted()
                date = salesOrder.date_formatted
                // read salesOrder.getOrder_status()
                ORDER_STATUS = salesOrder.order_status
                // read salesOrder.getSalesorder_number()
                salesOrderNumber = salesOrder.salesorder_number
                // read salesOrder.is_drop_shipment()
                flagIsDropShipment = salesOrder.is_drop_shipment
                // read salesOrder.getTotal_formatted()
                totalFormatted = salesOrder.total_formatted
                // read salesOrder.getContact_name()
                name = salesOrder.contact_name
                // read salesOrder.getColor_code()
                subStatusColor = salesOrder.color_code
                // read salesOrder.getOrder_sub_status_formatted()
                subStatus = salesOrder.order_sub_status_formatted
            }
            // if else for flagIsBackorder
            currentDirtyFlags = if (flagIsBackorder) {
                currentDirtyFlags or 0x80L
            } else {
                currentDirtyFlags or 0x40L
            }
            // if else for isDropShipment
            currentDirtyFlags = if (flagIsDropShipment) {
                currentDirtyFlags or 0x8L
            } else {
                currentDirtyFlags or 0x4L
            }
            // flagIsBackorder ? visible : gone
            visibilityBackorderAndroidVisibilityGone =
                if (flagIsBackorder) View.VISIBLE else View.GONE
            // isDropShipment ? visible : gone
            visibilitySalesChannelAndroidVisibilityGone =
                if (flagIsDropShipment) View.VISIBLE else View.GONE

            dateAndroidStringDate = date

            contactNameAllCapsAndroidStringName = name

            val context = this.root.context
            // A non-blank code is prefixed with "#", so "FF8800" is parsed as "#FF8800".
            // Color.parseColor throws for text it cannot read, and that lands in the catch below.
            if (subStatusColor != null && !subStatusColor.isBlank()) {
                try {
                    textViewColorAndroidColor = Color.parseColor("#$subStatusColor")
                } catch (e: Exception) {
                    // The exception is passed on only when the app delegate exists and reports
                    // isSDPEnabled. In either case the colour falls back to the resource
                    // EntityHelper returns for the order status.
                    val appDelegate = BaseAppDelegate.instance
                    if (appDelegate != null && appDelegate.isSDPEnabled) {
                        AppticsNonFatals.a(e, null)
                    }
                    textViewColorAndroidColor = ContextCompat.getColor(
                        context,
                        EntityHelper.instance.getColorForStatus(ORDER_STATUS, null)
                    )
                }
            } else {
                // Counting status colors apply to the inventory_counting entity only
                textViewColorAndroidColor = ContextCompat.getColor(
                    context,
                    if (null != "inventory_counting") EntityHelper.instance.getColorForStatus(
                        ORDER_STATUS,
                        null
                    ) else (if (ORDER_STATUS != null) when (ORDER_STATUS) {
                        "completed" -> R.color.zb_paid_status
                        "cancelled" -> R.color.zb_rejected_overdue_status
                        "yet_to_start" -> R.color.zb_default_status_color
                        "counting" -> R.color.zb_link_blue
                        "start_in_progress" -> R.color.zb_pending_status
                        "submission_in_progress" -> R.color.zb_pending_status
                        "submitted" -> R.color.zb_pending_status
                        "approval_in_progress" -> R.color.zb_pending_status
                        else -> R.color.zb_default_status_color
                    } else R.color.zb_default_status_color)
                )
            }
            // TextUtils.isEmpty is true for both null and "", so an order with no sub status and
            // one with an empty sub status take the same branch.
            val subStatusIsEmpty = TextUtils.isEmpty(subStatus)

            currentDirtyFlags = if (subStatusIsEmpty) {
                currentDirtyFlags or 0x20L
            } else {
                currentDirtyFlags or 0x10L
            }

            // Without a sub status, the order status is shown instead
            statusLabel = if (subStatusIsEmpty) {
                // statusLabel is still null at this point. So with a null order the label stays
                // null, while a sub status of "" and an order_status_formatted of "Confirmed" show
                // "Confirmed".
                if (salesOrder != null) {
                    statusLabel = salesOrder.order_status_formatted
                }
                statusLabel
            } else {
                subStatus
            }
        }

        // This uses the same test as the computing block, so views are written only in a pass that
        // filled these locals. The card's tag receives the order itself, or null, making the order
        // readable from the row view.
        if (currentDirtyFlags and 0x3L != 0L) {
            this.backorderImage.visibility = visibilityBackorderAndroidVisibilityGone
            TextViewBindingAdapter.setText(contactNameText, contactNameAllCapsAndroidStringName)
            TextViewBindingAdapter.setText(dateText, dateAndroidStringDate)
            this.dropShipmentImage.visibility = visibilitySalesChannelAndroidVisibilityGone
            this.mboundView0.tag = salesOrder
            TextViewBindingAdapter.setText(totalText, totalFormatted)
            TextViewBindingAdapter.setText(salesOrderNumberText, salesOrderNumber)
            TextViewBindingAdapter.setText(statusText, statusLabel)
            // The colour is applied to statusText on every such pass, including the fallback
            // resource colour when no usable colour code exists.
            this.statusText.setTextColor(textViewColorAndroidColor)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray?
        init {
            // Assigns slots 8 to 12 of the mapBindings array to views that have ids but no
            // bindings. No code in this class reads or sets them.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.divider, 8)
            sViewsWithIds.put(R.id.sales_channel_image, 9)
            sViewsWithIds.put(R.id.invoiced_text, 10)
            sViewsWithIds.put(R.id.packed_text, 11)
            sViewsWithIds.put(R.id.shipped_text, 12)
        }
    }
}
