/*
 * Orders CurrencyData items by formatted currency name using compareValues, which puts null names
 * first. An element of any other type throws ClassCastException.
 */
package app.sorting;

import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CurrencyNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((CurrencyData) t).getCurrencyNameFormatted(), ((CurrencyData) t2).getCurrencyNameFormatted());
    }
}
