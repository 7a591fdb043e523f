/*
 * Data binding for a "what's next" layout that binds no values. Its static map only gives six view
 * ids the slots 1 to 6. invalidateAll sets bit 1, so hasPendingBindings stays true until
 * executeBindings runs, which does nothing but clear the flags. setVariable stores nothing and
 * returns true for every id, and onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.zoho.erp.manufacturing.R;

public final class WhatsNextBinding extends WhatsNextBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.whats_next_horizontal_layout, 1);
        viewIdMap.put(R.id.icon, 2);
        viewIdMap.put(R.id.whats_next_vertical_layout, 3);
        viewIdMap.put(R.id.whats_next_description, 4);
        viewIdMap.put(R.id.whats_next_action, 5);
        viewIdMap.put(R.id.whats_next_secondary_action, 6);
    }

    public WhatsNextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

@Override
    public void executeBindings() {
        // No expressions are bound, so a pass only clears the pending state.
        synchronized(this) {
                this.dirtyFlags = (long)0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = (long)1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                    return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
}
