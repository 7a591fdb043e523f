/*
 * Binds one recurring-invoice list row: contact, item quantity and price, next invoicing date,
 * total, recurrence name and a coloured status. Setting recurringInvoice or invalidating sets a
 * dirty bit; executeBindings snapshots and clears the mask under a lock, derives every display
 * value from the record, then writes them all to the views in one step.
 */
package app.databinding

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.finance.views.RobotoSlabRegularTextView
import com.zoho.invoice.model.list.transaction.RecurringInvoiceList
import app.entity.EntityHelper

class ItemAssociatedRecurringInvListBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : RecurringInvoiceItemBinding(root, bindingComponent, bindings[1] as RobotoMediumTextView, bindings[2] as RobotoMediumTextView, bindings[4] as RobotoRegularTextView, bindings[5] as RobotoRegularTextView, bindings[3] as RobotoRegularTextView, bindings[6] as RobotoSlabRegularTextView) {

  /**
   * 0x1 marks a new recurringInvoice and 0x2 a full invalidate; 0x4 and 0x8 only note the
   * empty-status branch in executeBindings' local copy.
   */
  var mDirtyFlags: Long = -1

  val rootLayout: LinearLayout

  override fun setVariable(variableId: Int, value: Any?): Boolean {
      if (10 == variableId) {
          recurringInvoice = value as RecurringInvoiceList?
          synchronized(this) {
              mDirtyFlags = mDirtyFlags or 0x1L
          }
          notifyPropertyChanged(10)
          super.requestRebind()
          return true
      }
      return false
  }

  /**
   * Maps a 7-slot array: slot 0 is the root layout and slots 1 to 6 are the text views handed to
   * the superclass.
   */
  constructor(root: View, bindingComponent: DataBindingComponent?): this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null))

  override fun executeBindings() {
      var nextInvoicingDateFormatted: String? = null
      var status: String? = null
      var color: Int = 0
      var invoiceId: String? = null
      var itemsInfo: String? = null
      var statusFormatted: String? = null
      var itemTotalPriceFormatted: String? = null
      var displayStatus: String? = null
          var isEmpty: Boolean = false
      var recurrence: String? = null
      var contactName: String? = null
      var dirtyFlags: Long
      synchronized(this) {
          dirtyFlags = mDirtyFlags
          mDirtyFlags = 0L
      }
      val safeBindingSource = recurringInvoice
      // With a null record every field stays null, so the row shows empty text everywhere except
      // the items line.
      if (dirtyFlags and 0x3L != 0L) {
          var itemQuantity: String? = null
          var itemPrice: String? = null
          if (safeBindingSource != null) {
              itemTotalPriceFormatted = safeBindingSource.item_total_price_formatted
              invoiceId = safeBindingSource.recurring_invoice_id
              statusFormatted = safeBindingSource.status_formatted
              recurrence = safeBindingSource.recurrence_name
              itemQuantity = safeBindingSource.item_quantity_formatted
              itemPrice = safeBindingSource.item_price_formatted
              status = safeBindingSource.status
              contactName = safeBindingSource.customer_name
              nextInvoicingDateFormatted = safeBindingSource.next_invoice_date_formatted
          }
          isEmpty = TextUtils.isEmpty(statusFormatted)
          val context = getRoot().context
          // The colour comes from the raw status, not the formatted one, and is resolved with the
          // row's own context.
          color = ContextCompat.getColor(context, EntityHelper.instance.getColorForStatus(status, null))
          dirtyFlags = dirtyFlags or (if (isEmpty) 0x8L else 0x4L)
          // Example: quantity 2 and price 5.00 give "2 * 5.00"; a null part is formatted as the
          // text null.
          itemsInfo = String.format("%s * %s", itemQuantity, itemPrice)
      }
      if (dirtyFlags and 0x3L != 0L) {
          // Fall back to the raw status when no formatted one is given
          displayStatus = if (isEmpty) status else statusFormatted
      }
      if (dirtyFlags and 0x3L != 0L) {
          TextViewBindingAdapter.setText(contactRow, contactName)
          TextViewBindingAdapter.setText(itemPriceText, itemsInfo)
          // The root layout's tag carries the invoice id, so code holding the row view can read
          // which invoice it shows.
          rootLayout.setTag(invoiceId)
          TextViewBindingAdapter.setText(nextInvoicingDate, nextInvoicingDateFormatted)
          TextViewBindingAdapter.setText(itemTotalPrice, itemTotalPriceFormatted)
          TextViewBindingAdapter.setText(recurrenceName, recurrence)
          TextViewBindingAdapter.setText(statusText, displayStatus)
          statusText.setTextColor(color)
      }
  }

  override fun invalidateAll() {  
      synchronized(this) {
          // Assigns rather than ORs, replacing pending bits; 0x2 alone still passes the 0x3 test,
          // so everything rebinds.
          mDirtyFlags = 0x2L
      }
      requestRebind()
  }

  /**
   * No observable fields are tracked, so field changes never mark this binding dirty.
   */
  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
      return false
  }

  override fun hasPendingBindings(): Boolean {
      synchronized(this) {
          if (mDirtyFlags != 0L) {
              return true
          }
      }
      return false
  }

  /**
   * rootLayout must be assigned here before invalidateAll schedules the first pass, since
   * executeBindings writes its tag; the tags are cleared first so they no longer hold layout
   * markers.
   */
  init {
      contactRow.setTag(null)
      itemPriceText.setTag(null)
      rootLayout = bindings[0] as LinearLayout
      rootLayout.setTag(null)
      nextInvoicingDate.setTag(null)
      itemTotalPrice.setTag(null)
      recurrenceName.setTag(null)
      statusText.setTag(null)
      setRootTag(root)
      invalidateAll()
  }
}
