/*
 * Holds the views of auto_complete_fragment, which the caller has already found, and exposes the
 * RelativeLayout root through getRoot. Nothing here inflates, searches or checks; the public
 * constructor only stores each reference. Whoever builds the binding therefore decides that every
 * view is present, including the nested empty-text, spinner and toolbar bindings.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.insets.InsetAwareRecyclerView;
import com.zoho.invoice.common.CustomSearchLayout;

import app.databinding.LoadingSpinnerBinding;
import app.databinding.ToolbarBinding2;

/**
 * Binding of auto_complete_fragment, built by the auto-complete sheet once each view is found.
 */
public final class AutoCompleteFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout autoCompleteLayout;

  @NonNull
  public final InsetAwareRecyclerView recyclerView;

  /**
   * A nested binding for the included empty state; EmptyTextLayoutBinding.bind is what requires
   * its image and text.
   */
  @NonNull
  public final EmptyTextLayoutBinding emptyTextBinding;

  @NonNull
  public final LoadingSpinnerBinding progressBinding;

  @NonNull
  public final CustomSearchLayout searchLayout;

  @NonNull
  public final ToolbarBinding2 toolbarBinding;

  public AutoCompleteFragmentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout autoCompleteLayout,
      @NonNull InsetAwareRecyclerView recyclerView, @NonNull EmptyTextLayoutBinding emptyTextBinding,
      @NonNull LoadingSpinnerBinding progressBinding, @NonNull CustomSearchLayout searchLayout,
      @NonNull ToolbarBinding2 toolbarBinding) {
    this.rootView = rootView;
    this.autoCompleteLayout = autoCompleteLayout;
    this.recyclerView = recyclerView;
    this.emptyTextBinding = emptyTextBinding;
    this.progressBinding = progressBinding;
    this.searchLayout = searchLayout;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
