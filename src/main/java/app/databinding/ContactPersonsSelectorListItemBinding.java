/*
 * Binds a ContactPersonSelector to a list row. An icon is visible only when the contact is
 * selected, a container's enabled and selected states follow the contact, and an included row
 * binding gets the display name and secondary text. Dirty bits are set by setVariable,
 * invalidateAll and the included binding's change callback. executeBindings swaps them out under
 * the lock and pushes values only when the contact bit or the full-invalidation bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zoho.erp.manufacturing.R;
import com.zoho.invoice.modules.contact.senderCommunication.model.ContactPersonSelector;

public final class ContactPersonsSelectorListItemBinding extends ContactSenderBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  static {
    // IncludedLayouts is sized for 3 bound views. The include sits under the view at index 0 and
    // fills slot 2 with the common_contact_details_description layout.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"common_contact_details_description"},
            new int[] {2},
            new int[] {R.layout.common_contact_details_description});
  }

  /**
   * Bit set of pending changes: 0x1 means the included binding changed, 0x2 the contact changed,
   * and 0x4 a full invalidation. It is read and written only inside synchronized(this).
   */
  public long mDirtyFlags;

  public ContactPersonsSelectorListItemBinding(DataBindingComponent bindingComponent, View root,
      AppCompatImageView iconView, ContainedRowBinding includedBinding, LinearLayout container) {
    super(bindingComponent, root, iconView, includedBinding, container);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, replacing any pending bits with 0x4. Because 0x4 lies
        // inside the 0x6 mask, the next executeBindings rewrites every view.
        mDirtyFlags = 4;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable id 8 is accepted. Any other id returns false and leaves the binding unchanged.
    if (8 == variableId) {
        this.mContactPerson = (ContactPersonSelector) variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncludedBinding((ContainedRowBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 marks the 0x1 bit and reports the change as handled; other ids return false.
   */
  private boolean onChangeIncludedBinding(ContainedRowBinding IncludedBinding, int fieldId) {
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
        ContactPersonSelector contactPerson = this.mContactPerson;
        java.lang.String contactPersonDisplayName = null;
        boolean contactPersonSelected = false;
        java.lang.String contactPersonSecondaryText = null;
        int contactPersonSelectedViewVISIBLEViewGONE = 0;
        boolean contactPersonEnabled = false;

        // The 0x6 mask covers the contact bit 0x2 and the full-invalidation bit 0x4. A null
        // contact leaves the defaults: a hidden icon, null texts, and a container that is disabled
        // and unselected.
        if ((dirtyFlags & 0x6L) != 0) {
                if (contactPerson != null) {
                    // read contactPerson.selected
                    contactPersonSelected = contactPerson.isSelected();
                    // read contactPerson.enabled
                    contactPersonEnabled = contactPerson.isEnabled();
                    // read contactPerson.secondaryText
                    contactPersonSecondaryText = contactPerson.getSecondaryText();
                    // read contactPerson.displayName
                    contactPersonDisplayName = contactPerson.getDisplayName();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(contactPersonSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read contactPersonSelected ? View.VISIBLE : View.GONE
            contactPersonSelectedViewVISIBLEViewGONE = ((contactPersonSelected) ? (View.VISIBLE) : (View.GONE));
        }

    // Example: a contact with selected true and enabled false shows the icon as VISIBLE and leaves
    // the container selected but disabled.
    if ((dirtyFlags & 0x6L) != 0) {
        this.iconView.setVisibility(contactPersonSelectedViewVISIBLEViewGONE);
        this.includedBinding.setDisplayName(contactPersonDisplayName);
        this.includedBinding.setSecondaryText(contactPersonSecondaryText);
        this.container.setEnabled(contactPersonEnabled);
        this.container.setSelected(contactPersonSelected);
    }
    // This runs unconditionally, so pending changes inside the included binding are applied in the
    // same pass even when this binding had no dirty bits.
    ViewDataBinding.executeBindingsOn(includedBinding);
  }

}
