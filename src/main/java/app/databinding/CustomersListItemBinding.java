package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.CustomersList;

/**
 * Binding of layout/customers_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). Variable 10 is the row's customer.
 */
public class CustomersListItemBinding extends LayoutBinding {

    @NonNull
    public final RobotoMediumTextView contactName;
    @NonNull
    public final RobotoRegularTextView email;

    @Nullable
    public CustomersList mCustomersList;

    public long mDirtyFlags = -1L;

    public CustomersListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The root (slot 0) and the views with binding tags, 1 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private CustomersListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contactName = (RobotoMediumTextView) bindings[1];
        this.contactName.setTag(null);
        this.email = (RobotoRegularTextView) bindings[2];
        this.email.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable 10 is the row's customer; other ids are not this layout's.
        if (10 != variableId) {
            return false;
        }
        mCustomersList = (CustomersList) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        CustomersList customersList = mCustomersList;
        TextViewBindingAdapter.setText(contactName, customersList == null ? null : customersList.getContact_name());
        TextViewBindingAdapter.setText(email, customersList == null ? null : customersList.getEmail());
    }
}
