/*
 * Holds the eight views of a credit note list row and a nullable mCreditNoteList variable. Among
 * the views is an e-invoice status group of an icon, a layout and a text. The constructor stores
 * the views as given; nothing here looks them up or sets their content.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.transaction.CreditNoteList;

/**
 * Base of the credit note row binding, as the data-binding compiler generates it: the views it binds and its variables.
 */
public abstract class CreditNoteListItemBindingBase extends LayoutBinding {

    @NonNull
    public final RobotoRegularTextView contactName;

    @NonNull
    public final RobotoMediumTextView creditNoteDate;

    @NonNull
    public final RobotoRegularTextView creditNoteNumber;

    @NonNull
    public final AppCompatImageView eInvoiceStatusIcon;

    @NonNull
    public final LinearLayout eInvoiceStatusLayout;

    @NonNull
    public final RobotoRegularTextView eInvoiceStatusText;

    @NonNull
    public final RobotoMediumTextView statusText;

    @NonNull
    public final RobotoMediumTextView totalAmount;

    /**
     * Nothing in this class assigns it, so it is null until a subclass writes it.
     */
    @Nullable
    protected CreditNoteList mCreditNoteList;

    /**
     * Takes the binding component before the root, the reverse of CreditNoteItemBindingBase's
     * constructor. Views arrive in field order. The three RobotoRegularTextView parameters, and
     * likewise the three RobotoMediumTextView ones, can be swapped without a compile error.
     */
    protected CreditNoteListItemBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoRegularTextView contactName, RobotoMediumTextView creditNoteDate, RobotoRegularTextView creditNoteNumber, AppCompatImageView eInvoiceStatusIcon, LinearLayout eInvoiceStatusLayout, RobotoRegularTextView eInvoiceStatusText, RobotoMediumTextView statusText, RobotoMediumTextView totalAmount) {
        super(bindingComponent, root, 0);
        this.contactName = contactName;
        this.creditNoteDate = creditNoteDate;
        this.creditNoteNumber = creditNoteNumber;
        this.eInvoiceStatusIcon = eInvoiceStatusIcon;
        this.eInvoiceStatusLayout = eInvoiceStatusLayout;
        this.eInvoiceStatusText = eInvoiceStatusText;
        this.statusText = statusText;
        this.totalAmount = totalAmount;
    }
}
