/*
 * Orders tax entries so that non-compound taxes sort before compound ones, because comparing
 * booleans puts false ahead of true.
 */
package torriren

import com.zoho.invoice.modules.newTax.kotlin.data.network.model.TaxData
import com.zoho.invoice.modules.newTax.kotlin.domain.constants.TaxType

class CompoundTaxComparator<T> : Comparator<TaxData> {
    override fun compare(first: TaxData, second: TaxData): Int {
        return compareValues(first.taxType == TaxType.COMPOUND_TAX.value, second.taxType == TaxType.COMPOUND_TAX.value)
    }

}
