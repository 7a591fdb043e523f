/*
 * Gives code direct references to the quick-actions sheet's views, so callers need no lookups by
 * id. The constructor takes each view and keeps it in a final field, and getRoot returns the outer
 * layout as the ViewBinding contract asks.
 */
package com.zoho.invoice.modules.common.list;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.databinding.LoadingSpinnerBinding;

import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * The customer quick-actions sheet (entity_more_action_fragment): the contact's name, email and
 * numbers above the action menu, and the spinner that stands in for the menu while a request runs.
 */
public final class MoreActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RobotoRegularTextView emailText;

  @NonNull
  public final LinearLayout menuOptions;

  @NonNull
  public final RobotoRegularTextView mobileText;

  /**
   * The name uses the medium typeface, while the email and both numbers use the regular one.
   */
  @NonNull
  public final RobotoMediumTextView nameText;

  @NonNull
  public final RobotoRegularTextView phoneText;

  /**
   * Kept as the included layout's own binding rather than as a view, so the spinner's views are
   * reached through it.
   */
  @NonNull
  public final LoadingSpinnerBinding progressBar;

  public MoreActionBinding(@NonNull LinearLayout rootView, @NonNull RobotoRegularTextView emailText,
      @NonNull LinearLayout menuOptions, @NonNull RobotoRegularTextView mobileText,
      @NonNull RobotoMediumTextView nameText, @NonNull RobotoRegularTextView phoneText,
      @NonNull LoadingSpinnerBinding progressBar) {
    this.rootView = rootView;
    this.emailText = emailText;
    this.menuOptions = menuOptions;
    this.mobileText = mobileText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.progressBar = progressBar;
  }

  /**
   * Returns the outer LinearLayout, the view that the sheet adds to its window.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
