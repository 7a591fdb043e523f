package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.email.User;

/**
 * Binding of layout/user_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). Variable 10 is the row's user.
 */
public class UserListItemBinding extends LayoutBinding {

    @NonNull
    public final RobotoMediumTextView name;
    @NonNull
    public final RobotoRegularTextView email;
    @NonNull
    public final RobotoRegularTextView role;

    @Nullable
    public User mUser;

    public long mDirtyFlags = -1L;

    public UserListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The root (slot 0) and the views with binding tags, 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private UserListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.name = (RobotoMediumTextView) bindings[1];
        this.name.setTag(null);
        this.email = (RobotoRegularTextView) bindings[2];
        this.email.setTag(null);
        this.role = (RobotoRegularTextView) bindings[3];
        this.role.setTag(null);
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
        // Variable 10 is the row's user; other ids are not this layout's.
        if (10 != variableId) {
            return false;
        }
        mUser = (User) variable;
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
        User user = mUser;
        TextViewBindingAdapter.setText(name, user == null ? null : user.getName());
        TextViewBindingAdapter.setText(email, user == null ? null : user.getEmail());
        TextViewBindingAdapter.setText(role, user == null ? null : user.getUserRoleFormatted());
    }
}
