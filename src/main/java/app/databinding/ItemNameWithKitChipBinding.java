/*
 * Shows an item name with an optional combo-type chip beside it. Each of the three setters stores
 * its value, sets dirty bit 0x1 and calls requestRebind. executeBindings then writes itemName into
 * textView2 and comboTypeFormatted into textView1, and hides textView1 unless comboType is
 * non-empty. All setters share one bit, so setting any one of them rewrites all three values on
 * the next pass.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Binding of layout/item_name_with_kit_chip_layout, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 */
public class ItemNameWithKitChipBinding extends ItemNameKitChipBinding {

    @NonNull
    public final RobotoMediumTextView textView2;
    @NonNull
    public final RobotoRegularTextView textView1;

    /**
     * -1L at start makes the binding count as pending before any setter runs.
     */
    public long dirtyFlags = -1L;

    public ItemNameWithKitChipBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent, RobotoMediumTextView textView2, RobotoRegularTextView textView1) {
        super(bindingComponent, root, 0);
        this.textView2 = textView2;
        this.textView1 = textView1;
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

    @Nullable
    public String itemName;

    @Override
    public void setItemName(@Nullable String itemName) {
        // The value is stored before the flag is set and the rebind is requested, so the scheduled
        // pass reads the new value. The same order holds in the other two setters.
        this.itemName = itemName;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public String comboType;

    @Override
    public void setComboType(@Nullable String comboType) {
        this.comboType = comboType;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public String comboTypeFormatted;

    @Override
    public void setComboTypeFormatted(@Nullable String comboTypeFormatted) {
        this.comboTypeFormatted = comboTypeFormatted;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /**
     * The three values reach this binding only through their typed setters, never through this
     * method.
     */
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
            // The flag is cleared before the views are written, so a setter that runs during the
            // writes marks the binding dirty again instead of being lost.
            dirtyFlags = 0;
        }
        // The item's name, and beside it the kind of combo item it is (none for a plain item).
        textView2.setText(itemName);
        textView1.setText(comboTypeFormatted);
        // Visibility follows comboType, not the formatted text. A null or "" comboType gives GONE
        // even when comboTypeFormatted is set. A non-empty comboType with a null
        // comboTypeFormatted gives a visible but empty chip.
        textView1.setVisibility(comboType == null || comboType.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
