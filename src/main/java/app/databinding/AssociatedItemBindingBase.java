package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import com.zoho.invoice.model.items.LineItem;

/**
 * Base of the associated line item binding, as the data-binding compiler generates it: the views it binds and its variables.
 */
public abstract class AssociatedItemBindingBase extends LayoutBinding {

    @NonNull
    public final AssociatedItemDetailsBinding associatedItemDetails;

    @NonNull
    public final CardView childRecyclerView;

    @Nullable
    protected LineItem lineItem;

    protected AssociatedItemBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root, AssociatedItemDetailsBinding associatedItemDetails, CardView childRecyclerView) {
        super(bindingComponent, root, 0);
        this.associatedItemDetails = associatedItemDetails;
        this.childRecyclerView = childRecyclerView;
    }
}
