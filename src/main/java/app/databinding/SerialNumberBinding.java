/*
 * Binds a serial-number row by showing the serial number taken from a SerialNumberDetails object.
 * setVariable stores the object under variable id 10 and sets flag 0x1, invalidateAll sets 0x2,
 * and each then requests a rebind. executeBindings copies and clears the flags under the lock.
 * When either bit is set, it reads the serial number and writes it to the single text view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.items.inventoryTracking.SerialNumberDetails;

public final class SerialNumberBinding extends SerialNumberBaseBinding  {

    public SerialNumberBinding(DataBindingComponent bindingComponent, View root,
            RobotoRegularTextView serialNumberView) {
        super(bindingComponent, root, serialNumberView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; it makes the next pass refresh the text even if no details
                // object was ever set.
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
        // variable id 10 holds the serial number details
        if (10 == variableId) {
            // Throws ClassCastException for a value of any other type under id 10. A null value is
            // allowed and clears the text on the next pass.
            mSerialNumberDetails = (SerialNumberDetails) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Lets listeners of property 10 on this binding learn that the details object was
            // replaced.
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
        // Copying and then clearing the flags under the lock keeps a setVariable that arrives
        // during this pass from being lost; it schedules another pass instead.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SerialNumberDetails serialNumberDetails = mSerialNumberDetails;
        java.lang.String serialNumberDetailsSerialnumber = null;

        // For example, after setVariable the flags are 0x1, and 0x1 & 0x3 is 1, so the serial
        // number is read again from the stored object.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no details object the serial number stays null, and the view's text is
                // cleared.
                if (serialNumberDetails != null) {
                    // read serialNumberDetails.serialnumber
                    serialNumberDetailsSerialnumber = serialNumberDetails.getSerialnumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.serialNumberView, serialNumberDetailsSerialnumber);
        }
    }
    // dirtyFlags
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): serialNumberDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
