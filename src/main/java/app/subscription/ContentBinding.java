/*
 * Keeps the current plan views in final fields that the constructor sets once, so callers reach
 * each view directly. getRoot hands back the scroll view passed in as the root.
 */
package app.subscription;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.finance.views.insets.InsetAwareScrollView;

/**
 * Binding of the current plan part of subscription_layout (current_plan_layout), built by
 * SubscriptionFragment.onCreateView from the views it looks up.
 */
public final class ContentBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot. It is kept apart from contentView because the
   * constructor takes the two scroll views as separate arguments.
   */
  @NonNull
  private final InsetAwareScrollView rootView;

  @NonNull
  public final RobotoMediumTextView billingCycle;

  @NonNull
  public final LinearLayout contactSupport;

  @NonNull
  public final InsetAwareScrollView contentView;

  @NonNull
  public final RobotoMediumTextView currentPlanName;

  @NonNull
  public final LinearLayout manageSubscription;

  @NonNull
  public final RobotoMediumTextView nextBillingDate;

  /**
   * The only regular-weight text view here; every other text field uses the medium-weight view.
   */
  @NonNull
  public final RobotoRegularTextView organizationId;

  @NonNull
  public final RobotoMediumTextView organizationName;

  public ContentBinding(@NonNull InsetAwareScrollView rootView,
      @NonNull RobotoMediumTextView billingCycle, @NonNull LinearLayout contactSupport,
      @NonNull InsetAwareScrollView contentView, @NonNull RobotoMediumTextView currentPlanName,
      @NonNull LinearLayout manageSubscription, @NonNull RobotoMediumTextView nextBillingDate,
      @NonNull RobotoRegularTextView organizationId,
      @NonNull RobotoMediumTextView organizationName) {
    this.rootView = rootView;
    this.billingCycle = billingCycle;
    this.contactSupport = contactSupport;
    this.contentView = contentView;
    this.currentPlanName = currentPlanName;
    this.manageSubscription = manageSubscription;
    this.nextBillingDate = nextBillingDate;
    this.organizationId = organizationId;
    this.organizationName = organizationName;
  }

  /**
   * Returns the same root on each call, typed as InsetAwareScrollView rather than the plain View
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public InsetAwareScrollView getRoot() {
    return rootView;
  }
}
