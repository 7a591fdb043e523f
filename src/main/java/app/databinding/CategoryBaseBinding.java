package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * The tax category row (tax_category_line_item): code and name on top, description and parent
 * category below. The adapter fills the views itself; the layout binds no variable.
 */
public abstract class CategoryBaseBinding extends LayoutBinding {
    @NonNull
    public final RobotoMediumTextView txtCode;

    @NonNull
    public final RobotoMediumTextView txtName;

    @NonNull
    public final RobotoRegularTextView txtDescription;

    @NonNull
    public final RobotoRegularTextView parentCategory;

    public CategoryBaseBinding(View root, DataBindingComponent bindingComponent,
            RobotoMediumTextView txtCode, RobotoMediumTextView txtName,
            RobotoRegularTextView txtDescription, RobotoRegularTextView parentCategory) {
        super((Object) bindingComponent, root, 0);
        this.txtCode = txtCode;
        this.txtName = txtName;
        this.txtDescription = txtDescription;
        this.parentCategory = parentCategory;
    }
}
