/*
 * Inflates the project form with no parent and collects its views into one array: slot 0 is the
 * root, and slots 1 to 26 follow IDS in order. The private constructor reads that array with a
 * running index and casts each slot to its field's type, so IDS and the assignment order must stay
 * in step. The toolbar, the customer autocomplete and the progress bar are included layouts. Each
 * is bound through its own bind method after every id in IDS is found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.erp.manufacturing.R;

import databinding.ProgressBarBinding;

/**
 * Views of the project create and edit form (create_project). inflate looks each view up by id; the
 * first missing one aborts with a NullPointerException naming it.
 */
public final class CreateProjectBinding implements ViewBinding {
  @NonNull public final LinearLayout rootLayout;
  @NonNull public final ToolbarBinding3 toolBar;
  @NonNull public final ScrollView invoiceScrollview;
  @NonNull public final ZfAutocompleteLayoutBinding customerAutocomplete;
  @NonNull public final EditText projValue;
  @NonNull public final Spinner billValue;
  @NonNull public final LinearLayout projCostView;
  @NonNull public final TextView projCostLabel;
  @NonNull public final EditText projCostValue;
  @NonNull public final LinearLayout contactMultiCurrencySpinnerLayout;
  @NonNull public final Spinner contactMultiCurrencySpinner;
  @NonNull public final CheckBox budgetValue;
  @NonNull public final LinearLayout budgetTypeView;
  @NonNull public final Spinner budgetTypeValue;
  @NonNull public final LinearLayout budgetAmountView;
  @NonNull public final TextView budgetLabel;
  @NonNull public final EditText budgetCost;
  @NonNull public final EditText descValue;
  @NonNull public final LinearLayout customFields;
  @NonNull public final LinearLayout tasksCard;
  @NonNull public final TextView tasksLabel;
  @NonNull public final Button addTasks;
  @NonNull public final View topBorder;
  @NonNull public final LinearLayout tasksList;
  @NonNull public final LinearLayout usersCard;
  @NonNull public final TextView usersLabel;
  @NonNull public final Button addUsers;
  @NonNull public final View topUserBorder;
  @NonNull public final LinearLayout usersList;
  @NonNull public final ProgressBarBinding progressBar;
  /** The budget block under the names the budget switch's listener reads (ProjectCostToggleListener). */
  @NonNull public final LinearLayout costTypeLayout;
  @NonNull public final Spinner costTypeSpinner;
  @NonNull public final LinearLayout projectCostLayout;
  @NonNull public final TextView projectCostLabel;

  /**
   * Takes the array built by inflate. A slot whose view has a different type from its field fails
   * the cast with a ClassCastException.
   */
  private CreateProjectBinding(View[] views, ToolbarBinding3 toolBar,
      ZfAutocompleteLayoutBinding customerAutocomplete, ProgressBarBinding progressBar) {
    // Each line reads one slot and moves i on, so adding a field means adding its id at the same
    // place in IDS.
    int i = 0;
    this.rootLayout = (LinearLayout) views[i++];
    this.invoiceScrollview = (ScrollView) views[i++];
    this.projValue = (EditText) views[i++];
    this.billValue = (Spinner) views[i++];
    this.projCostView = (LinearLayout) views[i++];
    this.projCostLabel = (TextView) views[i++];
    this.projCostValue = (EditText) views[i++];
    this.contactMultiCurrencySpinnerLayout = (LinearLayout) views[i++];
    this.contactMultiCurrencySpinner = (Spinner) views[i++];
    this.budgetValue = (CheckBox) views[i++];
    this.budgetTypeView = (LinearLayout) views[i++];
    this.budgetTypeValue = (Spinner) views[i++];
    this.budgetAmountView = (LinearLayout) views[i++];
    this.budgetLabel = (TextView) views[i++];
    this.budgetCost = (EditText) views[i++];
    this.descValue = (EditText) views[i++];
    this.customFields = (LinearLayout) views[i++];
    this.tasksCard = (LinearLayout) views[i++];
    this.tasksLabel = (TextView) views[i++];
    this.addTasks = (Button) views[i++];
    this.topBorder = views[i++];
    this.tasksList = (LinearLayout) views[i++];
    this.usersCard = (LinearLayout) views[i++];
    this.usersLabel = (TextView) views[i++];
    this.addUsers = (Button) views[i++];
    this.topUserBorder = views[i++];
    // Slot 26 is the last of 27 (the root plus 26 ids), so no increment is needed here.
    this.usersList = (LinearLayout) views[i];
    this.toolBar = toolBar;
    this.customerAutocomplete = customerAutocomplete;
    this.progressBar = progressBar;
    // These four give second names to views already held by the budget fields, so they must come
    // after those assignments; each pair names one view object.
    this.costTypeLayout = budgetTypeView;
    this.costTypeSpinner = budgetTypeValue;
    this.projectCostLayout = budgetAmountView;
    this.projectCostLabel = budgetLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /** The ids of the views kept, in the order of the fields above (after rootLayout). */
  private static final int[] IDS = {
      R.id.invoice_scrollview, R.id.proj_value, R.id.bill_value, R.id.proj_cost_view, R.id.proj_cost_label,
      R.id.proj_cost_value, R.id.contact_multi_currency_spinner_layout, R.id.contact_multi_currency_spinner,
      R.id.budget_value, R.id.budget_type_view, R.id.budget_type_value, R.id.budget_amount_view, R.id.budget_label,
      R.id.budget_cost, R.id.desc_value, R.id.custom_fields, R.id.tasks_card, R.id.tasks_label, R.id.add_tasks,
      R.id.top_border, R.id.tasks_list, R.id.users_card, R.id.users_label, R.id.add_users, R.id.top_user_border,
      R.id.users_list,
  };

  @NonNull
  public static CreateProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout parameters are not resolved against any container.
    View rootView = inflater.inflate(R.layout.create_project, null, false);
    // The array has one slot more than IDS, for the root at index 0; with 26 ids it holds 27
    // views.
    View[] views = new View[IDS.length + 1];
    views[0] = rootView;
    // Ids are looked up in IDS order, so the exception names the first missing id in that order.
    // The included layouts are checked only after all 26 are found.
    for (int i = 0; i < IDS.length; i++) {
      views[i + 1] = find(rootView, IDS[i]);
    }
    // Arguments are evaluated left to right, so tool_bar is checked before customer_autocomplete
    // and progress_bar.
    return new CreateProjectBinding(views, ToolbarBinding3.bind(find(rootView, R.id.tool_bar)),
        ZfAutocompleteLayoutBinding.bind(find(rootView, R.id.customer_autocomplete)),
        ProgressBarBinding.bind(find(rootView, R.id.progress_bar)));
  }

  /**
   * Finds a descendant by id and throws a NullPointerException with the id's resource name when it
   * is absent. A layout that no longer matches the binding therefore fails at inflate time, not on
   * first use.
   */
  private static View find(View rootView, int id) {
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
