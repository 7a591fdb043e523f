/*
 * Declares the views of a recurring invoice row and the record a subclass binds to them, with no
 * binding logic of its own. The constructor receives views that are already looked up and stores
 * each in a final field. The record field stays null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.finance.views.RobotoSlabRegularTextView;
import com.zoho.invoice.model.list.transaction.RecurringInvoiceList;

/**
 * Base of the recurring invoice item row binding, as the data-binding compiler generates it: the views it binds and its variable.
 */
public abstract class RecurringInvoiceItemBinding extends LayoutBinding {

    @NonNull
    public final RobotoMediumTextView contactRow;

    @NonNull
    public final RobotoMediumTextView itemPriceText;

    @NonNull
    public final RobotoRegularTextView itemTotalPrice;

    @NonNull
    public final RobotoRegularTextView nextInvoicingDate;

    @NonNull
    public final RobotoRegularTextView recurrenceName;

    @NonNull
    public final RobotoSlabRegularTextView statusText;

    /**
     * Null until a subclass assigns it, so any code that reads it must handle a row that has no
     * record yet.
     */
    @Nullable
    protected RecurringInvoiceList recurringInvoice;

    /**
     * Three of the views share the type RobotoRegularTextView (total price, next invoicing date,
     * recurrence name), so swapping two of those arguments still compiles but fills the wrong
     * view.
     */
    protected RecurringInvoiceItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent, RobotoMediumTextView contactRow, RobotoMediumTextView itemPriceText, RobotoRegularTextView itemTotalPrice, RobotoRegularTextView nextInvoicingDate, RobotoRegularTextView recurrenceName, RobotoSlabRegularTextView statusText) {
        // Passes 0 to LayoutBinding, as the other row bases here do.
        super(bindingComponent, root, 0);
        this.contactRow = contactRow;
        this.itemPriceText = itemPriceText;
        this.itemTotalPrice = itemTotalPrice;
        this.nextInvoicingDate = nextInvoicingDate;
        this.recurrenceName = recurrenceName;
        this.statusText = statusText;
    }
}
