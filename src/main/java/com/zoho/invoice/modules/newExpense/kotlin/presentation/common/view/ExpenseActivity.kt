package com.zoho.invoice.modules.newExpense.kotlin.presentation.common.view

import android.content.Context
import android.os.Bundle
import app.expense.state.EditorState
import app.expense.state.ExpenseNavigator
import com.zoho.erp.manufacturing.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the expense flow: it opens on the expense form (with the extras it was started with), and
 * navController swaps the flow's screens in expense_container.
 */
@AndroidEntryPoint
class ExpenseActivity : Hilt_ExpenseActivity() {

    lateinit var navController: ExpenseNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        val prefs = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        setTheme(
            if (prefs.getString("app_theme", "grey_theme") == "bankbiz_theme") R.style.Bankbiz_Theme_Without_Action_Bar
            else R.style.Grey_Theme_Without_Action_Bar
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.expense_activity)
        navController = ExpenseNavigator(this)
        // After recreation the fragment manager restores the screen that was showing.
        if (savedInstanceState == null) {
            navController.showScreen(EditorState.ExpenseEditorState.ExpenseState.INSTANCE, intent.extras)
        }
    }

    companion object {
        @JvmField
        val stability = 0
    }
}
