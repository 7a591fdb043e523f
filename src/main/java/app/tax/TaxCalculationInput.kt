/*
 * An immutable bundle of a configuration, the line items, and the tax and tax group definitions,
 * compared by value.
 */
package app.tax

import com.zoho.invoice.modules.newTax.kotlin.data.network.model.TaxData
import com.zoho.invoice.modules.newTax.kotlin.data.network.model.TaxGroupDetailData

data class TaxCalculationInput(
  val config: TaxConfiguration,
  val lineItems: List<TaxLineItem>,
  val taxes: List<TaxData>,
  val taxGroupDetails: List<TaxGroupDetailData>
)
