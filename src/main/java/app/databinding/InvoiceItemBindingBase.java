/*
 * Base class for the invoice row binding. It holds six text views of a list row and a nullable
 * InvoiceList from which subclasses can fill them. The constructor receives the views already
 * found and stores them as given. It hands the data-binding component and root to the shared base
 * with 0 as its last argument.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.finance.views.RobotoSlabRegularTextView;
import com.zoho.invoice.model.list.transaction.InvoiceList;

/**
 * Base of the invoice item row binding, as the data-binding compiler generates it: the views it binds and its variable.
 */
public abstract class InvoiceItemBindingBase extends LayoutBinding {

    @NonNull
    public final RobotoMediumTextView customerName;

    @NonNull
    public final RobotoMediumTextView invoiceItemTotalPriceText;

    @NonNull
    public final RobotoRegularTextView invoiceListItemDate;

    @NonNull
    public final RobotoRegularTextView invoiceNumberText;

    @NonNull
    public final RobotoRegularTextView quantityText;

    @NonNull
    public final RobotoSlabRegularTextView statusText;

    /**
     * Protected and mutable, and never assigned here, so it stays null until a subclass sets it.
     * Any code that reads it must handle null.
     */
    @Nullable
    protected InvoiceList invoice;

    /**
     * The date, number and quantity views share one type and sit next to each other in the
     * argument list, so passing them in the wrong order compiles. No argument is checked for null.
     */
    protected InvoiceItemBindingBase(@NonNull View root, @Nullable DataBindingComponent bindingComponent, RobotoMediumTextView customerName, RobotoMediumTextView invoiceItemTotalPriceText, RobotoRegularTextView invoiceListItemDate, RobotoRegularTextView invoiceNumberText, RobotoRegularTextView quantityText, RobotoSlabRegularTextView statusText) {
        super(bindingComponent, root, 0);
        this.customerName = customerName;
        this.invoiceItemTotalPriceText = invoiceItemTotalPriceText;
        this.invoiceListItemDate = invoiceListItemDate;
        this.invoiceNumberText = invoiceNumberText;
        this.quantityText = quantityText;
        this.statusText = statusText;
    }
}
