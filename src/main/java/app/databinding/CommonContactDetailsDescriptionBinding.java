package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Binding of layout/common_contact_details_description, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 */
public class CommonContactDetailsDescriptionBinding extends LayoutBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RobotoRegularTextView textView2;
    @NonNull
    public final RobotoMediumTextView textView1;

    public long mDirtyFlags = -1L;

    public CommonContactDetailsDescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, LinearLayout rootLayout, RobotoRegularTextView textView2, RobotoMediumTextView textView1) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.textView2 = textView2;
        this.textView1 = textView1;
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
