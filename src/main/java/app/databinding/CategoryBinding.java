/*
 * Binding for a category layout that has no bound variables. It records which view ids map to
 * which binding slots and keeps a single dirty flag, which executeBindings only clears.
 * invalidateAll sets the flag and requests a rebind, and the next executeBindings resets it, so
 * hasPendingBindings then returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;

public final class CategoryBinding extends CategoryBaseBinding  {

    /**
     * Maps each listed view id to its slot index in the array of views that the data binding
     * library collects from the layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_code, 1);
        sViewsWithIds.put(R.id.category_name, 2);
        sViewsWithIds.put(R.id.parent_product_category_name, 3);
        sViewsWithIds.put(R.id.description, 4);
    }

    public CategoryBinding(View root, DataBindingComponent bindingComponent, RobotoMediumTextView categoryCode,
            RobotoMediumTextView categoryName, RobotoRegularTextView description,
            RobotoRegularTextView parentProductCategoryName) {
        super(root, bindingComponent, categoryCode, categoryName, description, parentProductCategoryName);
    }

    @Override
    public final void invalidateAll() {
        // Locking on this keeps flag writes consistent with hasPendingBindings and
        // executeBindings, which read the same word under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and reports it as set, but stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no views to update, so the pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirtyFlags
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
