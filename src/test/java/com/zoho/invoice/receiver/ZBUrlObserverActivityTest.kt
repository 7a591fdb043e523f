/*
 * Opens ZBUrlObserverActivity with VIEW intents for web-app record links and checks what it starts
 * next through the shadow application's nextStartedActivity. The open helper keeps every
 * ActivityController so the After method can destroy them, and it also resets the static
 * ZBUrlObserverActivity.state, which reads 1 while the switch dialog is up. The first test stores
 * org_id 10 and opens links that name organisation 10, no organisation, and organisation 20. The
 * second test skips both the IAMOAuth2SDK call and the stored organisation.
 */
package com.zoho.invoice.receiver

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import android.net.Uri
import android.os.Looper
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.invoice.launcher.MainActivity
import com.zoho.invoice.util.AppUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.robolectric.android.controller.ActivityController

/** A link to a record of the web app opens the record in the open organisation, and offers a switch for another one. */
@RunWith(RobolectricTestRunner::class)
class ZBUrlObserverActivityTest {
    /**
     * Every screen opened by a test, so each can be destroyed afterwards even if it never
     * finished.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun destroyScreens() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
        // state is static, so without this reset it would carry over into the next test.
        ZBUrlObserverActivity.state = 0
    }

    /**
     * setup() drives the activity through create, start and resume, so it has handled the link
     * before this returns.
     */
    private fun open(link: String) = Robolectric.buildActivity(
        ZBUrlObserverActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)),
    ).setup().also { screens += it }.get()

    private fun signIn() = IAMOAuth2SDK.getInstance(RuntimeEnvironment.getApplication()).m(null, object : IAMTokenCallback {
        override fun d() {}
        override fun b(token: IAMToken) {}
        override fun c(error: IAMErrorCodes) {}
    })

    @Test
    fun aRecordLinkOpensTheRecordOrOffersASwitch() {
        val app = RuntimeEnvironment.getApplication()
        signIn()
        // The open organisation; links whose path names 10 match it, while 20 does not.
        AppUtil.getPreferences(app).edit().putString("org_id", "10").commit()

        val sameOrg = open("https://erp.finance.example/app/10#/invoices/5001")
        // nextStartedActivity removes the intent it returns, so each later call sees only
        // activities started after that point.
        val record = shadowOf(app).nextStartedActivity
        assertEquals("invoices", record.getStringExtra("entity"))
        assertEquals("5001", record.getStringExtra("entity_id"))
        assertTrue(sameOrg.isFinishing)
        // A link that names no organisation opens in the open one.
        open("https://erp.finance.example/app#/invoices/5003")
        assertEquals("5003", shadowOf(app).nextStartedActivity?.getStringExtra("entity_id"))

        val otherOrg = open("https://erp.finance.example/app/20#/invoices/5002")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(1, ZBUrlObserverActivity.state)
        // Null here shows that the other-organisation link started nothing before the user chose.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(!otherOrg.isFinishing)
        // Switch loads that organisation (request 60); when it comes back the record opens.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling after the click runs whatever the positive button posted, so the switch intent
        // has been started by the next line.
        shadowOf(Looper.getMainLooper()).idle()
        val switch = shadowOf(app).nextStartedActivity
        assertEquals("20", switch.getStringExtra("org_to_be_switched"))
        // Delivering RESULT_OK for the switch intent to the waiting screen is what makes it start
        // record 5002.
        shadowOf(otherOrg).receiveResult(switch, Activity.RESULT_OK, null)
        assertEquals("5002", shadowOf(app).nextStartedActivity?.getStringExtra("entity_id"))
    }

    @Test
    fun withNobodySignedInALinkOpensTheLauncherNotTheRecordOrASwitch() {
        val app = RuntimeEnvironment.getApplication()
        val link = open("https://erp.finance.example/app/20#/invoices/5002")
        // With no stored organisation and no IAMOAuth2SDK call, the link starts MainActivity,
        // matched here by class name, and the screen finishes.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertTrue(link.isFinishing)
    }
}
