/*
 * Holds the tracking details search bar's views, found by the caller and passed in order. The
 * constructor stores them and also copies the search field into searchInput, so both fields name
 * one EditText, and text or listeners set through either appear on the other.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoRegularEditText;
import com.zoho.invoice.common.BarcodeScannerView;

/**
 * Binding of tracking_details_search_layout: the search box with its barcode, clear and add
 * buttons and its progress spinner.
 */
public final class TrackingDetailsSearchLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BarcodeScannerView barcodeIcon;

  @NonNull
  public final AppCompatImageView clearSearch;

  @NonNull
  public final LinearLayout createNewItemButton;

  /**
   * This field is typed only as View, so any kind of view can be passed for it.
   */
  @NonNull
  public final View iconDivider;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RobotoRegularEditText searchText;

  /** The search field under the name the clear listener (SafeActionClickListener) reads. */
  @NonNull
  public final RobotoRegularEditText searchInput;

  /**
   * rootView and createNewItemButton are both LinearLayout, so swapping them compiles but binds
   * each field to the other view.
   */
  public TrackingDetailsSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BarcodeScannerView barcodeIcon, @NonNull AppCompatImageView clearSearch,
      @NonNull LinearLayout createNewItemButton, @NonNull View iconDivider,
      @NonNull ProgressBar progressbar, @NonNull RobotoRegularEditText searchText) {
    this.rootView = rootView;
    this.barcodeIcon = barcodeIcon;
    this.clearSearch = clearSearch;
    this.createNewItemButton = createNewItemButton;
    this.iconDivider = iconDivider;
    this.progressbar = progressbar;
    this.searchText = searchText;
    this.searchInput = searchText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
