/*
 * Declares the vendor row's views as final fields and holds the bound VendorsList. Subclasses
 * supply the code that fills the views.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.VendorsList;

/**
 * Base of the vendor row binding, as the data-binding compiler generates it: the views it binds and its variables.
 */
public abstract class PayablesBindingBase extends LayoutBinding {

    /**
     * The row's text and label views are stored as given by the constructor and never reassigned.
     */
    @NonNull
    public final RobotoRegularTextView contactName;

    @NonNull
    public final RobotoMediumTextView contactNumber;

    @NonNull
    public final ConstraintLayout listItemLayout;

    @NonNull
    public final RobotoRegularTextView outstandingAmount;

    @NonNull
    public final RobotoMediumTextView outstandingLabel;

    @NonNull
    public final RobotoRegularTextView unusedCreditsAmount;

    @NonNull
    public final RobotoMediumTextView unusedCreditsLabel;

    /**
     * Protected and nullable, with no setter here. A subclass sets it, and the row's values are
     * read from it.
     */
    @Nullable
    protected VendorsList mVendorsList;

    protected PayablesBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoRegularTextView contactName, RobotoMediumTextView contactNumber, ConstraintLayout listItemLayout, RobotoRegularTextView outstandingAmount, RobotoMediumTextView outstandingLabel, RobotoRegularTextView unusedCreditsAmount, RobotoMediumTextView unusedCreditsLabel) {
        // Passes the binding component and root up with a count of 0, the same value the other row
        // bindings here pass.
        super(bindingComponent, root, 0);
        this.contactName = contactName;
        this.contactNumber = contactNumber;
        this.listItemLayout = listItemLayout;
        this.outstandingAmount = outstandingAmount;
        this.outstandingLabel = outstandingLabel;
        this.unusedCreditsAmount = unusedCreditsAmount;
        this.unusedCreditsLabel = unusedCreditsLabel;
    }
}
