package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The list's "more filters" row: its title, and the chip that shows a filter chosen beyond the
 * four filter slots.
 */
public final class InvoiceFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout selectedFilterLayout;

  @NonNull
  public final TextView selectedFilterName;

  public InvoiceFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull LinearLayout selectedFilterLayout, @NonNull TextView selectedFilterName) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.selectedFilterLayout = selectedFilterLayout;
    this.selectedFilterName = selectedFilterName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
