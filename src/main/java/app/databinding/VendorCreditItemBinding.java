/*
 * Binds a vendor credit row: it shows the amount, date and number from a VendorCreditsList entry,
 * and tags the row layout with the credit id. The public constructor collects six views with
 * mapBindings, binds the included line item, tags the root, and calls invalidateAll. setVariable
 * stores the entry under id 10 and sets 0x1, and invalidateAll sets 0x2. executeBindings refreshes
 * the texts and tag on either bit, and the date label only on 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.transaction.VendorCreditsList;

public final class VendorCreditItemBinding extends VendorCreditItemBaseBinding  {

    /**
     * Places the base_line_item view at slot 5 of the array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_line_item, 5);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * mapBindings scans root for six views, filling slots 0 to 5, and the private constructor then
     * unpacks that array.
     */
    public VendorCreditItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass writes the texts, the
        // tag and the expense date label.
        invalidateAll();
    }
    /**
     * Slots 2, 1, 4 and 3 go to the base class in that order, which must match the base
     * constructor's parameter list; slot 0 becomes rootLayout.
     */
    private VendorCreditItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
            , (RobotoMediumTextView) bindings[2]
            , (RobotoMediumTextView) bindings[1]
            , (RobotoRegularTextView) bindings[4]
            , (RobotoRegularTextView) bindings[3]
            );
        // The included line item is bound only when it is present, and its binding is not kept.
        if (bindings[5] != null) {
            BaseLineItemBinding.bind((View) bindings[5]);
        }
        // Clears the tags on the bound views before the first pass. executeBindings then sets
        // rootLayout's tag to the credit id.
        this.amountView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView.setTag(null);
        this.expenseDateLabel.setTag(null);
        this.vendorCreditNumberView.setTag(null);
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
        // variable id 10 holds the vendor credit
        if (10 == variableId) {
            // Throws ClassCastException for a value of any other type under id 10; null is
            // accepted.
            mVendorCredit = (VendorCreditsList) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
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
        // The flags are copied and cleared together under the lock, so a setVariable that arrives
        // mid-pass sets a fresh bit and is handled on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vendorCreditDate_formatted = null;
        java.lang.String vendorCreditVendor_credit_id = null;
        java.lang.String vendorCreditAmount_formatted = null;
        VendorCreditsList vendorCredit = mVendorCredit;
        java.lang.String vendorCreditVendor_credit_number = null;

        // For example, after setVariable the flags are 0x1, and 0x1 & 0x3 is 1, so all four values
        // are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null vendor credit leaves all four strings null, which empties the three texts
                // and clears the row tag.
                if (vendorCredit != null) {
                    // read vendorCredit.amount_formatted
                    vendorCreditAmount_formatted = vendorCredit.getAmount_formatted();
                    // read vendorCredit.vendor_credit_id
                    vendorCreditVendor_credit_id = vendorCredit.getVendor_credit_id();
                    // read vendorCredit.date_formatted
                    vendorCreditDate_formatted = vendorCredit.getDate_formatted();
                    // read vendorCredit.vendor_credit_number
                    vendorCreditVendor_credit_number = vendorCredit.getVendor_credit_number();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.amountView, vendorCreditAmount_formatted);
            // The tag holds the credit id string, not the VendorCreditsList object.
            this.rootLayout.setTag(vendorCreditVendor_credit_id);
            TextViewBindingAdapter.setText(this.dateView, vendorCreditDate_formatted);
            TextViewBindingAdapter.setText(this.vendorCreditNumberView, vendorCreditVendor_credit_number);
        }
        // the expense date label is only set on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Only invalidateAll sets 0x2 here. After a setVariable alone the flags are 0x1, and
            // 0x1 & 0x2 is 0, so this block is skipped and the label keeps its text.
            RobotoRegularTextView expenseDateLabel = this.expenseDateLabel;
            StringBuilder builder = new StringBuilder();
            androidx.camera.core.c_2.f(this.expenseDateLabel, R.string.zohoinvoice_android_expense_date, builder, ": ", expenseDateLabel);
        }
    }
    // dirtyFlags
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vendorCredit
        flag 1 (0x2L): null
    flag mapping end*/
}
