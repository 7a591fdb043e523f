/*
 * Abstract binding base for a toolbar that shows a title. It stores the title view and the
 * toolbar, and has a bindable title string that a subclass applies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.insets.InsetAwareToolbar;

public abstract class ToolbarTitleBinding extends ViewDataBinding {
  @Bindable
  public String mTitle;

  @NonNull
  public final RobotoMediumTextView titleView;

  @NonNull
  public final InsetAwareToolbar toolbar;

  public ToolbarTitleBinding(DataBindingComponent component, View view,
      RobotoMediumTextView titleView, InsetAwareToolbar toolbar) {
    super((Object) component, view, 0);
    this.titleView = titleView;
    this.toolbar = toolbar;
  }
}
