/*
 * Holds the exchange-rate editor's views: a mandatory label, the rate field, a save text and a
 * nested toolbar binding, all passed in through the public constructor.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoRegularEditText;
import com.zoho.finance.views.RobotoRegularMandatoryTextView;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Binding of the edit_exchange_rate_fragment layout; ExchangeRateFragment looks its views up and
 * builds it.
 */
public final class ExchangeRateBinding implements ViewBinding {
  /**
   * Private, so the CoordinatorLayout root is reached only through getRoot, which keeps its
   * concrete type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RobotoRegularMandatoryTextView exchangeRateLabel;

  @NonNull
  public final RobotoRegularEditText exchangeRateValue;

  @NonNull
  public final RobotoRegularTextView saveButton;

  /**
   * A nested binding, so the toolbar's own views are read through it rather than from here.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  public ExchangeRateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RobotoRegularMandatoryTextView exchangeRateLabel,
      @NonNull RobotoRegularEditText exchangeRateValue, @NonNull RobotoRegularTextView saveButton,
      @NonNull ToolbarBinding2 toolbar) {
    this.rootView = rootView;
    this.exchangeRateLabel = exchangeRateLabel;
    this.exchangeRateValue = exchangeRateValue;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
