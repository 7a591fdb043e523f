/*
 * Holds the receipt inbox header's root, the inner header layout and the count text; all three are
 * passed to the public constructor already built, so the class only keeps and returns them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The receipt inbox's header: how many receipts wait, above the list or its empty state.
 */
public final class ReceiptInboxHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView countText;

  public ReceiptInboxHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull TextView countText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.countText = countText;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }
}
