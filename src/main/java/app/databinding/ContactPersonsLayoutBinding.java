/*
 * Holds the views of the contact persons layout as typed fields, each stored exactly as the caller
 * passes it. The data-binding lifecycle here comes down to one dirty flag. invalidateAll sets the
 * flag and requests a rebind, and executeBindings only clears it, so this class never writes to
 * any view.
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

/**
 * Binding of layout/contact_persons_layout, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 */
public class ContactPersonsLayoutBinding extends LayoutBinding {

    @NonNull
    public final RobotoMediumTextView textView1;
    @NonNull
    public final LinearLayout layout8;
    @NonNull
    public final RobotoRegularTextView textView9;
    @NonNull
    public final LinearLayout layout6;
    @NonNull
    public final RobotoRegularTextView textView7;
    @NonNull
    public final RobotoRegularTextView textView3;
    @NonNull
    public final RobotoRegularTextView textView2;
    @NonNull
    public final RobotoRegularTextView textView5;
    @NonNull
    public final LinearLayout layout4;
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final RobotoRegularTextView textView10;

    /**
     * -1 sets every bit, so a new binding reports pending bindings before its first execution; the
     * only later values are 1 and 0.
     */
    public long mDirtyFlags = -1L;

    public ContactPersonsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoMediumTextView textView1, LinearLayout layout8, RobotoRegularTextView textView9, LinearLayout layout6, RobotoRegularTextView textView7, RobotoRegularTextView textView3, RobotoRegularTextView textView2, RobotoRegularTextView textView5, LinearLayout layout4, ImageView imageView11, RobotoRegularTextView textView10) {
        super(bindingComponent, root, 0);
        this.textView1 = textView1;
        this.layout8 = layout8;
        this.textView9 = textView9;
        this.layout6 = layout6;
        this.textView7 = textView7;
        this.textView3 = textView3;
        this.textView2 = textView2;
        this.textView5 = textView5;
        this.layout4 = layout4;
        this.imageView11 = imageView11;
        this.textView10 = textView10;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 replaces any other bits, so after this call hasPendingBindings
            // is true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, so the scheduled bindings can take
        // the same lock to clear the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * With no variables, every id is refused and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
        // No expressions: the views keep what the layout gives them.
    }
}
