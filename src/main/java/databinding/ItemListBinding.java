/*
 * Wraps a layout whose root is the RecyclerView itself, so recyclerView and getRoot are the same
 * view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zoho.erp.manufacturing.R;

/** A list of items: the list is the root itself. */
public final class ItemListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public ItemListBinding(@NonNull RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return recyclerView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // The list is inflated unattached, so the caller must add it to its container.
    return bind(inflater.inflate(R.layout.item_list, parent, false));
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // There is no child lookup; the cast is the only check, and a root of any other type fails
    // with ClassCastException.
    return new ItemListBinding((RecyclerView) rootView);
  }
}
