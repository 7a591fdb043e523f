/*
 * Abstract data-binding base that keeps the one CardView of its layout. The 0 passed to
 * ViewDataBinding means no observable local fields are tracked, and concrete subclasses supply any
 * binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AddressDetailsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    public AddressDetailsLayoutBinding(DataBindingComponent _bindingComponent,
                                       View _root,
                                       CardView cardView) {
        super((Object) _bindingComponent, _root, 0);
        this.cardView = cardView;
    }

}
