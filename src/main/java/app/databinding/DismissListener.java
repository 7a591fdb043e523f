package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.invoice.model.transaction.Details;

/**
 * Base of the bindings of a details banner that shows a transaction (the bill reconciliation banner).
 */
public abstract class DismissListener extends LayoutBinding {


    protected DismissListener(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setDetails(@Nullable Details details);
}
