/*
 * Binds one project row to a ProjectsList. setVariable stores the row under id 10, marks it dirty
 * and asks for a rebind. executeBindings then copies the project name, customer name, formatted
 * billing type and formatted rate into four text views, and hasPendingBindings reports whether any
 * dirty bit is still set. image1 and rootLayout are held for callers, but no binding writes them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zoho.invoice.model.list.ProjectsList;
import com.zoho.finance.views.RobotoBoldTextView;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Binding of layout/projects_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 * Variable 10 is the row's ProjectsList: its name, customer, billing method and rate.
 */
public class ProjectsListItemBinding extends LayoutBinding {

    @NonNull
    public final ImageView image1;
    @NonNull
    public final RobotoRegularTextView textView4;
    @NonNull
    public final RobotoRegularTextView textView3;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RobotoBoldTextView textView2;
    @NonNull
    public final RobotoBoldTextView textView5;

    @Nullable
    protected ProjectsList mProjectsList;

    /**
     * Starts with all bits set, so the first executeBindings runs even if no variable was set; bit
     * 0x1 marks a new ProjectsList and bit 0x2 a full invalidation.
     */
    public long dirtyFlags = -1L;

    public ProjectsListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView image1, RobotoRegularTextView textView4, RobotoRegularTextView textView3, LinearLayout rootLayout, RobotoBoldTextView textView2, RobotoBoldTextView textView5) {
        super(bindingComponent, root, 0);
        this.image1 = image1;
        this.textView4 = textView4;
        this.textView3 = textView3;
        this.rootLayout = rootLayout;
        this.textView2 = textView2;
        this.textView5 = textView5;
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing replaces a pending 0x1 bit with 0x2; both lie within the
        // 0x3 mask, so the next pass still binds.
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        if (10 != variableId) {
            return false;
        }
        // The cast throws ClassCastException for any other type; null is accepted and clears the
        // four texts on the next pass.
        this.mProjectsList = (ProjectsList) variable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Skips the pass when neither bit is set. For example, after setVariable the flags are
        // 0x1, and 0x1 & 0x3 is 1, so the row binds; a later pass with nothing new sees 0 and
        // returns.
        if ((flags & 0x3L) == 0) {
            return;
        }
        ProjectsList projectsList = mProjectsList;
        TextViewBindingAdapter.setText(this.textView2, projectsList != null ? projectsList.getProject_name() : null);
        TextViewBindingAdapter.setText(this.textView3, projectsList != null ? projectsList.getCustomer_name() : null);
        TextViewBindingAdapter.setText(this.textView4, projectsList != null ? projectsList.getBilling_type_formatted() : null);
        TextViewBindingAdapter.setText(this.textView5, projectsList != null ? projectsList.getRate_formatted() : null);
    }
}
