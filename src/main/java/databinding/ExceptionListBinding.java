/*
 * Holds the views of fragment_exception_list that the fragment has already looked up, and exposes
 * the LinearLayout root; nothing here inflates, searches or checks. The toolbar, empty message and
 * loading spinner come in as nested bindings of their includes. The recycler is stored next to the
 * swipe-refresh layout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.databinding.EmptyMessageBinding;
import app.databinding.LoadingSpinnerBinding;
import app.databinding.ToolbarBinding3;

import com.zoho.finance.views.insets.InsetAwareRecyclerView;
import com.zoho.invoice.ui.ZISwipeRefreshLayout;

/**
 * Binding of fragment_exception_list (ExceptionListFragment binds its views itself and builds
 * this): the toolbar, the empty and loading states, and the list under pull-to-refresh.
 */
public final class ExceptionListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyMessageBinding emptyLayout;

  @NonNull
  public final LoadingSpinnerBinding loadingSpinner;

  @NonNull
  public final InsetAwareRecyclerView recyclerView;

  @NonNull
  public final ZISwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarBinding3 toolbarBinding;

  /**
   * Every argument is stored as given, and rootView is public as well as being returned by
   * getRoot.
   */
  public ExceptionListBinding(@NonNull LinearLayout rootView, @NonNull EmptyMessageBinding emptyLayout,
      @NonNull LoadingSpinnerBinding loadingSpinner, @NonNull InsetAwareRecyclerView recyclerView,
      @NonNull ZISwipeRefreshLayout swipeRefreshLayout, @NonNull ToolbarBinding3 toolbarBinding) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.loadingSpinner = loadingSpinner;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
