package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.insets.InsetAwareToolbar;

/**
 * Binding of layout/creation_toolbar, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 */
public class CreationToolbarBinding extends LayoutBinding {

    @NonNull
    public final RobotoMediumTextView textView1;
    @NonNull
    public final InsetAwareToolbar toolbar;

    public long mDirtyFlags = -1L;

    public CreationToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoMediumTextView textView1, InsetAwareToolbar toolbar) {
        super(bindingComponent, root, 0);
        this.textView1 = textView1;
        this.toolbar = toolbar;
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
