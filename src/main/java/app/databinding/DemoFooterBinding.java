/*
 * Wraps an inflated demo footer: bind looks up the text and the button under the given root and
 * returns a binding whose root is that same view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;

/**
 * Binding of the demo organisation's footer (demo_footer): a line of text and the sign-up button.
 * demoFooterLayout is the root itself.
 */
public final class DemoFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout demoFooterLayout;

  @NonNull
  public final TextView demoFooterText;

  @NonNull
  public final Button demoButton;

  private DemoFooterBinding(@NonNull LinearLayout demoFooterLayout, @NonNull TextView demoFooterText,
      @NonNull Button demoButton) {
    this.demoFooterLayout = demoFooterLayout;
    this.demoFooterText = demoFooterText;
    this.demoButton = demoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return demoFooterLayout;
  }

  @NonNull
  public static DemoFooterBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so a failure names that view: a missing text reports
    // demo_footer_text and the button is never searched, while a missing button reports
    // demo_button.
    int id = R.id.demo_footer_text;
    TextView demoFooterText = ViewBindings.findChildViewById(rootView, id);
    if (demoFooterText != null) {
      id = R.id.demo_button;
      Button demoButton = ViewBindings.findChildViewById(rootView, id);
      if (demoButton != null) {
        // The root is cast, so a root that is not a LinearLayout throws ClassCastException here.
        return new DemoFooterBinding((LinearLayout) rootView, demoFooterText, demoButton);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
