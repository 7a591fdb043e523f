/*
 * Applies one TaxViewsVisibility value to the expense form by showing or hiding tax layouts,
 * enabling or disabling spinners, and setting the HSN/SAC, supply and reverse charge labels. The
 * product type and source of supply steps also read viewModel.uiState and send values back through
 * onEvent or updateSourceOfSupply. Every binding access is skipped while binding is null, but
 * updateTaxInclusive and updateSourceOfSupply still run.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.newTax.kotlin.domain.model.TaxViewsVisibility
import events.ExpenseEvents

internal class TaxViewsVisibilityReference(val receiver: ExpenseFragment) : (TaxViewsVisibility) -> Unit {
    override fun invoke(taxState: TaxViewsVisibility) {
        val isTaxInclusive = taxState.isInclusive
        receiver.binding?.apply {
            receiptImageLayout.isVisible = taxState.showReceiptImage
            locationLayout.isVisible = taxState.showLocation
            hsnLayout.isVisible = taxState.showHsn
            taxTreatmentLayout.isVisible = taxState.showTaxTreatment
            taxRegistrationLayout.isVisible = taxState.showTaxRegistration
            reverseChargeLayout.isVisible = taxState.showReverseCharge
            taxExemptionLayout.isVisible = taxState.showTaxExemption
            capitalAssetCheckbox.isVisible = taxState.showCapitalAsset
            // The item spinner follows its own isItemDisabled flag, while isReadOnly disables both
            // the tax and tax account spinners.
            itemSpinner.setViewEnabled(!taxState.isItemDisabled)
            taxSpinner.setViewEnabled(!taxState.isReadOnly)
            taxAccountSpinner.setViewEnabled(!taxState.isReadOnly)
            destinationOfSupplyLayout.isVisible = taxState.showDestinationOfSupply
            sourceOfSupplySpinner.setViewEnabled(!taxState.isSourceOfSupplyDisabled)
            taxIdLayout.isVisible = taxState.showTaxId
            itcEligibilityLayout.isVisible = taxState.showItcEligibility
            taxAuthorityLayout.isVisible = taxState.showTaxAuthority
            taxInclusiveLayout.isVisible = taxState.showTaxInclusive
            // When isReadOnly is set, the summary is forced hidden; otherwise its visibility is
            // left as it was.
            if (taxState.isReadOnly) taxSummaryLayout.isVisible = false
        }
        receiver.updateTaxInclusive(isTaxInclusive)

        val showProductTypeView = taxState.showProductType
        receiver.binding?.apply { productTypeLayout.isVisible = showProductTypeView }
        if (showProductTypeView) {
            // The product type comes from the view model's current state, not from taxState. Both
            // "goods" and "capital_goods" select the goods option, and any other value, including
            // null, selects services.
            val productType = receiver.viewModel.uiState.value.taxState.productType
            val isGoodsSelected = productType == "goods" || productType == "capital_goods"
            val options = setOf(
                receiver.getString(R.string.zb_common_goods),
                receiver.getString(R.string.zb_common_services),
            )
            receiver.binding?.apply {
                // Index 0 is goods, index 1 is services
                productTypeSelector.setOptions(options, if (isGoodsSelected) 0 else 1) {
                    receiver.viewModel.onEvent(ExpenseEvents.BooleanFieldChanged("productType", it == 0))
                }
                // The current choice is also sent once right away, so the view model receives
                // productType on every pass where the selector is shown and binding exists.
                receiver.viewModel.onEvent(ExpenseEvents.BooleanFieldChanged("productType", isGoodsSelected))
            }
        }

        val isHsn = taxState.isHsn
        // The label switches between HSN code and SAC code only when the view model uses HSN
        // codes; otherwise it keeps its current text.
        if (receiver.viewModel.usesHsnCode()) {
            val resId = if (isHsn) R.string.hsn_code else R.string.sac_code
            receiver.binding?.apply { hsnSacLabel.text = receiver.mActivity.getString(resId) }
        }

        val isRequired = taxState.isRequired
        val viewModel = receiver.viewModel
        val suffix = receiver.getString(viewModel.taxLabels.getSupplyLabel(viewModel.repository.getOrgEdition()))
        if (isRequired) {
            receiver.binding?.apply {
                supplyLabel.text = SpannedString(
                    SpannableStringBuilder().apply {
                        append(suffix)
                        val requiredSpan =
                            ForegroundColorSpan(ContextCompat.getColor(receiver.mActivity, R.color.red_label))
                        // index marks where " *" starts, so the red span covers only the asterisk.
                        // For example, with a six-character suffix the span runs from 6 to 8.
                        val index = length
                        append(" *")
                        setSpan(requiredSpan, index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                )
            }
        } else {
            receiver.binding?.apply { supplyLabel.text = suffix }
        }

        val isDrc = taxState.isDrc
        val labelRes = if (isDrc) R.string.zb_drc else R.string.zb_apply_reverse_charge
        val reverseChargeText = receiver.getString(labelRes)
        receiver.binding?.apply { reverseChargeLabel.text = reverseChargeText }

        // Source of supply is re-sent to the view model from its current state only when taxState
        // asks for it.
        if (taxState.shouldUpdateSourceOfSupply) {
            receiver.viewModel.updateSourceOfSupply(
                receiver.viewModel.uiState.value.taxState.sourceOfSupply,
                receiver.viewModel.uiState.value.taxState.sourceOfSupplyFormatted,
            )
        }

        // This is called a second time with the same flag, after the product type event and the
        // source of supply update above.
        receiver.updateTaxInclusive(isTaxInclusive)
    }
}
