/*
 * Inflates text_input_field unattached and adds it to the parent only when this is asked and a
 * parent exists. The constructor then resolves the input and loading views by findViewById.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zoho.erp.manufacturing.R;

/** Binding of text_input_field: a form's text input with the loading indicator beside it. */
public final class FieldBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final View loadingView;

  /**
   * This public constructor also accepts a root inflated elsewhere. The lookups are not checked,
   * so a root without input_field or loading_view leaves that field null.
   */
  public FieldBinding2(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.inputField = rootView.findViewById(R.id.input_field);
    this.loadingView = rootView.findViewById(R.id.loading_view);
  }

  @NonNull
  public static FieldBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new LinearLayout itself, which the constructor's
    // cast needs; with true it would return the parent.
    View root = inflater.inflate(R.layout.text_input_field, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new FieldBinding2((LinearLayout) root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
