/*
 * Holds the views of the contact balance summary, passed in by its caller, and runs the
 * data-binding lifecycle with a single dirty flag. invalidateAll marks the flag and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Binding of layout/contact_balance_summary_layout, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 */
public class ContactBalanceSummaryLayoutBinding extends LayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    public final RobotoMediumTextView textView2;
    @NonNull
    public final RobotoMediumTextView textView1;
    /**
     * The divider is an included layout's binding and, unlike the text views, may be null.
     */
    @Nullable
    public final SingleLineDividerWithPaddingBinding2 divider;
    @NonNull
    public final RobotoMediumTextView textView4;
    @NonNull
    public final RobotoRegularTextView textView3;
    @NonNull
    public final RobotoMediumTextView textView5;

    /**
     * Starts as -1 with every bit set, so hasPendingBindings is true until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ContactBalanceSummaryLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoMediumTextView textView2, RobotoMediumTextView textView1, SingleLineDividerWithPaddingBinding2 divider, RobotoMediumTextView textView4, RobotoRegularTextView textView3, RobotoMediumTextView textView5) {
        super(bindingComponent, root, 0);
        this.textView2 = textView2;
        this.textView1 = textView1;
        this.divider = divider;
        this.textView4 = textView4;
        this.textView3 = textView3;
        this.textView5 = textView5;
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the reads in hasPendingBindings and the
        // clear in executeBindings.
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

    /**
     * Returning false tells the caller that no variable id is handled, whatever value is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change to one ever triggers a rebind.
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
