/*
 * Wraps an already inflated statement_date_layout root and keeps its label and date text views.
 * The private constructor makes bind the only entry point, and bind does no inflation.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.erp.manufacturing.R;

/** Binding of statement_date_layout: a date field's label and its date. */
public final class StatementDateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateText;

  private StatementDateLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dateLabel, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatementDateLayoutBinding bind(@NonNull View rootView) {
    // The cast needs the given view to be the layout's root LinearLayout, otherwise it throws
    // ClassCastException; the label and date are then found beneath it by id.
    return new StatementDateLayoutBinding((LinearLayout) rootView, rootView.findViewById(R.id.date_label),
        rootView.findViewById(R.id.date_text));
  }
}
