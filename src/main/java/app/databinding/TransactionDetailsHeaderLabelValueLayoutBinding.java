package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Binding of layout/transaction_details_header_label_value_layout, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 */
public class TransactionDetailsHeaderLabelValueLayoutBinding extends LayoutBinding {

    @NonNull
    public final RobotoRegularTextView labelText;
    @NonNull
    public final RobotoRegularTextView valueText;

    public long mDirtyFlags = -1L;

    public TransactionDetailsHeaderLabelValueLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoRegularTextView labelText, RobotoRegularTextView valueText) {
        super(bindingComponent, root, 0);
        this.labelText = labelText;
        this.valueText = valueText;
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
