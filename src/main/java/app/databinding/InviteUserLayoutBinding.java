/*
 * Binds an address string and a User into an included e-invoice details binding. The user's
 * einvoice details are passed to setAllowanceOrCharge and the address to setAddressDetails.
 * setVariable records bit 0x2 for the address and 0x4 for the user, a change reported by the
 * included binding sets 0x1, and invalidateAll sets 0x8. executeBindings takes and clears these
 * bits under the lock, forwards only what changed, and then flushes the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zoho.erp.manufacturing.R;
import com.zoho.invoice.model.email.User;
import com.zoho.invoice.model.transaction.EInvoiceDetails;

public final class InviteUserLayoutBinding extends EInvoicingLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized for 10 bound views. The include hangs under view 1 and occupies slot 6, and the ids
    // listed next take the remaining plain view slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
            new String[] {"transaction_einvoice_details_layout"},
            new int[] {6},
            new int[] {R.layout.transaction_einvoice_details_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.user_details_layout, 5);
    sViewsWithIds.put(R.id.invite_user, 7);
    sViewsWithIds.put(R.id.info_note_layout, 8);
    sViewsWithIds.put(R.id.clear_selection_text, 9);
  }

  /**
   * Bits: 0x1 means the included binding changed, 0x2 the address, 0x4 the user, and 0x8 a full
   * invalidation. It is guarded by synchronized(this).
   */
  public long mDirtyFlags;

  public InviteUserLayoutBinding(DataBindingComponent bindingComponent, View root,
      TransactionEinvoiceDetailsLayoutBinding einvoiceInclude, CardView cardView) {
    super(bindingComponent, root, einvoiceInclude, cardView);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all pending bits with 0x8, which both the 0xc and 0xa masks include, and also
        // invalidates the included binding.
        mDirtyFlags = 8;
    }
    einvoiceInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (einvoiceInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 32 sets the address and id 10 sets the user. Any other id returns false.
        if (32 == variableId) {
            this.mAddressDetails = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(32);
            super.requestRebind();
            return true;
        }
        if (10 == variableId) {
            this.mUser = (User) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
            return true;
        }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    einvoiceInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeEinvoiceInclude((TransactionEinvoiceDetailsLayoutBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 marks the 0x1 bit and reports the change as handled; other ids return false.
   */
  private boolean onChangeEinvoiceInclude(TransactionEinvoiceDetailsLayoutBinding EinvoiceInclude, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.String addressDetails = mAddressDetails;
        EInvoiceDetails userEinvoiceDetails = null;
        User user = mUser;

        // The 0xc mask is the user bit plus the full-invalidation bit. A null user forwards null
        // einvoice details.
        if ((dirtyFlags & 0xcL) != 0) {
                if (user != null) {
                    // read user.einvoice_details
                    userEinvoiceDetails = user.getEinvoice_details();
                }
        }

    if ((dirtyFlags & 0xcL) != 0) {
        this.einvoiceInclude.setAllowanceOrCharge(userEinvoiceDetails);
    }
    // The 0xa mask is the address bit plus the full-invalidation bit. Example: setting only the
    // address sets 0x2, so this call runs while setAllowanceOrCharge is skipped.
    if ((dirtyFlags & 0xaL) != 0) {
        this.einvoiceInclude.setAddressDetails(addressDetails);
    }
    // Always flushes the included binding, so the values forwarded above, or its own pending
    // changes, reach its views in this pass.
    ViewDataBinding.executeBindingsOn(einvoiceInclude);
  }
}
