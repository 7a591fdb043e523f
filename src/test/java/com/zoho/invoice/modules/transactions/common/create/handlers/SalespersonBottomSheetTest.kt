/*
 * Tests SalespersonBottomSheet hosted in CreateExpenseActivity against a local ReplacementServer.
 * Setup points ZIApiController's base URL property at the server, stores organisation id 60001 in
 * ServicePrefs, and makes the shadowed connectivity manager report an internet-capable active
 * network. The test seeds employees over HTTP, opens the sheet and checks the offered emails,
 * their narrowing and the name check. It then checks the employee handed back through the fragment
 * result "resultOk" after a save.
 */
package com.zoho.invoice.modules.transactions.common.create.handlers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.expense.Employee
import com.zoho.invoice.ui.CreateExpenseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.ReplacementServer
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SalespersonBottomSheetTest {
    /**
     * Every activity controller a test builds; stop destroys them.
     */
    private val screens = mutableListOf<ActivityController<*>>()
    private lateinit var server: ReplacementServer

    @Before
    fun start() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
            .putString("org_id", "60001").commit()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    @After
    fun stop() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    /**
     * Runs the main looper until done holds, failing after 30 s; the 10 ms sleep lets background
     * network work progress between checks.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("SalespersonBottomSheetTest.idleUntil: timed out waiting, still !done()")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theSheetOffersTheStoredEmployeesAndHandsTheSavedOneBack() {
        // An employee of another organisation than the selected one is not offered.
        for ((path, employee) in listOf("employees" to "name=Asha%20Rao&email=asha%40plant.example", "employees" to "name=Meera%20Iyer&email=meera%40plant.example",
            "employees?organization_id=60002" to "name=Lena%20Berg&email=lena%40south.example")) {
            val connection = java.net.URL(server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(employee.toByteArray()) }
            // Reading the response waits for each request to complete before the sheet is opened.
            connection.inputStream.use { it.readBytes() }
        }

        val host = Robolectric.buildActivity(CreateExpenseActivity::class.java).setup().also { screens += it }.get()
        var saved: Employee? = null
        // Catches the sheet's "resultOk" result and keeps the Employee stored under "employee".
        host.supportFragmentManager.setFragmentResultListener("resultOk", host) { _, bundle -> saved = bundle.getSerializable("employee") as Employee }
        val sheet = SalespersonBottomSheet()
        sheet.show(host.supportFragmentManager, "employeeBottomSheet")
        // The test waits for the save button to turn visible before reading the adapter.
        idleUntil { sheet.binding?.titleLayout?.saveButton?.visibility == View.VISIBLE }

        val binding = sheet.binding!!
        // Only the two 60001 employees' emails are listed, in the order they were posted.
        assertEquals(listOf("asha@plant.example", "meera@plant.example"), (0 until binding.employeeAutoComplete.adapter.count).map { binding.employeeAutoComplete.adapter.getItem(it) })
        // The emails narrow as typed, and the one picked from the narrowed list is the one that stays.
        binding.employeeAutoComplete.setText("me")
        idleUntil { binding.employeeAutoComplete.adapter.count == 1 }
        // The drop-down's first row tapped, as its list hands it on.
        val dropDown = android.widget.ListView(host).apply { adapter = binding.employeeAutoComplete.adapter }
        binding.employeeAutoComplete.onItemClickListener.onItemClick(dropDown, null, 0, 0)
        assertEquals("meera@plant.example", binding.employeeAutoComplete.text.toString())
        // Without a name nothing is sent.
        binding.titleLayout.saveButton.performClick()
        assertNotNull(binding.employeeName.error)
        assertEquals(View.VISIBLE, binding.employeeContainer.visibility)

        binding.employeeName.setText("Ravi Kumar")
        binding.employeeAutoComplete.setText("ravi@plant.example")
        binding.titleLayout.saveButton.performClick()
        idleUntil { saved != null }

        // The handed-back employee carries an id, which the seeded input never supplied.
        assertNotNull(saved?.employee_id)
        assertEquals("Ravi Kumar", saved!!.name)
        assertEquals("ravi@plant.example", saved!!.email)
    }
}
