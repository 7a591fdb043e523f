/*
 * Holds the views of an associated line item's details row and tracks one dirty bit for its
 * lineItem variable. The constructor only stores the views it is handed. setLineItem and
 * invalidateAll mark the bit and ask for a rebind. executeBindings clears the bit without touching
 * any view, so the views show only what the layout itself sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.invoice.model.items.LineItem;
import androidx.databinding.ViewDataBinding;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Binding of layout/associated_item_details_layout, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 */
public class AssociatedItemDetailsLayoutBinding extends AssociatedItemDetailsBinding {

    /**
     * Both static tables stay null because the views come in through the constructor, not from an
     * id lookup here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    /**
     * This may be null, so callers must check it before reaching the chip's views.
     */
    @Nullable
    public final ItemNameKitChipBinding kitChipBinding;
    @NonNull
    public final RobotoRegularTextView textView4;
    @NonNull
    public final RobotoRegularTextView textView5;
    @NonNull
    public final RobotoRegularTextView textView3;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public AssociatedItemDetailsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, LinearLayout rootLayout, ImageView imageView, ItemNameKitChipBinding kitChipBinding, RobotoRegularTextView textView4, RobotoRegularTextView textView5, RobotoRegularTextView textView3) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.kitChipBinding = kitChipBinding;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView3 = textView3;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because with one tracked bit 0x1 already means
            // everything is dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Nullable
    public LineItem lineItem;

    @Override
    public void setLineItem(@Nullable LineItem lineItem) {
        // The item is stored before the bit is set, so a rebind that runs afterwards sees the new
        // item. executeBindings never reads it.
        this.lineItem = lineItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so no field change
        // ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // No expressions: the views keep what the layout gives them.
    }
}
