/*
 * Declares the abstract data-binding holder for the contact details screen. It keeps references to
 * the app bar, bottom bar, header, empty state, coordinator and footer views handed in by a
 * concrete subclass, plus a bindable ContactDetails value. The constructor only stores those
 * references, and no binding logic runs here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.invoice.model.contact.ContactDetails;

public abstract class ContactDetailsActivityBinding extends ViewDataBinding {

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final LinearLayout bottomBarLayout;

  @NonNull
  public final ContactDetailsHeaderBinding listContainer;

  @Bindable
  public ContactDetails mContactDetails;

  public final EmptyStateBinding emptyStateView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FooterBinding footerInclude;

  public ContactDetailsActivityBinding(DataBindingComponent _bindingComponent, View _root,
      AppBarBinding appBar, LinearLayout bottomBarLayout, ContactDetailsHeaderBinding listContainer,
      EmptyStateBinding emptyStateView, CoordinatorLayout coordinatorLayout,
      FooterBinding footerInclude) {
    // The 4 is the local field count that ViewDataBinding reserves for observed fields. The
    // component is cast to Object to match the superclass constructor.
    super((Object) _bindingComponent, _root, 4);
    this.appBar = appBar;
    this.bottomBarLayout = bottomBarLayout;
    this.listContainer = listContainer;
    this.emptyStateView = emptyStateView;
    this.coordinatorLayout = coordinatorLayout;
    this.footerInclude = footerInclude;
  }
}
