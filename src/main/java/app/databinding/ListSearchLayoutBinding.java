/*
 * Inflates list_search_layout and keeps its root and the search EditText. The constructor is
 * private, so inflate is the only way to get an instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zoho.erp.manufacturing.R;

/** Binding of list_search_layout: the list search sheet's input. */
public final class ListSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final EditText searchInput;

  private ListSearchLayoutBinding(@NonNull LinearLayout rootView, EditText searchInput) {
    this.rootView = rootView;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The cast relies on the layout's root being a LinearLayout.
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.list_search_layout, parent, attachToParent);
    return new ListSearchLayoutBinding(root, root.findViewById(R.id.search_input));
  }
}
