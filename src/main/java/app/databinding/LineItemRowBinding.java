/*
 * Abstract data-binding base for one expandable line item row. It holds the title, subtitle,
 * amount, date and status text views plus a divider. A subclass binds the bindable expanded flag
 * and LineItem value onto those views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.items.LineItem;

public abstract class LineItemRowBinding extends ViewDataBinding {
    @NonNull
    public final RobotoRegularTextView titleView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final RobotoRegularTextView subtitleView;

    @NonNull
    public final RobotoRegularTextView amountView;

    @NonNull
    public final RobotoRegularTextView dateView;

    @NonNull
    public final RobotoRegularTextView statusView;

    /**
     * Defaults to false until a subclass or caller sets it, so a fresh row starts collapsed as far
     * as this field is concerned.
     */
    @Bindable
    public boolean expanded;

    @Bindable
    public LineItem lineItem;

    /**
     * Five of the view parameters are RobotoRegularTextView, so passing them in the wrong order
     * compiles but binds text to the wrong view.
     */
    public LineItemRowBinding(DataBindingComponent _bindingComponent, View _root,
            RobotoRegularTextView titleView, View dividerView,
            RobotoRegularTextView subtitleView,
            RobotoRegularTextView amountView, RobotoRegularTextView dateView,
            RobotoRegularTextView statusView) {
        // A local field count of 0 means this base observes no fields of the bound LineItem.
        super((Object) _bindingComponent, _root, 0);
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.statusView = statusView;
    }
}
