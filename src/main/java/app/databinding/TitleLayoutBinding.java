/*
 * Holds title_layout's RelativeLayout root with its close icon and title text view. There is no
 * bind or inflate: the caller finds the views and passes them to the public constructor, close
 * first and then title.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Binding of title_layout: a sheet's title with its close button.
 */
public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RobotoRegularTextView title;

  public TitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView close,
      @NonNull RobotoRegularTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, so callers get the layout type without a
    // cast.
    return rootView;
  }
}
