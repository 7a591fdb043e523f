/*
 * Pushes the state of a CommunicationMethodSelector onto an icon, a container and a text view.
 * setVariable stores the selector and ORs flag value 1 into mDirtyFlags, while invalidateAll sets
 * it to 2; both then request a rebind. executeBindings later takes and clears the flags under the
 * lock, reads the selector once, and writes the views only when one of those two bits is set.
 * mDirtyFlags is read and written only inside synchronized blocks.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.modules.contact.senderCommunication.model.CommunicationMethod;
import com.zoho.invoice.modules.contact.senderCommunication.model.CommunicationMethodSelector;

public final class CommunicationMethodItemBinding extends BaseCommunicationMethodBinding {

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step means a setVariable that arrives during binding
        // sets a fresh flag, which the next pass applies instead of losing.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CommunicationMethodSelector selector = mSelector;
        // The mask covers both flag values: after invalidateAll, 2 & 3 is 2, and after
        // setVariable, 1 & 3 is 1, so either path rebinds.
        long selectorDirty = dirtyFlags & 3L;
        int imgSrc = 0;
        boolean clickable;
        boolean selected;
        int displayText;
        if (selectorDirty != 0L) {
            CommunicationMethod communicationMethod;
            if (selector != null) {
                // read selector.clickable / selected / communicationMethod
                clickable = selector.isClickable();
                selected = selector.isSelected();
                communicationMethod = selector.getCommunicationMethod();
            } else {
                // A null selector binds the views as not clickable and not selected, with image
                // and text resource ids of 0.
                communicationMethod = null;
                clickable = false;
                selected = false;
            }
            if (communicationMethod != null) {
                // read selector.communicationMethod.imgSrc / displayText
                imgSrc = communicationMethod.getImgSrc();
                displayText = communicationMethod.getDisplayText();
            } else {
                displayText = 0;
            }
        } else {
            clickable = false;
            selected = false;
            displayText = 0;
        }
        if (selectorDirty != 0L) {
            this.icon.setImageResource(imgSrc);
            this.icon.setEnabled(clickable);
            this.icon.setSelected(selected);
            this.container.setSelected(selected);
            this.textView.setText(displayText);
            this.textView.setEnabled(clickable);
            this.textView.setSelected(selected);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.container.setActivated(clickable);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change notifications never trigger a
        // rebind here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // 38 is the binding id of the selector variable
        if (38 == variableId) {
            mSelector = (CommunicationMethodSelector) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(38);
            super.requestRebind();
            return true;
        }
        return false;
    }

    public CommunicationMethodItemBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView icon, LinearLayout container, RobotoRegularTextView text) {
        super(bindingComponent, view, icon, container, text);
    }
}
