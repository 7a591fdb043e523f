/*
 * Checks when the home screen asks the user to verify sign-in again. An error from the push token
 * callback with nobody signed in must show no dialog. A scope enhancement error must show an alert
 * whose positive button reads Proceed. A second identical error must leave that same dialog as the
 * latest instead of adding another. The home controller is kept in home so the After step can
 * destroy it.
 */
package com.zoho.invoice.util

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** A push token's silent verification with no user signed in asks nothing; a failed scope enhancement asks once to verify the sign-in again. */
@RunWith(RobolectricTestRunner::class)
class SeamlessScopePromptTest {
    private var home: ActivityController<MainNavigationActivity>? = null

    @After
    fun closeHome() {
        home?.destroy()
    }

    @Test
    fun failedEnhancementPromptsOnceAndNoUserNever() {
        // The org ID is written with commit before the home screen is built, so it is already
        // stored when setup runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("org_id", "1001").commit()
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().also { home = it }.get()

        FcmCallback(activity).onError()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowDialog.getLatestDialog())

        SeamlessScopeListener(activity).onError(IAMErrorCodes.NETWORK_ERROR)
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test if no dialog was shown or the dialog is not an appcompat
        // AlertDialog.
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Proceed", prompt.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())

        SeamlessScopeListener(activity).onError(IAMErrorCodes.NETWORK_ERROR)
        shadowOf(Looper.getMainLooper()).idle()
        // assertSame compares identity, so a second dialog would fail this check even if it looked
        // the same.
        assertSame(prompt, ShadowDialog.getLatestDialog())
        prompt.dismiss()
    }
}
