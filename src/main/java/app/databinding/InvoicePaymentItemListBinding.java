/*
 * A binding for an invoice payment row layout that has no data variables. It holds the views a
 * mapper found and tracks a single dirty bit. dirtyFlags starts at -1 (every bit set), so
 * hasPendingBindings reports true until the first executeBindings clears it to 0. invalidateAll
 * sets it back to 1 and calls requestRebind to schedule another pass. executeBindings writes
 * nothing into the views, so each pass only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoRegularEditText;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Binding of layout/invoice_payment_item_list, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 */
public class InvoicePaymentItemListBinding extends LayoutBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final RobotoRegularEditText editText9;
    @NonNull
    public final RobotoRegularEditText editText8;
    @NonNull
    public final RobotoRegularTextView textView6;
    @NonNull
    public final RobotoRegularTextView textView7;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RobotoRegularTextView textView2;
    @NonNull
    public final View divider1;
    @NonNull
    public final RobotoRegularTextView textView4;
    @NonNull
    public final RobotoRegularTextView textView12;
    @NonNull
    public final RobotoRegularTextView textView5;
    @NonNull
    public final RobotoRegularTextView textView3;
    @NonNull
    public final RobotoRegularEditText editText11;
    @NonNull
    public final LinearLayout layout10;

    /**
     * The initial -1L makes a new binding count as pending. After construction, 0x1 is the only
     * value written besides 0.
     */
    public long dirtyFlags = -1L;

    public InvoicePaymentItemListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoRegularEditText editText9, RobotoRegularEditText editText8, RobotoRegularTextView textView6, RobotoRegularTextView textView7, LinearLayout rootLayout, RobotoRegularTextView textView2, View divider1, RobotoRegularTextView textView4, RobotoRegularTextView textView12, RobotoRegularTextView textView5, RobotoRegularTextView textView3, RobotoRegularEditText editText11, LinearLayout layout10) {
        super(bindingComponent, root, 0);
        this.editText9 = editText9;
        this.editText8 = editText8;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.rootLayout = rootLayout;
        this.textView2 = textView2;
        this.divider1 = divider1;
        this.textView4 = textView4;
        this.textView12 = textView12;
        this.textView5 = textView5;
        this.textView3 = textView3;
        this.editText11 = editText11;
        this.layout10 = layout10;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because with only one bit, 0x1 is the whole dirty state.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Runs after the flag is set and outside the lock, so the pass it schedules finds the
        // binding marked dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // For example, a new binding (-1L) gives true, after executeBindings (0) gives false, and
        // after invalidateAll (1) gives true again.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Returning false tells the caller that the variable ID was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * No observable fields are tracked, so a change notification never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared under the same lock that invalidateAll and hasPendingBindings use,
        // so their reads and writes of it do not interleave.
        synchronized (this) {
            dirtyFlags = 0;
        }
        // No expressions: the views keep what the layout gives them.
    }
}
