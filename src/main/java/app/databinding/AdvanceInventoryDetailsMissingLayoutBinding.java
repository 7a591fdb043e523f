package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Binding of layout/advance_inventory_details_missing_layout, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 */
public class AdvanceInventoryDetailsMissingLayoutBinding extends LayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RobotoRegularTextView textView3;
    @NonNull
    public final RobotoRegularTextView textView4;

    public long mDirtyFlags = -1L;

    public AdvanceInventoryDetailsMissingLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoRegularTextView textView3, RobotoRegularTextView textView4) {
        super(bindingComponent, root, 0);
        this.textView3 = textView3;
        this.textView4 = textView4;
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
