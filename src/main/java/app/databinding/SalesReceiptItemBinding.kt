/*
 * Binds one sales receipt row from a SalesReceiptList entry. setVariable with id 10 stores the
 * entry and sets dirty bit 1, and invalidateAll, which init calls, sets bit 2. When either bit is
 * set, executeBindings writes contact name, a quantity-and-price line, total, date, receipt number
 * and a colored status into the row. It also stores the receipt id as the row layout's tag.
 */
package app.databinding

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.camera.core.c_2
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.entity.EntityHelper
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.finance.views.RobotoSlabRegularTextView
import com.zoho.invoice.model.list.transaction.SalesReceiptList

/**
 * mapBindings fills a seven-slot array. Slot 0 is the row layout kept by this class, and slots 1
 * through 6 are the text views passed to the base.
 */
class SalesReceiptItemBinding private constructor(root: View, bindingComponent: DataBindingComponent?, bindings: Array<Any?>) :
    SalesReceiptBindingBase(root, bindingComponent,
        bindings[1] as RobotoMediumTextView,
        bindings[2] as RobotoMediumTextView,
        bindings[4] as RobotoRegularTextView,
        bindings[5] as RobotoRegularTextView,
        bindings[3] as RobotoRegularTextView,
        bindings[6] as RobotoSlabRegularTextView) {

    /**
     * Passes null for the id map, so mapBindings fills every slot without an sViewsWithIds table.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) :
            this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null))

    /**
     * Starts at -1, but the invalidateAll call in init sets it to 2 at once. A new binding is
     * therefore pending until its first executeBindings.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val rootLayout: LinearLayout

    init {
        contactNameView.tag = null
        priceView.tag = null
        rootLayout = bindings[0] as LinearLayout
        rootLayout.tag = null
        totalView.tag = null
        dateView.tag = null
        receiptNumberView.tag = null
        statusView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        var contactName: String? = null
        var priceText: String? = null
        var salesReceiptId : String? = null
        var total: String? = null
        var date: String? = null
        var status: String? = null
        var receiptNo: String? = null
        var entity: String? = null
        var isDraftStatus: Boolean
        var statusText: String? = null
        var statusColor: Int = 0
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }

        val salesReceipt = salesReceipt

        // Mask 3 covers a new entry (bit 1) or a full invalidation (bit 2). Without either, the
        // row is left as it is.
        val dirtyFlags_DraftStatus = dirtyFlags and 3.toLong()
        if (dirtyFlags_DraftStatus != 0L) {
            var itemQuantity: String? = null
            var itemPrice: String? = null
            if (salesReceipt != null) {
                total = salesReceipt.item_total_price_formatted
                date = salesReceipt.date_formatted
                status = salesReceipt.status_formatted
                receiptNo = salesReceipt.receipt_number
                itemQuantity = salesReceipt.item_quantity_formatted
                itemPrice = salesReceipt.item_price_formatted
                entity = salesReceipt.status
                contactName = salesReceipt.contact_name
                salesReceiptId = salesReceipt.sales_receipt_id
            }
            // When the formatted status is null or empty, the raw status code is displayed in its
            // place, in the color chosen for that code.
            isDraftStatus = TextUtils.isEmpty(status)
            // priceText is built in two c_2.b calls: first from the quantity and the " * "
            // separator, then from that result and the formatted item price.
            val quantityText = c_2.b(itemQuantity, " * ")
            // The `!!` requires getColorForStatus to return a color id for the status, including
            // the null status used when no entry is bound.
            val numberUtils_statusColor = EntityHelper.getColorForStatus(entity, null)!!
            statusColor = ContextCompat.getColor(root.context, numberUtils_statusColor)
            if (dirtyFlags_DraftStatus != 0L) {
                dirtyFlags = if (isDraftStatus) {
                    dirtyFlags or 8
                } else {
                    dirtyFlags or 4
                }
            }
            priceText = c_2.b(quantityText, itemPrice)

            statusText = if (isDraftStatus) entity else status

        }
        if (dirtyFlags_DraftStatus != 0L) {
            TextViewBindingAdapter.setText(this.contactNameView, contactName)
            TextViewBindingAdapter.setText(this.priceView, priceText)
            // The row's tag holds the receipt id string, not the entry, so reading the tag yields
            // the id, or null without an entry.
            this.rootLayout.tag = salesReceiptId
            TextViewBindingAdapter.setText(this.totalView, total)
            TextViewBindingAdapter.setText(this.dateView, date)
            TextViewBindingAdapter.setText(this.receiptNumberView, receiptNo)
            TextViewBindingAdapter.setText(this.statusView, statusText)
            statusView.setTextColor(statusColor)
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
     * Replaces any pending bits with 2. Mask 3 still rebinds every view from the current
     * salesReceipt.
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
            salesReceipt = variable as SalesReceiptList?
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
