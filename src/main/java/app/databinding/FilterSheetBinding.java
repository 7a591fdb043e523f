/*
 * Holds the views of the filter_sheet layout: a LinearLayout root that contains an included
 * toolbar and a RecyclerView. inflate builds the view tree without attaching it and hands it to
 * bind. bind finds both children by ID and passes the toolbar view on to
 * FilterSheetToolbarBinding.bind, so the nested binding wraps views from the same tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;

/** A sheet of options to pick one from: its bar (title and close button) over the list. */
public final class FilterSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterSheetToolbarBinding customToolbarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FilterSheetBinding(@NonNull LinearLayout rootView,
      @NonNull FilterSheetToolbarBinding customToolbarLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.customToolbarLayout = customToolbarLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params and may be null. The caller
    // must add getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.filter_sheet, parent, false));
  }

  /** Looks up custom_toolbar_layout, then recycler_view; the thrown message names the first one missing. */
  @NonNull
  public static FilterSheetBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the ID being tried. After a break it therefore names the
    // view that was not found, and the error message below turns it into a resource name.
    int id;
    missingId: {
      id = R.id.custom_toolbar_layout;
      View customToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here. The toolbar's own bind can still throw for its title or close
      // button.
      return new FilterSheetBinding((LinearLayout) rootView,
          FilterSheetToolbarBinding.bind(customToolbarLayout), recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
