/*
 * Ties the subscription screen's root to the bindings of its parts and to two inner layouts, all
 * fixed once by the constructor. Callers reach the current plan views through contentBinding
 * rather than looking them up.
 */
package app.subscription;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.databinding.LoadingSpinnerBinding;
import app.databinding.ToolbarBinding3;

/**
 * Binding of subscription_layout, built by SubscriptionFragment.onCreateView from the views it
 * looks up.
 */
public final class SubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding whose own getRoot is a scroll view, separate from this binding's LinearLayout
   * root.
   */
  @NonNull
  public final ContentBinding contentBinding;

  @NonNull
  public final LoadingSpinnerBinding spinner;

  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final LinearLayout subscriptionLayout;

  @NonNull
  public final ToolbarBinding3 toolbarBinding;

  public SubscriptionBinding(@NonNull LinearLayout rootView, @NonNull ContentBinding contentBinding,
      @NonNull LoadingSpinnerBinding spinner, @NonNull LinearLayout backgroundLayout,
      @NonNull LinearLayout subscriptionLayout, @NonNull ToolbarBinding3 toolbarBinding) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
    this.spinner = spinner;
    this.backgroundLayout = backgroundLayout;
    this.subscriptionLayout = subscriptionLayout;
    this.toolbarBinding = toolbarBinding;
  }

  /**
   * Returns the outer LinearLayout, not the root of any nested binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
