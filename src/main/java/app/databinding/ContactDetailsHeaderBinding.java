package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.invoice.model.contact.ContactDetails;

/**
 * Base of the contact details header binding: the header shows a contact.
 */
public abstract class ContactDetailsHeaderBinding extends LayoutBinding {


    protected ContactDetailsHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setContactDetails(@Nullable ContactDetails contactDetails);
}
