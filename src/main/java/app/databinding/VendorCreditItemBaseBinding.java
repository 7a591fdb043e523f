/*
 * An abstract base for a vendor credit row. It holds the four text views that its constructor
 * receives, plus the row's VendorCreditsList in mVendorCredit for subclasses to bind from. It adds
 * no dirty flags or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.transaction.VendorCreditsList;

/**
 * Base of the vendor credit row binding, as the data-binding compiler generates it: the views it binds and its variables.
 */
public abstract class VendorCreditItemBaseBinding extends LayoutBinding {

    @NonNull
    public final RobotoMediumTextView amountView;

    @NonNull
    public final RobotoMediumTextView dateView;

    @NonNull
    public final RobotoRegularTextView expenseDateLabel;

    @NonNull
    public final RobotoRegularTextView vendorCreditNumberView;

    /**
     * Nothing here assigns this field, so it stays null until a subclass sets it.
     */
    @Nullable
    protected VendorCreditsList mVendorCredit;

    protected VendorCreditItemBaseBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent, RobotoMediumTextView amountView, RobotoMediumTextView dateView, RobotoRegularTextView expenseDateLabel, RobotoRegularTextView vendorCreditNumberView) {
        // Zero local fields: this base observes no fields.
        super(bindingComponent, root, 0);
        this.amountView = amountView;
        this.dateView = dateView;
        this.expenseDateLabel = expenseDateLabel;
        this.vendorCreditNumberView = vendorCreditNumberView;
    }
}
