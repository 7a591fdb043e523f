/*
 * Shows one stock row. The three setters store a label, a value and a has-value flag; each sets
 * the single dirty bit and requests a rebind. executeBindings copies the label and value into the
 * two text views and hides the whole row unless the flag is true. Because every setter uses the
 * same bit 0x1, a change to any one of them rebinds all three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Binding of layout/item_stock_detail_layout, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 */
public class ItemStockDetailLayoutBinding extends ItemStockDetailBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final RobotoRegularTextView textView4;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final RobotoRegularTextView textView3;
    @NonNull
    public final LinearLayout layout2;

    /**
     * Starting at -1 keeps hasPendingBindings true from construction, since the constructor calls
     * neither invalidateAll nor setRootTag itself. Only executeBindings sets it back to 0.
     */
    public long dirtyFlags = -1L;

    public ItemStockDetailLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoRegularTextView textView4, LinearLayout layout1, RobotoRegularTextView textView3, LinearLayout layout2) {
        super(bindingComponent, root);
        this.textView4 = textView4;
        this.layout1 = layout1;
        this.textView3 = textView3;
        this.layout2 = layout2;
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

    /**
     * This field is public, so assigning it directly skips the dirty bit. Such a change shows only
     * at the next rebind that something else triggers; the same holds for value and hasValue.
     */
    @Nullable
    public String label;

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        // The field is written before the bit is set, so a binding pass that sees the bit also
        // reads the new label.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public String value;

    @Override
    public void setValue(@Nullable String value) {
        this.value = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Boolean hasValue;

    @Override
    public void setHasValue(@Nullable Boolean hasValue) {
        this.hasValue = hasValue;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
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
        // The row shows its label and value, and only while the value has text.
        textView3.setText(label);
        // textView3 carries the label and textView4 the value; a null label or value leaves its
        // text view empty.
        textView4.setText(value);
        // Only Boolean.TRUE shows the row. Both false and null give GONE, so a row whose flag was
        // never set stays hidden even when its texts are filled.
        getRoot().setVisibility(Boolean.TRUE.equals(hasValue) ? View.VISIBLE : View.GONE);
    }
}
