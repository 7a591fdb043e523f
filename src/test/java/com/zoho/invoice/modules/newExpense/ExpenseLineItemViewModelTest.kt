/*
 * Tests the expense line item view model against an in-memory DAO instead of the database. The
 * view model gets an ExpenseRepository built from that DAO, the organisation id org1 and a
 * Retrofit API. Each test sets the line in the state flow, calls saveLineItem and idles the main
 * looper so the save can finish. It then checks both the stored rows and the view model's
 * resulting state.
 */
package com.zoho.invoice.modules.newExpense

import android.os.Looper
import app.expense.ExpenseLineItemDao
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.newExpense.kotlin.data.network.model.ExpenseLineItemData
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.util.ExpenseField
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.ExpenseLineItemViewModel
import com.zoho.invoice.modules.reportingTags.kotlin.data.network.model.SelectedReportingTag
import entity.ExpenseLineItem
import expense.repository.ExpenseRepository
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class ExpenseLineItemViewModelTest {
    /** The lines in memory, as the database keeps them: an id is given to a new line. */
    private class MemoryDao(var failing: Boolean = false) : ExpenseLineItemDao {
        /**
         * The rows are kept in insertion order and keyed by line id.
         */
        val rows = linkedMapOf<Long, ExpenseLineItem>()
        override suspend fun upsert(entity: ExpenseLineItem) {
            // When failing is set, every upsert throws an IllegalStateException whose message is
            // disk full. The second test expects that text to show up as the state's error
            // message.
            check(!failing) { "disk full" }
            // A line without an id gets the row count plus one, so the first new line gets 1 and
            // the second gets 2. This numbering only holds while no row is removed, and the delete
            // methods here never remove one.
            val id = entity.lineItemId ?: (rows.size + 1L)
            // The stored copy carries the assigned id. The entity that was passed in keeps its own
            // null id.
            rows[id] = entity.copy(lineItemId = id)
        }
        override suspend fun getByOrganization(organizationID: String) = rows.values.filter { it.organizationID == organizationID }
        /**
         * These DAO operations do nothing, so any call to them leaves the rows as they are.
         */
        override suspend fun deleteByIds(organizationID: String, ids: List<String>) = Unit
        override suspend fun upsertAll(items: ArrayList<ExpenseLineItem>) = Unit
        override suspend fun deleteAll() = Unit
        override suspend fun truncate() = Unit
    }

    /**
     * The repository needs an API instance. Retrofit's create only builds a proxy and opens no
     * connection to the host.
     */
    private val api = retrofit2.Retrofit.Builder().baseUrl("https://erp.finance.example/api/v3/").build().create(expense.api.ExpenseApi::class.java)

    /**
     * Runs the tasks queued on Robolectric's paused main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Replaces only the line in the state and keeps the tax settings and every other field.
     */
    private fun ExpenseLineItemViewModel.edit(line: ExpenseLineItemData) = mutableState.update { it.copy(expenseLineItem = line) }

    @Test
    fun saveAndNewStoresTheLineKeepsItsTaxAndTotalsTheLines() {
        val dao = MemoryDao()
        val viewModel = ExpenseLineItemViewModel(ExpenseRepository(dao, "org1", api))
        // Tax is made applicable before the save. The line kept after save-and-new then carries
        // the tax, as the assert on the blank line shows.
        viewModel.mutableState.update { it.copy(taxSettings = it.taxSettings.copy(isTaxApplicable = true)) }
        val tags = listOf(SelectedReportingTag("tag1", "opt1", "North"))
        viewModel.edit(ExpenseLineItemData(expenseAccountId = "a1", expenseAccountName = "Fuel", amount = "40.50", taxId = "t5", taxNameFormatted = "VAT [5%]", reportingTags = tags))
        // With isSaveAndNew true, the line is stored, a success message is set, and the editor
        // stays open in new-line mode.
        viewModel.saveLineItem(isSaveAndNew = true)
        idle()
        var state = viewModel.mutableState.value
        // Both the account name and the reporting tags reach the stored entity.
        assertEquals("Fuel", dao.rows.values.single().accountName)
        assertEquals(tags, dao.rows.values.single().reportingTags)
        assertEquals(R.string.zb_expense_added, state.loadingState.messageResId)
        assertTrue(state.isNewLineItemMode)
        // After save-and-new, the line is an empty ExpenseLineItemData except for the tax id and
        // its formatted name.
        assertEquals(ExpenseLineItemData(taxId = "t5", taxNameFormatted = "VAT [5%]"), state.expenseLineItem)

        // The second line reuses the kept tax. Its 9.50 added to the first line's 40.50 gives the
        // 50.00 total checked below.
        viewModel.edit(state.expenseLineItem.copy(expenseAccountId = "a2", amount = "9.50"))
        viewModel.saveLineItem(isSaveAndNew = false)
        idle()
        state = viewModel.mutableState.value
        // compareTo is used because BigDecimal's equals also compares scale: 50 and 50.00 differ
        // under equals and match under compareTo.
        assertEquals(0, BigDecimal("50.00").compareTo(state.calculationResult.totalAmount))
        // A plain save, with isSaveAndNew false, marks editing as finished.
        assertTrue(state.isEditingFinished)
    }

    @Test
    fun aBadAmountOrAFailedWriteStoresNothing() {
        val dao = MemoryDao(failing = true)
        val viewModel = ExpenseLineItemViewModel(ExpenseRepository(dao, "org1", api))
        // The amount 4O has a letter O where a digit should be, so it does not parse as a number.
        // The error is checked without idling, so it is in the state by the time saveLineItem
        // returns, keyed by ExpenseField.AMOUNT.
        viewModel.edit(ExpenseLineItemData(expenseAccountId = "a1", amount = "4O"))
        viewModel.saveLineItem(isSaveAndNew = false)
        assertEquals(R.string.zb_invalid_amount_error, viewModel.mutableState.value.errorFieldMessages!![ExpenseField.AMOUNT])

        // With a valid amount, the save now reaches the DAO that fails.
        viewModel.edit(ExpenseLineItemData(expenseAccountId = "a1", amount = "40"))
        viewModel.saveLineItem(isSaveAndNew = false)
        idle()
        val state = viewModel.mutableState.value
        // The exception's message becomes the state's error. Loading is cleared, editing stays
        // open, and no row is stored.
        assertEquals("disk full", state.loadingState.errorMessage)
        assertFalse(state.loadingState.isLoading)
        assertFalse(state.isEditingFinished)
        assertTrue(dao.rows.isEmpty())
    }
}
