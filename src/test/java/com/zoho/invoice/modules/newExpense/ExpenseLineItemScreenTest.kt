/*
 * Opens the expense activity in Robolectric on its itemized line screen and checks what the line
 * fragment shows and stores. Each test builds the activity, asks its nav controller for the
 * itemized state, idles the main looper so the navigation and the fragment's first work run, then
 * takes the single ExpenseLineItemFragment and reads its binding. Every controller is kept in a
 * list so that the teardown can destroy each screen a test opened.
 */
package com.zoho.invoice.modules.newExpense

import android.os.Looper
import app.expense.state.EditorState
import com.zoho.invoice.modules.newExpense.kotlin.presentation.common.view.ExpenseActivity
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseLineItemFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ExpenseLineItemScreenTest {
    /**
     * Each test adds every controller it builds here, and destroyScreens goes through them in the
     * order they were added.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun destroyScreens() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
    }

    @Test
    fun aGstOrganisationsLineNamesItsCodeByItsProductType() {
        // The org_version preference is written with commit, which stores it at once, before the
        // activity is built. Every assert in this test comes after that write.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", android.content.Context.MODE_PRIVATE)
            .edit().putString("org_version", "india").commit()
        val activity = Robolectric.buildActivity(ExpenseActivity::class.java).setup().also { screens += it }.get()
        activity.navController.showScreen(EditorState.ExpenseEditorState.ItemizedExpenseState.INSTANCE)
        // Idling runs the navigation and fragment work posted to the paused main looper. Without
        // it the fragment list could still be empty, and single() below would throw.
        shadowOf(Looper.getMainLooper()).idle()
        // single() also fails when two line fragments are attached, so a repeated navigation would
        // show up here and not in a later assert.
        val line = activity.supportFragmentManager.fragments.filterIsInstance<ExpenseLineItemFragment>().single()
        val binding = line.binding!!
        assertEquals(android.view.View.VISIBLE, binding.productTypeLayout.visibility)
        assertEquals("Tax category *", binding.taxLabel.text.toString())
        assertEquals("HSN Code", binding.hsnSacLabel.text.toString())
        // Picking the service product type has to reach the view model's line and relabel the code
        // field. Before the click the label reads HSN Code, and after it SAC.
        binding.root.findViewById<android.view.View>(com.zoho.erp.manufacturing.R.id.line_product_type_service).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("service", line.viewModel.mutableState.value.expenseLineItem.productType)
        assertEquals("SAC", binding.hsnSacLabel.text.toString())
    }

    @Test
    fun aLineSavedWithNoAmountSaysSoOnceUnderTheAmount() {
        val activity = Robolectric.buildActivity(ExpenseActivity::class.java).setup().also { screens += it }.get()
        activity.navController.showScreen(EditorState.ExpenseEditorState.ItemizedExpenseState.INSTANCE)
        shadowOf(Looper.getMainLooper()).idle()
        val binding = activity.supportFragmentManager.fragments.filterIsInstance<ExpenseLineItemFragment>().single().binding!!
        // Saving a line whose amount is still empty is what brings up the amount error.
        binding.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val message = activity.getString(com.zoho.erp.manufacturing.R.string.zb_invalid_amount_error)
        // Collects, depth first, the text of every shown TextView under a view. A hidden view's
        // whole subtree is skipped, so a message that sits in the layout but is not shown does not
        // count. EditText is left out, so the field's own input is not taken for a message.
        fun shown(view: android.view.View): List<String> = when {
            !view.isShown -> emptyList()
            view is android.view.ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
            view is android.widget.TextView && view !is android.widget.EditText -> listOf(view.text.toString())
            else -> emptyList()
        }
        // Exactly one shown copy of the invalid-amount message must sit under the amount field. A
        // count of zero means the message is missing, and two means it is shown twice.
        assertEquals(1, shown(binding.amountField).count { it == message })
    }
}
