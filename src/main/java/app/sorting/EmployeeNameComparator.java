/*
 * Orders EmployeeData items by formatted name using compareValues, so null names sort first. An
 * element of any other type throws ClassCastException.
 */
package app.sorting;

import com.zoho.invoice.modules.newExpense.kotlin.data.network.model.EmployeeData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class EmployeeNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((EmployeeData) t).getNameFormatted(), ((EmployeeData) t2).getNameFormatted());
    }
}
