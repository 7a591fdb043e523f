/*
 * Binds a self-invoice-number layout by showing a single string in its number view. setVariable
 * stores the string under variable id 47 and sets flag 0x1, invalidateAll sets 0x2, and each then
 * requests a rebind. executeBindings copies and clears the flags under the lock. When either bit
 * is set, it writes the stored string into the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.erp.manufacturing.R;

public final class SelfInvoiceNumberBinding extends SelfInvoiceNumberBaseBinding  {

    /**
     * Places the label and info view ids at binding slots 2 and 3; the number view and its
     * container reach this class through the base constructor instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.self_invoice_number_label, 2);
        sViewsWithIds.put(R.id.self_invoice_number_info, 3);
    }

    public SelfInvoiceNumberBinding(DataBindingComponent bindingComponent, View root,
            TextView selfInvoiceNumberView, LinearLayout selfInvoiceNumberContainer) {
        super(bindingComponent, root, selfInvoiceNumberView, selfInvoiceNumberContainer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 forces the next pass to rewrite the text even if no variable was
                // set.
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
        // variable id 47 holds the self invoice number
        if (47 == variableId) {
            // The value is cast to String, so passing any other type under id 47 throws
            // ClassCastException.
            mSelfInvoiceNumber = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(47);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared together under the lock, so a concurrent setVariable
        // sets a new bit for the next pass rather than being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selfInvoiceNumber = mSelfInvoiceNumber;

        // Either bit triggers the same update. For example, after setVariable the flags are 0x1,
        // and 0x1 & 0x3 is 1, so the view gets the stored number, even when that number is null.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it already shows.
            TextViewBindingAdapter.setText(this.selfInvoiceNumberView, selfInvoiceNumber);
        }
    }
    // dirtyFlags
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): selfInvoiceNumber
        flag 1 (0x2L): null
    flag mapping end*/
}
