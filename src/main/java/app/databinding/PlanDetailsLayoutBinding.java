/*
 * Binds one plan page: title and price texts, a billing period switch, the features container, a
 * subscribe button and a know-more link. inflate always inflates detached, adds the root to parent
 * only when asked, and hands it to bind. bind checks each required child in turn and stops with a
 * NullPointerException naming the first one missing. The constructor is private, so every instance
 * has passed those checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;

/**
 * Binding of plan_details_layout: one page of the plan pager (a plan group).
 */
public final class PlanDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final TextView planPrice;

  /** Switches the page between the group's base plan and its other billing period. */
  @NonNull
  public final SwitchCompat toggleSwitch;

  /**
   * Set to the same SwitchCompat as toggleSwitch, so code using either name reads and changes one
   * switch.
   */
  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final LinearLayout featuresLayout;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final TextView knowMore;

  private PlanDetailsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView planTitle,
      @NonNull TextView planPrice, @NonNull SwitchCompat toggleSwitch,
      @NonNull LinearLayout featuresLayout, @NonNull Button subscribeButton,
      @NonNull TextView knowMore) {
    this.rootView = rootView;
    this.planTitle = planTitle;
    this.planPrice = planPrice;
    this.toggleSwitch = toggleSwitch;
    this.switchView = toggleSwitch;
    this.featuresLayout = featuresLayout;
    this.subscribeButton = subscribeButton;
    this.knowMore = knowMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root take parent's layout params while
    // attaching stays under the caller's flag; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.plan_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives missing views one exit: each lookup stores its id before searching,
    // so a break leaves id naming the view that failed. For example, if plan_title is found but
    // plan_price is not, the break happens with id set to R.id.plan_price and the message ends
    // with that resource's full name.
    missingId: {
      id = R.id.plan_title;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }
      id = R.id.plan_price;
      TextView planPrice = ViewBindings.findChildViewById(rootView, id);
      if (planPrice == null) {
        break missingId;
      }
      id = R.id.toggle_switch;
      SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }
      id = R.id.features_layout;
      LinearLayout featuresLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuresLayout == null) {
        break missingId;
      }
      id = R.id.subscribe_button;
      Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }
      id = R.id.know_more;
      TextView knowMore = ViewBindings.findChildViewById(rootView, id);
      if (knowMore == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new PlanDetailsLayoutBinding((LinearLayout) rootView, planTitle, planPrice,
          toggleSwitch, featuresLayout, subscribeButton, knowMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
