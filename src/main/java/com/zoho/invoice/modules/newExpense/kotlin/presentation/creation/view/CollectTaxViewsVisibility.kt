/*
 * Applies the tax section's layout from the selected taxViewsVisibility. It enables or disables
 * the reverse-charge field and account spinner, then shows or hides each tax-related layout. When
 * product type is shown, it fills the goods/services spinner from the current item and sends the
 * derived flag to the view model. It then rebuilds the tax label, adding a red asterisk when tax
 * is required. With GST enabled, it also labels the code field as HSN or SAC.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.compose.material.ma
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zoho.erp.manufacturing.R
import expenseevents.LineItemEvents.FieldUpdate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import rj.ExpenseLineItemState

/**
 * Collecter for [ExpenseLineItemState.taxViewsVisibility].
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun ExpenseLineItemFragment.collectTaxViewsVisibility(
    stateFlow: MutableStateFlow<ExpenseLineItemState>,
) = collectState(stateFlow, { it.taxViewsVisibility }) { taxViewsVisibility ->
    val showProductType = taxViewsVisibility.showProductType
    val isDisabled = taxViewsVisibility.isDisabled
    binding?.apply {
        // Both controls follow the single isDisabled flag, so they are always locked or unlocked
        // together.
        reverseChargeTaxField.setViewEnabled(!isDisabled)
        accountSpinner.setViewEnabled(!isDisabled)
        productTypeLayout.visibility = if (showProductType) View.VISIBLE else View.GONE
        hsnLayout.visibility = if (taxViewsVisibility.showHsnLayout) View.VISIBLE else View.GONE
        reverseChargeLayout.visibility = if (taxViewsVisibility.showReverseCharge) View.VISIBLE else View.GONE
        sourceLayout.visibility = if (taxViewsVisibility.showSourceLayout) View.VISIBLE else View.GONE
        itcLayout.visibility = if (taxViewsVisibility.showItcLayout) View.VISIBLE else View.GONE
        discountLayout.visibility = if (taxViewsVisibility.showDiscountLayout) View.VISIBLE else View.GONE
        taxExemptionLayout.visibility = if (taxViewsVisibility.showTaxExemptionLayout) View.VISIBLE else View.GONE
        productTypeLayout.isVisible = showProductType
    }
    if (showProductType) {
        val productTypeString = viewModel.uiState.value.item.productType
        // Shared with the selection listener, which updates it on change
        val isChecked = Ref.BooleanRef()
        // Both "goods" and "capital_goods" count as goods; any other value, including null, gives
        // false. For example, "services" gives false and selects index 1.
        isChecked.element =
            (productTypeString == "goods") || productTypeString == "capital_goods"
        // Index 0 is goods and index 1 is services, matching the selection computed from
        // isChecked.
        binding?.let { binding ->
            binding.productTypeSpinner.setOptions(
                setOf(
                    getString(R.string.zb_common_goods),
                    getString(R.string.zb_common_services)
                ),
                if (isChecked.element) 0 else 1,
                ma(1, isChecked, this),
            )
            // This sends the derived flag as a productType update every time the section is
            // handled, even if the user never touches the spinner.
            viewModel.updateField(FieldUpdate("productType", isChecked.element))
        }
    }
    // The name is resolved once and fills the format argument of zb_expense_tax in both label
    // branches.
    val taxName = getString(viewModel.taxCategoryResId())
    binding?.apply {
        if (taxViewsVisibility.isTaxRequired) {
            // SpannedString stores an immutable copy of the built, colored text in the label.
            taxLabel.text = SpannedString(
                SpannableStringBuilder(getString(R.string.zb_expense_tax, taxName)).apply {
                    val color = ContextCompat.getColor(mActivity, R.color.red_label)
                    // start is read before appending, so the span covers exactly " *"; for
                    // example, a 10-character label gets a span from 10 to 12.
                    val start = length
                    append(" *")
                    // With INCLUSIVE_EXCLUSIVE, text inserted at the start position takes the red
                    // color, but text added after the asterisk does not.
                    setSpan(
                        ForegroundColorSpan(color),
                        start,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                }
            )
        } else {
            taxLabel.text = getString(R.string.zb_expense_tax, taxName)
        }
    }
    // Without GST, hsnSacLabel keeps its previous text; isHsn picks the HSN string, otherwise SAC.
    if (viewModel.isGstEnabled()) {
        val hsnSacLabel = (if (taxViewsVisibility.isHsn) R.string.hsn_code else R.string.sac_code)
        binding?.hsnSacLabel?.text = mActivity.getString(hsnSacLabel)
    }
}
