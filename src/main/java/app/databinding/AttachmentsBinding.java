/*
 * Finds and holds the five required child views of the attachments section. inflate builds the
 * view tree detached, optionally adds it to the parent, and passes it to bind. bind looks up each
 * view by id and either returns a complete binding or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;

/**
 * Binding of the attachments layout, the record's attachments section that AttachmentsController
 * drives.
 */
public final class AttachmentsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button addButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout previewContainer;

  private AttachmentsBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull Button addButton, @NonNull ProgressBar progressBar, @NonNull FrameLayout content,
      @NonNull FrameLayout previewContainer) {
    this.rootView = rootView;
    this.title = title;
    this.addButton = addButton;
    this.progressBar = progressBar;
    this.content = content;
    this.previewContainer = previewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout's own root, not the
    // parent; the parent still supplies the layout params. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.attachments, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentsBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when a lookup returns null the nested checks fall
    // through with id naming that first missing view. For example, a layout lacking progress_bar
    // reaches the throw with id equal to R.id.progress_bar.
    int id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title != null) {
      id = R.id.add_button;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton != null) {
        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
          id = R.id.content;
          FrameLayout content = ViewBindings.findChildViewById(rootView, id);
          if (content != null) {
            id = R.id.preview_container;
            FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
            if (previewContainer != null) {
              // The root must be a LinearLayout, or this cast throws ClassCastException.
              return new AttachmentsBinding((LinearLayout) rootView, title, addButton, progressBar,
                  content, previewContainer);
            }
          }
        }
      }
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
