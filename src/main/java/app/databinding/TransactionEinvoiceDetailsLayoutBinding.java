/*
 * Abstract base for an e-invoice details card binding that holds no views of its own; subclasses
 * take the e-invoice details and the address text through the two setters, and either setter may
 * receive null.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.invoice.model.transaction.EInvoiceDetails;

/**
 * Base of the bindings of a transaction's e-invoice details card.
 */
public abstract class TransactionEinvoiceDetailsLayoutBinding extends LayoutBinding {


    protected TransactionEinvoiceDetailsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setAllowanceOrCharge(@Nullable EInvoiceDetails details);

    public abstract void setAddressDetails(@Nullable String addressDetails);
}
