/*
 * Binds an item-code row with four views: a label, an info icon, a value and a description, and no
 * data variables. The two-argument constructor finds those four views under root by ID and passes
 * them to the main constructor. It then tags the root and calls invalidateAll. executeBindings
 * only clears the dirty flag and never touches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoLightTextView;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * The item code row of an item's details (item_code_details_view): its label, value, description
 * and the info icon that shows the code's explanation. The screen sets the texts itself, so the
 * binding holds no variables.
 */
public final class ItemCodeDetailsViewBinding extends LayoutBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.label_text, 1);
        viewsWithIds.put(R.id.info_icon, 2);
        viewsWithIds.put(R.id.value_text, 3);
        viewsWithIds.put(R.id.description_text, 4);
    }

    @NonNull
    public final RobotoRegularTextView descriptionText;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final RobotoLightTextView labelText;
    @NonNull
    public final RobotoRegularTextView valueText;

    /**
     * -1L sets every bit, so a new binding reports pending bindings until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public ItemCodeDetailsViewBinding(DataBindingComponent component, View root, RobotoRegularTextView descriptionText,
            ImageView infoIcon, RobotoLightTextView labelText, RobotoRegularTextView valueText) {
        super((Object) component, root, 0);
        this.descriptionText = descriptionText;
        this.infoIcon = infoIcon;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    /** The row included in another layout, its views found under root. */
    public ItemCodeDetailsViewBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        // findViewById returns null for an ID that is absent under root, and the fields are stored
        // unchecked. A missing view therefore shows up only later, when its field is used.
        this(component, root, root.findViewById(R.id.description_text), root.findViewById(R.id.info_icon),
                root.findViewById(R.id.label_text), root.findViewById(R.id.value_text));
        // Tags the root with this binding before the first rebind is requested.
        setRootTag(root);
        // Only this constructor schedules a first pass. The six-argument constructor leaves
        // dirtyFlags at -1 and never calls requestRebind.
        invalidateAll();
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
        // This row has no variables, so every variable ID is refused.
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
    }
}
