package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Binding of layout/contact_notes_layout, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 */
public class ContactNotesLayoutBinding2 extends LayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RobotoRegularTextView textView1;
    @NonNull
    public final CardView rootCard;

    public long mDirtyFlags = -1L;

    public ContactNotesLayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoRegularTextView textView1, CardView rootCard) {
        super(bindingComponent, root, 0);
        this.textView1 = textView1;
        this.rootCard = rootCard;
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
