package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoBoldTextView;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Binding of layout/expense_normal_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 */
public class ExpenseNormalListItemBinding extends LayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RobotoBoldTextView textView1;
    @NonNull
    public final RobotoRegularTextView textView5;
    @NonNull
    public final RobotoRegularTextView textView2;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RobotoMediumTextView textView3;
    @NonNull
    public final RobotoBoldTextView textView4;

    public long mDirtyFlags = -1L;

    public ExpenseNormalListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoBoldTextView textView1, RobotoRegularTextView textView5, RobotoRegularTextView textView2, LinearLayout rootLayout, RobotoMediumTextView textView3, RobotoBoldTextView textView4) {
        super(bindingComponent, root, 0);
        this.textView1 = textView1;
        this.textView5 = textView5;
        this.textView2 = textView2;
        this.rootLayout = rootLayout;
        this.textView3 = textView3;
        this.textView4 = textView4;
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
