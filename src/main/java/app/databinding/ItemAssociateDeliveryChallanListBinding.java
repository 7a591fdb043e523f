package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/item_associate_deliverychallan_list, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). Its layout has no bound views.
 */
public class ItemAssociateDeliveryChallanListBinding extends UnboundLayoutBinding {

    public ItemAssociateDeliveryChallanListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
