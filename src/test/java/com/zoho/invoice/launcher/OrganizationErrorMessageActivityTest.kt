package com.zoho.invoice.launcher

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import androidx.appcompat.app.AppCompatActivity
import com.zoho.invoice.handler.common.ErrorDialogHandler
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.robolectric.android.controller.ActivityController
import androidx.appcompat.widget.Toolbar
import com.zoho.erp.manufacturing.R
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.invoice.ui.iconContrastOnToolbar

/** The organisation error screen shows the server's message; switching opens the organisation list; a confirmed retry closes it; a confirmed log out signs out. */
@RunWith(RobolectricTestRunner::class)
class OrganizationErrorMessageActivityTest {
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun destroyScreens() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
        // An error screen opened but never created would keep later organisation errors from opening one.
        app.constants.FeatureFlags.showBanner = false
    }

    @Test
    fun showsTheErrorAndOffersSwitchAndRetry() {
        val intent = Intent(RuntimeEnvironment.getApplication(), OrganizationErrorMessageActivity::class.java)
            .putExtra("errormessage", "The organisation is inactive.")
        val screen = Robolectric.buildActivity(OrganizationErrorMessageActivity::class.java, intent).setup().also { screens += it }.get()
        assertEquals("The organisation is inactive.", screen.binding!!.message.text.toString())

        shadowOf(screen).clickMenuItem(1)
        assertEquals(OtherAppOrganizationsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)

        screen.binding!!.refresh.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }

    /** A request refused for the organisation (6041) opens the error screen with the server's message, once while it stays open. */
    @Test
    fun anOrganisationErrorOpensTheErrorScreenOnceWhileItIsOpen() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { screens += it }.get()
        ErrorDialogHandler.showErrorDialogWithDefaults(screen, 6041, "The organisation is inactive.")
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(OrganizationErrorMessageActivity::class.java.name, opened.component?.className)
        assertEquals("The organisation is inactive.", opened.getStringExtra("errormessage"))

        ErrorDialogHandler.showErrorDialogWithDefaults(screen, 6041, "The organisation is inactive.")
        assertNull(shadowOf(screen).nextStartedActivity)
        // Once the error screen is gone, the next such error opens it again.
        Robolectric.buildActivity(OrganizationErrorMessageActivity::class.java, opened).setup().destroy()
        ErrorDialogHandler.showErrorDialogWithDefaults(screen, 6041, "The organisation is inactive.")
        assertEquals(OrganizationErrorMessageActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }

    @Test
    fun aConfirmedLogOutSignsTheUserOutAndOpensSignIn() {
        val context = RuntimeEnvironment.getApplication()
        signIn(context)
        // Log out is offered only while a network is connected.
        val connectivity = context.getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val screen = Robolectric.buildActivity(OrganizationErrorMessageActivity::class.java).setup().also { screens += it }.get()

        shadowOf(screen).clickMenuItem(2)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val signIn = shadowOf(screen).nextStartedActivity
        assertEquals("com.zoho.invoice.launcher.ERPGSFragmentActivity", signIn.component?.className)
        assertTrue(signIn.getBooleanExtra("is_login", false))
        assertFalse(IAMOAuth2SDK.getInstance(context).isUserSignedIn)
    }

    private fun signIn(context: android.content.Context) = IAMOAuth2SDK.getInstance(context).m(null, object : IAMTokenCallback {
        override fun d() {}
        override fun b(token: IAMToken) {}
        override fun c(error: IAMErrorCodes) {}
    })

    /** An integration code the server refuses (-5004) offers a reset; resetting signs the user out and opens sign-in. */
    @Test
    fun resettingARefusedIntegrationSignsTheUserOutAndOpensSignIn() {
        val context = RuntimeEnvironment.getApplication()
        signIn(context)
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { screens += it }.get()
        ErrorDialogHandler.showErrorDialogWithDefaults(screen, -5004, "Invalid code")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val signIn = shadowOf(screen).nextStartedActivity
        assertEquals("com.zoho.invoice.launcher.ERPGSFragmentActivity", signIn?.component?.className)
        assertFalse(IAMOAuth2SDK.getInstance(context).isUserSignedIn)
    }

    /** The menu's overflow icon on the dark grey toolbar is light enough to be seen. */
    @Test
    fun theOverflowIconStandsOutOnTheDarkToolbar() {
        val screen = Robolectric.buildActivity(OrganizationErrorMessageActivity::class.java).setup().also { screens += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val toolbar = screen.findViewById<Toolbar>(R.id.tool_bar)
        assertNotNull(toolbar.overflowIcon)
        assertTrue(iconContrastOnToolbar(toolbar) >= 3)
    }
}
