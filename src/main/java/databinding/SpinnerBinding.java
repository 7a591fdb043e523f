/*
 * Keeps the spinner sheet's views, found before construction, and exposes four of them a second
 * time under other names. The aliases are plain copies of the same references: emptyState is
 * emptyTextLayout, loadingView is progressBar, contentView is rootLayout and loadingIndicator is
 * searchLayout. Code using either name acts on the same view.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.insets.InsetAwareRecyclerView;
import com.zoho.invoice.common.CustomSearchLayout;

import app.databinding.LoadingSpinnerBinding;
import app.databinding.ToolbarBinding2;

/**
 * Binding of expense_spinner_fragment, built by the spinner sheet itself once each view is found.
 */
public final class SpinnerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyTextLayoutBinding emptyTextLayout;

  @NonNull
  public final LoadingSpinnerBinding progressBar;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final CustomSearchLayout searchLayout;

  @NonNull
  public final InsetAwareRecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding2 toolbarLayout;

  /** The same views under the names the sheet's observers use. */
  @NonNull
  public final EmptyTextLayoutBinding emptyState;

  @NonNull
  public final LoadingSpinnerBinding loadingView;

  @NonNull
  public final CoordinatorLayout contentView;

  /**
   * This field holds the CustomSearchLayout passed as searchLayout, so anything done through it
   * acts on the search bar.
   */
  @NonNull
  public final CustomSearchLayout loadingIndicator;

  /**
   * The parameters fill the layout-named fields first, and the aliases are derived from them at
   * the end, so no extra arguments are needed.
   */
  public SpinnerBinding(@NonNull RelativeLayout rootView, @NonNull EmptyTextLayoutBinding emptyTextLayout,
      @NonNull LoadingSpinnerBinding progressBar, @NonNull CoordinatorLayout rootLayout,
      @NonNull CustomSearchLayout searchLayout, @NonNull InsetAwareRecyclerView recyclerView,
      @NonNull ToolbarBinding2 toolbarLayout) {
    this.rootView = rootView;
    this.emptyTextLayout = emptyTextLayout;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.searchLayout = searchLayout;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
    this.emptyState = emptyTextLayout;
    this.loadingView = progressBar;
    this.contentView = rootLayout;
    this.loadingIndicator = searchLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
