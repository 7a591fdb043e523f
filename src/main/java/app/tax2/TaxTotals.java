/*
 * Adds up tax amounts across a collection of TaxData, treating a null collection as empty and a
 * null amount as zero.
 */
package app.tax2;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zoho.invoice.modules.newTax.kotlin.data.network.model.TaxData;
import com.zoho.invoice.util.NumberUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class TaxTotals {

    @NotNull
    public static BigDecimal sumTaxAmounts(@Nullable Collection<TaxData> obj) {
        Iterable<TaxData> iterable = obj != null ? (Iterable) obj : CollectionsKt.emptyList();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<TaxData> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            TaxData taxdata = iterator.next();
            DecimalFormat decimalFormat = NumberUtils.decimalFormat;
            BigDecimal taxAmount = taxdata.getTaxAmount();
            arrayList.add(taxAmount == null ? BigDecimal.ZERO : taxAmount);
        }
        // The running total is rounded to two decimals HALF_UP after each addition, not once at
        // the end. So 0.005 + 0.005 first gives 0.01, then 0.015 rounds to 0.02, whereas exact
        // summing would give 0.01.
        BigDecimal total = BigDecimal.ZERO;
        Iterator iterator2 = arrayList.iterator();
        while (iterator2.hasNext()) {
            BigDecimal bigDecimal2 = (BigDecimal) iterator2.next();
            total = total.add(bigDecimal2).setScale(2, RoundingMode.HALF_UP);
        }
        // With no items the loop never runs, so BigDecimal.ZERO comes back with scale 0 rather
        // than 0.00.
        return total;
    }
}
