/*
 * Declares the icon, container and text views of a communication method chip, plus a nullable
 * selector variable for subclasses to bind. The views are passed in already found.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.modules.contact.senderCommunication.model.CommunicationMethodSelector;

/**
 * Base of the communication method chip binding, as the data-binding compiler generates it: the views it binds and its variables.
 */
public abstract class BaseCommunicationMethodBinding extends LayoutBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RobotoRegularTextView textView;

    /**
     * Protected, with no setter in this class, so only a subclass can set it. It is null until
     * then.
     */
    @Nullable
    protected CommunicationMethodSelector mSelector;

    protected BaseCommunicationMethodBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, AppCompatImageView icon, LinearLayout container, RobotoRegularTextView textView) {
        // Passes zero local observable fields, so no field of the selector is watched for changes.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.container = container;
        this.textView = textView;
    }
}
