package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Binding of layout/customers_compact_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 */
public class CustomersCompactListItemBinding extends LayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RobotoRegularTextView textView1;
    @NonNull
    public final RobotoMediumTextView textView2;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RobotoMediumTextView textView4;
    @NonNull
    public final RobotoRegularTextView textView3;

    public long mDirtyFlags = -1L;

    public CustomersCompactListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoRegularTextView textView1, RobotoMediumTextView textView2, ConstraintLayout rootLayout, RobotoMediumTextView textView4, RobotoRegularTextView textView3) {
        super(bindingComponent, root, 0);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.rootLayout = rootLayout;
        this.textView4 = textView4;
        this.textView3 = textView3;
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
