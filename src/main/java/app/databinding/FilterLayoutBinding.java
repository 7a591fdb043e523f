/*
 * Holds the views of a filter bar: a horizontal scroll whose container carries four filter slots,
 * each a title with an indicator view, plus a sort label. There is no inflate or bind method, so
 * the caller finds every view and passes all twelve to the constructor. The fields keep those
 * exact objects for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The list's filter bar: four filter slots (a title and the indicator under it) in a horizontal
 * scroll, and the sort label.
 */
public final class FilterLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView filterScrollView;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final TextView sortLabel;

  @NonNull
  public final TextView firstTitle;

  /**
   * Typed as a plain View, so any view type can serve as the indicator under the first title; the
   * other three indicators follow the same rule.
   */
  @NonNull
  public final View firstIndicator;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final View secondIndicator;

  @NonNull
  public final TextView thirdTitle;

  @NonNull
  public final View thirdIndicator;

  @NonNull
  public final TextView fourthTitle;

  @NonNull
  public final View fourthIndicator;

  public FilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView filterScrollView, @NonNull LinearLayout filterContainer,
      @NonNull TextView sortLabel, @NonNull TextView firstTitle, @NonNull View firstIndicator,
      @NonNull TextView secondTitle, @NonNull View secondIndicator, @NonNull TextView thirdTitle,
      @NonNull View thirdIndicator, @NonNull TextView fourthTitle, @NonNull View fourthIndicator) {
    this.rootView = rootView;
    this.filterScrollView = filterScrollView;
    this.filterContainer = filterContainer;
    this.sortLabel = sortLabel;
    this.firstTitle = firstTitle;
    this.firstIndicator = firstIndicator;
    this.secondTitle = secondTitle;
    this.secondIndicator = secondIndicator;
    this.thirdTitle = thirdTitle;
    this.thirdIndicator = thirdIndicator;
    this.fourthTitle = fourthTitle;
    this.fourthIndicator = fourthIndicator;
  }

  /**
   * Returns the LinearLayout root, which covers the whole bar, sort label included.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
