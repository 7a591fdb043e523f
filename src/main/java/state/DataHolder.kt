package state

import com.zoho.invoice.modules.newTax.kotlin.data.network.model.TaxData
import java.math.BigDecimal

/** The taxes picked on an expense (by id) and the total of their amounts. */
data class DataHolder(
    val addedTaxes: Map<String, TaxData> = emptyMap(),
    val totalTaxPercent: BigDecimal = BigDecimal.ZERO,
)
