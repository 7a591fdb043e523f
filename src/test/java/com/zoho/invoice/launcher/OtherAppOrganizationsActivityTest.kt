package com.zoho.invoice.launcher

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ReplacementServer
import org.robolectric.android.controller.ActivityController
import android.net.Uri
import androidx.core.content.contentValuesOf
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.zoho.invoice.clientapi.core.ListResponseStore
import com.zoho.invoice.provider.ManufacturingContract
import com.zoho.invoice.ui.BaseListActivity
import modules.settings.SwitchOrgActivity
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import com.zoho.invoice.modules.home.userAssociatedRoles.UserAssociatedRolesEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** The organisation list loads the user's organisations from the server, and Go on one opens home in it. */
@RunWith(RobolectricTestRunner::class)
class OtherAppOrganizationsActivityTest {
    private val screens = mutableListOf<ActivityController<*>>()
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        for (org in listOf("""{"name":"North Plant","org_action":"goto"}""", """{"name":"South Plant","org_action":"request_access"}""")) {
            val post = URL(server.baseUrl() + "organizations").openConnection() as HttpURLConnection
            post.requestMethod = "POST"
            post.doOutput = true
            post.outputStream.use { it.write(("JSONString=" + URLEncoder.encode(org, "UTF-8")).toByteArray()) }
            assertEquals(2, post.responseCode / 100)
        }
    }

    @After
    fun stopServer() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    private fun post(path: String, json: String): JSONObject {
        val post = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write(("JSONString=" + URLEncoder.encode(json, "UTF-8")).toByteArray()) }
        return JSONObject(post.inputStream.bufferedReader().readText())
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("OtherAppOrganizationsActivityTest.waitFor: timed out waiting, still !done()")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun organisationsLoadAndGoOpensHome() {
        val screen = Robolectric.buildActivity(OtherAppOrganizationsActivity::class.java).setup().also { screens += it }.get()
        val list = screen.findViewById<ListView>(R.id.list_view)
        waitFor { (list.adapter?.count ?: 0) == 2 }
        val rows = (0 until 2).map { list.adapter.getView(it, null, FrameLayout(screen)) }
        assertEquals(listOf("North Plant", "South Plant"), rows.map { it.findViewById<TextView>(R.id.name).text.toString() })
        assertEquals(screen.getString(R.string.zb_req_access), rows[1].findViewById<Button>(R.id.join_btn).text.toString())

        rows[0].findViewById<Button>(R.id.join_btn).performClick()
        var next: Intent? = null
        waitFor { next = shadowOf(screen).nextStartedActivity; next != null }
        assertEquals(MainNavigationActivity::class.java.name, next?.component?.className)
    }

    /** Log out in the menu asks first; Yes signs out, clears the organisation's settings and opens sign-in. */
    @Test
    fun logOutInTheMenuAsksThenSignsOutToTheSignInScreen() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        app.getSharedPreferences("ServicePrefs", 0).edit().putString("org_id", "1").commit()
        val screen = Robolectric.buildActivity(OtherAppOrganizationsActivity::class.java).setup().also { screens += it }.get()
        shadowOf(screen).clickMenuItem(0)
        val ask = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(screen.getString(R.string.logout_prompt), ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ERPGSFragmentActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
        assertEquals(null, app.getSharedPreferences("ServicePrefs", 0).getString("org_id", null))
    }

    @Test
    fun requestAccessAsksTheOrganisationAndShowsItsAnswer() {
        val screen = Robolectric.buildActivity(OtherAppOrganizationsActivity::class.java).setup().also { screens += it }.get()
        val list = screen.findViewById<ListView>(R.id.list_view)
        waitFor { (list.adapter?.count ?: 0) == 2 }
        list.adapter.getView(1, null, FrameLayout(screen)).findViewById<Button>(R.id.join_btn).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val answer = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals("Your request to access South Plant has been sent.", answer.text.toString())
    }

    /** The settings' switch lists the stored organisations, the one in use checked; one tapped opens home in it, the previous one's cached rows gone. */
    @Test
    fun switchingOrganisationListsThemAndOpensHomeInThePickedOne() {
        val app = RuntimeEnvironment.getApplication()
        val orgs = JSONObject(URL(server.baseUrl() + "organizations").readText())
        ListResponseStore.store(app, 51, orgs, ZIApiController.organizationId(app))
        val (north, south) = orgs.getJSONArray("organizations").let { it.getJSONObject(0).getString("organization_id") to it.getJSONObject(1).getString("organization_id") }
        // Signed in to the data center where the app is offered (the region screen stops any other).
        app.getSharedPreferences("ServicePrefs", 0).edit().putString("org_id", south).putString("dc_basedomain", "zoho.in").commit()
        // Each organisation has an invoice of its own on the server.
        for ((org, number) in listOf(north to "INV-N", south to "INV-S")) {
            val post = URL(server.baseUrl() + "invoices?organization_id=$org").openConnection() as HttpURLConnection
            post.requestMethod = "POST"
            post.doOutput = true
            post.outputStream.use { it.write("invoice_number=$number".toByteArray()) }
            assertEquals(2, post.responseCode / 100)
        }
        val currencies = Uri.withAppendedPath(ManufacturingContract.baseUri, "currency")
        app.contentResolver.insert(currencies, contentValuesOf("companyID" to south, "cur_id" to "1", "cur_code" to "INR"))
        // The user holds a role in both; the previous organisation's meta parameters (465) kept it.
        val role = post("roles", """{"role_name":"Viewer"}""").getJSONObject("role").getString("role_id")
        post("users", """{"name":"Ann","role_id":"$role"}""")
        val roles = com.zoho.core.database.CommonRoomDatabase.getDatabase(app).getUserAssociatedRolesDao()
        runBlocking(Dispatchers.IO) { roles.deleteAll(); roles.insertAll(listOf(UserAssociatedRolesEntity("Viewer", role, true))) }

        val switch = Robolectric.buildActivity(SwitchOrgActivity::class.java).setup().also { screens += it }.get()
        val list = Robolectric.buildActivity(BaseListActivity::class.java, shadowOf(switch).nextStartedActivity).setup().visible().also { screens += it }.get()
        val rows = (list.supportFragmentManager.findFragmentByTag("list_fragment") as com.zoho.invoice.modules.common.list.ListFragment).binding!!.recyclerView
        waitFor { rows.childCount == 2 }
        // The organisation in use is the one whose row shows its check, a mark with art to draw.
        fun row(at: Int) = (rows.findViewHolderForAdapterPosition(at) as com.zoho.invoice.modules.common.list.ListViewHolder).binding as app.databinding.OrgDetailsBinding
        waitFor { (0 until 2).all { row(it).nameView.text.isNotEmpty() } }
        val checked = (0 until 2).associate { at -> row(at).let { it.iconView.measure(0, 0); it.nameView.text.toString() to (it.iconView.visibility == android.view.View.VISIBLE && it.iconView.measuredWidth > 0) } }
        assertEquals(mapOf("North Plant" to false, "South Plant" to true), checked)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val loading = shadowOf(list).nextStartedActivity
        assertEquals(north, loading.getStringExtra("org_to_be_switched"))

        // Created, not shown: its loading animation never ends.
        val screen = Robolectric.buildActivity(ERPGSFragmentActivity::class.java, loading).create().also { screens += it }.get()
        var next: Intent? = null
        waitFor { next = shadowOf(screen).nextStartedActivity; next != null }
        assertEquals(MainNavigationActivity::class.java.name, next?.component?.className)
        assertEquals(north, app.getSharedPreferences("ServicePrefs", 0).getString("org_id", null))
        app.contentResolver.query(currencies, null, null, null, null)!!.use { assertEquals(0, it.count) }
        assertEquals(listOf(role), runBlocking(Dispatchers.IO) { roles.observeAll().first() }.map { it.roleID })
        val home = Robolectric.buildActivity(MainNavigationActivity::class.java, next).setup().also { screens += it }.get()
        assertEquals("North Plant", home.findViewById<TextView>(R.id.home_org_name).text.toString())
        // Its invoices list shows its own invoice, not the previous organisation's.
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        home.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.invoices, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val invoices = (home.supportFragmentManager.findFragmentByTag("list_fragment") as com.zoho.invoice.modules.common.list.ListFragment).binding!!.recyclerView
        fun shown() = (invoices.adapter as? com.zoho.invoice.modules.common.list.ListCursorAdapter)?.cursor
        waitFor { (shown()?.count ?: 0) > 0 }
        assertEquals(listOf("INV-N"), (0 until shown()!!.count).map { shown()!!.moveToPosition(it); com.zoho.invoice.model.list.transaction.InvoiceList(shown()!!).invoice_number })
    }

    /** Stores the two organisations as the app's list and opens the app in the first; answers their ids. */
    private fun inTheFirstOfTwoOrganisations(): Pair<String, String> {
        val app = RuntimeEnvironment.getApplication()
        val orgs = JSONObject(URL(server.baseUrl() + "organizations").readText())
        ListResponseStore.store(app, 51, orgs, ZIApiController.organizationId(app))
        val (north, south) = orgs.getJSONArray("organizations").let { it.getJSONObject(0).getString("organization_id") to it.getJSONObject(1).getString("organization_id") }
        app.getSharedPreferences("ServicePrefs", 0).edit().putString("org_id", north).putString("dc_basedomain", "zoho.in").commit()
        return north to south
    }

    /** Switches to the organisation through the loading screen, as the list's row does, and opens the home screen it hands on to. */
    private fun switchTo(org: String): MainNavigationActivity {
        val app = RuntimeEnvironment.getApplication()
        val loading = Robolectric.buildActivity(ERPGSFragmentActivity::class.java, Intent(app, ERPGSFragmentActivity::class.java).putExtra("org_to_be_switched", org))
            .create().also { screens += it }.get()
        var next: Intent? = null
        waitFor { next = shadowOf(loading).nextStartedActivity; next != null }
        return Robolectric.buildActivity(MainNavigationActivity::class.java, next).setup().also { screens += it }.get()
    }

    /** A list page asked in one organisation and answered after a switch to another is kept as the first's, not shown in the other's list (read offline). */
    @Test
    fun aListAnsweredAfterASwitchIsNotShownInTheOrganisationSwitchedTo() {
        val (north, south) = inTheFirstOfTwoOrganisations()
        post("invoices?organization_id=$north", """{"invoice_number":"INV-N"}""")
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)
        fun online(yes: Boolean) = shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            .also { if (yes) shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        fun invoicesOf(home: MainNavigationActivity): androidx.recyclerview.widget.RecyclerView {
            home.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.invoices, 0)
            shadowOf(Looper.getMainLooper()).idle()
            return (home.supportFragmentManager.findFragmentByTag("list_fragment") as com.zoho.invoice.modules.common.list.ListFragment).binding!!.recyclerView
        }
        online(true)
        val loading = Intent(app, ERPGSFragmentActivity::class.java).putExtra("org_to_be_switched", south)
        // The server answers one request at a time (its handler holds its lock): held, the north list's answer comes only after the switch to south.
        val switching = synchronized(server) {
            invoicesOf(Robolectric.buildActivity(MainNavigationActivity::class.java).setup().also { screens += it }.get())
            Robolectric.buildActivity(ERPGSFragmentActivity::class.java, loading).create().also { screens += it }.get()
        }
        var next: Intent? = null
        waitFor { next = shadowOf(switching).nextStartedActivity; next != null }
        online(false)
        val invoices = invoicesOf(Robolectric.buildActivity(MainNavigationActivity::class.java, next).setup().also { screens += it }.get())
        waitFor { invoices.adapter != null }
        val shown = (invoices.adapter as com.zoho.invoice.modules.common.list.ListCursorAdapter).cursor!!
        assertEquals(emptyList<String>(), (0 until shown.count).map { shown.moveToPosition(it); com.zoho.invoice.model.list.transaction.InvoiceList(shown).invoice_number })
    }

    /** Signed in and online, opens the launcher in [from] with its request to [path] held by a way to the server, switches to [to], then lets the held answer come; answers whether it came. */
    private fun launcherAnswerAfterASwitch(path: String, from: String, to: String): Boolean {
        val app = RuntimeEnvironment.getApplication()
        com.zoho.accounts.zohoaccounts.IAMOAuth2SDK.getInstance(app).m(null, object : com.zoho.accounts.zohoaccounts.IAMTokenCallback {
            override fun d() {}
            override fun b(token: com.zoho.accounts.zohoaccounts.IAMToken) {}
            override fun c(error: com.zoho.accounts.zohoaccounts.IAMErrorCodes) {}
        })
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // A way to the server that holds the answer to path until let go and passes the rest on.
        val origin = URL(server.baseUrl())
        val letGo = java.util.concurrent.CountDownLatch(1)
        val gate = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0)
        gate.executor = java.util.concurrent.Executors.newCachedThreadPool()
        gate.createContext("/") { exchange ->
            if (exchange.requestURI.path.endsWith(path)) letGo.await()
            val answer = URL(origin.protocol, origin.host, origin.port, exchange.requestURI.toString()).readBytes()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        gate.start()
        var answered = false
        val queue = ZIApiController::class.java.getDeclaredField("requestQueue").apply { isAccessible = true }
        try {
            System.setProperty(ZIApiController.BASE_URL_PROPERTY, URL(origin.protocol, origin.host, gate.address.port, origin.path).toString())
            val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens += it }.get()
            while (shadowOf(launcher).nextStartedActivity != null) continue
            System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
            switchTo(to)
            (queue.get(null) as com.android.volley.RequestQueue).addRequestEventListener { request, event ->
                if (event == com.android.volley.RequestQueue.RequestEvent.REQUEST_FINISHED && path in request.url && from in request.url) answered = true
            }
            letGo.countDown()
            waitFor { answered }
        } finally {
            letGo.countDown()
            gate.stop(0)
        }
        return answered
    }

    /** The meta details (388) that the launcher asked in one organisation, answered after a switch to another, are not taken as the other's: its drawer does not offer the first's e-way bills. */
    @Test
    fun metaDetailsAnsweredAfterASwitchAreNotTakenAsTheOrganisationSwitchedTos() {
        val (north, south) = inTheFirstOfTwoOrganisations()
        post("settings/ewaybills?organization_id=$north", """{"eway_bill":{"eway_bill":true}}""")
        val answered = launcherAnswerAfterASwitch("organizations/details", north, south)
        val home = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().also { screens += it }.get()
        assertEquals(listOf(true, false), listOf(answered, home.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view).menu.findItem(R.id.eway_bills).isVisible))
    }

    /** The meta parameters (465) that the launcher asked in an organisation with branches, answered after a switch to one without, are not taken as the other's: its e-way bill form asks for no branch and goes on to the customer. */
    @Test
    fun metaParametersAnsweredAfterASwitchAreNotTakenAsTheOrganisationSwitchedTos() {
        val (north, south) = inTheFirstOfTwoOrganisations()
        post("locations?organization_id=$north", """{"location_name":"Pune works","is_primary":true}""")
        val answered = launcherAnswerAfterASwitch("settings/keys", north, south)
        val form = Robolectric.buildActivity(com.zoho.invoice.modules.newEWayBills.kotlin.activity.CreateEWayBillActivity::class.java,
            Intent().putExtra("entity_type", "invoice").putExtra("entity_id", "inv-1").putExtra("ewaybillID", "").putExtra("source", "create_e_way_bill"))
            .setup().also { screens += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        fun texts(view: android.view.View): List<String> = when (view) {
            is androidx.compose.ui.node.RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
                .flatMap { it.config.getOrElse(androidx.compose.ui.semantics.SemanticsProperties.Text) { emptyList() }.map { t -> t.text } }
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        val shown = texts(form.window.decorView)
        assertEquals(listOf(true, false, true), listOf(answered, shown.any { it.startsWith(form.getString(R.string.zohoinvoice_bank_branch)) },
            shown.any { it.startsWith(form.getString(R.string.zb_customer_name)) }))
    }

    /** E-way bills that one organisation turned on (its e-way bill settings' switch) are offered in its drawer again after a switch to another, which has them off, and back. */
    @Test
    fun eWayBillsTurnedOnInOneOrganisationAreOfferedAgainAfterSwitchingBackToIt() {
        val (north, south) = inTheFirstOfTwoOrganisations()
        post("settings/ewaybills?organization_id=$north", """{"eway_bill":{"eway_bill":true}}""")
        val offered = listOf(south, north).map { switchTo(it).findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view).menu.findItem(R.id.eway_bills).isVisible }
        assertEquals(listOf(false, true), offered)
    }

    /** Exchange rate feeds that one organisation turned on (its currency list's menu) are on again, as that menu reads them, after a switch to another, which has them off, and back. */
    @Test
    fun exchangeRateFeedsTurnedOnInOneOrganisationAreOnAgainAfterSwitchingBackToIt() {
        assertEquals(listOf(false, true), turnedOnInTheFirstThenReadAfterSwitchingToEach("settings/currencies/exchangeratefeeds", """{"is_exrate_feeds_enabled":true}""", "is_exchange_rate_feeds_enabled"))
    }

    /** Turns a setting on in the first of two organisations ([body] to [path]), then reads [key] from ServicePrefs after switching to the second and back. */
    private fun turnedOnInTheFirstThenReadAfterSwitchingToEach(path: String, body: String, key: String): List<Boolean> {
        val (north, south) = inTheFirstOfTwoOrganisations()
        post("$path?organization_id=$north", body)
        return listOf(south, north).map { switchTo(it); RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", 0).getBoolean(key, false) }
    }

    /** Receipt uploads that one organisation's vendor portal settings allow are on again, as the bills list's more-actions sheet reads them, after a switch to another, which has them off, and back. */
    @Test
    fun vendorPortalReceiptUploadsAllowedInOneOrganisationAreOnAgainAfterSwitchingBackToIt() {
        assertEquals(listOf(false, true), turnedOnInTheFirstThenReadAfterSwitchingToEach("vendorportal/settings", """{"can_enable_receipt_upload":true}""", "is_vendor_portal_receipt_enabled"))
    }

    /** E-invoicing that one Saudi organisation turned on (its general preferences' switch) is not shown on in another's after a switch, and is again back in its own. */
    @Test
    fun eInvoicingTurnedOnInOneOrganisationIsShownOnOnlyInIt() {
        for (org in JSONObject(URL(server.baseUrl() + "organizations").readText()).getJSONArray("organizations").let { all -> (0 until all.length()).map { all.getJSONObject(it) } }) {
            post("organizations/" + org.getString("organization_id"), """{"version":"saudiarabia","is_tax_registered":true}""")
        }
        val (north, south) = inTheFirstOfTwoOrganisations()
        fun eInvoicingSwitchAfterSwitchingTo(org: String): android.widget.CompoundButton {
            switchTo(org)
            return Robolectric.buildActivity(com.zoho.invoice.ui.preferences.GeneralPreferenceActivity::class.java).setup().also { screens += it }.get()
                .findViewById(R.id.einvoice_switch_label)
        }
        eInvoicingSwitchAfterSwitchingTo(north).isChecked = true
        waitFor { RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", 0).getBoolean("is_ksa_einvoice_enabled", false) }
        assertEquals(listOf(false, true), listOf(south, north).map { eInvoicingSwitchAfterSwitchingTo(it).isChecked })
    }

    /** The currency that one organisation marked as its base currency (its currency list's menu) is its base currency again, as the app keeps it for its forms, after a switch to another and back. */
    @Test
    fun theCurrencyMarkedAsBaseInOneOrganisationIsItsBaseAgainAfterSwitchingBack() {
        val (north, south) = inTheFirstOfTwoOrganisations()
        post("settings/currencies?organization_id=$north", """{"currency_code":"INR","currency_symbol":"₹","is_base_currency":true}""")
        val usd = post("settings/currencies?organization_id=$north", """{"currency_code":"USD","currency_symbol":"$"}""").getJSONObject("currency").getString("currency_id")
        post("settings/currencies/$usd?organization_id=$north", """{"currency_code":"USD","currency_symbol":"$","is_base_currency":true}""")
        val base = listOf(south, north).map { switchTo(it); com.zoho.invoice.util.AppUtil.getCurrencyCode(RuntimeEnvironment.getApplication()) }
        assertEquals(listOf("", "USD"), base)
    }

    /** The decimal places given to the base currency (its edit form) are the organisation's once the app asks its details again, as the general preferences' rounding increment page shows them. */
    @Test
    fun theBaseCurrencysDecimalPlacesAreShownOnTheRoundingIncrementPageAfterReopening() {
        val (north, _) = inTheFirstOfTwoOrganisations()
        post("settings/currencies?organization_id=$north", """{"currency_code":"KWD","currency_symbol":"KD","price_precision":3,"is_base_currency":true}""")
        switchTo(north)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        try {
            Robolectric.buildActivity(com.zoho.invoice.ui.preferences.GeneralPrefActivity::class.java).setup().also { screens += it }
            com.zoho.modules.settings.waitForLooper { "Configure" in com.zoho.modules.settings.shownTexts() }
            com.zoho.modules.settings.clickableShowing("Configure").config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
            com.zoho.modules.settings.waitForLooper { "Decimal Places" in com.zoho.modules.settings.shownTexts() }
            val texts = com.zoho.modules.settings.shownTexts()
            assertEquals(texts.toString(), "3", texts[texts.indexOf("Decimal Places") + 1])
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        }
    }

    /** Bill uploads that one organisation's features offer (document_auto_scan) are not offered by the bills list's more-actions sheet after a switch to one without. */
    @Test
    fun billUploadsOfferedByOneOrganisationsFeaturesAreNotOfferedAfterASwitchToOneWithout() {
        val (north, south) = inTheFirstOfTwoOrganisations()
        post("organizations/$north", """{"features":"document_auto_scan"}""")
        for (org in listOf(north, south)) post("vendorportal/settings?organization_id=$org", """{"can_enable_receipt_upload":true}""")
        val offered = listOf(north, south).map { org ->
            switchTo(org)
            val bills = Robolectric.buildActivity(BaseListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), BaseListActivity::class.java).putExtra("entity", "bills"))
                .setup().also { screens += it }.get()
            shadowOf(Looper.getMainLooper()).idle()
            val list = bills.supportFragmentManager.findFragmentByTag("list_fragment") as com.zoho.invoice.modules.common.list.ListFragment
            list.binding!!.root.findViewById<android.view.View>(R.id.filter_down_icon).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            (list.childFragmentManager.findFragmentByTag("bottomSheetTag") as com.zoho.invoice.modules.common.list.ListMoreActionsFragment).binding!!.uploadDocumentBtn.isShown
        }
        assertEquals(listOf(true, false), offered)
    }
}
