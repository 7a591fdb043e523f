/*
 * Declares the views and inputs of a line item's quantity status block: label and value text views
 * for cancelled, invoiced, packed, picked, returned and shipped quantities, plus a flexbox row.
 * Subclasses decide how lineItem and entityType are set. The selected status option is stored
 * here, followed by a rebind request.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.google.android.flexbox.FlexboxLayout;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.items.LineItem;

/**
 * Base of the line item quantity status binding, as the data-binding compiler generates it: the views it binds and its variables.
 */
public abstract class QuantityStatusBinding extends LayoutBinding {

    @NonNull
    public final RobotoRegularTextView cancelledLabel;

    @NonNull
    public final RobotoRegularTextView cancelledValue;

    @NonNull
    public final FlexboxLayout salesOrderRow;

    @NonNull
    public final RobotoRegularTextView invoicedLabel;

    @NonNull
    public final RobotoRegularTextView invoicedValue;

    @NonNull
    public final RobotoRegularTextView packedLabel;

    @NonNull
    public final RobotoRegularTextView packedValue;

    @NonNull
    public final RobotoRegularTextView pickedLabel;

    @NonNull
    public final RobotoRegularTextView pickedValue;

    @NonNull
    public final RobotoRegularTextView returnedLabel;

    @NonNull
    public final RobotoRegularTextView returnedValue;

    @NonNull
    public final RobotoRegularTextView shippedLabel;

    @NonNull
    public final RobotoRegularTextView shippedValue;

    /**
     * Inputs for the bindings; both may be null, and the abstract setters below are how callers
     * supply them.
     */
    @Nullable
    protected LineItem lineItem;

    @Nullable
    protected String entityType;

    /**
     * Every view is handed in already found, so this base does no lookups; the root goes to
     * LayoutBinding with a local field count of zero.
     */
    protected QuantityStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoRegularTextView cancelledLabel, RobotoRegularTextView cancelledValue, FlexboxLayout salesOrderRow, RobotoRegularTextView invoicedLabel, RobotoRegularTextView invoicedValue, RobotoRegularTextView packedLabel, RobotoRegularTextView packedValue, RobotoRegularTextView pickedLabel, RobotoRegularTextView pickedValue, RobotoRegularTextView returnedLabel, RobotoRegularTextView returnedValue, RobotoRegularTextView shippedLabel, RobotoRegularTextView shippedValue) {
        super(bindingComponent, root, 0);
        this.cancelledLabel = cancelledLabel;
        this.cancelledValue = cancelledValue;
        this.salesOrderRow = salesOrderRow;
        this.invoicedLabel = invoicedLabel;
        this.invoicedValue = invoicedValue;
        this.packedLabel = packedLabel;
        this.packedValue = packedValue;
        this.pickedLabel = pickedLabel;
        this.pickedValue = pickedValue;
        this.returnedLabel = returnedLabel;
        this.returnedValue = returnedValue;
        this.shippedLabel = shippedLabel;
        this.shippedValue = shippedValue;
    }

    public abstract void setLineItem(@Nullable LineItem lineItem);

    public abstract void setEntityType(@Nullable String entityType);

    /** The quantity status the including line item chose to show. */
    @Nullable
    protected String selectedQuantityStatusOption;

    /**
     * Unlike the two abstract setters, this one stores the value and requests a rebind itself, so
     * subclasses need not override it; a null option is stored as is.
     */
    public void setSelectedQuantityStatusOption(@Nullable String selectedQuantityStatusOption) {
        this.selectedQuantityStatusOption = selectedQuantityStatusOption;
        requestRebind();
    }
}
