package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoBoldTextView;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Binding of layout/projects_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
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
