package com.zoho.modules.settings.preference.general

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.modules.settings.preference.general.viewmodel.GeneralPreferenceViewModel
import com.zoho.modules.settings.preference.zenmeRa.ZenmeRaSettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer
import org.robolectric.android.controller.ActivityController

/** The general preferences against the server replacement, through the view model the app's Hilt factory makes. */
@RunWith(RobolectricTestRunner::class)
class GeneralPreferenceViewModelTest {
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

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun anAddressFormatTheServerRefusesShowsItsMessageAndKeepsTheStoredOne() {
        val vm = ViewModelProvider(Robolectric.buildActivity(ZenmeRaSettingsActivity::class.java).setup().also { screens += it }.get())[GeneralPreferenceViewModel::class.java]
        waitUntil { vm.uiState.value.organizationAddressFormat.isNotEmpty() }

        vm.generalPreference.value = vm.generalPreference.value.copy(organizationAddressFormat = "\${ORGANIZATION.FAX}")
        vm.savePreferences()
        waitUntil { vm.showErrorDialog.value }
        assertEquals("The address has no \${ORGANIZATION.FAX}.", vm.error.value)
        assertTrue(vm.uiState.value.organizationAddressFormat.startsWith("\${ORGANIZATION.STREET_ADDRESS_1}"))
    }

}
