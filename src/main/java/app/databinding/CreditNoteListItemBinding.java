/*
 * Binds one credit note list row to a CreditNoteList item. setVariable stores the item and marks
 * it dirty, and executeBindings later copies the number, contact, date, total and status text into
 * the views and derives the e-invoice visibility, icon, tint and status color. Dirty state lives
 * in mDirtyFlags, guarded by synchronizing on the binding: bit 0x1 means the item changed and 0x2
 * means a full refresh, and either bit makes executeBindings rebind every view. The constructor
 * maps the inflated views into an array, hands them to the base class and ends with invalidateAll,
 * so the first pass fills every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.transaction.CreditNoteList;
import com.zoho.invoice.model.transaction.EInvoiceDetails;

import app.einvoice.EInvoiceHelper;
import app.entity.EntityHelper;

public final class CreditNoteListItemBinding extends CreditNoteListItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewsIndexMap = new SparseIntArray();
    static {
        // Views with no binding expression are found by id and take slots 9 and 10 of the bindings
        // array. Slots 0 to 8 come from views that carry binding tags.
        viewsIndexMap.put(R.id.vendor_credit_list_item_layout, 9);
        viewsIndexMap.put(R.id.divider, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public CreditNoteListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and returns an 11-slot array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, viewsIndexMap));
    }
    private CreditNoteListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the slot order the layout fixes. A view of another type in a slot
        // fails here with ClassCastException.
        super(bindingComponent, root
            , (RobotoRegularTextView) bindings[3]
            , (RobotoMediumTextView) bindings[1]
            , (RobotoRegularTextView) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (RobotoRegularTextView) bindings[8]
            , (RobotoMediumTextView) bindings[4]
            , (RobotoMediumTextView) bindings[5]
            );
        // The tags are cleared because they served only to locate the views. rootLayout is slot 0
        // and receives the bound item as its tag during binding.
        this.creditNoteNumber.setTag(null);
        this.contactName.setTag(null);
        this.creditNoteDate.setTag(null);
        this.eInvoiceStatusIcon.setTag(null);
        this.eInvoiceStatusLayout.setTag(null);
        this.eInvoiceStatusText.setTag(null);
        this.totalAmount.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then replaces the
        // all-ones field initializer with 0x2 and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 bit. That does no harm,
                // because 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including 0x1 from setVariable. executeBindings
        // resets the field to 0.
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
        // Only variable id 10 is accepted. A non-CreditNoteList value throws ClassCastException,
        // while null is stored and blanks every text on the next bind. Other ids return false and
        // leave the flags untouched.
        if (10 == variableId) {
            this.mCreditNoteList = (CreditNoteList) variable;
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
        // This layout observes no fields, so no change ever triggers a rebind through this path.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setVariable that arrives during
        // binding therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String creditNoteListCreditnoteNumber = null;
        String creditNoteListContactName = null;
        String creditNoteListDateFormatted = null;
        EInvoiceDetails creditNoteListEInvoiceDetails = null;
        String creditNoteListStatusFormatted = null;
        String creditNoteListTotalFormatted = null;
        CreditNoteList creditNoteList = mCreditNoteList;
        String creditNoteListStatus = null;
        String creditNoteListEInvoiceStatusFormatted = null;
        String creditNoteListEInvoiceStatus = null;
        String eInvoiceStatusMessage = null;
        Integer statusColorRes = null;
        boolean eInvoiceStatusEmpty = false;
        int eInvoiceStatusLayoutVisibility = 0;
        Drawable eInvoiceStatusDrawable = null;
        int eInvoiceStatusColor = 0;
        int statusTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null item, every string and the e-invoice details stay null. The
                    // views below then get empty text and the e-invoice row is hidden.
                    if (creditNoteList != null) {
                        // read creditNoteList.date_formatted
                        creditNoteListDateFormatted = creditNoteList.getDate_formatted();
                        // read creditNoteList.status_formatted
                        creditNoteListStatusFormatted = creditNoteList.getStatus_formatted();
                        // read creditNoteList.creditnote_number
                        creditNoteListCreditnoteNumber = creditNoteList.getCreditnote_number();
                        // read creditNoteList.eInvoiceDetails
                        creditNoteListEInvoiceDetails = creditNoteList.getEInvoiceDetails();
                        // read creditNoteList.total_formatted
                        creditNoteListTotalFormatted = creditNoteList.getTotal_formatted();
                        // read creditNoteList.status
                        creditNoteListStatus = creditNoteList.getStatus();
                        // read creditNoteList.contact_name
                        creditNoteListContactName = creditNoteList.getContact_name();
                    }
                if (creditNoteListEInvoiceDetails != null) {
                        // read creditNoteList.eInvoiceDetails.status_formatted
                        creditNoteListEInvoiceStatusFormatted = creditNoteListEInvoiceDetails.getStatus_formatted();
                        // read creditNoteList.eInvoiceDetails.status
                        creditNoteListEInvoiceStatus = creditNoteListEInvoiceDetails.getStatus();
                }


                    // The status color is looked up with the credit_notes entity type. safeUnbox
                    // below turns a null result into 0.
                    statusColorRes = EntityHelper.INSTANCE.getColorForStatus(creditNoteListStatus, "credit_notes");
                    // read TextUtils.isEmpty(creditNoteList.eInvoiceDetails.status)
                    eInvoiceStatusEmpty = TextUtils.isEmpty(creditNoteListEInvoiceStatus);
                    // The message, drawable and color ids are all derived from the e-invoice
                    // status, even when that status is empty and the row will be hidden.
                    eInvoiceStatusMessage = EInvoiceHelper.getEInvoiceStatusMessage(getRoot().getContext(), creditNoteListEInvoiceStatusFormatted, creditNoteListEInvoiceStatus);
                    int eInvoiceStatusDrawableRes = EInvoiceHelper.getStatusDrawable(creditNoteListEInvoiceStatus);
                    int eInvoiceStatusColorRes = EInvoiceHelper.getStatusColor(creditNoteListEInvoiceStatus);
                    int statusColorResId = ViewDataBinding.safeUnbox(statusColorRes);
                if((dirtyFlags & 0x3L) != 0) {
                    if(eInvoiceStatusEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read TextUtils.isEmpty(creditNoteList.eInvoiceDetails.status) ? View.GONE : View.VISIBLE
                    eInvoiceStatusLayoutVisibility = ((eInvoiceStatusEmpty) ? (View.GONE) : (View.VISIBLE));
                    // The drawable and both colors are resolved through the resources of the root
                    // view's context.
                    eInvoiceStatusDrawable = getRoot().getContext().getResources().getDrawable(eInvoiceStatusDrawableRes);
                    eInvoiceStatusColor = getRoot().getContext().getResources().getColor(eInvoiceStatusColorRes);
                    statusTextColor = getRoot().getContext().getResources().getColor(statusColorResId);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.creditNoteNumber, creditNoteListCreditnoteNumber);
            TextViewBindingAdapter.setText(this.contactName, creditNoteListContactName);
            TextViewBindingAdapter.setText(this.creditNoteDate, creditNoteListDateFormatted);
            ImageViewBindingAdapter.setImageDrawable(this.eInvoiceStatusIcon, eInvoiceStatusDrawable);
            // The layout is GONE when the e-invoice status is null or empty and VISIBLE otherwise.
            // The icon and message are still assigned while the layout is hidden.
            this.eInvoiceStatusLayout.setVisibility(eInvoiceStatusLayoutVisibility);
            TextViewBindingAdapter.setText(this.eInvoiceStatusText, eInvoiceStatusMessage);
            TextViewBindingAdapter.setText(this.totalAmount, creditNoteListTotalFormatted);
            // The bound item is stored as the root's tag, so code holding the row view can read it
            // back with getTag().
            this.rootLayout.setTag(creditNoteList);
            TextViewBindingAdapter.setText(statusText, creditNoteListStatusFormatted);
            statusText.setTextColor(statusTextColor);
            // setImageTintList exists only from API 21, so on older builds the icon is not tinted.
            if (getBuildSdkInt() >= 21) {
                eInvoiceStatusIcon.setImageTintList(Converters.convertColorToColorStateList(eInvoiceStatusColor));
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
