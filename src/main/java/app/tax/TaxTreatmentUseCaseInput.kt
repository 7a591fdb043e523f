/*
 * An immutable value bundle of version, tax treatment, product type and support flags, where the
 * treatment, product type and place of supply may be null.
 */
package app.tax

import com.zoho.finance.util.Version

data class TaxTreatmentUseCaseInput(
  val version: Version,
  val taxTreatment: String?,
  val productType: String?,

  // Reverse charge
  val isReverseChargeApplied: Boolean,

  // Place of supply
  val isContactSelected: Boolean,
  val isPlaceOfSupplySupported: Boolean,
  val placeOfSupply: String?,

// Supply states
  val isSupplyStatesSupported: Boolean
)
