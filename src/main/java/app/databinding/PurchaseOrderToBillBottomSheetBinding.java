package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/purchase_order_to_bill_bottom_sheet_layout, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 */
public class PurchaseOrderToBillBottomSheetBinding extends LayoutBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public final PurchaseOrderToBillListBinding itemList5;
    @NonNull
    public final LinearLayout layout2;
    @Nullable
    public final PurchaseOrderToBillListBinding itemList4;

    public long dirtyFlags = -1L;

    public PurchaseOrderToBillBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, PurchaseOrderToBillListBinding itemList5, LinearLayout layout2, PurchaseOrderToBillListBinding itemList4) {
        super(bindingComponent, root, 0);
        this.itemList5 = itemList5;
        this.layout2 = layout2;
        this.itemList4 = itemList4;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // No expressions: the views keep what the layout gives them.
    }
}
