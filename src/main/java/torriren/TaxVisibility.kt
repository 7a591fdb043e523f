/*
 * Works out which tax fields of an expense form are shown or required, based on tax treatment,
 * country version, product type, reverse charge and supply settings. A per-treatment table first
 * copies the incoming state with that treatment's defaults. A second pass then combines those
 * defaults with the supply-support flags and lists of treatments to set the remaining fields. The
 * function keeps no state and returns a new copy instead of altering the state passed in.
 */
package torriren

import com.zoho.finance.util.Version
import javax.inject.Inject
import app.tax.ExpenseTaxState
import app.tax.TaxTreatmentUseCaseInput

/**
 * The injectable class holds nothing itself; the work lives in the companion, so callers use
 * resolveVisibility on the type without needing an instance.
 */
class TaxVisibility @Inject constructor() {
    companion object {
        /**
         * Fields a treatment branch does not name keep their incoming values, and the final copy
         * overrides several fields the branch did set. Example: overseas on India with goods,
         * supply states supported and no reverse charge gives a hidden inclusive button and
         * visible place of supply and contact selection. It also gives place of supply not
         * required, destination required, ignore-tax true and supply states visible.
         */
        fun resolveVisibility(
            taxTreatmentUseCaseInput: TaxTreatmentUseCaseInput,
            viewsVisibility: ExpenseTaxState
        ) : ExpenseTaxState {
            // The version drives the Saudi Arabia, India and South Africa special cases below; for
            // example, vat_registered hides the inclusive button on saudiarabia.
            val version = taxTreatmentUseCaseInput.version
            val taxTreatment = taxTreatmentUseCaseInput.taxTreatment
            // productType matters only for overseas, where service or capital_service shows the
            // inclusive button.
            val productType = taxTreatmentUseCaseInput.productType
            val isReverseChargeApplied = taxTreatmentUseCaseInput.isReverseChargeApplied
            // The vat_registered and gcc_vat_registered branches read this value as passed in,
            // before it is cleared below for every version but South Africa, so that order must be
            // kept.
            var isContactSelected = taxTreatmentUseCaseInput.isContactSelected
            val isPlaceOfSupplySupported = taxTreatmentUseCaseInput.isPlaceOfSupplySupported
            // placeOfSupply is compared only with SA, for the gcc_vat_registered treatment.
            val placeOfSupply = taxTreatmentUseCaseInput.placeOfSupply
            val isSupplyStatesSupported = taxTreatmentUseCaseInput.isSupplyStatesSupported
            // An unrecognised treatment changes only the adjust-tax and add-tax-text fields,
            // leaving everything else as passed in.
            val tempViewsVisibility: ExpenseTaxState = when (taxTreatment) {
                "business_gst" -> viewsVisibility.copy(
                    isInclusiveButtonOfTaxVisible = true,
                    isPlaceOfSupplyVisible = true,
                    isContactSelectionVisible = true,
                    isPlaceOfSupplyRequired = true,
                    isDestinationOfSupplyRequired = true,
                )

                "business_sez" -> viewsVisibility.copy(
                    isInclusiveButtonOfTaxVisible = true,
                    isPlaceOfSupplyVisible = true,
                    isContactSelectionVisible = true,
                    isPlaceOfSupplyRequired = true,
                    isDestinationOfSupplyRequired = true,
                )

                "deemed_export" -> viewsVisibility.copy(
                    isInclusiveButtonOfTaxVisible = false,
                    isPlaceOfSupplyVisible = true,
                    isContactSelectionVisible = true,
                    isPlaceOfSupplyRequired = true,
                    isDestinationOfSupplyRequired = true,
                )

                "sez_developer" -> viewsVisibility.copy(
                    isInclusiveButtonOfTaxVisible = true,
                    isPlaceOfSupplyVisible = true,
                    isContactSelectionVisible = true,
                    isPlaceOfSupplyRequired = true,
                    isDestinationOfSupplyRequired = true,
                )

                "business_none", "consumer", "input_service_distributor" -> viewsVisibility.copy(
                    isInclusiveButtonOfTaxVisible = true,
                    isPlaceOfSupplyVisible = true,
                    isContactSelectionVisible = false,
                    isPlaceOfSupplyRequired = true,
                    isDestinationOfSupplyRequired = true,
                )

                "non_gst_supply" -> viewsVisibility.copy(
                    isInclusiveButtonOfTaxVisible = false,
                    isPlaceOfSupplyVisible = false,
                    isContactSelectionVisible = false,
                    isPlaceOfSupplyRequired = true,
                    isDestinationOfSupplyRequired = true,
                )

                "tax_deductor" -> viewsVisibility.copy(
                    isInclusiveButtonOfTaxVisible = true,
                    isPlaceOfSupplyVisible = true,
                    isContactSelectionVisible = true,
                    isPlaceOfSupplyRequired = true,
                    isDestinationOfSupplyRequired = true,
                )

                "business_registered_composition" -> viewsVisibility.copy(
                    isInclusiveButtonOfTaxVisible = false,
                    isPlaceOfSupplyVisible = false,
                    isContactSelectionVisible = true,
                    isTextAddTaxVisible = false,
                    isPlaceOfSupplyRequired = true,
                    isDestinationOfSupplyRequired = true,
                )

                "vat_registered" -> viewsVisibility.copy(
                    isInclusiveButtonOfTaxVisible = version != Version.saudiarabia,
                    isPlaceOfSupplyVisible = true,
                    isContactSelectionVisible = isContactSelected,
                    isIgnoreTaxTransaction = false,
                    isAdjustTaxRequired = true,
                    isTextAddTaxVisible = true,
                )

                "vat_not_registered" -> viewsVisibility.copy(
                    isInclusiveButtonOfTaxVisible = false,
                    isPlaceOfSupplyVisible = false,
                    isContactSelectionVisible = false,
                    isIgnoreTaxTransaction = true,
                    isAdjustTaxRequired = true,
                    isTextAddTaxVisible = true
                )

                "gcc_vat_registered" -> viewsVisibility.copy(
                    isInclusiveButtonOfTaxVisible = true,
                    isPlaceOfSupplyVisible = false,
                    isContactSelectionVisible = isContactSelected,
                    isAdjustTaxRequired = true,
                    isTextAddTaxVisible = false,
                )

                "gcc_vat_not_registered" -> viewsVisibility.copy(
                    isInclusiveButtonOfTaxVisible = true,
                    isPlaceOfSupplyVisible = false,
                    isContactSelectionVisible = false,
                    isAdjustTaxRequired = true,
                    isTextAddTaxVisible = false,
                )

                "gcc_non_vat" -> viewsVisibility.copy(
                    isInclusiveButtonOfTaxVisible = false,
                    isPlaceOfSupplyVisible = true,
                    isContactSelectionVisible = false,
                    isIgnoreTaxTransaction = false,
                    isAdjustTaxRequired = false,
                    isTextAddTaxVisible = false
                )

                "non_gcc" -> viewsVisibility.copy(
                    isInclusiveButtonOfTaxVisible = true,
                    isPlaceOfSupplyVisible = false,
                    isContactSelectionVisible = false,
                    isAdjustTaxRequired = true,
                    isTextAddTaxVisible = true
                )

                "overseas" -> viewsVisibility.copy(
                    isInclusiveButtonOfTaxVisible = productType == "service" || productType == "capital_service",
                    isPlaceOfSupplyVisible = version == Version.india,
                    isContactSelectionVisible = version == Version.india,
                    isAdjustTaxRequired = false,
                    isTextAddTaxVisible = false,
                    isPlaceOfSupplyRequired = false,
                    isDestinationOfSupplyRequired = true
                )

                "out_of_scope" -> viewsVisibility.copy(
                    isInclusiveButtonOfTaxVisible = false,
                    isPlaceOfSupplyVisible = false,
                    isContactSelectionVisible = false,
                    isIgnoreTaxTransaction = true,
                    isAdjustTaxRequired = false,
                    isTextAddTaxVisible = false,
                    isPlaceOfSupplyRequired = false,
                    isDestinationOfSupplyRequired = false,
                )

                else -> viewsVisibility.copy(
                    isAdjustTaxRequired = false,
                    isTextAddTaxVisible = false
                )
            }
            // The result reports a selected contact only for South Africa; the branches above have
            // already used the original value.
            if(version != Version.southafrica) isContactSelected = false
            // isBOERequired is true only for the South Africa and vat_registered pair.
            val isBoeRequiredForSa = version == Version.southafrica && taxTreatment == "vat_registered"
            // Adjust-tax stays on only when place of supply is supported and the branch asked for
            // it, so a false isPlaceOfSupplySupported turns it off for every treatment.
            val isAdjustTaxRequired =
                isPlaceOfSupplySupported && tempViewsVisibility.isAdjustTaxRequired
            // Without supply-states support, both the place-of-supply and destination requirements
            // are dropped, whatever the branch set.
            val isPlaceOfSupplyRequired =
                isSupplyStatesSupported && tempViewsVisibility.isPlaceOfSupplyRequired
            // This value becomes the result's isDestinationOfSupplyRequired.
            val isAddressViewRequired =
                isSupplyStatesSupported && tempViewsVisibility.isDestinationOfSupplyRequired
            // Only India combined with business_registered_composition sets the destination
            // blocker.
            val isDestinationOfSupplyBlocker = version == Version.india && taxTreatment == "business_registered_composition"
            // On India, the composition, non-GST and out-of-scope treatments hide the
            // supply-states view; every other pair shows it, including those treatments on other
            // versions.
            val isOutOfScopeInput =
                arrayListOf("business_registered_composition", "non_gst_supply", "out_of_scope").contains(taxTreatment) && version == Version.india
            val isSupplyStatesViewVisible = !isOutOfScopeInput
            // This table alone decides isIgnoreTaxTransaction, replacing the branch's value.
            // gcc_vat_registered needs place of supply SA and no reverse charge, while overseas,
            // gcc_vat_not_registered and non_gcc need only no reverse charge, so applying reverse
            // charge turns it off for them.
            val isIgnoreTransactionRequired = when(taxTreatment) {
                "vat_not_registered", "gcc_non_vat", "out_of_scope" -> true
                "gcc_vat_registered" -> placeOfSupply == "SA" && !isReverseChargeApplied
                "overseas", "gcc_vat_not_registered", "non_gcc" -> !isReverseChargeApplied
                else -> false
            }
            // Contact selection is shown for these seven treatments on every version.
            val isContactSelectedRequired =
                arrayListOf("business_gst", "business_registered_composition", "business_sez", "deemed_export", "tax_deductor", "sez_developer", "input_service_distributor").contains(taxTreatment)

            // isInputDetailUnApplicable mirrors the branch's contact-selection visibility. Input
            // detail applies for South Africa with reverse charge, or for five named treatments on
            // any version.
            return tempViewsVisibility.copy(
                isAdjustTaxRequired = isAdjustTaxRequired,
                isPlaceOfSupplyRequired = isPlaceOfSupplyRequired,
                isDestinationOfSupplyRequired = isAddressViewRequired,
                isInputDetailUnApplicable = tempViewsVisibility.isContactSelectionVisible,
                isSupplyStatesVisible = isSupplyStatesViewVisible,
                isContactSelectedVisible = isContactSelectedRequired,
                isDestinationOfSupplyBlocker = isDestinationOfSupplyBlocker,
                isIgnoreTaxTransaction = isIgnoreTransactionRequired,
                isContactSelected = isContactSelected,
                isBOERequired = isBoeRequiredForSa,
                isInputDetailApplicable = (version == Version.southafrica && isReverseChargeApplied) ||
                    arrayListOf("deemed_export", "business_gst", "business_sez", "tax_deductor", "sez_developer").contains(taxTreatment)
            )
        }
    }
}
