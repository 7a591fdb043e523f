package com.zoho.invoice.modules.newTax

import android.os.Looper
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.handler.common.ClickDispatcher
import com.zoho.invoice.modules.newExpense.kotlin.presentation.common.view.ExpenseActivity
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment
import com.zoho.invoice.modules.newTax.kotlin.presentation.taxOverride.view.TaxOverrideFragment
import com.zoho.invoice.modules.newTax.kotlin.presentation.inputTaxCredit.view.InputTaxCreditFragment
import android.widget.ListView
import com.zoho.erp.manufacturing.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

/** The expense form's tax breakdown opens the tax override sheet, which attaches through its Hilt base. */
@RunWith(RobolectricTestRunner::class)
class TaxOverrideFragmentTest {
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    @Test
    fun theTaxBreakdownOpensTheTaxOverrideSheet() {
        val activity = Robolectric.buildActivity(ExpenseActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<ExpenseFragment>().single()

        ClickDispatcher(form, 2).onClick(null)
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<TaxOverrideFragment>().single()
        assertTrue(sheet.isAdded && sheet.dialog!!.isShowing)
    }

    @Test
    fun theInputTaxCreditRowOpensTheChoiceAndTheChosenEligibilityShowsOnTheForm() {
        val activity = Robolectric.buildActivity(ExpenseActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<ExpenseFragment>().single()

        form.binding!!.itcEligibilityLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<InputTaxCreditFragment>().single()
        val list = (sheet.view as android.view.ViewGroup).getChildAt(1) as ListView
        assertEquals(0, list.checkedItemPosition)
        list.performItemClick(null, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("ineligible_section17", form.viewModel.uiState.value.expenseData.itcEligibility)
        assertEquals(activity.getString(R.string.ineligible_as_per_section_17), form.binding!!.itcEligibilityText.text.toString())
    }
}
