/*
 * Immutable input tax credit screen state, holding an optional eligibility and a toolbar colour
 * resource.
 */
package inputtax.state

import com.zoho.erp.manufacturing.R

data class InputTaxCreditUiState(
    val itcEligibility: String? = null,
    val toolBarColorRes: Int = R.color.zb_filter_header_bg,
) {
    override fun toString(): String {
        return "InputTaxCreditUIState(itcEligibility=$itcEligibility, toolBarColorRes=$toolBarColorRes)"
    }
}
