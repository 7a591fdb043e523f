/*
 * Holds the six views of the expenses_list_item row and runs the data-binding life cycle with
 * nothing to bind: it accepts no variables, observes no fields and sets no view values.
 * mDirtyFlags is its only state. It is read and written under the object's lock, marks whether a
 * rebind is pending, and is cleared by executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.finance.views.RobotoSlabRegularTextView;

/**
 * Binding of layout/expenses_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 */
public class ExpensesListItemBinding extends LayoutBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final RobotoMediumTextView textView2;
    @NonNull
    public final RobotoMediumTextView textView1;
    @NonNull
    public final RobotoRegularTextView textView3;
    @NonNull
    public final RobotoSlabRegularTextView textView4;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ExpensesListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, LinearLayout rootLayout, ImageView imageView5, RobotoMediumTextView textView2, RobotoMediumTextView textView1, RobotoRegularTextView textView3, RobotoSlabRegularTextView textView4) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.imageView5 = imageView5;
        this.textView2 = textView2;
        this.textView1 = textView1;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as pending before asking for one, so hasPendingBindings is true until
            // executeBindings runs.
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
        // No fields are observed, so a change never leads to a rebind.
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
