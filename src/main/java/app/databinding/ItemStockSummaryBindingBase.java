/*
 * Declares the stock summary binding's four row bindings (billed, invoiced, received and shipped),
 * each fixed at construction. It also holds the item and the inventory summary, which concrete
 * subclasses store through the two abstract setters and then show through the rows' label, value
 * and has-value setters.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.invoice.model.items.ItemDetails;
import com.zoho.invoice.model.items.ItemInventorySummary;

/**
 * Base of the item stock summary binding, as the data-binding compiler generates it: the views it binds and its variables.
 */
public abstract class ItemStockSummaryBindingBase extends LayoutBinding {

    @NonNull
    public final ItemStockDetailBinding billedBinding;

    @NonNull
    public final ItemStockDetailBinding invoicedBinding;

    @NonNull
    public final ItemStockDetailBinding receivedBinding;

    @NonNull
    public final ItemStockDetailBinding shippedBinding;

    /**
     * This is written by a concrete subclass's setters; nothing in this class reads it.
     */
    @Nullable
    protected ItemDetails itemDetails;

    @Nullable
    protected ItemInventorySummary itemSummary;

    protected ItemStockSummaryBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ItemStockDetailBinding billedBinding, ItemStockDetailBinding invoicedBinding, ItemStockDetailBinding receivedBinding, ItemStockDetailBinding shippedBinding) {
        // The 0 means this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.billedBinding = billedBinding;
        this.invoicedBinding = invoicedBinding;
        this.receivedBinding = receivedBinding;
        this.shippedBinding = shippedBinding;
    }

    public abstract void setSummary(@Nullable ItemInventorySummary summary);

    public abstract void setItemDetails(@Nullable ItemDetails itemDetails);
}
