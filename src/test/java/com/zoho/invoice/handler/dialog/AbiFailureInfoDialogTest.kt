package com.zoho.invoice.handler.dialog

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.launcher.ERPGSFragmentActivity
import com.zoho.invoice.launcher.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer
import org.robolectric.android.controller.ActivityController

/** After an install whose native libraries failed, sign-in shows the unsupported-install dialog; its store button opens the store listing and closes the app. */
@RunWith(RobolectricTestRunner::class)
class AbiFailureInfoDialogTest {
    private val screens = mutableListOf<ActivityController<*>>()
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zoho.erp.manufacturing.androidx-startup")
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
    fun signInAfterAFailedInstallOffersTheStoreAndLeaves() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).edit().putBoolean("is_abi_failed", true).commit()
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens += it }.get()
        // Started, not resumed: the dialog builds its views when its host starts.
        val screen = Robolectric.buildActivity(ERPGSFragmentActivity::class.java, shadowOf(launcher).nextStartedActivity).create().start().also { screens += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = screen.supportFragmentManager.findFragmentByTag("aabFailureDialogFrag") as AbiFailureInfoDialog
        val binding = dialog.binding!!
        assertEquals(app.getString(R.string.zb_unsupported_apk_warning_text, app.getString(R.string.app_name)), binding.warningMessage.text.toString())

        binding.openStoreButton.performClick()
        val store = generateSequence { shadowOf(screen).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
        assertNotNull(store)
        assertEquals("market", store!!.data!!.scheme)
        assertTrue(screen.isFinishing)
    }
}
