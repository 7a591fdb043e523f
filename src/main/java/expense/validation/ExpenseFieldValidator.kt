/*
 * Checks a map of expense field values and returns a ValidationResult that pairs each failing
 * field with a string resource id. Only keys present in fieldValues are checked, so a required
 * field missing from that map produces no error.
 */
package expense.validation

import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.util.ExpenseField
import com.zoho.invoice.util.NumberUtils
import validation.ValidationResult

object ExpenseFieldValidator {
    // Maps each field whose value is missing to its error resource; an invalid amount overrides that error.
    fun validateExpenseFields(
        fieldValues: Map<ExpenseField, Any?>,
        requiredFieldResourceMap: LinkedHashMap<ExpenseField, Int>
    ): ValidationResult {
        // Keyed by field, so each field holds at most one error.
        val errors = mutableMapOf<ExpenseField, Int>()

        fieldValues.forEach { currentEntry ->
            val requiredFieldResId = requiredFieldResourceMap[currentEntry.key]
            if (requiredFieldResId != null && isValueEmpty(currentEntry.value)) {
                errors[currentEntry.key] = requiredFieldResId
            }

            // This check runs whether or not AMOUNT is listed as required; the decision comes from
            // NumberUtils.isNumber.
            if (currentEntry.key == ExpenseField.AMOUNT) {
                if (!NumberUtils.isNumber(currentEntry.value, false)) {
                    errors[currentEntry.key] = R.string.zb_invalid_amount_error
                }
            }
        }

        // validationErrors is null, not an empty map, when every field passes.
        return ValidationResult(
            isValid = errors.isEmpty(),
            validationErrors = errors.takeIf { it.isNotEmpty() }
        )
    }

    /**
     * Whitespace-only strings and empty collections count as empty; any other non-null value, such
     * as 0 or false, never does.
     */
    private fun isValueEmpty(value: Any?): Boolean {
        return when (value) {
            null -> true
            is String -> value.isBlank()
            is Collection<*> -> value.isEmpty()
            else -> false
        }
    }
}
