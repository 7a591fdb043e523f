/*
 * Gives field access to the views of the sign-up sheet. The constructor stores the views it is
 * handed, and getRoot returns the outer LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoRegularTextView;

/**
 * The sign-up sheet (vikra_signup_bottomsheet_layout): close, the feature explanation and the
 * first sign-up step, whose text carries a link.
 */
public final class SignupBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayout featureExplanation;

  @NonNull
  public final RobotoRegularTextView signupStep1;

  public SignupBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView close, @NonNull LinearLayout featureExplanation,
      @NonNull RobotoRegularTextView signupStep1) {
    this.rootView = rootView;
    this.close = close;
    this.featureExplanation = featureExplanation;
    this.signupStep1 = signupStep1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same LinearLayout that is exposed as the public rootView field.
    return rootView;
  }
}
