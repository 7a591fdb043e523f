package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import com.zoho.invoice.model.email.User;

/**
 * Base of the invited user's e-invoicing card binding, as the data-binding compiler generates it: the views it binds and its variables.
 */
public abstract class EInvoicingLayoutBinding extends LayoutBinding {

    @NonNull
    public final TransactionEinvoiceDetailsLayoutBinding einvoiceInclude;

    @NonNull
    public final CardView cardView;

    @Nullable
    protected String mAddressDetails;

    @Nullable
    protected User mUser;

    protected EInvoicingLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, TransactionEinvoiceDetailsLayoutBinding einvoiceInclude, CardView cardView) {
        super(bindingComponent, root, 0);
        this.einvoiceInclude = einvoiceInclude;
        this.cardView = cardView;
    }
}
