/*
 * One class serves two layouts. The public constructor stores the camera screen's views and sets
 * the fragment's two fields to null. inflate builds g6_camera_fragment and goes through the
 * private constructor, which does the reverse. rootView is the only field set in both cases, so
 * code that reads any other field must know which layout its instance came from. inflate does no
 * required-view check: the findViewById results are passed on as they are.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.multipleattachment.CameraOverlay;

/**
 * Binding of the multiple-attachments camera: the screen (zf_multiple_attach_camera_screen, built
 * by ZFCameraViewManagerActivity) and its camera part (g6_camera_fragment, inflated by
 * CameraFragment). Each instance holds the views of the layout it was made from; the others are
 * null.
 */
public final class CameraScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The fields from cameraRootLayout to takePhoto are filled only by the public constructor; each
   * is null in an instance made by inflate.
   */
  public final RelativeLayout cameraRootLayout;
  public final CameraOverlay containerOverlay;
  public final AppCompatTextView doneButton;
  public final ProgressBar photoProgress;
  public final RelativeLayout screenOverlay;
  public final ProgressBar screenOverlayProgress;
  public final ImageView selectImageFromGallery;
  public final ImageView takePhoto;

  /**
   * These two are filled only through inflate and are null in an instance made by the public
   * constructor.
   */
  public final RelativeLayout cameraViewContainer;
  public final NullableChoice customToolbar;

  public CameraScreenBinding(@NonNull View rootView, RelativeLayout cameraRootLayout, CameraOverlay containerOverlay,
      AppCompatTextView doneButton, ProgressBar photoProgress, RelativeLayout screenOverlay,
      ProgressBar screenOverlayProgress, ImageView selectImageFromGallery, ImageView takePhoto) {
    this.rootView = rootView;
    this.cameraRootLayout = cameraRootLayout;
    this.containerOverlay = containerOverlay;
    this.doneButton = doneButton;
    this.photoProgress = photoProgress;
    this.screenOverlay = screenOverlay;
    this.screenOverlayProgress = screenOverlayProgress;
    this.selectImageFromGallery = selectImageFromGallery;
    this.takePhoto = takePhoto;
    this.cameraViewContainer = null;
    this.customToolbar = null;
  }

  private CameraScreenBinding(@NonNull View rootView, RelativeLayout cameraViewContainer, NullableChoice customToolbar) {
    this.rootView = rootView;
    this.cameraRootLayout = null;
    this.containerOverlay = null;
    this.doneButton = null;
    this.photoProgress = null;
    this.screenOverlay = null;
    this.screenOverlayProgress = null;
    this.selectImageFromGallery = null;
    this.takePhoto = null;
    this.cameraViewContainer = cameraViewContainer;
    this.customToolbar = customToolbar;
  }

  @NonNull
  public static CameraScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The custom_toolbar view is handed to NullableChoice.bind before the constructor runs, while
    // the container is stored exactly as findViewById returned it.
    View root = inflater.inflate(R.layout.g6_camera_fragment, parent, attachToParent);
    return new CameraScreenBinding(root, root.findViewById(R.id.camera_view_container),
        NullableChoice.bind(root.findViewById(R.id.custom_toolbar)));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
