/*
 * Declares the views of the opening stock card, with its drop-down arrow and two layouts. Binding
 * the list of line items is left to a subclass through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import java.util.ArrayList;

/**
 * Base of the opening stock card binding, as the data-binding compiler generates it: the views it binds and its variable.
 */
public abstract class CardBindingBase extends LayoutBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView openingStockDropDownArrow;

    @NonNull
    public final LinearLayout openingStockLayout;

    @NonNull
    public final LinearLayout viewGroup;

    /**
     * Because of the wildcard element type, elements can only be read as Object, and the setter
     * accepts a list of any element type.
     */
    @Nullable
    protected ArrayList<?> lineItems;

    protected CardBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root, CardView cardView, ImageView openingStockDropDownArrow, LinearLayout openingStockLayout, LinearLayout viewGroup) {
        // Passes zero local observable fields, so changes to the list are not watched.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.openingStockDropDownArrow = openingStockDropDownArrow;
        this.openingStockLayout = openingStockLayout;
        this.viewGroup = viewGroup;
    }

    public abstract void setLineItems(@Nullable ArrayList<?> lineItems);
}
