/*
 * Binds one user row. The public constructor maps the root and its tagged views with mapBindings,
 * keeps the three text views, clears their tags and the root's, then asks for a first rebind.
 * showRow fills the name, email and role texts from the given user and shows user_view only for a
 * super admin.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.email.User;
import com.zoho.erp.manufacturing.R;

/**
 * Binding of layout/user_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). Variable 10 is the row's user.
 */
public class UserListItemBinding extends RecordRowBinding<User> {

    @NonNull
    public final RobotoMediumTextView name;
    @NonNull
    public final RobotoRegularTextView email;
    @NonNull
    public final RobotoRegularTextView role;

    public UserListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The root (slot 0) and the views with binding tags, 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    /**
     * The casts assume that binding slots 1, 2 and 3 hold a medium text view and two regular text
     * views, in that order. Any other view type there throws ClassCastException. Each tag is
     * cleared once its view is taken.
     */
    private UserListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, User.class);
        this.name = (RobotoMediumTextView) bindings[1];
        this.name.setTag(null);
        this.email = (RobotoRegularTextView) bindings[2];
        this.email.setTag(null);
        this.role = (RobotoRegularTextView) bindings[3];
        this.role.setTag(null);
        root.setTag(null);
        setRootTag(root);
        // This comes last, after every view field is assigned, so that the rebind it requests
        // finds all three views set.
        invalidateAll();
    }

    @Override
    protected void showRow(@Nullable User user) {
        // A null user passes null to each of the three texts, which blanks them rather than
        // leaving the previous row's values.
        TextViewBindingAdapter.setText(name, user == null ? null : user.getName());
        TextViewBindingAdapter.setText(email, user == null ? null : user.getEmail());
        TextViewBindingAdapter.setText(role, user == null ? null : user.getUserRoleFormatted());
        // user_view is looked up by id on each call rather than held as a field. It shows only
        // when the user is non-null and a super admin; a null user or a regular user hides it with
        // GONE, so it takes no space.
        getRoot().findViewById(R.id.user_view).setVisibility(user != null && user.isSuperAdmin() ? View.VISIBLE : View.GONE);
    }
}
