/*
 * Abstract base for a line-item row binding. It keeps seven views, one of which is the nested
 * binding of the item-name chip, and two variable slots: the LineItem and the chosen quantity
 * status option. It defines no setters and no binding logic, so a subclass fills the two protected
 * fields and writes them into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoLightTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.items.LineItem;

/**
 * Base of the transaction line item binding, as the data-binding compiler generates it: the views it binds and its variables.
 */
public abstract class TransactionLineItemBaseBinding extends LayoutBinding {

    @NonNull
    public final LinearLayout detailsLayout;

    /**
     * This is a child binding rather than a view, so its own views are reached through it.
     */
    @NonNull
    public final ItemNameKitChipBinding itemNameLayout;

    @NonNull
    public final LinearLayout lineItemLayout;

    @NonNull
    public final RobotoRegularTextView locationLabel;

    @NonNull
    public final RobotoLightTextView locationName;

    @NonNull
    public final RobotoRegularTextView quantityRateText;

    @NonNull
    public final RobotoRegularTextView trackingText;

    /**
     * Null until a subclass sets it; code that reads it must handle null, as for
     * selectedQuantityStatusOption below.
     */
    @Nullable
    protected LineItem lineItem;

    @Nullable
    protected String selectedQuantityStatusOption;

    protected TransactionLineItemBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, LinearLayout detailsLayout, ItemNameKitChipBinding itemNameLayout, LinearLayout lineItemLayout, RobotoRegularTextView locationLabel, RobotoLightTextView locationName, RobotoRegularTextView quantityRateText, RobotoRegularTextView trackingText) {
        // The 0 passed here means no local fields are registered for observation.
        super(bindingComponent, root, 0);
        this.detailsLayout = detailsLayout;
        this.itemNameLayout = itemNameLayout;
        this.lineItemLayout = lineItemLayout;
        this.locationLabel = locationLabel;
        this.locationName = locationName;
        this.quantityRateText = quantityRateText;
        this.trackingText = trackingText;
    }
}
