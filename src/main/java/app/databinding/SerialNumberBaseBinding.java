package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.items.inventoryTracking.SerialNumberDetails;

/**
 * Base of the serial number row binding, as the data-binding compiler generates it: the views it binds and its variables.
 */
public abstract class SerialNumberBaseBinding extends LayoutBinding {

    @NonNull
    public final RobotoRegularTextView serialNumberView;

    @Nullable
    protected SerialNumberDetails mSerialNumberDetails;

    protected SerialNumberBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoRegularTextView serialNumberView) {
        super(bindingComponent, root, 0);
        this.serialNumberView = serialNumberView;
    }
}
