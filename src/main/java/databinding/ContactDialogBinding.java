package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoRegularEditText;

/**
 * View binding of the contact dialog, hand-written in the form the view-binding compiler generates:
 * the contact's name and e-mail fields.
 */
public final class ContactDialogBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final RobotoRegularEditText nameInput;

    @NonNull
    public final RobotoRegularEditText emailInput;

    public ContactDialogBinding(@NonNull View rootView, @NonNull RobotoRegularEditText nameInput,
            @NonNull RobotoRegularEditText emailInput) {
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
