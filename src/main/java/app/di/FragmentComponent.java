package app.di;

import com.zoho.invoice.modules.common.list.ListFragment;
import com.zoho.invoice.ui.ExpenseDetailsFragment;

/** The fragment component (Hilt's FragmentC) as ListComponent implements it. */
public abstract class FragmentComponent {
    public abstract jp.a_2.c_2 createFactory();

    public abstract void injectListFragment(ListFragment listFragment);

    public abstract void injectExpenseDetails(ExpenseDetailsFragment expenseDetailsFragment);
}
