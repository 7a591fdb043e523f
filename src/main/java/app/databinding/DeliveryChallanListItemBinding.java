/*
 * Binds one delivery challan list row to a DeliveryChallanList item, using the same flag-driven
 * pattern as the credit note row. setVariable stores the item and sets bit 0x1, invalidateAll sets
 * 0x2, and executeBindings copies the customer name, date, total and number into the views and
 * picks the status text and color. The constructor passes ready-made views straight to the base
 * class. Because it neither maps bindings nor calls invalidateAll, mDirtyFlags starts at 0 and
 * nothing is pending until one of those two calls.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.transaction.DeliveryChallanList;

import app.entity.EntityHelper;

public final class DeliveryChallanListItemBinding extends DeliveryChallanListItemBindingBase  {

    @Nullable
    public static final SparseIntArray viewsIndexMap = new SparseIntArray();
    static {
        // Gives the two views that carry no binding expression slots 6 and 7 of a bindings array.
        // This class builds no such array itself.
        viewsIndexMap.put(R.id.vendor_credit_list_item_layout, 6);
        viewsIndexMap.put(R.id.divider, 7);
    }

    public DeliveryChallanListItemBinding(View root, LinearLayout itemLayout, DataBindingComponent bindingComponent,
            RobotoMediumTextView contactNameView, RobotoMediumTextView totalView, RobotoMediumTextView statusView,
            RobotoRegularTextView dateView, RobotoRegularTextView numberView) {
        // The views are used exactly as passed. No tags are cleared and setRootTag is not called
        // here.
        super(root, itemLayout, bindingComponent, contactNameView, totalView, statusView, dateView, numberView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only one handled. A non-DeliveryChallanList argument throws
        // ClassCastException, and a null one blanks the row on the next bind.
        if (10 == variableId) {
            this.mDeliveryChallanList = (DeliveryChallanList) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so changes made during binding wait for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String deliveryChallanListDateFormatted = null;
        String deliveryChallanListDeliverychallanNumber = null;
        String displayedStatus = null;
        String deliveryChallanListStatus = null;
        String deliveryChallanListStatusFormatted = null;
        String deliveryChallanListTotalFormatted = null;
        DeliveryChallanList deliveryChallanList = mDeliveryChallanList;
        String deliveryChallanListInvoicedStatusFormatted = null;
        String deliveryChallanListContactName = null;
        boolean invoicedStatusEmpty = false;
        int statusTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                    // The contact name view is fed from getCustomer_name. A null item leaves every
                    // string null.
                    if (deliveryChallanList != null) {
                        // read deliveryChallanList.deliverychallan_number
                        deliveryChallanListDeliverychallanNumber = deliveryChallanList.getDeliverychallan_number();
                        // read deliveryChallanList.date_formatted
                        deliveryChallanListDateFormatted = deliveryChallanList.getDate_formatted();
                        // read deliveryChallanList.invoiced_status_formatted
                        deliveryChallanListInvoicedStatusFormatted = deliveryChallanList.getInvoice_status_formatted();
                        // read deliveryChallanList.total_formatted
                        deliveryChallanListTotalFormatted = deliveryChallanList.getTotal_formatted();
                        // read deliveryChallanList.status
                        deliveryChallanListStatus = deliveryChallanList.getStatus();
                        // read deliveryChallanList.contact_name
                        deliveryChallanListContactName = deliveryChallanList.getCustomer_name();
                    }


                    // read TextUtils.isEmpty(deliveryChallanList.invoiced_status_formatted)
                    invoicedStatusEmpty = TextUtils.isEmpty(deliveryChallanListInvoicedStatusFormatted);
                    // An empty entity type is passed here, unlike the credit note row. A null
                    // result becomes 0 through safeUnbox.
                    Integer statusColorRes = EntityHelper.INSTANCE.getColorForStatus(deliveryChallanListStatus, "");
                if((dirtyFlags & 0x3L) != 0) {
                    // Bit 0x8 is set in the local copy only when the invoiced status is null or
                    // empty. It gates the status_formatted read below.
                    if(invoicedStatusEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    statusTextColor = getRoot().getContext().getResources().getColor(ViewDataBinding.safeUnbox(statusColorRes));
        }
        // The plain status is read only when the invoiced status is missing, since only then is it
        // displayed. For example, an invoiced status of Invoiced is shown and this read is
        // skipped. A null invoiced status with a status of Open reads Open and shows it.
        if ((dirtyFlags & 0x8L) != 0) {
            // read deliveryChallanList.status_formatted
            if(deliveryChallanList != null)
                deliveryChallanListStatusFormatted = deliveryChallanList.getStatus_formatted();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the invoiced status wins over the plain status when present
            displayedStatus = ((invoicedStatusEmpty) ? (deliveryChallanListStatusFormatted) : (deliveryChallanListInvoicedStatusFormatted));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contactName, deliveryChallanListContactName);
            TextViewBindingAdapter.setText(this.challanDate, deliveryChallanListDateFormatted);
            TextViewBindingAdapter.setText(this.totalAmount, deliveryChallanListTotalFormatted);
            // The bound item is stored as the root's tag for later lookup. The status text color
            // comes from the plain status even when the invoiced status text is shown.
            this.rootLayout.setTag(deliveryChallanList);
            TextViewBindingAdapter.setText(challanNumber, deliveryChallanListDeliverychallanNumber);
            TextViewBindingAdapter.setText(this.statusText, displayedStatus);
            this.statusText.setTextColor(statusTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
