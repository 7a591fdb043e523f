package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Binding of layout/payments_link_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 */
public class PaymentsLinkListItemBinding extends LayoutBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final View rootLayout;
    @NonNull
    public final RobotoMediumTextView textView1;
    @NonNull
    public final RobotoMediumTextView textView4;
    @NonNull
    public final RobotoMediumTextView textView5;
    @NonNull
    public final RobotoRegularTextView textView3;
    @NonNull
    public final RobotoRegularTextView textView2;

    public long dirtyFlags = -1L;

    public PaymentsLinkListItemBinding(@NonNull View root, View rootLayout, @Nullable DataBindingComponent bindingComponent, RobotoMediumTextView textView1, RobotoMediumTextView textView4, RobotoMediumTextView textView5, RobotoRegularTextView textView3, RobotoRegularTextView textView2) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.textView1 = textView1;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView3 = textView3;
        this.textView2 = textView2;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
