/*
 * Holds the views of the barcode scanner screen. The caller finds them all and passes them to the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.common.barcodeScan.CameraGraphicOverlay;

/**
 * The barcode scanner screen (barcode_scan_view): camera preview, the overlay that marks barcodes, close,
 * and the message and user hint.
 */
public final class BarcodeScanBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CameraGraphicOverlay graphicOverlay;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RobotoRegularTextView messageView;

  /**
   * This is a CameraX PreviewView, which shows frames only after a Preview use case is given its
   * surface provider.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RobotoRegularTextView userInfo;

  @NonNull
  public final LinearLayout userInfoLayout;

  /**
   * The constructor parameter message is stored in the field messageView; the other parameters
   * keep their names.
   */
  public BarcodeScanBinding(@NonNull RelativeLayout rootView,
      @NonNull CameraGraphicOverlay graphicOverlay, @NonNull AppCompatImageView closeButton,
      @NonNull RobotoRegularTextView message, @NonNull PreviewView previewView,
      @NonNull RobotoRegularTextView userInfo, @NonNull LinearLayout userInfoLayout) {
    // These are plain assignments with no null checks, because the @NonNull marks are annotations
    // only.
    this.rootView = rootView;
    this.graphicOverlay = graphicOverlay;
    this.closeButton = closeButton;
    this.messageView = message;
    this.previewView = previewView;
    this.userInfo = userInfo;
    this.userInfoLayout = userInfoLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
