package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.organization.OrgDetails;

/**
 * An organisation row (organization_list_item): its name, and a check icon shown for the
 * organisation in use. The row carries its OrgDetails as the tag of layout.
 */
public abstract class OrgDetailsBinding extends LayoutBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final RobotoRegularTextView nameView;

    @Bindable
    @Nullable
    protected OrgDetails mOrgDetails;

    public OrgDetailsBinding(DataBindingComponent bindingComponent, View root, ImageView iconView,
            LinearLayout layout, RobotoRegularTextView nameView) {
        super((Object) bindingComponent, root, 0);
        this.iconView = iconView;
        this.layout = layout;
        this.nameView = nameView;
    }
}
