/*
 * Abstract data-binding base for a card showing a Details value. It stores the CardView and the
 * bindable field, and every concrete subclass must supply setDetails.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.invoice.model.transaction.Details;

public abstract class DetailsBinding2 extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @Bindable
    public Details details;

    public DetailsBinding2(DataBindingComponent _bindingComponent, View _root, CardView cardView) {
        // With a local field count of 0, no observable fields are tracked by this base.
        super((Object) _bindingComponent, _root, 0);
        this.cardView = cardView;
    }

    public abstract void setDetails(@Nullable Details details);
}
