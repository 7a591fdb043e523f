/*
 * Holds view-binding references for a list footer rooted at an inset-aware linear layout: an icon,
 * a title, a message, an actions container and an action button. The constructor stores the views
 * it is given and getRoot returns the root, so callers read or wire each view through these final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoRegularButton;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.finance.views.insets.InsetAwareLinearLayout;

public final class ListFooterBinding implements ViewBinding {
    @NonNull
    public final InsetAwareLinearLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final RobotoRegularTextView titleView;

    @NonNull
    public final RobotoRegularButton actionButton;

    @NonNull
    public final RobotoRegularTextView messageView;

    public ListFooterBinding(@NonNull InsetAwareLinearLayout rootView, @NonNull ImageView iconView,
            @NonNull LinearLayout actionsLayout, @NonNull RobotoRegularTextView titleView,
            @NonNull RobotoRegularButton actionButton, @NonNull RobotoRegularTextView messageView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.actionsLayout = actionsLayout;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.messageView = messageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
