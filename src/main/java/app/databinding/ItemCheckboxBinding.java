/*
 * View-binding holder for a row with a checkbox, title and subtitle labels, primary and secondary
 * texts, and a divider. It stores the views handed to its constructor and returns the outer
 * LinearLayout as the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularCheckBox;
import com.zoho.finance.views.RobotoRegularTextView;

public final class ItemCheckboxBinding implements ViewBinding {
    @NonNull
    public final RobotoRegularCheckBox checkBox;

    @NonNull
    public final View divider;

    @NonNull
    public final RobotoMediumTextView subtitleText;

    @NonNull
    public final RobotoRegularTextView primaryText;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RobotoRegularTextView secondaryText;

    @NonNull
    public final RobotoMediumTextView titleText;

    /**
     * The parameter order differs from the field order. The two RobotoMediumTextView arguments,
     * and likewise the two RobotoRegularTextView arguments, can be swapped without a compile
     * error.
     */
    public ItemCheckboxBinding(@NonNull LinearLayout rootLayout,
            @NonNull RobotoMediumTextView titleText, @NonNull RobotoMediumTextView subtitleText,
            @NonNull View divider, @NonNull RobotoRegularCheckBox checkBox,
            @NonNull RobotoRegularTextView primaryText,
            @NonNull RobotoRegularTextView secondaryText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.checkBox = checkBox;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Always the LinearLayout passed first to the constructor.
        return rootLayout;
    }
}
