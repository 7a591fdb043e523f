/*
 * Holds the views of a list screen: a coordinator root, the list view, an add button, and three
 * nested bindings for included sub-layouts. There is only a constructor and getRoot, so whoever
 * builds it must already have found and bound every part.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.insets.InsetAwareFAB;
import com.zoho.finance.views.insets.InsetAwareListView;

public final class ListLayoutBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final InsetAwareListView listView;

  @NonNull
  public final ToolbarBinding3 emptyLayout;

  @NonNull
  public final InsetAwareFAB addButton;

  @NonNull
  public final LoadingSpinnerBinding loadingLayout;

  @NonNull
  public final EmptyMessageBinding headerLayout;

  /**
   * All six references are stored exactly as passed, and no checks run on them here.
   */
  public ListLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull InsetAwareListView listView,
      @NonNull ToolbarBinding3 emptyLayout, @NonNull InsetAwareFAB addButton,
      @NonNull LoadingSpinnerBinding loadingLayout, @NonNull EmptyMessageBinding headerLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.emptyLayout = emptyLayout;
    this.addButton = addButton;
    this.loadingLayout = loadingLayout;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
