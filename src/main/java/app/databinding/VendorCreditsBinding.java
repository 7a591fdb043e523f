/*
 * Holds the title and subtitle views of a data-binding layout plus a bindable VendorCreditsList
 * variable. Subclasses supply the binding logic; this class only keeps the views passed to its
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.finance.views.RobotoSlabRegularTextView;
import com.zoho.invoice.model.list.transaction.VendorCreditsList;

public abstract class VendorCreditsBinding extends ViewDataBinding {
    @NonNull
    public final RobotoRegularTextView subtitleView;
    @Bindable
    public VendorCreditsList mVendorCredits;
    @NonNull
    public final RobotoSlabRegularTextView titleView;

    public VendorCreditsBinding(DataBindingComponent _bindingComponent,
                                View _root,
                                RobotoSlabRegularTextView titleView,
                                RobotoRegularTextView subtitleView) {
        // The trailing 0 tells ViewDataBinding that this layout observes no local fields, so no
        // field-change listeners are set up for it.
        super((Object) _bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
