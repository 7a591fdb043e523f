package com.zoho.invoice.modules.newTax.kotlin.domain.model

/**
 * The tax rows an expense form shows for the organisation's tax system, whether they take input,
 * and how they are labelled: HSN or SAC code, a required supply row, reverse charge or domestic
 * reverse charge (DRC). The line form reads some flags under its own names.
 */
data class TaxViewsVisibility(
    val isInclusive: Boolean = false,
    val showReceiptImage: Boolean = true,
    val showLocation: Boolean = false,
    val showHsn: Boolean = false,
    val showTaxTreatment: Boolean = false,
    val showTaxRegistration: Boolean = false,
    val showReverseCharge: Boolean = false,
    val showTaxExemption: Boolean = false,
    val showCapitalAsset: Boolean = false,
    val isItemDisabled: Boolean = false,
    val isReadOnly: Boolean = false,
    val showDestinationOfSupply: Boolean = false,
    val isSourceOfSupplyDisabled: Boolean = false,
    val showTaxId: Boolean = false,
    val showItcEligibility: Boolean = false,
    val showTaxAuthority: Boolean = false,
    val showTaxInclusive: Boolean = true,
    val showProductType: Boolean = false,
    val isHsn: Boolean = true,
    val isRequired: Boolean = false,
    val isDrc: Boolean = false,
    val shouldUpdateSourceOfSupply: Boolean = false,
    val showSourceLayout: Boolean = false,
    val showDiscountLayout: Boolean = false,
) {
    val showHsnLayout: Boolean get() = showHsn
    val showTaxExemptionLayout: Boolean get() = showTaxExemption
    val showItcLayout: Boolean get() = showItcEligibility
    val isTaxRequired: Boolean get() = isRequired
    val isDisabled: Boolean get() = isReadOnly

    companion object {
        /**
         * GST (India) adds the HSN/SAC code (HSN for goods), the product type, the supply row (then
         * required), reverse charge, the tax treatment and registration, tax exemption, capital
         * assets and input tax credit; other systems show the plain tax rows.
         */
        fun forEdition(isGst: Boolean, isGoods: Boolean, isInclusive: Boolean) = TaxViewsVisibility(
            isInclusive = isInclusive,
            showHsn = isGst,
            showTaxTreatment = isGst,
            showTaxRegistration = isGst,
            showReverseCharge = isGst,
            showTaxExemption = isGst,
            showCapitalAsset = isGst,
            showDestinationOfSupply = isGst,
            showItcEligibility = isGst,
            showProductType = isGst,
            isHsn = isGoods,
            isRequired = isGst,
            showSourceLayout = isGst,
        )
    }
}
