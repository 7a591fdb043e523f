package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoRegularTextView;

/**
 * The title bar of the e-way bill filter sheet: its close icon and the save action.
 */
public final class EWayBillFilterTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RobotoRegularTextView save;

  public EWayBillFilterTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull RobotoRegularTextView save) {
    this.rootView = rootView;
    this.close = close;
    this.save = save;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
