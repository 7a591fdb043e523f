package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The associate-tags screen (associate_tag): the toolbar include and the container the
 * reporting-tag rows are added to.
 */
public final class AssociateTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout reportingTagRoot;

  @NonNull
  public final ToolbarBinding3 toolbarBinding;

  public AssociateTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout reportingTagRoot, @NonNull ToolbarBinding3 toolbarBinding) {
    this.rootView = rootView;
    this.reportingTagRoot = reportingTagRoot;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
