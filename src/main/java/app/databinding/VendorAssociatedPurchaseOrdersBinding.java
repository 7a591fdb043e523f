/*
 * Holds the five views of a purchase-order row, which the caller passes in rather than this class
 * looking them up. It runs the binding cycle with nothing to bind: invalidateAll sets the single
 * dirty bit and requests a rebind, executeBindings clears the flags, and hasPendingBindings
 * reports whether any flag is set. Unlike UnboundLayoutBinding, its constructor neither clears the
 * root tag nor calls invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.finance.views.RobotoSlabRegularTextView;

/**
 * Binding of layout/vendor_associated_purchase_orders, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 */
public class VendorAssociatedPurchaseOrdersBinding extends LayoutBinding {

    @NonNull
    public final RobotoMediumTextView secondaryText;
    @NonNull
    public final RobotoRegularTextView statusText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RobotoMediumTextView primaryText;
    @NonNull
    public final RobotoSlabRegularTextView amountText;

    /**
     * -1 has every bit set, so hasPendingBindings reports true from construction until
     * executeBindings first clears the flags.
     */
    public long mDirtyFlags = -1L;

    public VendorAssociatedPurchaseOrdersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoMediumTextView secondaryText, RobotoRegularTextView statusText, LinearLayout rootLayout, RobotoMediumTextView primaryText, RobotoSlabRegularTextView amountText) {
        // Zero local fields means no observable fields are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        this.secondaryText = secondaryText;
        this.statusText = statusText;
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.amountText = amountText;
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under this object's lock, while requestRebind is
        // called outside it.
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
     * Returning false tells the caller that the variable id was not handled, whatever id is given.
     */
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
