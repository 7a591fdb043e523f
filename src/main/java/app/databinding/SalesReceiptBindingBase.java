/*
 * Declares the six text views of a sales receipt row and the receipt record a subclass shows in
 * them. The constructor only stores the looked-up views and forwards the binding component and
 * root to LayoutBinding with 0.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.finance.views.RobotoSlabRegularTextView;
import com.zoho.invoice.model.list.transaction.SalesReceiptList;

/**
 * Base of the sales receipt row binding, as the data-binding compiler generates it: the views it binds and its variable.
 */
public abstract class SalesReceiptBindingBase extends LayoutBinding {

    @NonNull
    public final RobotoMediumTextView contactNameView;

    @NonNull
    public final RobotoMediumTextView dateView;

    @NonNull
    public final RobotoRegularTextView priceView;

    @NonNull
    public final RobotoRegularTextView receiptNumberView;

    @NonNull
    public final RobotoRegularTextView statusView;

    @NonNull
    public final RobotoSlabRegularTextView totalView;

    /**
     * Null until a subclass assigns it, so readers must handle a row with no receipt.
     */
    @Nullable
    protected SalesReceiptList salesReceipt;

    /**
     * Price, receipt number and status all have the type RobotoRegularTextView, so swapping two of
     * those arguments still compiles but fills the wrong view.
     */
    protected SalesReceiptBindingBase(@NonNull View root, @Nullable DataBindingComponent bindingComponent, RobotoMediumTextView contactNameView, RobotoMediumTextView dateView, RobotoRegularTextView priceView, RobotoRegularTextView receiptNumberView, RobotoRegularTextView statusView, RobotoSlabRegularTextView totalView) {
        super(bindingComponent, root, 0);
        this.contactNameView = contactNameView;
        this.dateView = dateView;
        this.priceView = priceView;
        this.receiptNumberView = receiptNumberView;
        this.statusView = statusView;
        this.totalView = totalView;
    }
}
