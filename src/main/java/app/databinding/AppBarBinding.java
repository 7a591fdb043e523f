package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.zoho.erp.manufacturing.R;

/**
 * The details screens' app bar (app_bar): its toolbar. It binds no variables, so there is nothing
 * to execute; as a data binding it can be held by the bindings that include it.
 */
public class AppBarBinding extends LayoutBinding {
  @NonNull
  public final Toolbar toolbar;

  protected AppBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Toolbar toolbar) {
    super(bindingComponent, root, 0);
    this.toolbar = toolbar;
  }

  /** Binds the app bar found in view (the bar itself or a layout that includes it). */
  @NonNull
  public static AppBarBinding bind(@NonNull View view) {
    Toolbar toolbar = view.findViewById(R.id.toolbar);
    if (toolbar == null) {
      String missingId = view.getResources().getResourceName(R.id.toolbar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AppBarBinding(null, toolbar, toolbar);
  }

  /** The screen's title, shown on the toolbar. */
  public void setTitle(@Nullable String title) {
    toolbar.setTitle(title);
  }

  /** The contact's name, shown as the title of a contact's details. */
  public void setContactName(@Nullable String contactName) {
    toolbar.setTitle(contactName);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
