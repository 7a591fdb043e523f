/*
 * Groups the views of the payment-gateway list screen: a tab strip over a ViewPager2, a back/next
 * navigator, and nested bindings for the toolbar and progress includes. Only the constructor fills
 * it, storing each argument unchanged. getRoot hands back the RelativeLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zoho.finance.views.insets.InsetAwareLinearLayout;
import com.zoho.finance.views.insets.InsetAwareScrollView;
import com.zoho.finance.views.insets.InsetAwareTabLayout;

/**
 * The payment-gateway list (online_payment_gateway_list_layout): tabs over a pager, the
 * back and next navigator, and the toolbar and progress includes.
 */
public final class FragmentOnlinePaymentGatewayListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final InsetAwareScrollView fieldsContainer;

  @NonNull
  public final Button backButton;

  @NonNull
  public final InsetAwareLinearLayout navigatorLayout;

  @NonNull
  public final Button nextButton;

  /**
   * A binding object for the included toolbar, not a view; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding3 toolbarBinding;

  /**
   * Despite its name, this is the LoadingSpinnerBinding of the progress include, not a ProgressBar
   * view.
   */
  @NonNull
  public final LoadingSpinnerBinding progressBar;

  @NonNull
  public final InsetAwareTabLayout tabLayout;

  @NonNull
  public final View tabUnderline;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * backButton and nextButton share the Button type, so swapping them compiles without error but
   * gives each button the other's role. Keep the argument order in step with the fields.
   */
  public FragmentOnlinePaymentGatewayListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull InsetAwareScrollView fieldsContainer,
      @NonNull Button backButton, @NonNull InsetAwareLinearLayout navigatorLayout,
      @NonNull Button nextButton, @NonNull ToolbarBinding3 toolbarBinding,
      @NonNull LoadingSpinnerBinding progressBar, @NonNull InsetAwareTabLayout tabLayout,
      @NonNull View tabUnderline, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.fieldsContainer = fieldsContainer;
    this.backButton = backButton;
    this.navigatorLayout = navigatorLayout;
    this.nextButton = nextButton;
    this.toolbarBinding = toolbarBinding;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.tabUnderline = tabUnderline;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
