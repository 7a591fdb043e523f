package expense.validation

import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.util.ExpenseField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ExpenseFieldValidatorTest {
    private val required = linkedMapOf(
        ExpenseField.EXPENSE_ACCOUNT to ACCOUNT_REQUIRED,
        ExpenseField.AMOUNT to AMOUNT_REQUIRED,
    )

    @Test
    fun blankRequiredFieldsAndBadAmountsAreFlagged() {
        val result = ExpenseFieldValidator.validateExpenseFields(
            mapOf(ExpenseField.EXPENSE_ACCOUNT to "  ", ExpenseField.AMOUNT to "", ExpenseField.TAX_CATEGORY to null),
            required,
        )
        assertFalse(result.isValid)
        assertEquals(ACCOUNT_REQUIRED, result.validationErrors!![ExpenseField.EXPENSE_ACCOUNT])
        // An amount that is not a number gets the invalid-amount error, not the required one.
        assertEquals(R.string.zb_invalid_amount_error, result.validationErrors!![ExpenseField.AMOUNT])
        // A field that is not required may stay empty.
        assertFalse(result.validationErrors!!.containsKey(ExpenseField.TAX_CATEGORY))
    }

    private companion object {
        const val ACCOUNT_REQUIRED = 101
        const val AMOUNT_REQUIRED = 102
    }
}
