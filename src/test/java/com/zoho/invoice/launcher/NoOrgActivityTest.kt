/*
 * Tests NoOrgActivity with a signed-in session. Online, back starts MainNavigationActivity and the
 * logout icon starts ERPGSFragmentActivity with is_login. After that the user is signed out,
 * org_id is removed, the Organization rows are gone and the recent searches are empty. Offline,
 * logout shows the network error toast, starts nothing and keeps both the sign-in and org_id. The
 * helpers set sign-in and network state before the screen is built.
 */
package com.zoho.invoice.launcher

import android.content.ContentValues
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.erp.manufacturing.R
import com.zoho.finance.module.renbelio.preferences.RenbeLioPreferencesDataStore
import com.zoho.finance.views.RobotoBoldTextView
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import com.zoho.invoice.provider.ManufacturingContract
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/**
 * The no-organisation screen: its log-out action signs the user out, leaves none of the session's data on the
 * device (the local database, the modules' stores) and opens sign-in; back goes home.
 */
@RunWith(RobolectricTestRunner::class)
class NoOrgActivityTest {

    /**
     * The callback's three methods are empty, so nothing waits on it; the first test checks
     * isUserSignedIn right afterwards.
     */
    private fun signIn(context: Context) {
        IAMOAuth2SDK.getInstance(context).m(null, object : IAMTokenCallback {
            override fun d() {}
            override fun b(token: IAMToken) {}
            override fun c(error: IAMErrorCodes) {}
        })
    }

    /** The device's network reaches the internet, or (false) it is offline. */
    private fun online(yes: Boolean) {
        // A fresh capabilities object without NET_CAPABILITY_INTERNET stands for offline,
        // replacing whatever an earlier call set.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { if (yes) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    @Test
    fun logOutClearsTheSessionsDataAndOpensSignInAndBackOpensHome() {
        val context = RuntimeEnvironment.getApplication()
        signIn(context)
        online(true)
        // One entry is seeded in each store logout must clear: org_id in ServicePrefs,
        // Organization row 10 and recent search "JC-7".
        context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("org_id", "10").commit()
        context.contentResolver.insert(ManufacturingContract.Organization.contentUri,
            ContentValues().apply { put("companyID", 10); put("name", "Acme Steel") })
        val searches = RenbeLioPreferencesDataStore(context)
        runBlocking { searches.addRecentSearch("JC-7") }
        // Precondition, so the later assertFalse shows that logout changed the sign-in state.
        assertTrue(IAMOAuth2SDK.getInstance(context).isUserSignedIn)

        val activity = Robolectric.buildActivity(NoOrgActivity::class.java).setup().get()
        assertEquals(context.getString(R.string.h1_no_org_title), activity.findViewById<RobotoBoldTextView>(R.id.title)!!.text.toString())

        // Back is pressed before logout, so its started intent is popped first and the next one
        // read belongs to logout.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(MainNavigationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        activity.binding!!.logoutIcon.performClick()
        val signInScreen = shadowOf(activity).nextStartedActivity
        assertEquals("com.zoho.invoice.launcher.ERPGSFragmentActivity", signInScreen.component?.className)
        assertTrue(signInScreen.getBooleanExtra("is_login", false))
        assertFalse(IAMOAuth2SDK.getInstance(context).isUserSignedIn)
        assertFalse(context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).contains("org_id"))
        // use closes the cursor after its count is read; 0 means the inserted organisation row was
        // deleted.
        assertEquals(0, context.contentResolver.query(ManufacturingContract.Organization.contentUri, null, null, null, null)!!.use { it.count })
        // first() reads the current value of the flow, which must be an empty list after logout.
        assertEquals(emptyList<String>(), runBlocking { searches.recentSearchesFlow.first() })
    }

    @Test
    fun logOutOfflineTellsOfTheNetworkAndKeepsTheSession() {
        val context = RuntimeEnvironment.getApplication()
        signIn(context)
        context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("org_id", "10").commit()
        online(false)
        val activity = Robolectric.buildActivity(NoOrgActivity::class.java).setup().get()

        activity.binding!!.logoutIcon.performClick()
        assertEquals(context.getString(R.string.zohoinvoice_android_common_networkErrorTitle), ShadowToast.getTextOfLatestToast())
        // null means the offline logout started no screen.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertTrue(IAMOAuth2SDK.getInstance(context).isUserSignedIn)
        // org_id still reads "10", so nothing in the session was cleared.
        assertEquals("10", context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).getString("org_id", null))
    }
}
