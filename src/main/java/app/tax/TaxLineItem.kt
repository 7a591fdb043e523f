/*
 * Holds one line's id and amount with an optional tax, which default to zero, zero and null.
 */
package app.tax

import com.zoho.invoice.modules.newTax.kotlin.data.network.model.TaxData
import java.math.BigDecimal

data class TaxLineItem(
  val lineItemId: Long = 0L,
  val amount: BigDecimal = BigDecimal.ZERO,
  val tax: TaxData? = null
)
