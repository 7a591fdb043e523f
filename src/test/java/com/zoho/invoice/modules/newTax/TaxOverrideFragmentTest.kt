package com.zoho.invoice.modules.newTax

import android.os.Looper
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.handler.common.ClickDispatcher
import com.zoho.invoice.modules.newExpense.kotlin.presentation.common.view.ExpenseActivity
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment
import com.zoho.invoice.modules.newTax.kotlin.presentation.taxOverride.view.TaxOverrideFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer
import org.robolectric.android.controller.ActivityController

/** The expense form's tax breakdown opens the tax override sheet, which attaches through its Hilt base. */
@RunWith(RobolectricTestRunner::class)
class TaxOverrideFragmentTest {
    private val screens = mutableListOf<ActivityController<*>>()
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    @Test
    fun theTaxBreakdownOpensTheTaxOverrideSheet() {
        val activity = Robolectric.buildActivity(ExpenseActivity::class.java).setup().also { screens += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<ExpenseFragment>().single()

        ClickDispatcher(form, 2).onClick(null)
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<TaxOverrideFragment>().single()
        assertTrue(sheet.isAdded && sheet.dialog!!.isShowing)
    }
}
