/*
 * Fragment-level component that injects list and expense-detail fragments and hands factory
 * creation to the activity component it was built with.
 */
package app.di;

import com.zoho.invoice.modules.common.list.ListFragment;
import com.zoho.invoice.ui.ExpenseDetailsFragment;

import java.util.Optional;

public final class ListComponent extends FragmentComponent {
    public final AppComponent appComponent;
    public final ActivityComponentImpl screenComponent;

    public ListComponent(AppComponent appComponent, ActivityComponentImpl screenComponent) {
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
    }

    @Override
    public final jp.a_2.c_2 createFactory() {
        // There is no factory of its own here: each call goes to the activity component, which
        // builds a new factory from its view model map.
        return this.screenComponent.createFactory();
    }

    @Override
    public final void injectListFragment(ListFragment listFragment) {
        // The list fragment's store field is filled from the app component's hnRepository
        // provider.
        listFragment.solroVikStore = this.appComponent.hnRepository.get();
    }

    @Override
    public final void injectExpenseDetails(ExpenseDetailsFragment expenseDetailsFragment) {
        // Expense details get an empty Optional, so this component supplies no action contracts to
        // them.
        expenseDetailsFragment.actionContracts = Optional.empty();
    }
}
