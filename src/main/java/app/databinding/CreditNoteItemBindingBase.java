/*
 * Holds the six text views of a credit note item row and a nullable creditNote variable for
 * subclasses to bind. The constructor only stores the views it is given; it looks nothing up and
 * writes no text.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.finance.views.RobotoSlabRegularTextView;
import com.zoho.invoice.model.list.transaction.CreditNoteList;

/**
 * Base of the credit note item row binding, as the data-binding compiler generates it: the views it binds and its variable.
 */
public abstract class CreditNoteItemBindingBase extends LayoutBinding {

    @NonNull
    public final RobotoMediumTextView creditNoteItemTotalPriceText;

    @NonNull
    public final RobotoMediumTextView creditNoteListItemDate;

    @NonNull
    public final RobotoRegularTextView creditNoteNumberText;

    @NonNull
    public final RobotoRegularTextView customerName;

    @NonNull
    public final RobotoRegularTextView quantityText;

    @NonNull
    public final RobotoSlabRegularTextView statusText;

    /**
     * Protected and nullable. Nothing in this class writes it, so it stays null until a subclass
     * sets it.
     */
    @Nullable
    protected CreditNoteList creditNote;

    /**
     * Arguments arrive in the same order as the fields. Several share a type (three are
     * RobotoRegularTextView), so two swapped arguments still compile and bind the wrong view.
     */
    protected CreditNoteItemBindingBase(@NonNull View root, @Nullable DataBindingComponent bindingComponent, RobotoMediumTextView creditNoteItemTotalPriceText, RobotoMediumTextView creditNoteListItemDate, RobotoRegularTextView creditNoteNumberText, RobotoRegularTextView customerName, RobotoRegularTextView quantityText, RobotoSlabRegularTextView statusText) {
        super(bindingComponent, root, 0);
        this.creditNoteItemTotalPriceText = creditNoteItemTotalPriceText;
        this.creditNoteListItemDate = creditNoteListItemDate;
        this.creditNoteNumberText = creditNoteNumberText;
        this.customerName = customerName;
        this.quantityText = quantityText;
        this.statusText = statusText;
    }
}
