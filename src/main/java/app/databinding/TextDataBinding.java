/*
 * Abstract data-binding base for a layout with two text views. It pairs each view with a bindable
 * String, and subclasses must implement one setter per value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.finance.views.RobotoRegularTextView;

public abstract class TextDataBinding extends LayoutBinding {
    @NonNull
    public final RobotoRegularTextView firstView;

    @NonNull
    public final RobotoRegularTextView secondView;

    @Bindable
    public String firstValue;

    @Bindable
    public String secondValue;

    /**
     * The two text view parameters share a type, so firstView and secondView depend purely on
     * argument order.
     */
    public TextDataBinding(DataBindingComponent _bindingComponent, View _root, RobotoRegularTextView firstView,
            RobotoRegularTextView secondView) {
        super((Object) _bindingComponent, _root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public abstract void setFirstValue(@Nullable String firstValue);

    public abstract void setSecondValue(@Nullable String secondValue);
}
