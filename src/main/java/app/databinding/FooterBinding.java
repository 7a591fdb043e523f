package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.invoice.model.contact.ContactDetails;

/**
 * Base of the bindings of the contact details footer (the vendor invite details): it shows a contact.
 */
public abstract class FooterBinding extends LayoutBinding {


    protected FooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setContactDetails(@Nullable ContactDetails contactDetails);
}
