/*
 * Builds one tax row. inflate creates tax_field and attaches it only on request, and the
 * constructor finds the tax name text and the amount input by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.zoho.erp.manufacturing.R;

/** Binding of tax_field: one tax of the tax override sheet, its name and its amount. */
public final class TaxFieldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView taxName;

  @NonNull
  public final AppCompatEditText editText;

  public TaxFieldBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.taxName = rootView.findViewById(R.id.tax_name);
    this.editText = rootView.findViewById(R.id.edit_text);
  }

  @NonNull
  public static TaxFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself. The row is added by hand only when asked and
    // when a parent exists, while the parent is still used for layout params.
    View root = inflater.inflate(R.layout.tax_field, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new TaxFieldBinding((LinearLayout) root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
