/*
 * Drives the getting-started carousel GSFragmentActivity against a local server that @Before seeds
 * with one default organisation. It checks one dot per page and that both sign-in and sign-up lead
 * to MainNavigationActivity once the device is online. It also checks that swiping to page 1 shows
 * that page's texts, and that the sign-up sheet carries its link span and opens the web app from
 * the feature row. The two sign-in paths share opensHomeFrom, which only creates the activity. The
 * other tests run the full lifecycle and tear their controller down themselves, as no @After does.
 */
package com.zoho.invoice.launcher

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.startup.InitializationProvider
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.ReplacementServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The getting-started carousel (ZFGSFragmentActivity's screen, as GSFragmentActivity): a dot a page, and its sign-in opens home. */
@RunWith(RobolectricTestRunner::class)
class GSFragmentActivityTest {
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        // Runs the androidx.startup initializers registered under this authority before any screen
        // is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zoho.erp.manufacturing.androidx-startup")
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        // The organisation is posted as a form field JSONString holding URL-encoded JSON; reading
        // responseCode sends the request, and dividing by 100 accepts any 2xx, e.g. 201 / 100 = 2.
        val post = URL(server.baseUrl() + "organizations").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        val org = """{"name":"Local Manufacturing","is_default_org":true,"org_action":"goto_org"}"""
        post.outputStream.use { it.write(("JSONString=" + URLEncoder.encode(org, "UTF-8")).toByteArray()) }
        assertEquals(2, post.responseCode / 100)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    @Test
    fun signingInFromTheCarouselOpensHome() = opensHomeFrom { it.loginButton }

    /** Its sign-up button (onSignupClick) signs the new user up, and home opens as after a sign-in. */
    @Test
    fun signingUpFromTheCarouselOpensHome() = opensHomeFrom { it.findViewById(com.zoho.erp.manufacturing.R.id.signup) }

    /**
     * button picks which view on the created screen is clicked, so both tests share the same wait
     * for home.
     */
    private fun opensHomeFrom(button: (GSFragmentActivity) -> android.view.View) {
        val intent = Intent(RuntimeEnvironment.getApplication(), GSFragmentActivity::class.java).putExtra("is_login", true)
        // Created, not shown: its loading animation never ends, so a shown screen never idles.
        val screen = Robolectric.buildActivity(GSFragmentActivity::class.java, intent).create().get()
        // One dot per page, e.g. four pages need four dot views in dotsContainer.
        assertEquals(screen.pageCount, screen.dotsContainer.childCount)

        // The device is online: its network reaches the internet.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Connectivity is set after creation and before the click, so the click sees an
        // internet-capable network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // The user reads the pages first: the local data the carousel clears in the background is cleared by then.
        runBlocking { screen.loginJob?.join() }
        button(screen).performClick()
        // The next screen starts asynchronously; the loop idles the main looper and sleeps 10 ms
        // until an intent is recorded or 30 seconds pass.
        var next: Intent? = null
        val end = System.currentTimeMillis() + 30_000
        while (next == null) {
            if (System.currentTimeMillis() > end) throw AssertionError("GSFragmentActivityTest.opensHomeFrom: timed out waiting, still next == null")
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(screen).nextStartedActivity
            Thread.sleep(10)
        }
        assertNotNull(next)
        assertEquals(MainNavigationActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun aPageSwipedToShowsItsTitleAndDescription() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GSFragmentActivity::class.java).putExtra("is_login", true)
        // Taken through visible() so the pager's page fragments are attached and have views.
        val controller = Robolectric.buildActivity(GSFragmentActivity::class.java, intent).create().start().resume().visible()
        val screen = controller.get()
        screen.viewPager.currentItem = 1
        // measure(0, 0) uses UNSPECIFIED specs; the 480×800 layout gives the pager a size so it
        // creates the page for item 1.
        screen.window.decorView.measure(0, 0)
        screen.window.decorView.layout(0, 0, 480, 800)
        shadowOf(Looper.getMainLooper()).idle()
        // single throws unless exactly one page fragment has argument page == 1, so a missing or
        // duplicated page fails here.
        val page = screen.supportFragmentManager.fragments.filterIsInstance<TitleDescriptionFragment>().single { it.requireArguments().getInt("page") == 1 }
        val texts = listOf(com.zoho.erp.manufacturing.R.id.title, com.zoho.erp.manufacturing.R.id.description)
            .map { page.requireView().findViewById<android.widget.TextView>(it).text.toString() }
        assertEquals(listOf("Sell and invoice", "Estimates, orders and invoices that your customers can pay online."), texts)
        controller.pause().stop().destroy()
    }

    @Test
    fun theSignUpSheetsExplanationOpensTheWebApp() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GSFragmentActivity::class.java).putExtra("is_login", true)
        val controller = Robolectric.buildActivity(GSFragmentActivity::class.java, intent).create().start().resume().visible()
        val screen = controller.get()
        // The carousel's sign-up click (the listener's case 0) shows the sign-up sheet.
        ActionClickListener(screen, 0).onClick(screen.window.decorView)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<SignupBottomSheet>().single()
        val step = sheet.requireView().findViewById<android.widget.TextView>(com.zoho.erp.manufacturing.R.id.signup_step1)
        // The URL is read back as the text covered by the only SignupLinkSpan2, not as the whole
        // step text.
        assertEquals("https://erp.finance.example/signup", (step.text as android.text.Spanned).let { text ->
            text.getSpans(0, text.length, SignupLinkSpan2::class.java).single().let { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() }
        })

        // A finger on the feature's row, beside its name, opens the web app.
        val root = sheet.requireView()
        // Width is exactly 1080 and height is UNSPECIFIED (0), so the sheet takes its natural
        // height before the touch position is worked out.
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), 0)
        root.layout(0, 0, 1080, root.measuredHeight)
        val name = root.findViewById<android.view.View>(com.zoho.erp.manufacturing.R.id.feature_name)
        // The touch y is the feature name's window y minus the root's, plus half its height, e.g.
        // 300 − 100 + 40 / 2 = 220; x = 540 is mid-width, beside the name.
        val at = IntArray(2).also { name.getLocationInWindow(it) }
        val rootAt = IntArray(2).also { root.getLocationInWindow(it) }
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, it, 540f, at[1] - rootAt[1] + name.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://books.web-portal.example", shadowOf(screen.application).nextStartedActivity?.dataString)
        // The sheet dismisses itself after the web app is opened.
        assertTrue(screen.supportFragmentManager.fragments.none { it is SignupBottomSheet })
        controller.pause().stop().destroy()
    }
}
