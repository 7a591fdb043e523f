/*
 * Holds the item details screen's root CoordinatorLayout, an inner LinearLayout and two nested
 * bindings, one for the details body and one for the app bar. There are no data variables. The
 * constructor stores what the mapper found. The dirty flag starts at -1L and becomes 0x1L after
 * invalidateAll, and both values count as pending. executeBindings clears it to 0 without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_details_layout, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 */
public class ItemDetailsLayoutBinding extends LayoutBinding {

    /**
     * Always null, like viewsWithIds below. This class declares no include table or ID table of
     * its own.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final LinearLayout layout1;
    /**
     * May be null, so check it before reaching into the body's views.
     */
    @Nullable
    public final ItemDetailsBodyBinding detailsBody;
    /**
     * May be null, like detailsBody, so check it before use.
     */
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final CoordinatorLayout rootLayout;

    public long dirtyFlags = -1L;

    /**
     * The nested bindings are stored exactly as passed. executeBindings never touches them, so
     * they are rebound only through their own bindings.
     */
    public ItemDetailsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, LinearLayout layout1, ItemDetailsBodyBinding detailsBody, AppBarBinding appBar, CoordinatorLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.layout1 = layout1;
        this.detailsBody = detailsBody;
        this.appBar = appBar;
        this.rootLayout = rootLayout;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because this layout has no variables to track separately.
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
