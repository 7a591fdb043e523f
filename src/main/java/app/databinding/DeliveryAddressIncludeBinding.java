/*
 * Base for the e-invoice details card binding. It holds sixteen of the card's views and three
 * nullable variables, and leaves setting the details and the reason to subclasses. It also
 * overrides setAllowanceOrCharge and setAddressDetails from its parent and passes both on to those
 * two setters, so either name works.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import app.message.EInvoiceMessageHelper;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.finance.views.RobotoSlabRegularTextView;
import com.zoho.invoice.model.transaction.EInvoiceDetails;

/**
 * Base of the e-invoice details card binding, as the data-binding compiler generates it: the views it binds and its variables.
 */
public abstract class DeliveryAddressIncludeBinding extends TransactionEinvoiceDetailsLayoutBinding {

    @NonNull
    public final RobotoRegularTextView failureMessagesText;

    @NonNull
    public final LinearLayout einvoiceReasonLayout;

    @NonNull
    public final RobotoMediumTextView statusLabel;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final CardView rootCard;

    /**
     * Typed as a plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final View expiryDaysLayout;

    @NonNull
    public final LinearLayout failedLayout;

    @NonNull
    public final AppCompatImageView statusImage;

    @NonNull
    public final RobotoRegularTextView secondaryMessageText;

    @NonNull
    public final ImageView einvoiceReasonDropDownArrow;

    @NonNull
    public final RobotoSlabRegularTextView statusMessageText;

    @NonNull
    public final RobotoRegularTextView primaryMessageText;

    @NonNull
    public final RobotoMediumTextView pushToIrpButton;

    @NonNull
    public final LinearLayout pushToIrpLayout;

    @NonNull
    public final LinearLayout syncLayout;

    @NonNull
    public final RobotoRegularTextView viewReason;

    /**
     * Nothing in this class writes it; a subclass's setEInvoiceDetails is where it can be set.
     */
    @Nullable
    protected EInvoiceDetails invoiceDetails;

    @Nullable
    protected String invoiceReason;

    /**
     * No setter for it is declared here, so it stays null unless a subclass assigns it.
     */
    @Nullable
    protected EInvoiceMessageHelper messageHelper;

    /**
     * Views arrive in field order. RobotoRegularTextView, LinearLayout, AppCompatImageView and
     * RobotoMediumTextView each appear more than once, so a swap compiles and binds the wrong
     * view. Only the component and the root are passed to the parent.
     */
    protected DeliveryAddressIncludeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoRegularTextView failureMessagesText, LinearLayout einvoiceReasonLayout, RobotoMediumTextView statusLabel, AppCompatImageView statusIcon, CardView rootCard, View expiryDaysLayout, LinearLayout failedLayout, AppCompatImageView statusImage, RobotoRegularTextView secondaryMessageText, ImageView einvoiceReasonDropDownArrow, RobotoSlabRegularTextView statusMessageText, RobotoRegularTextView primaryMessageText, RobotoMediumTextView pushToIrpButton, LinearLayout pushToIrpLayout, LinearLayout syncLayout, RobotoRegularTextView viewReason) {
        super(bindingComponent, root);
        this.failureMessagesText = failureMessagesText;
        this.einvoiceReasonLayout = einvoiceReasonLayout;
        this.statusLabel = statusLabel;
        this.statusIcon = statusIcon;
        this.rootCard = rootCard;
        this.expiryDaysLayout = expiryDaysLayout;
        this.failedLayout = failedLayout;
        this.statusImage = statusImage;
        this.secondaryMessageText = secondaryMessageText;
        this.einvoiceReasonDropDownArrow = einvoiceReasonDropDownArrow;
        this.statusMessageText = statusMessageText;
        this.primaryMessageText = primaryMessageText;
        this.pushToIrpButton = pushToIrpButton;
        this.pushToIrpLayout = pushToIrpLayout;
        this.syncLayout = syncLayout;
        this.viewReason = viewReason;
    }

    /**
     * Both setters accept null; what they do with it is up to the subclass.
     */
    public abstract void setEInvoiceDetails(@Nullable EInvoiceDetails invoiceDetails);

    public abstract void setEInvoiceReason(@Nullable String invoiceReason);

    /** The including screens hand in the e-invoice details under this name. */
    @Override
    public void setAllowanceOrCharge(@Nullable EInvoiceDetails details) {
        // Passes the details through unchanged, null included.
        setEInvoiceDetails(details);
    }

    /** The including screens hand in the e-invoice reason under this name. */
    @Override
    public void setAddressDetails(@Nullable String addressDetails) {
        // A string that arrives as address details is used as the e-invoice reason.
        setEInvoiceReason(addressDetails);
    }
}
