/*
 * Inflates spinner_input_layout, attaches it to the given parent at once, and keeps the root
 * LinearLayout with its text field and clear button. The constructor is private, so inflate is the
 * only way to get an instance, and the views are looked up once there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.erp.manufacturing.R;

/** Binding of spinner_input_layout: the chosen value's text and its clear button. */
public final class SpinnerInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageButton clearButton;

  private SpinnerInputLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText inputText, @NonNull ImageButton clearButton) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.clearButton = clearButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Inflates the layout into parent, which holds it. */
  @NonNull
  public static SpinnerInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With attachToRoot false the inflater returns the layout's own LinearLayout, so the cast
    // holds and the layout params still come from parent; addView then attaches it.
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.spinner_input_layout, parent, false);
    parent.addView(root);
    // Both lookups search only the inflated root, so the two ids must live inside
    // spinner_input_layout.
    return new SpinnerInputLayoutBinding(root, root.findViewById(R.id.input_text), root.findViewById(R.id.clear_button));
  }
}
