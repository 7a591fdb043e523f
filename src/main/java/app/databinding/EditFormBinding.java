/*
 * Plain view binding for an edit form layout that holds its header, title, subtitle and
 * description texts, an icon, five edit texts and an action button. Nothing is looked up here: the
 * caller supplies every view to the constructor, and getRoot returns the outer RelativeLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoMediumEditText;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularButton;
import com.zoho.finance.views.RobotoRegularTextView;

public final class EditFormBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RobotoRegularButton actionButton;

  @NonNull
  public final RobotoRegularTextView descriptionText;

  @NonNull
  public final RobotoMediumEditText fifthEditText;

  @NonNull
  public final RobotoMediumEditText firstEditText;

  @NonNull
  public final RobotoMediumEditText fourthEditText;

  @NonNull
  public final RobotoMediumTextView headerText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final RobotoMediumEditText secondEditText;

  @NonNull
  public final RobotoRegularTextView subtitleText;

  @NonNull
  public final RobotoMediumEditText thirdEditText;

  @NonNull
  public final RobotoMediumTextView titleText;

  /**
   * The parameter order differs from the order in which the fields are declared. The five edit
   * texts share one type, so swapping two of them still compiles but binds the wrong views.
   */
  public EditFormBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RobotoMediumTextView headerText, @NonNull RobotoMediumEditText firstEditText,
      @NonNull AppCompatImageView iconView, @NonNull RobotoMediumEditText secondEditText,
      @NonNull RobotoRegularTextView descriptionText, @NonNull RobotoRegularButton actionButton,
      @NonNull RobotoMediumTextView titleText, @NonNull RobotoRegularTextView subtitleText,
      @NonNull RobotoMediumEditText thirdEditText, @NonNull RobotoMediumEditText fourthEditText,
      @NonNull RobotoMediumEditText fifthEditText) {
    this.rootLayout = rootLayout;
    this.headerText = headerText;
    this.firstEditText = firstEditText;
    this.iconView = iconView;
    this.secondEditText = secondEditText;
    this.descriptionText = descriptionText;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.thirdEditText = thirdEditText;
    this.fourthEditText = fourthEditText;
    this.fifthEditText = fifthEditText;
  }

  /**
   * Returns the layout passed in as rootLayout, not any of the child views.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
