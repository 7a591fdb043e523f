package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/child_lvl_associated_line_item_layout, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 */
public class ChildLvlAssociatedLineItemLayoutBinding extends LayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public final AssociatedItemDetailsBinding associatedItemDetails;
    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ChildLvlAssociatedLineItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, AssociatedItemDetailsBinding associatedItemDetails, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.associatedItemDetails = associatedItemDetails;
        this.rootLayout = rootLayout;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            mDirtyFlags = 0;
        }
        // No expressions: the views keep what the layout gives them.
    }
}
