/*
 * Binds a title bar from an existing view. bind finds the title text and the save action among the
 * view's children and only then builds the object through the private constructor, so every
 * instance holds both views.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Binding of g6_title_save_layout: a sheet's title with its save (or add) action.
 */
public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoRegularTextView titleText;

  @NonNull
  public final RobotoMediumTextView saveButton;

  private TitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RobotoRegularTextView titleText,
      @NonNull RobotoMediumTextView saveButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, on failure, the exception names the missing
    // resource: title_text if the first search fails, save_button if the second does.
    int id = R.id.title_text;
    RobotoRegularTextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText != null) {
      id = R.id.save_button;
      RobotoMediumTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton != null) {
        // The root is cast here; a view that is not a RelativeLayout throws ClassCastException.
        return new TitleLayoutBinding((RelativeLayout) rootView, titleText, saveButton);
      }
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
