/*
 * Binds one list row to an ItemsList. Construction maps the tagged views, clears their tags,
 * registers the binding on its root and schedules a first bind. showRow copies the item's name,
 * SKU and sales price into the three text views.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.ItemsList;

/**
 * Binding of layout/items_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). Variable 10 is the row's item.
 */
public class ItemsListItemBinding extends RecordRowBinding<ItemsList> {

    @NonNull
    public final RobotoMediumTextView itemName;
    @NonNull
    public final RobotoRegularTextView sku;
    @NonNull
    public final RobotoMediumTextView salesPrice;

    /**
     * Delegates to the private constructor with the array from mapBindings; no included layouts
     * and no id-only views are passed.
     */
    public ItemsListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The root (slot 0) and the views with binding tags, 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemsListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ItemsList.class);
        this.itemName = (RobotoMediumTextView) bindings[1];
        // Each view's tag held its binding slot for mapBindings, and it is cleared once the view
        // has been captured.
        this.itemName.setTag(null);
        this.sku = (RobotoRegularTextView) bindings[2];
        this.sku.setTag(null);
        this.salesPrice = (RobotoMediumTextView) bindings[3];
        this.salesPrice.setTag(null);
        // The root's own tag is cleared before setRootTag puts this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void showRow(@Nullable ItemsList itemsList) {
        // A null row clears all three texts instead of keeping what was shown before.
        TextViewBindingAdapter.setText(itemName, itemsList == null ? null : itemsList.getItem_name());
        TextViewBindingAdapter.setText(sku, itemsList == null ? null : itemsList.getSku());
        TextViewBindingAdapter.setText(salesPrice, itemsList == null ? null : itemsList.getSales_price());
    }
}
