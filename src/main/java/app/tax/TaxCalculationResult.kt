/*
 * Holds a total tax amount and a per-tax breakdown, which default to zero and an empty list.
 */
package app.tax

import com.zoho.invoice.modules.newTax.kotlin.data.network.model.TaxData
import java.math.BigDecimal

data class TaxCalculationResult(
  val totalTaxAmount: BigDecimal = BigDecimal.ZERO,
  val taxBreakdown: List<TaxData> = emptyList()
)
