/*
 * Binds one invoice list row, filling six text views and the root LinearLayout from an
 * InvoiceList. The secondary constructor maps seven view slots with no includes, and the private
 * constructor casts slots 1 to 6 into the base class, clears view tags and calls invalidateAll to
 * queue the first pass. setVariable sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes
 * and clears both bits under the lock, computes the row's texts and status color when either was
 * set, and writes them to the views.
 */
package app.databinding

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.entity.EntityHelper
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.finance.views.RobotoSlabRegularTextView
import com.zoho.invoice.model.list.transaction.InvoiceList

/**
 * The slot-to-parameter order here decides which view receives which text. Slot 0 is kept back as
 * the row root.
 */
class InvoiceItemBinding2 private constructor(root: View, bindingComponent: DataBindingComponent?, bindings: Array<Any?>) : InvoiceItemBindingBase(root, bindingComponent, bindings[1] as RobotoMediumTextView, bindings[2] as RobotoMediumTextView, bindings[5] as RobotoRegularTextView, bindings[3] as RobotoRegularTextView, bindings[4] as RobotoRegularTextView, bindings[6] as RobotoSlabRegularTextView) {
    @JvmField
    val mboundView0: LinearLayout

    @JvmField
    var mDirtyFlags: Long = -1

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null))

    init {
        this.customerName.setTag(null)
        this.invoiceItemTotalPriceText.setTag(null)
        this.invoiceListItemDate.setTag(null)
        this.invoiceNumberText.setTag(null)
        this.quantityText.setTag(null)
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.statusText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Variable id 10 is the only one handled, and any other id returns false. A null invoice
        // is stored and later binds null texts.
        if (10 == variableId) {
            this.invoice = variable as InvoiceList?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(10)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Nothing observable is registered, so field change reports never cause a rebind.
        return false
    }

    public override fun executeBindings() {
        var statusTextValue: String? = null
        var customerNameCustomerNameString: String? = null
        var invoiceItemTotalPriceTextInvoiceItemTotalPriceString: String? = null
        var invoicesListItemDateInvoiceItemDateString: String? = null
        var InvoiceItemStatusStatusValue: String? = null
        var InvoiceItemStatusColorValue = 0
        var InvoiceItemTotalPriceQuantityPrice: String? = null
        var invoiceNumberTextInvoiceNumberString: String? = null
        var InvoiceItemTotalPriceInvoiceIdString: String? = null
        var dirtyFlags: Long
        // Taking and zeroing the flags together means a setVariable racing this pass sets new bits
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val invoice = this.invoice
        // Either a new invoice (0x1) or a full rebind (0x2) recomputes all values. Otherwise
        // nothing is written.
        if ((dirtyFlags and 0x3L) != 0L) {
            var InvoiceItemStatusString: String? = null
            var InvoiceItemQuantityQuantityString: String? = null

            var InvoiceItemPriceString: String? = null
            if (invoice != null) {
                customerNameCustomerNameString = invoice.contact_name
                invoiceItemTotalPriceTextInvoiceItemTotalPriceString = invoice.item_total_price_formatted
                invoicesListItemDateInvoiceItemDateString = invoice.date_formatted
                invoiceNumberTextInvoiceNumberString = invoice.invoice_number
                InvoiceItemTotalPriceInvoiceIdString = invoice.invoice_id
                InvoiceItemStatusString = invoice.status_formatted
                InvoiceItemQuantityQuantityString = invoice.item_quantity_formatted
                InvoiceItemPriceString = invoice.item_price_formatted
                InvoiceItemStatusStatusValue = invoice.status
            }
            // This is true for a null or zero-length formatted status, and that selects the raw
            // status as the displayed text.
            val InvoiceItemStatusEmpty = TextUtils.isEmpty(InvoiceItemStatusString)
            // The quantity line is joined in two steps: the formatted quantity with " * ", then
            // with the formatted price.
            val InvoiceItemQuantityPrice = `concat`(InvoiceItemQuantityQuantityString, " * ")
            // The color resource id comes from the raw status and is resolved against the root
            // view's context. A null invoice passes a null status.
            InvoiceItemStatusColorValue = ContextCompat.getColor(this.getRoot().getContext(), EntityHelper.getColorForStatus(InvoiceItemStatusStatusValue, null))
            if (dirtyFlags and 0x3L != 0L) {
                if (InvoiceItemStatusEmpty) {
                    dirtyFlags = dirtyFlags or 0x8L
                } else {
                    dirtyFlags = dirtyFlags or 0x4L
                }
            }
            InvoiceItemTotalPriceQuantityPrice = `concat`(InvoiceItemQuantityPrice, InvoiceItemPriceString)
            // Example: with status_formatted null and status "paid", the text is "paid". With a
            // non-empty status_formatted, that is shown instead.
            statusTextValue = if (InvoiceItemStatusEmpty) InvoiceItemStatusStatusValue else InvoiceItemStatusString
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.customerName, customerNameCustomerNameString)
            TextViewBindingAdapter.setText(this.invoiceItemTotalPriceText, invoiceItemTotalPriceTextInvoiceItemTotalPriceString)
            TextViewBindingAdapter.setText(this.invoiceListItemDate, invoicesListItemDateInvoiceItemDateString)
            TextViewBindingAdapter.setText(this.invoiceNumberText, invoiceNumberTextInvoiceNumberString)
            TextViewBindingAdapter.setText(this.quantityText, InvoiceItemTotalPriceQuantityPrice)
            // The row root carries the invoice id string as its tag, or null when no invoice is
            // set.
            this.mboundView0.setTag(InvoiceItemTotalPriceInvoiceIdString)
            TextViewBindingAdapter.setText(this.statusText, statusTextValue)
            // The text color is derived from the raw status even when the formatted status is
            // displayed.
            this.statusText.setTextColor(InvoiceItemStatusColorValue)
        }
    }

    companion object {

        private fun `concat`(str1: String?, str2: String?): String {
            return androidx.camera.core.c_2.b(str1, str2)
        }
    }
}
