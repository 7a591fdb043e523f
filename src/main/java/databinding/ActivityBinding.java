/*
 * Groups the views of one attachment page so its code reaches them through fields. The constructor
 * only stores what its caller found; no inflate or bind method is declared, so finding every view
 * rests on the caller. getRoot returns the top LinearLayout.
 */
package databinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the attachment layout (one attachment page); attachment.AttachmentFragment looks its
 * views up and builds it.
 */
public final class ActivityBinding implements ViewBinding {
  /**
   * Unlike the other views, rootView is private and is reached only through getRoot. getRoot's
   * return type is narrowed to LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout attachmentViewLayout;

  @NonNull
  public final TextView docName;

  @NonNull
  public final LinearLayout documentLayout;

  @NonNull
  public final AppCompatButton downloadButton;

  @NonNull
  public final TextView errorInfo;

  @NonNull
  public final ImageView fileTypeIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CheckBox portalDisplayCheckbox;

  @NonNull
  public final AppCompatButton previewButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The eleven views arrive in the order of the fields. Swapping two arguments of the same type,
   * such as the two ImageViews, the two AppCompatButtons or the two TextViews, still compiles but
   * binds the wrong view.
   */
  public ActivityBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout attachmentViewLayout,
      @NonNull TextView docName, @NonNull LinearLayout documentLayout,
      @NonNull AppCompatButton downloadButton, @NonNull TextView errorInfo,
      @NonNull ImageView fileTypeIcon, @NonNull ImageView image,
      @NonNull CheckBox portalDisplayCheckbox, @NonNull AppCompatButton previewButton,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.attachmentViewLayout = attachmentViewLayout;
    this.docName = docName;
    this.documentLayout = documentLayout;
    this.downloadButton = downloadButton;
    this.errorInfo = errorInfo;
    this.fileTypeIcon = fileTypeIcon;
    this.image = image;
    this.portalDisplayCheckbox = portalDisplayCheckbox;
    this.previewButton = previewButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
