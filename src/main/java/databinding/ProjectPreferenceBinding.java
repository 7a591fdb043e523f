/*
 * Gathers the project preference screen's views, already found by the caller, into one object.
 * Besides the fields named after the layout, the constructor fills five more fields that point at
 * the same views under other names. As a result, toDateLayout, includeTimeEntries, showExpenses,
 * showBills and dependentLayout reach exactly the objects held by billUpToDate,
 * timeEntriesCheckbox, expenseCheckbox and billsCheckbox.
 */
package databinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import app.databinding.DateRangeBinding;
import app.databinding.LoadingSpinnerBinding;

/**
 * Binding of project_preference_layout, built by ProjectPreferenceFragment.onCreateView: how a
 * project is invoiced.
 */
public final class ProjectPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  /**
   * The nested binding for the bill-up-to date range, which is also exposed as toDateLayout.
   */
  @NonNull
  public final DateRangeBinding billUpToDate;
  @NonNull
  public final CheckBox billsCheckbox;
  @NonNull
  public final CheckBox expenseCheckbox;
  /**
   * The included loading spinner, held as its binding rather than as a bare view.
   */
  @NonNull
  public final LoadingSpinnerBinding progressbar;
  @NonNull
  public final Spinner itemDescSpinner;
  @NonNull
  public final Spinner itemNameSpinner;
  @NonNull
  public final LinearLayout projectPreferenceLayout;
  @NonNull
  public final Spinner viewTypeSpinner;
  @NonNull
  public final FlexboxLayout selectedItemDesc;
  @NonNull
  public final FlexboxLayout selectedItemNames;
  @NonNull
  public final LinearLayout taxLayout;
  @NonNull
  public final Spinner taxSpinner;
  @NonNull
  public final CheckBox timeEntriesCheckbox;
  @NonNull
  public final LinearLayout timeEntriesLayout;
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /** The same views under the names the sheet's save listener (SafeActionClickListener) reads. */
  @NonNull
  public final DateRangeBinding toDateLayout;

  @NonNull
  public final CheckBox includeTimeEntries;

  @NonNull
  public final CheckBox showExpenses;

  @NonNull
  public final CheckBox showBills;

  /** The bills option, shown only while time entries are included (ModeSwitchListener). */
  @NonNull
  public final CheckBox dependentLayout;

  /**
   * Many parameters share a type (four Spinners, three CheckBoxes, four LinearLayouts), so the
   * compiler cannot catch a swapped argument; the caller's order must match this one.
   */
  public ProjectPreferenceBinding(@NonNull LinearLayout rootView, @NonNull DateRangeBinding billUpToDate,
      @NonNull CheckBox billsCheckbox, @NonNull CheckBox expenseCheckbox, @NonNull LoadingSpinnerBinding progressbar,
      @NonNull Spinner itemDescSpinner, @NonNull Spinner itemNameSpinner, @NonNull LinearLayout projectPreferenceLayout,
      @NonNull Spinner viewTypeSpinner, @NonNull FlexboxLayout selectedItemDesc, @NonNull FlexboxLayout selectedItemNames,
      @NonNull LinearLayout taxLayout, @NonNull Spinner taxSpinner, @NonNull CheckBox timeEntriesCheckbox,
      @NonNull LinearLayout timeEntriesLayout, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.billUpToDate = billUpToDate;
    this.billsCheckbox = billsCheckbox;
    this.expenseCheckbox = expenseCheckbox;
    this.progressbar = progressbar;
    this.itemDescSpinner = itemDescSpinner;
    this.itemNameSpinner = itemNameSpinner;
    this.projectPreferenceLayout = projectPreferenceLayout;
    this.viewTypeSpinner = viewTypeSpinner;
    this.selectedItemDesc = selectedItemDesc;
    this.selectedItemNames = selectedItemNames;
    this.taxLayout = taxLayout;
    this.taxSpinner = taxSpinner;
    this.timeEntriesCheckbox = timeEntriesCheckbox;
    this.timeEntriesLayout = timeEntriesLayout;
    this.titleLayout = titleLayout;
    // The aliases are assigned from the same parameters rather than looked up again, so each alias
    // and its source field always hold the same object.
    this.toDateLayout = billUpToDate;
    this.includeTimeEntries = timeEntriesCheckbox;
    this.showExpenses = expenseCheckbox;
    this.showBills = billsCheckbox;
    // billsCheckbox ends up in three fields (billsCheckbox, showBills, dependentLayout), so hiding
    // or checking it through any one of them shows in the others.
    this.dependentLayout = billsCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
