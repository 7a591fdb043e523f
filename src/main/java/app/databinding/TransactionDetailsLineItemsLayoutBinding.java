/*
 * Holds the views of a line-item details layout, two text rows each in its own LinearLayout plus
 * an optional included text binding, for other code to fill directly. The layout binds no
 * variables or expressions, so the binding's only state is mDirtyFlags: it starts at -1,
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Binding of layout/transaction_details_line_items_layout, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 */
public class TransactionDetailsLineItemsLayoutBinding extends LayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    public final RobotoRegularTextView primaryText;
    @NonNull
    public final LinearLayout primaryLayout;
    /**
     * May be null; callers must test it before reaching into the included binding.
     */
    @Nullable
    public final TextDataBinding includedTextData;
    @NonNull
    public final RobotoRegularTextView secondaryText;
    @NonNull
    public final LinearLayout secondaryLayout;

    /**
     * Any nonzero value means a bind is pending, so -1 keeps a new binding pending until
     * executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public TransactionDetailsLineItemsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoRegularTextView primaryText, LinearLayout primaryLayout, TextDataBinding includedTextData, RobotoRegularTextView secondaryText, LinearLayout secondaryLayout) {
        super(bindingComponent, root, 0);
        this.primaryText = primaryText;
        this.primaryLayout = primaryLayout;
        this.includedTextData = includedTextData;
        this.secondaryText = secondaryText;
        this.secondaryLayout = secondaryLayout;
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this binding's monitor, the same lock
        // hasPendingBindings and executeBindings take.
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
        // Returning false means no field change ever asks for a rebind, which matches the 0 local
        // fields passed to super.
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
