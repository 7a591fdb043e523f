/*
 * Uses the same selector dispatch, but with two captured values, b_3 and c, and a selector a fixed
 * at construction. invoke casts both captures to the types its case needs. Cases 0 and 1 hand them
 * to app.lambda.libraryLambda, while the other cases work on comment, attachment, expense spinner
 * and reporting tag screens. The two largest branches read the current uiState of a fragment's
 * view model, build a bundle, and then either navigate to a spinner screen or show a bottom sheet.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.material3.TooltipState
import androidx.core.os.bundleOf

import com.finance.commentsandhistory.model.CommentDetails
import com.stripe.core.hardware.reactive.emv.ConfigurationHandler
import com.stripe.hardware.emv.AidData
import com.zoho.finance.module.renbelio.details.viewmodel.RenbeLioDetailViewModel
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerListItem
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerProps
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseLineItemFragment
import com.zoho.invoice.modules.reportingTags.kotlin.data.network.model.ReportingTagData
import com.zoho.invoice.modules.reportingTags.kotlin.presentation.view.ReportingTagsFragment
import com.zoho.invoice.handler.spinner.CommonSpinnerBottomSheet

import attachment2.AttachmentPreviewer
import app.constants.Constants
import app.expense.state.EditorState
import app.expense.state.getExpenseNavigator

import kotlinx.coroutines.CoroutineScope

/**
 * Here the selector is the first constructor argument, unlike p and w1_2, where it comes last.
 */
class r2_2(@JvmField val a: Int, @JvmField val b_3: Any?, @JvmField val c: Any?) : () -> Any? {
    override fun invoke(): Any? = when (a) {
        0 -> app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.TransformedTextFieldState", "outputTransformedText\$lambda\$0\$0", b_3 as TransformedTextFieldState, c as OutputTransformation)
        1 -> app.lambda.libraryLambda("androidx.compose.material3.internal.BasicTooltipKt", "anchorSemantics\$lambda\$12\$lambda\$11", b_3 as CoroutineScope, c as TooltipState)
        2 -> {
            // details is nullable. The click callback runs only when a comment is present, and
            // with null the case just returns Unit.
            val details = b_3 as CommentDetails?
            val onClick = c as (CommentDetails) -> Unit
            if (details != null) {
                onClick.invoke(details)
            }
            Unit
        }
        3 -> ConfigurationHandler.c(b_3 as AidData, c as ConfigurationHandler)
        4 -> {
            (b_3 as AttachmentPreviewer)
                .ensureAccess(androidx.compose.foundation.r1_2(c as RenbeLioDetailViewModel, 13))
            Unit
        }
        5 -> {
            val f = b_3 as ExpenseLineItemFragment
            val viewModel = f.viewModel
            val spinnerName = c as String
            var itemId = spinnerName
            // For the taxes spinner, the id passed on is replaced by the tax spinner entity
            // computed from tax treatment, tax mode and reverse charge state. Every other spinner
            // uses its own name as the id.
            if (spinnerName == "taxes") {
                val vmState = viewModel.uiState.value
                itemId = viewModel.getTaxSpinnerEntity(vmState.taxTreatment, vmState.taxMode, viewModel.isReverseChargeApplied())
            }
            f.hideKeyboard()
            val navigationState = viewModel.uiState.value.lineItem
            val selected = when (spinnerName) {
                "taxesWithNonTaxable", "taxes" -> if (viewModel.isReverseChargeApplied()) navigationState.reverseChargeTaxId to navigationState.reverseChargeTaxNameFormatted else navigationState.taxId to navigationState.taxNameFormatted
                "expenseAccounts" -> navigationState.expenseAccountId to navigationState.expenseAccountName
                "exemptionSpinner" -> navigationState.taxExemptionCode to navigationState.taxExemptionCode
                else -> null
            }?.takeIf { it.first.isNotBlank() && it.second.isNotBlank() }?.let {
                // The preselected entry pairs an id with a display name from the line item. For
                // example, taxes with reverse charge applied uses reverseChargeTaxId and its
                // formatted name, while exemptionSpinner uses the code for both parts. If either
                // part is blank, or the spinner name is unknown, selected stays null and nothing
                // is preselected.
                SpinnerListItem.Entry(it.first, it.second)
            }
            val excludedIds = if (spinnerName == "expenseAccounts") {
                // Only the expense account spinner excludes an id. When excludedAccountId is
                // blank, the set holds a single null rather than being empty.
                val accountId = viewModel.uiState.value.excludedAccountId
                setOf(accountId.takeIf { it.isNotBlank() })
            } else {
                emptySet<String?>()
            }
            // Navigation goes through the expense navigator with CommonSpinnerState, and the
            // SpinnerProps travel in the bundle under the expenseSpinnerProps key.
            f.getExpenseNavigator().showScreen(
                EditorState.SpinnerState.CommonSpinnerState.INSTANCE,
                bundleOf("expenseSpinnerProps" to SpinnerProps(itemId, selected, excludedIds)),
            )
            Unit
        }
        else -> {
            val f = b_3 as ReportingTagsFragment
            val tag = c as ReportingTagData
            val module = f.viewModel
            // The current choice is looked up in selectedTags by tag id. A tag with no selection
            // falls back to the elvis default.
            val selectedOption = f.viewModel.uiState.value.selectedTags[tag.tagId]?.tagOptionName ?: ""
            // Option names are copied into a concrete ArrayList for the bundle. If the tag has no
            // options, no sheet is shown and the case just returns Unit.
            val options = ArrayList(tag.tagOptions.map { it.tagOptionName })
            if (options.isNotEmpty()) {
                CommonSpinnerBottomSheet.newInstance(
                    bundleOf(
                        "toolbar_color_res" to f.viewModel.getToolbarColorRes(),
                        "title" to tag.tagName,
                        "entity" to tag.tagId,
                        Constants.itemsKey to options,
                        "selectedFilter" to selectedOption,
                    ),
                ).show(f.getParentFragmentManager(), "common_spinner_bottomsheet")
            }
            Unit
        }
    }
}
