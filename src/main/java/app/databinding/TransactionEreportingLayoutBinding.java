/*
 * Holds the seven views of an e-reporting card, which are a card, a status icon, a header, a
 * title, and a detail area and an info area, all marked non-null, for other code to set directly.
 * No variables or expressions are bound. mDirtyFlags starts at -1, invalidateAll sets it to 1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.finance.views.RobotoSlabRegularTextView;

/**
 * Binding of layout/transaction_ereporting_layout, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 */
public class TransactionEreportingLayoutBinding extends LayoutBinding {

    /**
     * The views come in through the constructor rather than by lookup here, so this table stays
     * null.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final CardView cardView;
    @NonNull
    public final RobotoRegularTextView detailText;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final RobotoSlabRegularTextView headerText;
    @NonNull
    public final RobotoRegularTextView titleText;
    @NonNull
    public final LinearLayout infoLayout;

    /**
     * Read and written only under this binding's monitor.
     */
    public long mDirtyFlags = -1L;

    public TransactionEreportingLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, CardView cardView, RobotoRegularTextView detailText, LinearLayout detailLayout, AppCompatImageView statusIcon, RobotoSlabRegularTextView headerText, RobotoRegularTextView titleText, LinearLayout infoLayout) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.detailText = detailText;
        this.detailLayout = detailLayout;
        this.statusIcon = statusIcon;
        this.headerText = headerText;
        this.titleText = titleText;
        this.infoLayout = infoLayout;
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
            // True for a new binding (-1) and after invalidateAll (1). It is false only once
            // executeBindings has set 0.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returning false tells the caller that the id was not handled, whatever id is passed.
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
