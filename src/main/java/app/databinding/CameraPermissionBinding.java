/*
 * Holds the views of the permission sheet shown before scanning, in two parallel groups plus a
 * close control. The terms group has its title, message, agree action and agreed icon; the camera
 * group has its allow action and granted icon. The caller finds each view and passes it in, and
 * the binding only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * The camera-permission sheet before the barcode scanner (barcode_permission_layout): the terms step and the camera
 * step, each with its action and done icon.
 */
public final class CameraPermissionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RobotoRegularTextView allowCameraPermission;

  /**
   * Both done icons are LottieAnimationView, so each shows a Lottie animation rather than a static
   * image.
   */
  @NonNull
  public final LottieAnimationView cameraPermissionGrantedIcon;

  /**
   * Each group has its own RelativeLayout, so a step can be shown or hidden as a whole.
   */
  @NonNull
  public final RelativeLayout cameraPermissionLayout;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RobotoRegularTextView termsAgree;

  @NonNull
  public final LottieAnimationView termsAgreedIcon;

  @NonNull
  public final RelativeLayout userTermsLayout;

  @NonNull
  public final RobotoRegularTextView userTermsMessage;

  @NonNull
  public final RobotoMediumTextView userTermsTitle;

  /**
   * After rootView the parameters are in alphabetical order, matching the field order. Swapping
   * two views of the same type here would still compile.
   */
  public CameraPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoRegularTextView allowCameraPermission,
      @NonNull LottieAnimationView cameraPermissionGrantedIcon,
      @NonNull RelativeLayout cameraPermissionLayout, @NonNull AppCompatImageView close,
      @NonNull RobotoRegularTextView termsAgree, @NonNull LottieAnimationView termsAgreedIcon,
      @NonNull RelativeLayout userTermsLayout, @NonNull RobotoRegularTextView userTermsMessage,
      @NonNull RobotoMediumTextView userTermsTitle) {
    this.rootView = rootView;
    this.allowCameraPermission = allowCameraPermission;
    this.cameraPermissionGrantedIcon = cameraPermissionGrantedIcon;
    this.cameraPermissionLayout = cameraPermissionLayout;
    this.close = close;
    this.termsAgree = termsAgree;
    this.termsAgreedIcon = termsAgreedIcon;
    this.userTermsLayout = userTermsLayout;
    this.userTermsMessage = userTermsMessage;
    this.userTermsTitle = userTermsTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
