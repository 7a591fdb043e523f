/*
 * View-binding holder for a layout built around a radio group with action and cancel buttons,
 * labels, hint and description texts, and an included toolbar binding. The constructor receives
 * every view already located and stores it in a final field, and getRoot hands back the outer
 * LinearLayout. Nothing is looked up or bound here, so callers must pass non-null views in the
 * constructor's own parameter order, which differs from the field order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.views.RobotoMediumButton;

public final class RadioOptionsBinding implements ViewBinding {
    @NonNull
    public final RobotoMediumButton actionButton;

    @NonNull
    public final RobotoMediumButton cancelButton;

    @NonNull
    public final RobotoRegularTextView descriptionText;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * This is a nested binding for an included layout rather than a single view, so that layout's
     * own views are reached through it.
     */
    @NonNull
    public final ToolbarCloseTitleBinding itemDetails;

    @NonNull
    public final RobotoMediumTextView labelText;

    @NonNull
    public final RobotoMediumTextView titleText;

    @NonNull
    public final RobotoRegularTextView hintText;

    @NonNull
    public final AppCompatRadioButton optionButton;

    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RobotoMediumTextView subtitleText;

    /**
     * Arguments are matched by position. Swapping two views of the same type, such as titleText
     * and labelText, compiles but wires the wrong views.
     */
    public RadioOptionsBinding(@NonNull LinearLayout rootLayout,
            @NonNull RobotoMediumButton actionButton, @NonNull ToolbarCloseTitleBinding itemDetails,
            @NonNull RobotoRegularTextView descriptionText,
            @NonNull RobotoMediumTextView titleText, @NonNull LinearLayout contentLayout,
            @NonNull RobotoMediumTextView subtitleText,
            @NonNull RobotoRegularTextView hintText,
            @NonNull RobotoMediumTextView labelText, @NonNull RadioGroup optionGroup,
            @NonNull AppCompatRadioButton optionButton,
            @NonNull RobotoMediumButton cancelButton) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.cancelButton = cancelButton;
        this.descriptionText = descriptionText;
        this.contentLayout = contentLayout;
        this.itemDetails = itemDetails;
        this.labelText = labelText;
        this.titleText = titleText;
        this.hintText = hintText;
        this.optionButton = optionButton;
        this.optionGroup = optionGroup;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This is the same LinearLayout passed first to the constructor, with no wrapper around
        // it.
        return rootLayout;
    }
}
