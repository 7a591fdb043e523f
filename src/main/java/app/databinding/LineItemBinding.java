/*
 * Binds one line item into a card by handing it to a single included associated-item-details
 * binding, which does the actual display. Setting the variable or invalidating records a bit in
 * dirtyFlags and requests a rebind. executeBindings then forwards the line item when needed and
 * always runs the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zoho.erp.manufacturing.R;
import com.zoho.invoice.model.items.LineItem;

public final class LineItemBinding extends AssociatedItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Holds 0x1 when the child reports a change, 0x2 for a new line item, and 0x4 for a full
     * invalidation. It starts at zero, and this constructor does not call invalidateAll, so
     * nothing is pending until a setter or invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        // Five binding slots: the view at index 1 includes the details layout at slot 2, and the
        // divider and child_recycler_view take slots 3 and 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(
                1, new String[]{"associated_item_details_layout"}, new int[]{2}, new int[]{R.layout.associated_item_details_layout});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.divider, 3);
        VIEW_ID_MAP.put(R.id.child_recycler_view, 4);
    }

    public LineItemBinding(DataBindingComponent dataBindingComponent, View root,
                           AssociatedItemDetailsBinding associatedItemDetails, CardView childRecyclerView) {
        super(dataBindingComponent, root, associatedItemDetails, childRecyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 0x4 alone, which falls inside the 0x6 mask that executeBindings tests, then
            // invalidates the child too.
            dirtyFlags = 0x4L;
        }
        associatedItemDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (associatedItemDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 28 is accepted; any other id returns false and changes nothing.
        if (28 == variableId) {
            this.lineItem = (com.zoho.invoice.model.items.LineItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(28);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAssociatedItemDetails((AssociatedItemDetailsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAssociatedItemDetails(AssociatedItemDetailsBinding AssociatedItemDetails, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other ids report no change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LineItem lineItem = this.lineItem;
        // Mask 0x6 forwards the line item on a new item or a full invalidation. A child-only
        // change (0x1) skips this but still runs the child's bindings below.
        if ((dirtyFlags & 0x6L) != 0) {
            associatedItemDetails.setLineItem(lineItem);
        }
        executeBindingsOn(associatedItemDetails);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        associatedItemDetails.setLifecycleOwner(lifecycleOwner);
    }
}
