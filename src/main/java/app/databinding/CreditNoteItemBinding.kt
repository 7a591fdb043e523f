/*
 * Binds one credit-note list row, filling six text views and the root LinearLayout from a
 * CreditNoteList. The secondary constructor maps a 7-slot view array with no includes, and the
 * private constructor casts slots 1 to 6 into the base class, clears their tags and queues a first
 * pass. setVariable marks bit 0x1 and invalidateAll marks 0x2. executeBindings snapshots and
 * clears those bits under the lock, then derives the texts and status color and writes them when
 * either bit was set.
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
import com.zoho.invoice.model.list.transaction.CreditNoteList

class CreditNoteItemBinding private constructor(root: View, bindingComponent: DataBindingComponent?, bindings: Array<Any?>) : CreditNoteItemBindingBase(root, bindingComponent, bindings[2] as RobotoMediumTextView, bindings[1] as RobotoMediumTextView, bindings[5] as RobotoRegularTextView, bindings[3] as RobotoRegularTextView, bindings[4] as RobotoRegularTextView, bindings[6] as RobotoSlabRegularTextView) {
    @JvmField
    val mboundView0: LinearLayout

    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * There are no included layouts and no id-only views, so all seven slots are views with
     * bindings.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null))

    init {
        this.creditNoteItemTotalPriceText.setTag(null)
        this.creditNoteListItemDate.setTag(null)
        this.creditNoteNumberText.setTag(null)
        this.customerName.setTag(null)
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
        // Only variable id 10 is accepted. A null CreditNoteList is stored and binds null texts,
        // with the color looked up for a null status.
        if (10 == variableId) {
            this.creditNote = variable as CreditNoteList?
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
        // No observable fields are registered, so every field change report is declined and
        // triggers no rebind.
        return false
    }

    public override fun executeBindings() {
        var statusTextValue: String? = null
        var creditNoteItemTotalPriceTextCreditNoteItemTotalPriceString: String? = null
        var CreditNoteItemStatusStatusValue: String? = null
        var CreditNoteItemStatusColorValue = 0
        var CreditNoteItemTotalPriceQuantityPrice: String? = null
        var creditNoteListItemDateCreditNoteItemDateString: String? = null
        var creditNoteNumberTextCreditNoteNumberString: String? = null
        var CreditNoteItemTotalPriceCreditNoteIdString: String? = null
        var customerNameCustomerNameString: String? = null
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val creditNote = this.creditNote
        // Bit 0x1 (new credit note) or bit 0x2 (full rebind) recomputes every value. With neither
        // bit set, no view is written.
        if ((dirtyFlags and 0x3L) != 0L) {
            var CreditNoteItemStatusString: String? = null
            var CreditNoteItemQuantityQuantityString: String? = null

            var CreditNoteItemPriceString: String? = null
            if (creditNote != null) {
                creditNoteItemTotalPriceTextCreditNoteItemTotalPriceString = creditNote.item_total_price_formatted
                creditNoteListItemDateCreditNoteItemDateString = creditNote.date_formatted
                CreditNoteItemStatusString = creditNote.status_formatted
                creditNoteNumberTextCreditNoteNumberString = creditNote.creditnote_number
                CreditNoteItemTotalPriceCreditNoteIdString = creditNote.creditnote_id
                CreditNoteItemQuantityQuantityString = creditNote.item_quantity_formatted
                CreditNoteItemPriceString = creditNote.item_price_formatted
                CreditNoteItemStatusStatusValue = creditNote.status
                customerNameCustomerNameString = creditNote.contact_name
            }
            // TextUtils.isEmpty is true for null or zero-length text, and either case falls back
            // to the raw status below.
            val CreditNoteItemStatusEmpty = TextUtils.isEmpty(CreditNoteItemStatusString)
            // The quantity text is built in two joins: first the formatted quantity with " * ",
            // then that result with the formatted price.
            val CreditNoteItemQuantityPrice = `concat`(CreditNoteItemQuantityQuantityString, " * ")
            // getColorForStatus yields a color resource id that ContextCompat resolves against the
            // root view's context. It runs even with no credit note, passing a null status.
            CreditNoteItemStatusColorValue = ContextCompat.getColor(this.getRoot().getContext(), EntityHelper.getColorForStatus(CreditNoteItemStatusStatusValue, null))
            if (dirtyFlags and 0x3L != 0L) {
                if (CreditNoteItemStatusEmpty) {
                    dirtyFlags = dirtyFlags or 0x8L
                } else {
                    dirtyFlags = dirtyFlags or 0x4L
                }
            }
            CreditNoteItemTotalPriceQuantityPrice = `concat`(CreditNoteItemQuantityPrice, CreditNoteItemPriceString)
            // Example: with status_formatted null and status "open", the row shows "open". A
            // non-empty status_formatted always wins.
            statusTextValue = if (CreditNoteItemStatusEmpty) CreditNoteItemStatusStatusValue else CreditNoteItemStatusString
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.creditNoteItemTotalPriceText, creditNoteItemTotalPriceTextCreditNoteItemTotalPriceString)
            TextViewBindingAdapter.setText(this.creditNoteListItemDate, creditNoteListItemDateCreditNoteItemDateString)
            TextViewBindingAdapter.setText(this.creditNoteNumberText, creditNoteNumberTextCreditNoteNumberString)
            TextViewBindingAdapter.setText(this.customerName, customerNameCustomerNameString)
            TextViewBindingAdapter.setText(this.quantityText, CreditNoteItemTotalPriceQuantityPrice)
            // The row root is tagged with the credit note id string, which is null when no credit
            // note is bound.
            this.mboundView0.setTag(CreditNoteItemTotalPriceCreditNoteIdString)
            TextViewBindingAdapter.setText(this.statusText, statusTextValue)
            // The color always follows the raw status, even when the formatted status is the text
            // shown.
            this.statusText.setTextColor(CreditNoteItemStatusColorValue)
        }
    }

    companion object {

        private fun `concat`(str1: String?, str2: String?): String {
            return androidx.camera.core.c_2.b(str1, str2)
        }
    }
}
