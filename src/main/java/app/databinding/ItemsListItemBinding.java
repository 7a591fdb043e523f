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
public class ItemsListItemBinding extends LayoutBinding {

    @NonNull
    public final RobotoMediumTextView itemName;
    @NonNull
    public final RobotoRegularTextView sku;
    @NonNull
    public final RobotoMediumTextView salesPrice;

    @Nullable
    public ItemsList mItemsList;

    public long mDirtyFlags = -1L;

    public ItemsListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The root (slot 0) and the views with binding tags, 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemsListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemName = (RobotoMediumTextView) bindings[1];
        this.itemName.setTag(null);
        this.sku = (RobotoRegularTextView) bindings[2];
        this.sku.setTag(null);
        this.salesPrice = (RobotoMediumTextView) bindings[3];
        this.salesPrice.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable 10 is the row's item; other ids are not this layout's.
        if (10 != variableId) {
            return false;
        }
        mItemsList = (ItemsList) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ItemsList itemsList = mItemsList;
        TextViewBindingAdapter.setText(itemName, itemsList == null ? null : itemsList.getItem_name());
        TextViewBindingAdapter.setText(sku, itemsList == null ? null : itemsList.getSku());
        TextViewBindingAdapter.setText(salesPrice, itemsList == null ? null : itemsList.getSales_price());
    }
}
