/*
 * Exercises the list screen (ListFragment with its ListCursorAdapter, presenter and bottom sheets)
 * for many modules against a local ReplacementServer under Robolectric. Each test seeds records
 * through store, then opens a list from the home drawer with openInvoices, by placing the fragment
 * directly with hostList, or by launching a list activity. It then polls the main looper until the
 * adapter's cursor or a row's views show what the server holds. Assertions read rows, sheets,
 * dialogs and started intents, and read the server back to see what the app sent; stop tears down
 * the screen kept in opened, the server and the base-url property.
 */
package com.zoho.invoice.modules.common.list

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.font.FontWeight
import app.di.printJobs
import com.google.android.material.navigation.NavigationView
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.common.create.CreateTransactionActivity
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.zoho.modules.settings.carriesWord
import com.zoho.modules.settings.shownTexts
import com.zoho.modules.settings.waitForLooper
import server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class ListFragmentTest {
    /**
     * Created anew in start for each test, so no server is shared between tests.
     */
    private lateinit var server: ReplacementServer
    /**
     * The home screen controller the last helper opened; stop pauses, stops and destroys it, so a
     * test that destroys it itself sets it to null to keep stop from destroying it a second time.
     */
    private var opened: org.robolectric.android.controller.ActivityController<MainNavigationActivity>? = null

    @Before
    fun start() {
        // Started before the base-url property is set, so the property can carry its address.
        server = ReplacementServer().start()
        // Downloads are handed on through the app's file provider, whose roots are kept from an earlier test.
        com.zoho.finance.util.forgetFileProviderRoots()
        // Set before any screen is built, so the first request of a screen already names this
        // server.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        // Organisation 60001 is the one the permission and user rows inserted by tests carry as
        // companyID, and the one the inbox thumbnail request is expected to name.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
            .putString("org_id", "60001").putString("org_name", "Local Manufacturing").commit()
    }

    @After
    fun stop() {
        // Does nothing when the test already tore the screen down and set opened to null.
        opened?.pause()?.stop()?.destroy()
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    /**
     * Posts record as the raw body to path on the server and returns the JSON text the server
     * answers, which callers parse for the new record's id. The body is either field=value pairs
     * joined by & with URL-encoded values, or JSONString= followed by a URL-encoded JSON object;
     * both streams are closed by use.
     */
    private fun store(path: String, record: String): String {
        val connection = java.net.URL(server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(record.toByteArray()) }
        return connection.inputStream.use { String(it.readBytes()) }
    }

    /** The text of the file the app hands to a viewer (ACTION_VIEW), read through its content uri once it is opened. */
    /** With receipt scanning on, opens the bills' list and taps its more-actions sheet's upload. */
    private fun tapBillsUpload(): org.robolectric.android.controller.ActivityController<com.zoho.invoice.ui.BaseListActivity> {
        // Turns on the document_auto_scan feature key and the vendor-portal receipt flag in
        // ServicePrefs before the bills screen is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
            .putString("app_features", "document_auto_scan").putBoolean("is_vendor_portal_receipt_enabled", true).commit()
        // Clears the in-memory feature keys so the app reads the app_features just written rather
        // than those kept from an earlier test.
        util.CachedKeySet.clear()
        // Reports external storage as mounted through Robolectric's environment shadow.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        // Opens the bills list in its own list activity rather than through the home drawer.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), com.zoho.invoice.ui.BaseListActivity::class.java).putExtra("entity", "bills")
        val screen = Robolectric.buildActivity(com.zoho.invoice.ui.BaseListActivity::class.java, intent).setup()
        // Lets the fragment the activity adds reach its tag before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.get().supportFragmentManager.findFragmentByTag("list_fragment") as ListFragment
        // filter_down_icon opens the more-actions sheet, which sits among the list's child
        // fragments under bottomSheetTag.
        list.binding!!.root.findViewById<View>(R.id.filter_down_icon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (list.childFragmentManager.findFragmentByTag("bottomSheetTag") as ListMoreActionsFragment).binding!!.uploadDocumentBtn
            .also { assertEquals("Upload Document", it.text.toString()) }.performClick()
        // Runs the upload's click handling, so the caller finds its chooser or dialog already
        // started.
        shadowOf(Looper.getMainLooper()).idle()
        // The controller goes back to the caller, which destroys it, since opened does not hold
        // it.
        return screen
    }

    /** The home screen hosting a module's list as its drawer does (showModule). */
    /** The device is online: its network reaches the internet. */
    private fun goOnline() {
        // Gives the active network the internet capability through Robolectric's
        // ConnectivityManager shadow. openInvoices calls it itself; tests that load a list through
        // hostList call it first.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    /**
     * Builds the home screen without its drawer and places a new ListFragment for entity in
     * R.id.container under the tag list_fragment, the tag the other helpers look up. Tests that
     * read row views pass visible as true, because Robolectric only attaches and lays out the
     * window once visible() is called.
     */
    private fun hostList(entity: String, visible: Boolean = false): Pair<MainNavigationActivity, ListFragment> {
        // Kept in opened so stop tears the screen down.
        opened = Robolectric.buildActivity(MainNavigationActivity::class.java).create().start().resume().also { if (visible) it.visible() }
        val home = opened!!.get()
        home.supportFragmentManager.beginTransaction()
            .replace(R.id.container, ListFragment().apply { arguments = androidx.core.os.bundleOf("entity" to entity) }, "list_fragment").commit()
        // commit() only posts the transaction, so idling runs it and the fragment's first
        // lifecycle callbacks before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        return home to home.supportFragmentManager.findFragmentByTag("list_fragment") as ListFragment
    }

    /** Opens the list of two stored records once its first row is shown: its adapter, that row's holder and the position of the record whose column holds the value. */
    private fun shownRowOfTwo(entity: String, column: String, value: String): Triple<ListCursorAdapter, ListViewHolder, Int> {
        // Visible, so the RecyclerView lays out rows and position 0 can have a holder.
        val (_, list) = hostList(entity, visible = true)
        fun adapter() = list.binding!!.recyclerView.adapter as? ListCursorAdapter
        // Waits until both records are in the adapter and row 0 has a holder, since rows load
        // asynchronously.
        waitForLooper { (adapter()?.itemCount ?: 0) == 2 && list.binding!!.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val cursor = adapter()!!.cursor!!
        // Finds which of positions 0 and 1 holds value in column, because the server's order is
        // not fixed by the test; if neither does, first throws NoSuchElementException.
        val position = (0..1).first { cursor.moveToPosition(it); cursor.getString(cursor.getColumnIndexOrThrow(column)) == value }
        // The holder returned is the one at position 0; callers rebind that single holder to
        // either position to see how a recycled row changes.
        return Triple(adapter()!!, list.binding!!.recyclerView.findViewHolderForAdapterPosition(0) as ListViewHolder, position)
    }

    /** Lays the list out and returns its first row with the row's shown lines, which must hold [expected] and stand one under another in the row's order. */
    private fun firstRowsLinesStandOneUnderAnother(list: ListFragment, vararg expected: String): Pair<android.view.ViewGroup, List<TextView>> {
        // Measures at an exact width of 1080 px with a height spec of 0 (unspecified), then lays
        // out at 1080 by 1920, so the rows get real tops and bottoms to compare.
        val recycler = list.binding!!.recyclerView.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0); layout(0, 0, 1080, 1920) }
        // The row's root must be a ViewGroup for its children to be walked.
        val row = recycler.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup
        // Only the row's direct TextView children that are shown and hold text count as lines;
        // nested views are not looked into.
        val lines = (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }
        // The failure message lists the texts found, so a missing line can be told from one that
        // is present but misplaced.
        assertTrue(lines.map { it.text.toString() }.toString(), expected.all { text -> lines.any { it.text.toString() == text } })
        // Neighbours in child order must not overlap: a line whose bottom is 60 followed by one
        // whose top is 60 passes, a top of 59 fails.
        lines.zipWithNext().forEach { (above, below) -> assertTrue("${below.text} under ${above.text}", below.top >= above.bottom) }
        // The row goes back with its lines so a caller can also check them against other views in
        // it.
        return row to lines
    }

    /** Taps the actions icon of the customers list's first row, once that row shows the list's first record. */
    private fun tapFirstRowsActions(list: ListFragment) {
        fun row() = list.binding!!.recyclerView.findViewHolderForAdapterPosition(0) as ListViewHolder?
        fun firstId() = (list.binding!!.recyclerView.adapter as ListCursorAdapter).cursor!!.takeIf { it.moveToFirst() }
            ?.let { com.zoho.invoice.model.list.CustomersList(it).contact_id }
        // Made visible here because openInvoices leaves the screen unattached.
        opened!!.visible()
        // The row's tag holds the CustomersList it was bound to; the wait ends when its contact_id
        // matches the cursor's first.
        waitForLooper { (row()?.itemView?.tag as? com.zoho.invoice.model.list.CustomersList)?.contact_id == firstId() }
        val icon = row()!!.actionIcon!!
        // The icon must be shown before it is tapped, so a hidden icon fails here rather than
        // through a click that does nothing.
        assertTrue(icon.isShown)
        icon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Stores a customer with two invoices, INV-6 of 2026-11-01 and INV-7 of 2026-12-01, and opens the customer's statement from its row's actions. */
    private fun openAStatementOfInvoices6And7(): app.settings.presenter.ContactStatementFragment {
        // Opens the customers list with the one contact from the drawer, then reads the contact's
        // id back from the server.
        val (_, list) = openInvoices("contacts", "contact_name=Acme%20Steel&status=active", R.id.customers)
        // The only contact stored, so index 0 of the server's contacts is the one just made.
        val contactId = org.json.JSONObject(java.net.URL(server.baseUrl() + "contacts").readText()).getJSONArray("contacts").getJSONObject(0).getString("contact_id")
        // Both invoices name that contact as their customer, with different dates and totals so
        // the statement's rows can be told apart.
        store("invoices", "invoice_number=INV-6&customer_id=$contactId&date=2026-11-01&total=80")
        store("invoices", "invoice_number=INV-7&customer_id=$contactId&date=2026-12-01&total=120")
        // Opens the first row's actions sheet once the row shows that contact.
        tapFirstRowsActions(list)
        (list.childFragmentManager.findFragmentByTag("bottomSheetTag") as MoreActionFragment).binding!!.menuOptions!!.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The statement sheet sits among the list's child fragments under
        // contact_statement_fragment.
        return list.childFragmentManager.findFragmentByTag("contact_statement_fragment") as app.settings.presenter.ContactStatementFragment
    }

    /**
     * Polls started activities for up to 30 seconds until the app hands a file to a viewer with
     * ACTION_VIEW, then reads that intent's data uri through the content resolver as text. Each
     * poll takes one intent off Robolectric's queue, so a started intent of another action is
     * consumed and dropped.
     */
    private fun viewedPdf(): String {
        val app = RuntimeEnvironment.getApplication()
        val end = System.currentTimeMillis() + 30_000
        var viewed: android.content.Intent? = null
        while (viewed == null) {
            if (System.currentTimeMillis() > end) throw AssertionError("ListFragmentTest.viewedPdf: timed out waiting, still viewed == null")
            shadowOf(Looper.getMainLooper()).idle()
            viewed = shadowOf(app).nextStartedActivity?.takeIf { it.action == android.content.Intent.ACTION_VIEW }
            Thread.sleep(10)
        }
        // Fails with a NullPointerException if the intent has no data uri or the resolver opens no
        // stream.
        return app.contentResolver.openInputStream(viewed!!.data!!)!!.reader().readText()
    }

    /** Stores one invoice (or a record of [path]; none when null) on the server and opens its list from the home drawer. */
    private fun openInvoices(path: String = "invoices", record: String? = "invoice_number=INV-001&customer_name=Acme%20Steel",
                             menuId: Int = R.id.invoices): Pair<MainNavigationActivity, ListFragment> {
        // Stored before the screen opens, so the list's first fetch already sees it.
        if (record != null) store(path, record)

        // Online before the home screen is built.
        goOnline()
        // Not made visible here: tests that touch the rows make it visible.
        opened = Robolectric.buildActivity(MainNavigationActivity::class.java).create().start().resume()
        val home = opened!!.get()
        // Acts on the drawer's menu item as a tap would; the module's list is then found under
        // list_fragment.
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(menuId, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // The drawer shows the list by a fragment transaction, which the idle above has run.
        val list = home.supportFragmentManager.findFragmentByTag("list_fragment") as ListFragment
        val end = System.currentTimeMillis() + 30_000
        // With record null the wait is for the empty state to show; otherwise for at least one row
        // in the adapter's cursor.
        fun shown() = if (record == null) list.binding?.emptyStateLayout?.rootView?.visibility == View.VISIBLE
            else ((list.binding?.recyclerView?.adapter as? ListCursorAdapter)?.cursor?.count ?: 0) > 0
        // Polls for up to 30 seconds, idling the main looper so callbacks posted by the fetch can
        // run.
        while (!shown()) {
            if (System.currentTimeMillis() > end) throw AssertionError("ListFragmentTest.viewedPdf: timed out waiting, still !shown()")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        return home to list
    }

    /** A user tapped in the users list opened from settings opens that user's details. */
    @Test
    fun aUserTappedInTheUsersListOfSettingsOpensItsDetails() {
        // Builds the home screen directly, neither visible nor through the drawer, since only the
        // click handler is exercised.
        opened = Robolectric.buildActivity(MainNavigationActivity::class.java).create().start().resume()
        val home = opened!!.get()
        home.supportFragmentManager.beginTransaction().replace(R.id.container, ListFragment().apply {
            // parent_module settings marks the users list as opened from settings.
            arguments = androidx.core.os.bundleOf("entity" to "users", "parent_module" to "settings")
        }, "list_fragment").commit()
        shadowOf(Looper.getMainLooper()).idle()
        val list = home.supportFragmentManager.findFragmentByTag("list_fragment") as ListFragment
        // Calls the click handler with a User whose userID is 7001; no server record is needed for
        // it.
        list.onListItemClicked(com.zoho.invoice.model.email.User().apply { userID = "7001" })
        // The details screen is read from the home screen's started activities: its class name,
        // entity_id and entity.
        val details = shadowOf(home).nextStartedActivity
        assertEquals("com.zoho.invoice.modules.common.details.DetailsActivity", details?.component?.className)
        assertEquals("7001", details.getStringExtra("entity_id"))
        assertEquals("users", details.getStringExtra("entity"))
    }

    /**
     * Opens the invoices list from the drawer, then checks its first stored row, the hidden
     * organisation name, the title and its contrast on the bar, the unpaid tab and the create
     * button's form.
     */
    @Test
    fun homeDrawerOpensTheModulesListWithTheServersRecordsAndItsCreateFormUnderATitleThatStandsOutOnItsBar() {
        // openInvoices stores INV-001 and waits until the list's cursor has a row.
        val (home, list) = openInvoices()
        assertEquals("invoices", list.mListPresenter.entity)
        val cursor = (list.binding?.recyclerView?.adapter as ListCursorAdapter).cursor!!
        assertTrue(cursor.moveToFirst())
        assertEquals("INV-001", com.zoho.invoice.model.list.transaction.InvoiceList(cursor).invoice_number)
        // The row keeps the id the server gave the invoice.
        assertTrue(com.zoho.invoice.model.list.transaction.InvoiceList(cursor).invoice_id != null)
        assertEquals(View.GONE, home.findViewById<View>(R.id.home_org_name).visibility)
        // The module's metadata names the list and its filters.
        val shown = list.binding!!
        assertEquals(home.getString(R.string.zb_home_invoices), shown.toolbarBinding.titleText.text.toString())
        // The title stands out on its blue bar as the bar's actions do.
        val bar = (shown.toolbarLayout.toolbar.background as android.graphics.drawable.ColorDrawable).color
        val title = shown.toolbarLayout.toolbar.findViewById<TextView>(R.id.title_text)
        // The title colour is composited over the bar first, so a translucent text colour is
        // judged as it is drawn.
        val contrast = androidx.core.graphics.ColorUtils.calculateContrast(androidx.core.graphics.ColorUtils.compositeColors(title.currentTextColor, bar), bar)
        // Contrast of at least 3 to 1 is the floor asserted; the message shows both colours in hex
        // and the ratio found.
        assertTrue("${Integer.toHexString(title.currentTextColor)} on ${Integer.toHexString(bar)} ($contrast)", contrast >= 3)
        // pairForIndex(filterLayout, 3) gives the third filter slot, whose title view is first; it
        // must read the unpaid filter's name.
        assertEquals(home.getString(R.string.invoice_unpaid), ListFragment.pairForIndex(shown.filterLayout, 3).first!!.text.toString())

        // Its create button opens the transaction form of the module.
        list.binding!!.fab.performClick()
        // The form is read from the home screen's started activities, since Robolectric does not
        // start it.
        val form = shadowOf(home).nextStartedActivity
        assertEquals(CreateTransactionActivity::class.java.name, form.component?.className)
        assertEquals("invoices", form.getStringExtra("entity"))
    }

    /**
     * The sort icon must share a row with the filter tabs, so the filter bar is one row tall.
     */
    @Test
    fun theSortIconSitsOnTheFilterTabsRowSoTheBarTakesOneRow() {
        // openInvoices leaves the screen unattached; it is made visible next so views get laid
        // out.
        val (_, list) = openInvoices()
        opened!!.visible()
        // Idling for a second also runs posts that are delayed, so layout settles before the sizes
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val bar = list.binding!!.filterLayout
        val tabs = bar.filterScrollView
        // The icon is looked up from the bar's root because it is not a field of the bar's
        // binding.
        val sort = bar.rootView.findViewById<View>(R.id.sort_icon)
        assertEquals(View.VISIBLE, sort.visibility)
        // Three checks: the icon's top is above the tabs' bottom, so both share a row; it sits
        // right of the tabs; and the bar is shorter than the tabs and the icon stacked, so tabs 48
        // px high with a 40 px icon need a bar under 88 px.
        assertTrue("sort ${sort.top}-${sort.bottom}, tabs ${tabs.top}-${tabs.bottom}, bar ${bar.rootView.height}",
            sort.top < tabs.bottom && sort.left >= tabs.right && bar.rootView.height < tabs.height + sort.height)
    }

    /** The invoices list's filter tabs each get room for their names, though the bar holds four slots and the first is hidden. */
    @Test
    fun theInvoicesListsFilterTabsLeaveRoomForTheirNames() {
        val (_, list) = openInvoices()
        opened!!.visible()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val bar = list.binding!!.filterLayout
        // Only the shown tabs are kept, so a hidden slot's text is not checked.
        val tabs = listOf(bar.firstTitle, bar.secondTitle, bar.thirdTitle, bar.fourthTitle).filter { it.isShown }
        assertEquals(listOf("All", "Unpaid", "Overdue"), tabs.map { it.text.toString() })
        // Each tab's width less its left and right compound padding must hold the text's measured
        // width rounded up: text measuring 101.3 px needs at least 102 px inside.
        tabs.forEach { assertTrue("${it.text}: ${it.width} px", it.width - it.compoundPaddingLeft - it.compoundPaddingRight >= kotlin.math.ceil(it.paint.measureText(it.text.toString()))) }
    }

    /** The items list's toolbar actions (search, barcode scan, more), drawn untinted, stand out on its blue bar and from each other. */
    @Test
    fun theItemsListsToolbarActionIconsStandOutOnItsBar() {
        // Barcode scanning is turned on before the screen opens, as the three-action menu below
        // expects.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putBoolean("is_barcode_scan_enabled", true).commit()
        // Opens the items list from the drawer with one stored item.
        val (_, list) = openInvoices("items", "name=Steel%20Rod", R.id.items)
        val toolbar = list.binding!!.toolbarLayout.toolbar
        val bar = (toolbar.background as android.graphics.drawable.ColorDrawable).color
        val actions = (0 until toolbar.menu.size()).map { toolbar.menu.getItem(it) }.filter { it.isVisible }
        // Ids 1, 2 and 3 are the ones other tests use: 1 opens the search, 2 the barcode search
        // and 3 the more-actions sheet.
        assertEquals(listOf(1, 2, 3), actions.map { it.itemId })
        // Each placeholder carries its word, so the three can be told apart.
        val icons = actions.map { (it.icon as android.graphics.drawable.BitmapDrawable).bitmap }
        // Each icon's full pixel array is copied out; three distinct arrays mean no two icons are
        // alike.
        assertEquals(3, icons.map { b -> IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }.toList() }.distinct().size)
        for (action in actions) {
            val icon = (action.icon as android.graphics.drawable.BitmapDrawable).bitmap
            // Samples one pixel per icon, at the middle column an eighth of the way down, and
            // composites it over the bar before measuring contrast.
            val drawn = androidx.core.graphics.ColorUtils.compositeColors(icon.getPixel(icon.width / 2, icon.height / 8), bar)
            val contrast = androidx.core.graphics.ColorUtils.calculateContrast(drawn, bar)
            // The message names the action by its title, with the drawn colour, the bar colour and
            // the ratio.
            assertTrue("${action.title}: ${Integer.toHexString(drawn)} on ${Integer.toHexString(bar)} ($contrast)", contrast >= 3)
        }
    }

    /** The items list's barcode action opens the search for a scan; the barcode it hands back lists the item that holds it. */
    @Test
    fun aBarcodeScannedFromTheItemsListListsTheItemThatHoldsIt() {
        // Barcode scanning is turned on before the items list opens, so its barcode action is in
        // the menu.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putBoolean("is_barcode_scan_enabled", true).commit()
        // This item holds the scanned code as its sku; the item openInvoices stores does not.
        store("items", "name=Hex%20Bolt&sku=8901234567")
        val (home, list) = openInvoices("items", "name=Steel%20Rod", R.id.items)
        // Reads item_name of each row of the adapter's cursor.
        fun names() = (list.binding!!.recyclerView.adapter as ListCursorAdapter).cursor!!.let { c -> (0 until c.count).map { c.moveToPosition(it); c.getString(c.getColumnIndexOrThrow("item_name")) } }
        // Both items are listed before the scan.
        assertEquals(2, names().size)
        // Menu item 2 is the barcode action; it starts the search for a result.
        list.onOptionsItemSelected(list.binding!!.toolbarLayout.toolbar.menu.findItem(2))
        val search = shadowOf(home).nextStartedActivityForResult
        assertEquals(com.zoho.invoice.modules.common.create.SearchListActivity::class.java.name, search.intent.component?.className)
        // The search is told it was opened by a scan and for the items module.
        assertTrue(search.intent.getBooleanExtra("isFromBarcode", false))
        assertEquals("items", search.intent.getStringExtra("sub_module"))
        // Delivers the search's result to the home screen as the search screen would, with
        // search_text holding the scanned code.
        shadowOf(home).receiveResult(search.intent, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("search_text", "8901234567"))
        val end = System.currentTimeMillis() + 30_000
        // runCatching covers a cursor not yet present or swapped mid-read; the loop ends once only
        // the item holding the code is listed.
        while (runCatching { names() }.getOrNull() != listOf("Hex Bolt")) {
            if (System.currentTimeMillis() > end) throw AssertionError("still ${runCatching { names() }.getOrNull()}")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * A role denied creating invoices gets no create button on the invoices list.
     */
    @Test
    fun aRoleDeniedCreatingInvoicesGetsNoCreateButtonOnTheirList() {
        // The meta load stores the role's rows under its own keys: the invoices' is "invoice".
        RuntimeEnvironment.getApplication().contentResolver.insert(com.zoho.invoice.provider.ManufacturingContract.UserPermissions.contentUri,
            android.content.ContentValues().apply { put("companyID", "60001"); put("entity", "invoice"); put("can_create", false) })
        val (_, list) = openInvoices()
        shadowOf(Looper.getMainLooper()).idle()
        // Any visibility but VISIBLE passes, so both GONE and INVISIBLE count.
        assertTrue(list.binding!!.fab.visibility != View.VISIBLE)
    }

    /**
     * The first row of the invoices list shows the invoice number, customer name and formatted
     * total the server holds.
     */
    @Test
    fun theInvoicesListsFirstRowShowsTheServersInvoiceNumberCustomerAndTotal() {
        // The list asks for the newest invoice first (created_time, descending).
        store("invoices", "invoice_number=INV-000&customer_name=Bolt%20Supply")
        // INV-001 is stored last; total_formatted carries the formatted amount the row shows, its
        // dollar sign URL-encoded as %24.
        val (_, list) = openInvoices(record = "invoice_number=INV-001&customer_name=Acme%20Steel&total_formatted=%24120.00")
        opened!!.visible()
        // Lets the rows bind after the screen is attached.
        shadowOf(Looper.getMainLooper()).idle()
        val row = list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup
        // Texts of the row's direct TextView children only.
        val shown = (0 until row.childCount).mapNotNull { (row.getChildAt(it) as? TextView)?.text?.toString() }
        assertTrue(shown.toString(), shown.containsAll(listOf("INV-001", "Acme Steel", "$120.00")))
    }

    @Test
    fun theToolbarsNoRippleThemeStaysOnTheToolbarSoTheRowsTextIsDarkOnTheLightList() {
        val (home, list) = openInvoices()
        opened!!.visible()
        shadowOf(Looper.getMainLooper()).idle()
        // The first row of the list, laid out now that the screen is visible.
        val row = list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup
        // The customer name's view is found by its text.
        val name = (0 until row.childCount).map { row.getChildAt(it) }.first { (it as? TextView)?.text?.toString() == "Acme Steel" } as TextView
        // Luminance below 0.5 counts as dark; the message gives the colour in hex.
        assertTrue(Integer.toHexString(name.currentTextColor), androidx.core.graphics.ColorUtils.calculateLuminance(name.currentTextColor) < 0.5)
        // The screen's own theme keeps its ripple: only the toolbar's is taken away.
        val ripple = android.util.TypedValue()
        // resolveAttribute must find colorControlHighlight in the activity's theme, with an alpha
        // above zero, so the screen's ripple still draws.
        assertTrue(home.theme.resolveAttribute(androidx.appcompat.R.attr.colorControlHighlight, ripple, true) && android.graphics.Color.alpha(ripple.data) > 0)
    }

    /**
     * A list left and come back to fetches again and shows an invoice the server got while it was
     * hidden.
     */
    @Test
    fun anInvoiceAddedWhileTheListWasLeftIsListedWhenItComesBack() {
        val (_, list) = openInvoices()
        // Rows in the adapter's cursor, or 0 while there is no adapter or cursor.
        fun count() = (list.binding?.recyclerView?.adapter as? ListCursorAdapter)?.cursor?.count ?: 0
        assertEquals(1, count())
        // Another screen (a create form, a details screen) covers the list while the server gets a second invoice.
        opened!!.pause().stop()
        store("invoices", "invoice_number=INV-002&customer_name=Bolt%20Supply")
        // restart and resume bring the screen back; the wait then expects the second invoice to
        // appear without any other action.
        opened!!.restart().resume()
        val end = System.currentTimeMillis() + 30_000
        while (count() < 2) {
            if (System.currentTimeMillis() > end) throw AssertionError("ListFragmentTest.anInvoiceAddedWhileTheListWasLeftIsListedWhenItComesBack: timed out waiting, still count() < 2")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(2, count())
    }

    /**
     * The retainer invoices and sales receipts lists, opened from the drawer, show the number and
     * customer of the server's record in their first row.
     */
    @Test
    fun theDrawersRetainerInvoicesAndSalesReceiptsListsShowTheServersRecordInTheirFirstRow() {
        // Each entry holds the server path, the form record and the drawer's menu id.
        for ((path, record, menuId) in listOf(Triple("retainerinvoices", "retainerinvoice_number=RET-001&customer_name=Acme%20Steel", R.id.retainer_invoices),
            Triple("salesreceipts", "receipt_number=SR-001&customer_name=Acme%20Steel", R.id.sales_receipt))) {
            val (_, list) = openInvoices(path, record, menuId)
            opened!!.visible()
            shadowOf(Looper.getMainLooper()).idle()
            val row = list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup
            val shown = (0 until row.childCount).mapNotNull { (row.getChildAt(it) as? TextView)?.text?.toString() }
            // The expected number is cut from the record: the text after its first = and before
            // its first &, so RET-001 for the retainer invoice.
            assertTrue(shown.toString(), shown.containsAll(listOf(record.substringAfter('=').substringBefore('&'), "Acme Steel")))
            // Torn down in the loop and opened cleared, so the next module starts on a new home
            // screen and stop does not destroy this one again.
            opened!!.pause().stop().destroy()
            opened = null
        }
    }

    /**
     * A paid retainer invoice shows its status text in the retainer invoices' paid colour.
     */
    @Test
    fun aPaidRetainerInvoicesStatusIsShownInTheRetainersPaidColourNotTheInvoices() {
        // status_formatted gives the text the row shows; the check below is on its colour.
        val (home, list) = openInvoices("retainerinvoices", "retainerinvoice_number=RET-001&status=paid&status_formatted=Paid", R.id.retainer_invoices)
        opened!!.visible()
        shadowOf(Looper.getMainLooper()).idle()
        val row = list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup
        // Exactly one TextView of the row reads Paid.
        val status = (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<TextView>().single { it.text.toString() == "Paid" }
        // Compared with the retainer's paid colour as the activity resolves it.
        assertEquals(home.getColor(R.color.zb_retainer_invoice_paid_status), status.currentTextColor)
    }

    /**
     * Two statuses that estimates and retainer invoices list side by side get different colours.
     */
    @Test
    fun twoStatusesAListShowsSideBySideAreShownInColoursThatTellThemApart() {
        goOnline()
        // Each entry holds the entity the fragment is placed for, the server path, and two numbers
        // with their statuses.
        for ((entity, path, records) in listOf(
            Triple("estimates", "estimates", listOf("EST-001" to "declined", "EST-002" to "expired")),
            Triple("retainer_invoices", "retainerinvoices", listOf("RET-001" to "sent", "RET-002" to "awaiting_payment")))) {
            // The number field is named after the path with its trailing s removed, so estimates
            // gives estimate_number and retainerinvoices gives retainerinvoice_number;
            // status_formatted is set to the raw status so each row's status text can be found by
            // it.
            records.forEach { (number, status) -> store(path, "${path.removeSuffix("s")}_number=$number&customer_name=Acme%20Steel&status=$status&status_formatted=$status") }
            val (_, list) = hostList(entity, visible = true)
            // Measures and lays the RecyclerView out on each call, so row 1 has a holder whether
            // or not the window has been laid out.
            fun row(position: Int) = list.binding!!.recyclerView.let { it.measure(0, 0); it.layout(0, 0, 1080, 1920); it.findViewHolderForAdapterPosition(position)?.itemView as? android.view.ViewGroup }
            waitForLooper { list.binding!!.recyclerView.adapter?.itemCount == 2 && row(1) != null }
            val colours = (0..1).map { position -> row(position)!!.let { r -> (0 until r.childCount).map { r.getChildAt(it) } }
                .filterIsInstance<TextView>().single { it.text.toString() in records.map { it.second } }.currentTextColor }
            // The message names the entity and both colours in hex.
            assertTrue("$entity: ${colours.map { Integer.toHexString(it) }}", colours[0] != colours[1])
            // Torn down in the loop, with opened cleared, before the next module is placed.
            opened!!.pause().stop().destroy()
            opened = null
        }
    }

    /**
     * The delivery challan, credit note and customer payment lists show in their first row what
     * the server holds for each.
     */
    @Test
    fun theDrawersDeliveryChallanCreditNoteAndPaymentRowsShowWhatTheServerListsForThem() {
        // Gathers each TextView's text in the view tree, depth first.
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Misses are gathered across the three modules, so one failure lists them all.
        val missing = ArrayList<String>()
        // Each entry holds the path, the record, the menu id and the texts the first row must
        // show, destructured from a List so its items are cast below.
        for ((path, record, menuId, expected) in listOf(
            listOf("deliverychallans", "deliverychallan_number=DC-001&customer_name=Acme%20Steel&date_formatted=01%20Dec%202026", R.id.delivery_challan,
                listOf("DC-001", "Acme Steel", "01 Dec 2026")),
            // A credit note's e-invoice status is kept with its row and shown beside it.
            listOf("creditnotes", "JSONString=" + java.net.URLEncoder.encode("""{"creditnote_number":"CN-001","date_formatted":"02 Dec 2026","status":"open",
                "status_formatted":"Open","einvoice_details":{"status":"failed","status_formatted":"Push failed"}}""", "UTF-8"), R.id.credit_notes,
                listOf("CN-001", "02 Dec 2026", "Open", "Push failed")),
            listOf("customerpayments", "payment_number=PMT-1&customer_name=Acme%20Steel&amount=120&payment_mode=Cash", R.id.payments_received,
                listOf("Acme Steel", "Cash")))) {
            // The items come out of the list untyped and are cast back to their types.
            val (_, list) = openInvoices(path as String, record as String, menuId as Int)
            opened!!.visible()
            shadowOf(Looper.getMainLooper()).idle()
            val shown = texts(list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
            (expected as List<*>).filterNot { it in shown }.forEach { missing.add("$it in $shown") }
            opened!!.pause().stop().destroy()
            opened = null
        }
        // Compared with an empty list, so the failure message prints every miss at once.
        assertEquals(emptyList<String>(), missing)
    }

    /**
     * A customer's row shows what its invoices leave owed and its unused credits.
     */
    @Test
    fun aCustomersRowShowsWhatItsInvoicesLeaveOwedAndItsUnusedCredits() {
        // The contact is stored before its invoices, so they can name its id.
        store("contacts", "contact_name=Acme%20Steel&contact_type=customer")
        // The only contact stored, read back from the server for its id.
        val id = org.json.JSONObject(java.net.URL(server.baseUrl() + "contacts").readText()).getJSONArray("contacts").getJSONObject(0).getString("contact_id")
        // Owed: a sent invoice's balance and a new overdue one's total; a draft, one awaiting approval or approved (not yet sent) and a void one owe nothing.
        store("invoices", "customer_id=$id&status=sent&total=1500&balance=1200")
        store("invoices", "customer_id=$id&status=overdue&total=300")
        store("invoices", "customer_id=$id&status=draft&total=400")
        store("invoices", "customer_id=$id&status=pending_approval&total=200")
        store("invoices", "customer_id=$id&status=approved&total=100&balance=100")
        store("invoices", "customer_id=$id&status=void&total=700&balance=700")
        // An open credit note with 50 left is one source of unused credit.
        store("creditnotes", "customer_id=$id&status=open&total=50&balance=50")
        // The customer payment with 25 unused is the record openInvoices stores; the customers
        // drawer item then opens the list.
        val (_, list) = openInvoices("customerpayments", "customer_id=$id&amount=100&unused_amount=25", R.id.customers)
        opened!!.visible()
        shadowOf(Looper.getMainLooper()).idle()
        val row = list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // Gathers each TextView's text in the row, depth first.
        fun texts(view: View): List<String> = if (view is TextView) listOf(view.text.toString())
            else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
        val shown = texts(row)
        // Owed 1,500.00 is the sent invoice's 1200 balance plus the overdue invoice's 300 total;
        // unused credits 75.00 are the credit note's 50 plus the payment's 25 unused.
        assertTrue("$shown", "Acme Steel" in shown && "1,500.00" in shown && "75.00" in shown)
    }

    /**
     * A payment applied in part to a customer's invoice lowers what the row shows owed and keeps
     * the rest as unused credit.
     */
    @Test
    fun aPaymentRecordedAgainstAnInvoiceLowersWhatTheCustomersRowShowsOwedAndKeepsWhatItLeavesUnusedAsCredit() {
        store("contacts", "contact_name=Acme%20Steel&contact_type=customer")
        val id = org.json.JSONObject(java.net.URL(server.baseUrl() + "contacts").readText()).getJSONArray("contacts").getJSONObject(0).getString("contact_id")
        // The invoice's id, read from the server's answer, is what the payment applies against.
        val invoice = org.json.JSONObject(store("invoices", "customer_id=$id&status=sent&total=500")).getJSONObject("invoice").getString("invoice_id")
        // 300 paid, 200 of it applied to the 500 invoice.
        val payment = """{"customer_id":"$id","amount":300,"invoices":[{"invoice_id":"$invoice","amount_applied":200}]}"""
        // Sent as JSONString because the payment carries a nested invoices array.
        val (_, list) = openInvoices("customerpayments", "JSONString=" + java.net.URLEncoder.encode(payment, "UTF-8"), R.id.customers)
        opened!!.visible()
        shadowOf(Looper.getMainLooper()).idle()
        fun texts(view: View): List<String> = if (view is TextView) listOf(view.text.toString())
            else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
        val shown = texts(list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        // Owed 300.00 is the invoice's 500 less the 200 applied; unused 100.00 is the payment's
        // 300 less the same 200.
        assertTrue("$shown", "300.00" in shown && "100.00" in shown)
    }

    /**
     * The vendors list shows the server's vendors and leaves out customers.
     */
    @Test
    fun theVendorsListShowsTheServersVendorsAndNoCustomer() {
        goOnline()
        store("contacts", "contact_name=Acme%20Steel&contact_type=customer")
        store("contacts", "contact_name=Bolt%20Supply&contact_type=vendor")
        // Placed directly with hostList, after goOnline, since vendors are not opened through the
        // drawer here.
        val (_, list) = hostList("vendors", visible = true)
        // contact_name of each cursor row read through VendorsList, or null while there is no
        // adapter or cursor.
        fun names() = (list.binding!!.recyclerView.adapter as? ListCursorAdapter)?.cursor?.let { rows ->
            (0 until rows.count).map { rows.moveToPosition(it); com.zoho.invoice.model.list.VendorsList(rows).contact_name }
        }
        waitForLooper { !names().isNullOrEmpty() }
        // Only the vendor is listed, though a customer is stored too.
        assertEquals(listOf("Bolt Supply"), names())
    }

    /**
     * A vendor's row shows its name and e-mail one under another.
     */
    @Test
    fun aVendorsRowShowsItsLinesOneUnderAnother() {
        goOnline()
        // The @ of the e-mail is URL-encoded as %40.
        store("contacts", "contact_name=Bolt%20Supply&contact_type=vendor&email=sales%40bolt.example")
        val (_, list) = hostList("vendors", visible = true)
        // Waits for row 0 to have a holder before its lines are laid out and read.
        waitForLooper { list.binding!!.recyclerView.findViewHolderForAdapterPosition(0) != null }
        firstRowsLinesStandOneUnderAnother(list, "Bolt Supply", "sales@bolt.example")
    }

    /**
     * A credit note's row shows its number, customer, date and status one under another.
     */
    @Test
    fun aCreditNotesRowShowsItsLinesOneUnderAnother() {
        // The record is JSON, sent URL-encoded after JSONString= so total stays a number.
        val record = """{"creditnote_number":"CN-001","customer_name":"Acme Steel","date_formatted":"02 Dec 2026","status":"open","status_formatted":"Open","total":50}"""
        val (_, list) = openInvoices("creditnotes", "JSONString=" + java.net.URLEncoder.encode(record, "UTF-8"), R.id.credit_notes)
        opened!!.visible()
        shadowOf(Looper.getMainLooper()).idle()
        firstRowsLinesStandOneUnderAnother(list, "CN-001", "Acme Steel", "02 Dec 2026", "Open")
    }

    /**
     * In compact view a customer's row shows its lines one under another, all left of its actions
     * icon.
     */
    @Test
    fun aCustomersRowInCompactViewShowsItsLinesOneUnderAnotherBesideItsActionsIcon() {
        // Compact view is chosen in UserPrefs before the list opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).edit().putString("contact_view_preference", "compact_view").commit()
        val (_, list) = openInvoices("contacts", "contact_name=Acme%20Steel&contact_type=customer&email=ap%40acme.example", R.id.customers)
        opened!!.visible()
        shadowOf(Looper.getMainLooper()).idle()
        // The row and its lines come back from the helper, which has already checked their order.
        val (row, lines) = firstRowsLinesStandOneUnderAnother(list, "Acme Steel", "ap@acme.example")
        val icon = row.findViewById<View>(R.id.action_icon)
        // Each line ends at or left of the icon's left edge, so no text runs under it.
        assertTrue(icon.isShown && lines.all { it.right <= icon.left })
    }

    /**
     * A vendor payment applied in part to a bill lowers the vendor row's payables and keeps the
     * rest as unused credit.
     */
    @Test
    fun aVendorPaymentAgainstABillLowersWhatTheVendorsRowShowsPayableAndKeepsWhatItLeavesUnusedAsCredit() {
        goOnline()
        store("contacts", "contact_name=Bolt%20Supply&contact_type=vendor")
        val id = org.json.JSONObject(java.net.URL(server.baseUrl() + "contacts").readText()).getJSONArray("contacts").getJSONObject(0).getString("contact_id")
        // The bill's id, read from the server's answer, is what the payment applies against.
        val bill = org.json.JSONObject(store("bills", "vendor_id=$id&status=open&total=500")).getJSONObject("bill").getString("bill_id")
        // 300 paid, 200 of it applied to the 500 bill, sent as JSONString for its nested bills
        // array.
        store("vendorpayments", "JSONString=" + java.net.URLEncoder.encode("""{"vendor_id":"$id","amount":300,"bills":[{"bill_id":"$bill","amount_applied":200}]}""", "UTF-8"))
        // Placed directly with hostList, after goOnline.
        val (_, list) = hostList("vendors", visible = true)
        waitForLooper { list.binding!!.recyclerView.findViewHolderForAdapterPosition(0) != null }
        fun texts(view: View): List<String> = if (view is TextView) listOf(view.text.toString())
            else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
        val shown = texts(list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        // Payables 300.00 is the bill's 500 less the 200 applied; unused 100.00 is the payment's
        // 300 less the same 200.
        assertTrue("$shown", "Bolt Supply" in shown && "300.00" in shown && "100.00" in shown)
        // Each amount stands under the label that names it.
        assertEquals("$shown", listOf("Payables", "Unused Credits"), listOf("300.00", "100.00").map { amount -> shown[shown.indexOf(amount) - 1] })
    }

    /**
     * An invoice paid by two payments that add up to its total is shown Paid in its row.
     */
    @Test
    fun anInvoiceTwoPaymentsSettleInFullToTheCentIsShownPaidInItsListRow() {
        // A total of 30.30, sent in the status Sent, with its id read back for the payments.
        val invoice = org.json.JSONObject(store("invoices", "invoice_number=INV-9&status=sent&status_formatted=Sent&total=30.30")).getJSONObject("invoice").getString("invoice_id")
        // The first payment, 10.10, applied to the invoice; sent as JSONString for its nested
        // invoices array.
        store("customerpayments", "JSONString=" + java.net.URLEncoder.encode("""{"amount":10.10,"invoices":[{"invoice_id":"$invoice","amount_applied":10.10}]}""", "UTF-8"))
        val payment = """{"amount":20.20,"invoices":[{"invoice_id":"$invoice","amount_applied":20.20}]}"""
        // The second payment, 20.20, is the record openInvoices stores; the invoices drawer item
        // is its default, so the invoices list opens.
        val (_, list) = openInvoices("customerpayments", "JSONString=" + java.net.URLEncoder.encode(payment, "UTF-8"))
        opened!!.visible()
        shadowOf(Looper.getMainLooper()).idle()
        val row = list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup
        val shown = (0 until row.childCount).mapNotNull { (row.getChildAt(it) as? TextView)?.text?.toString() }
        // Together the payments make exactly 30.30, so the row must read Paid.
        assertTrue(shown.toString(), "INV-9" in shown && "Paid" in shown)
    }

    /**
     * A sent invoice past its due date is under the Overdue tab and its row reads Overdue, while
     * one pending approval past the same date is left out.
     */
    @Test
    fun aSentInvoicePastItsDueDateIsUnderTheOverdueTabAndItsRowReadsOverdueWhereOnePendingApprovalIsNot() {
        // A sent invoice due far in the future, so not overdue.
        store("invoices", "invoice_number=INV-11&status=sent&status_formatted=Sent&total=500&due_date=2099-01-01")
        // An invoice awaiting approval is not yet sent, so nothing is owed on it: past its due date it is still not overdue.
        store("invoices", "invoice_number=INV-12&status=pending_approval&status_formatted=Pending%20Approval&total=500&due_date=2020-01-01")
        // INV-10 is sent and past its due date, the only one the Overdue tab should keep.
        val (_, list) = openInvoices(record = "invoice_number=INV-10&status=sent&status_formatted=Sent&total=500&due_date=2020-01-01")
        opened!!.visible()
        // invoice_number of each cursor row read through InvoiceList, or null while there is no
        // cursor.
        fun numbers() = (list.binding!!.recyclerView.adapter as? ListCursorAdapter)?.cursor?.let { rows ->
            (0 until rows.count).map { rows.moveToPosition(it); com.zoho.invoice.model.list.transaction.InvoiceList(rows).invoice_number }
        }
        // All three are listed before the tab is picked.
        waitForLooper { numbers()?.size == 3 }
        // Tab 4 of the invoices is Overdue (Status.OverDue).
        ListFragment.pairForIndex(list.binding!!.filterLayout, 4).first!!.performClick()
        // Waits for both the filtered list and a bound row, since the row is read next.
        waitForLooper { numbers() == listOf("INV-10") && list.binding!!.recyclerView.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("INV-10"), numbers())
        val row = list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup
        val shown = (0 until row.childCount).mapNotNull { (row.getChildAt(it) as? TextView)?.text?.toString() }
        // The row shows Overdue, though the server stored the status Sent.
        assertTrue(shown.toString(), "Overdue" in shown)
    }

    /**
     * Time entries, journals and recurring invoices show their dates in the date format expected
     * when no organisation format is stored.
     */
    @Test
    fun theTimeEntriesJournalsAndRecurringInvoicesRowsShowTheirDatesFormatted() {
        goOnline()
        // Each entry holds the server path, the record and the entity the list is placed for.
        for ((path, record, entity) in listOf(Triple("projects/timeentries", "log_date=2026-12-03&log_time=01:30", "time_entries"),
            Triple("journals", "journal_date=2026-12-03&entry_number=MJ-1&notes=Year%20end", "manual_journals"),
            // A recurring invoice's row shows its next invoice date.
            Triple("recurringinvoices", "recurrence_name=Monthly%20steel&customer_name=Acme%20Steel&next_invoice_date=2026-12-03", "recurring_invoices"))) {
            (java.net.URL(server.baseUrl() + path).openConnection() as java.net.HttpURLConnection).run {
                // Posted directly rather than through store; the answer is read and dropped.
                requestMethod = "POST"
                doOutput = true
                outputStream.use { it.write(record.toByteArray()) }
                inputStream.use { it.readBytes() }
            }
            // Placed with hostList, after goOnline.
            val (home, list) = hostList(entity, visible = true)
            val end = System.currentTimeMillis() + 30_000
            // Polls for up to 30 seconds for the first row to reach the adapter.
            while ((list.binding?.recyclerView?.adapter?.itemCount ?: 0) == 0) {
                if (System.currentTimeMillis() > end) throw AssertionError("ListFragmentTest.theTimeEntriesJournalsAndRecurringInvoicesRowsShowTheirDatesFormatted: timed out waiting, still (list.binding?.recyclerView?.adapter?.itemCount ?: 0) == 0")
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // One more idle lets the row bind after the count rises.
            shadowOf(Looper.getMainLooper()).idle()
            // The expected text is the record's date written as MM/dd/yyyy under the default
            // locale.
            val date = java.text.SimpleDateFormat("MM/dd/yyyy", java.util.Locale.getDefault()).format(java.text.SimpleDateFormat("yyyy-MM-dd").parse("2026-12-03")!!)
            // Gathers each TextView's text; a view that is neither TextView nor ViewGroup gives
            // none.
            fun texts(view: View): List<String> = if (view is TextView) listOf(view.text.toString())
                else (0 until ((view as? android.view.ViewGroup)?.childCount ?: 0)).flatMap { texts((view as android.view.ViewGroup).getChildAt(it)) }
            val shown = texts(list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
            assertTrue("$date in $shown", date in shown)
            // Torn down in the loop, with opened cleared, before the next module.
            opened!!.pause().stop().destroy()
            opened = null
        }
    }

    /**
     * A journal of the selected one of two organisations is listed with that organisation's date
     * format.
     */
    @Test
    fun aJournalMadeInTheSelectedOfTwoOrganisationsIsListedWithItsDateFormat() {
        goOnline()
        // Two organisations: the one selected (the second) writes its dates day first.
        val ids = listOf("""{"name":"North Plant","date_format":"MM/dd/yyyy"}""", """{"name":"South Plant","date_format":"dd.MM.yyyy"}""").map { details ->
            val post = java.net.URL(server.baseUrl() + "organizations").openConnection() as java.net.HttpURLConnection
            post.requestMethod = "POST"
            post.doOutput = true
            // Each organisation is posted as JSONString, and its organization_id is read from the
            // answer.
            post.outputStream.use { it.write(("JSONString=" + java.net.URLEncoder.encode(details, "UTF-8")).toByteArray()) }
            org.json.JSONObject(post.inputStream.bufferedReader().readText()).getJSONObject("organization").getString("organization_id")
        }
        // The second organisation's id becomes the app's org_id.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("org_id", ids[1]).commit()
        // The journal is made in the selected organisation, as the app names it on each request.
        store("journals?organization_id=" + ids[1], "journal_date=2026-12-03&entry_number=MJ-1&notes=Year%20end")
        // Placed with hostList after the organisation is chosen.
        val (_, list) = hostList("manual_journals", visible = true)
        val end = System.currentTimeMillis() + 30_000
        // Polls for up to 30 seconds for the journal to reach the adapter.
        while ((list.binding?.recyclerView?.adapter?.itemCount ?: 0) == 0) {
            if (System.currentTimeMillis() > end) throw AssertionError("ListFragmentTest.aJournalMadeInTheSelectedOfTwoOrganisationsIsListedWithItsDateFormat: timed out waiting, still (list.binding?.recyclerView?.adapter?.itemCount ?: 0) == 0")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        fun texts(view: View): List<String> = if (view is TextView) listOf(view.text.toString())
            else (0 until ((view as? android.view.ViewGroup)?.childCount ?: 0)).flatMap { texts((view as android.view.ViewGroup).getChildAt(it)) }
        val shown = texts(list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        // The expected text is written in the second organisation's dd.MM.yyyy pattern, not the
        // first's MM/dd/yyyy.
        assertTrue(shown.toString(), "03.12.2026" in shown)
    }

    /** Under Arabic the entry's logged time is still kept as the server writes it (01:30), not in Arabic-Indic digits. */
    @Test
    @Config(qualifiers = "ar")
    fun aLoggedEntrysTimerStartsPausesResumesAndStopsFromTheControlsItsRowShowsOnAnArabicDevice() {
        // Online before the entry is stored and the list placed.
        goOnline()
        // The entry as the log time screen sends it: no user, so the signed-in user's own.
        store("projects/timeentries", "log_date=2026-12-03&log_time=01:30")
        // Visible, so the row and its controls get laid out and can take touches.
        val (home, list) = hostList("time_entries", visible = true)
        // Reads the stored entry back from the server on each call, to see what the app sent.
        fun entry() = org.json.JSONObject(java.net.URL(server.baseUrl() + "projects/timeentries").readText()).getJSONArray("timeentries").getJSONObject(0)
        fun row() = list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)?.itemView
        // Polls with a 30-second limit, idling the main looper on each turn.
        fun await(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 30_000
            while (!done()) {
                if (System.currentTimeMillis() > end) throw AssertionError("ListFragmentTest.await: timed out waiting, still !done()")
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        // The row's status_text, or null while no row is bound.
        fun status() = row()?.findViewById<TextView>(R.id.status_text)?.text?.toString()
        // A finger on a control that shows reaches the row's action for it (not the row, which opens the entry).
        fun tap(id: Int) {
            // The control must be visible, so a tap on a hidden control fails here.
            val control = row()!!.findViewById<View>(id)
            assertEquals(View.VISIBLE, control.visibility)
            // The window positions of the control and the row give the control's place inside the
            // row.
            val at = IntArray(2).also { control.getLocationInWindow(it) }
            val rowAt = IntArray(2).also { row()!!.getLocationInWindow(it) }
            listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
                // DOWN then UP at the control's centre, in the row's own coordinates, go to the
                // row, so the row's touch handling must pass the tap on to the control.
                row()!!.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, it, at[0] - rowAt[0] + control.width / 2f, at[1] - rowAt[1] + control.height / 2f, 0))
            }
        }
        // Waits for the first row to be bound.
        await { row() != null }
        // An idle entry offers Start, not the pause or resume of a timer that doesn't run.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.pause_view, R.id.resume_view).map { row()!!.findViewById<View>(it).visibility })
        // Start is clicked directly; pause, resume and stop go through real touches.
        row()!!.findViewById<View>(R.id.start_button).performClick()
        await { status() == "Timer running" }
        // A running timer is stored with a non-empty timer_started_at.
        assertTrue(entry().getString("timer_started_at").isNotEmpty())

        tap(R.id.pause_view)
        await { status() == "Paused" }
        assertTrue(entry().getBoolean("is_paused"))
        // The loading spinner is hidden again once the pause has been answered.
        assertEquals(View.GONE, row()!!.findViewById<View>(R.id.loading_view).visibility)
        tap(R.id.resume_view)
        await { status() == "Timer running" }
        // Resumed, the timer's start is stored again.
        assertTrue(entry().getString("timer_started_at").isNotEmpty())

        tap(R.id.stop_button)
        // optString gives an empty string whether the field is empty or absent, so the wait ends
        // either way; getString below then requires it present and empty.
        await { entry().optString("timer_started_at").isEmpty() }
        assertEquals("", entry().getString("timer_started_at"))
        // Stopping leaves the logged time as the server wrote it.
        assertEquals("01:30", entry().getString("log_time"))
    }

    /**
     * A time entry tapped in its list opens its log time screen, whose save changes the same entry
     * on the server.
     */
    @Test
    fun aTimeEntryTappedInItsListIsChangedOnItsLogTimeScreen() {
        goOnline()
        // An entry with notes, so the save can be seen to keep them.
        store("projects/timeentries", "log_date=2026-12-03&log_time=01:30&notes=Welding")
        val (home, list) = hostList("time_entries", visible = true)
        val end = System.currentTimeMillis() + 30_000
        // Polls for up to 30 seconds for row 0 to have a holder.
        while (list.binding!!.recyclerView.findViewHolderForAdapterPosition(0) == null) {
            if (System.currentTimeMillis() > end) throw AssertionError("ListFragmentTest.aTimeEntryTappedInItsListIsChangedOnItsLogTimeScreen: timed out waiting, still list.binding!!.recyclerView.findViewHolderForAdapterPosition(0) == null")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The tap starts the log time screen; its intent is taken from the home screen and the
        // screen built from it.
        val edit = Robolectric.buildActivity(com.zoho.invoice.ui.LogTimeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The form is the only child of the ScrollView under the content view; each of its
        // children is read as a TextView below.
        val form = (edit.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.widget.ScrollView).getChildAt(0) as android.view.ViewGroup
        val shown = (0 until form.childCount).map { (form.getChildAt(it) as TextView).text.toString() }
        // The form's last three fields hold the entry's date, time and notes.
        assertEquals(listOf("2026-12-03", "01:30", "Welding"), shown.takeLast(3))
        (form.getChildAt(form.childCount - 2) as TextView).text = "02:15"
        // The time field, second from last, is changed before menu item 0 saves the form.
        shadowOf(edit).clickMenuItem(0)
        // Shares the first deadline, extended by another 30 seconds.
        while (!edit.isFinishing) {
            if (System.currentTimeMillis() > end + 30_000) throw AssertionError("ListFragmentTest.aTimeEntryTappedInItsListIsChangedOnItsLogTimeScreen: timed out waiting, still !edit.isFinishing")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val entries = org.json.JSONObject(java.net.URL(server.baseUrl() + "projects/timeentries").readText()).getJSONArray("timeentries")
        // Still one entry: the save changed the existing entry rather than adding one.
        assertEquals(1, entries.length())
        assertEquals("02:15", entries.getJSONObject(0).getString("log_time"))
        // The notes sent back are those the form loaded.
        assertEquals("Welding", entries.getJSONObject(0).getString("notes"))
    }

    /**
     * A row's holder rebound from the user's own idle entry to another user's running entry and
     * back shows each entry's own timer controls and status.
     */
    @Test
    fun aTimeEntrysRowBoundInTurnToAnotherUsersRunningEntryShowsEachOnesTimerControlsAndStatus() {
        goOnline()
        // The signed-in user's idle entry, and another user's entry whose timer runs.
        store("projects/timeentries", "log_date=2026-12-03&log_time=01:30")
        // Another user's entry, user_id 2002, whose timer is running.
        store("projects/timeentries", "log_date=2026-12-03&log_time=02:00&user_id=2002&timer_started_at=2026-12-03T08:00:00Z")
        // own is the position of the signed-in user's entry, found by its log_time.
        val (adapter, holder, own) = shownRowOfTwo("time_entries", "log_time", "01:30")
        // The start and stop buttons' visibility and the status text of the one holder.
        fun shown() = listOf(holder.startButton!!.visibility, holder.stopButton!!.visibility, holder.statusText!!.text.toString())
        // The shown row's holder bound to the own entry, recycled for the other user's, then for the own again, as the list rebinds its rows.
        adapter.onBindViewHolder(holder, own)
        adapter.onBindViewHolder(holder, 1 - own)
        val other = shown()
        adapter.onBindViewHolder(holder, own)
        // Bound to the other user's running entry, the holder hides start and stop and its status
        // shows that entry's log time; bound back to the own idle entry, start shows again and the
        // status is empty, so each binding resets what the one before set.
        assertEquals(listOf(listOf(View.GONE, View.GONE, "02:00"), listOf(View.VISIBLE, View.GONE, "")), listOf(other, shown()))
    }

    /**
     * A time entry logged on the log time screen and one stored as billable show their billing
     * status in their rows.
     */
    @Test
    fun aTimeEntryLoggedInTheAppShowsTheStatusOfItsBillingInItsRow() {
        goOnline()
        // Time logged on the log time screen, which sends no billable flag, and an entry stored as billable.
        val screen = Robolectric.buildActivity(com.zoho.invoice.ui.LogTimeActivity::class.java).setup().get()
        val form = (screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.widget.ScrollView).getChildAt(0) as android.view.ViewGroup
        (form.getChildAt(1) as TextView).text = "01:30"
        // Menu item 0 saves the entry; the screen finishes once the server has answered.
        shadowOf(screen).clickMenuItem(0)
        waitForLooper { screen.isFinishing }
        // The second entry is sent as JSON so is_billable stays a boolean.
        store("projects/timeentries", "JSONString=" + java.net.URLEncoder.encode("""{"log_date":"2026-12-03","log_time":"02:00","is_billable":true}""", "UTF-8"))
        // logged is the position of the entry the screen saved, found by its log_time.
        val (adapter, holder, logged) = shownRowOfTwo("time_entries", "log_time", "01:30")
        // Rebinds the one holder to position and reads child 4 of its timesheet_background group.
        fun status(position: Int) = adapter.onBindViewHolder(holder, position).let { (holder.itemView.findViewById<android.view.ViewGroup>(R.id.timesheet_background).getChildAt(4) as TextView).text.toString() }
        // The entry saved from the screen shows Non-Billable; the one stored as billable shows
        // Unbilled.
        assertEquals(listOf("Non-Billable", "Unbilled"), listOf(status(logged), status(1 - logged)))
    }

    /** The project form's user picker lists the organisation's users, stored with only a name and e-mail as the owner the server makes itself, and a user picked is the form's. */
    @Test
    fun theProjectUserPickerListsTheServersUsersAndAUserPickedIsTheForms() {
        // Online before the picker's list is fetched.
        goOnline()
        // The organisation's details are read once before the user is stored; the answer is
        // dropped.
        java.net.URL(server.baseUrl() + "organizations/details").readText()
        store("users", "name=Ann%20Lee&email=ann@example.com")
        val form = Robolectric.buildActivity(com.zoho.invoice.ui.CreateProjectUserActivity::class.java).setup().get()
        // The user field is the first child inside two levels of the content's first child.
        val userField = ((form.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup).getChildAt(0)
        userField.performClick()
        // The picker is started for a result; its intent builds the users list activity.
        val picker = shadowOf(form).nextStartedActivityForResult
        val users = Robolectric.buildActivity(com.zoho.invoice.ui.BaseListActivity::class.java, picker.intent).setup().visible().get()
        val list = users.supportFragmentManager.findFragmentByTag("list_fragment") as ListFragment
        fun row(position: Int) = list.binding!!.recyclerView.findViewHolderForAdapterPosition(position)?.itemView
        // Waits for row 1 to be bound, which means both users are listed.
        waitForLooper { row(1) != null }
        // Gathers each TextView's text; a view that is neither TextView nor ViewGroup gives none.
        fun texts(view: View): List<String> = if (view is TextView) listOf(view.text.toString())
            else (0 until ((view as? android.view.ViewGroup)?.childCount ?: 0)).flatMap { texts((view as android.view.ViewGroup).getChildAt(it)) }
        // Row 0 has an empty name and e-mail and row 1 the stored user; both show the Admin role.
        assertEquals(listOf(listOf("", "", "Admin"), listOf("Ann Lee", "ann@example.com", "Admin")), listOf(texts(row(0)!!), texts(row(1)!!)))
        row(1)!!.performClick()
        // Feeds the picker's result code and intent back to the form as the system would.
        shadowOf(form).receiveResult(picker.intent, shadowOf(users).resultCode, shadowOf(users).resultIntent)
        assertEquals("Ann Lee", (userField as TextView).text.toString())
    }

    /** The user picker holding more users than a page: scrolled to its end, it adds the next page (the 51st user). */
    @Test
    fun theProjectUserPickerScrolledToItsEndAddsTheUsersPastTheFirstPage() {
        // Online before the users are stored and listed.
        goOnline()
        java.net.URL(server.baseUrl() + "organizations/details").readText()
        // Stores PER_PAGE users; the first page then shows PER_PAGE rows and scrolling must add
        // exactly one more.
        repeat(ZIApiController.PER_PAGE) { store("users", "name=User%20$it&email=user$it@example.com") }
        val form = Robolectric.buildActivity(com.zoho.invoice.ui.CreateProjectUserActivity::class.java).setup().get()
        ((form.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup).getChildAt(0).performClick()
        // The picker's list is built from the intent the form started for a result.
        val users = Robolectric.buildActivity(com.zoho.invoice.ui.BaseListActivity::class.java, shadowOf(form).nextStartedActivityForResult.intent).setup().visible().get()
        val rows = (users.supportFragmentManager.findFragmentByTag("list_fragment") as ListFragment).binding!!.recyclerView
        fun shown() = (rows.adapter as? ListCursorAdapter)?.cursor?.count ?: 0
        waitForLooper { shown() == ZIApiController.PER_PAGE }
        // Scrolls far past the end, so the list reaches its last row and asks for the next page.
        rows.scrollBy(0, 100_000)
        waitForLooper { shown() > ZIApiController.PER_PAGE }
        // Exactly one more row: the next page did not repeat any of the first page's users.
        assertEquals(ZIApiController.PER_PAGE + 1, shown())
    }

    /** The users list sorted newest first on its sort sheet shows its users in the order the server answers them. */
    @Test
    fun theUsersListSortedNewestFirstShowsItsUsersInTheServersOrder() {
        // Online before the users are stored and the list is placed.
        goOnline()
        store("users", "name=Ann%20Lee&email=ann@example.com")
        store("users", "name=Bo%20Ray&email=bo@example.com")
        val (_, list) = hostList("users", visible = true)
        fun names() = (list.binding?.recyclerView?.adapter as? ListCursorAdapter)?.cursor?.let { c ->
            (0 until c.count).map { c.moveToPosition(it); c.getString(c.getColumnIndexOrThrow("name")) }.filter { it.isNotEmpty() } }
        // The list first shows the two stored users in the order they were stored.
        waitForLooper { names() == listOf("Ann Lee", "Bo Ray") }
        list.binding!!.root.findViewById<View>(R.id.sort_icon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = list.childFragmentManager.findFragmentByTag("bottomSheetTag")!!.requireView()
        // Descending is picked, then Apply sends the list's new order.
        sheet.findViewById<View>(R.id.sort_descending).performClick()
        sheet.findViewById<View>(R.id.sort_apply).performClick()
        waitForLooper { names() == listOf("Bo Ray", "Ann Lee") }
        assertEquals(listOf("Bo Ray", "Ann Lee"), names())
    }

    /**
     * The projects list shows the server's project with its customer and billing label, and opens
     * its details by its id.
     */
    @Test
    fun theProjectsListShowsTheServersProjectWhichOpensItsDetailsByItsId() {
        goOnline()
        // billing_type is sent as its key; the row must show the matching label.
        store("projects", "project_name=Line%204%20retrofit&customer_name=Acme%20Steel&billing_type=based_on_project_hours")
        val (home, list) = hostList("projects", visible = true)
        val end = System.currentTimeMillis() + 30_000
        // Polls for up to 30 seconds for row 0 to have a holder.
        while (list.binding!!.recyclerView.findViewHolderForAdapterPosition(0) == null) {
            if (System.currentTimeMillis() > end) throw AssertionError("ListFragmentTest.theProjectsListShowsTheServersProjectWhichOpensItsDetailsByItsId: timed out waiting, still list.binding!!.recyclerView.findViewHolderForAdapterPosition(0) == null")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val row = list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // Gathers each TextView's text; a view that is neither TextView nor ViewGroup gives none.
        fun texts(view: View): List<String> = if (view is TextView) listOf(view.text.toString())
            else (0 until ((view as? android.view.ViewGroup)?.childCount ?: 0)).flatMap { texts((view as android.view.ViewGroup).getChildAt(it)) }
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf("Line 4 retrofit", "Acme Steel", "Based on Project Hours")))
        // The tap starts the project's details screen.
        row.performClick()
        val details = shadowOf(home).nextStartedActivity
        assertEquals(com.zoho.invoice.ui.ProjectDetailsActivity::class.java.name, details.component!!.className)
        val stored = org.json.JSONObject(java.net.URL(server.baseUrl() + "projects").readText()).getJSONArray("projects").getJSONObject(0)
        // The details intent carries the project_id the server gave.
        assertEquals(stored.getString("project_id"), details.getStringExtra("project_id"))
    }

    /**
     * A project saved with no currency is listed with its rate in the base currency's format.
     */
    @Test
    fun aProjectSentWithNoCurrencyIsListedWithItsRateInTheBaseCurrencysFormat() {
        // Online before the currency and project are stored.
        goOnline()
        // The base currency groups by lakhs (its form's 12,34,567.89); with multi-currency off the project form sends no currency_id.
        store("settings/currencies", "JSONString=" + java.net.URLEncoder.encode("""{"currency_code":"INR","currency_symbol":"₹","currency_format":"12,34,567.89","price_precision":2,"is_base_currency":true}""", "UTF-8"))
        // A rate of 150000, expected as 1,50,000.00 in lakh grouping with the base currency's
        // symbol.
        store("projects", "project_name=Line%204%20retrofit&billing_type=based_on_project_hours&rate=150000")
        val (_, list) = hostList("projects", visible = true)
        // Waits for row 0 to have a holder.
        waitForLooper { list.binding!!.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val row = list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        fun texts(view: View): List<String> = if (view is TextView) listOf(view.text.toString())
            else (0 until ((view as? android.view.ViewGroup)?.childCount ?: 0)).flatMap { texts((view as android.view.ViewGroup).getChildAt(it)) }
        assertTrue(texts(row).toString(), "₹1,50,000.00" in texts(row))
    }

    /** A fixed-cost project moved to task hours on its form (which then sends its rate empty) is listed without the rate it had. */
    @Test
    fun aProjectMovedToTaskHoursIsListedWithoutTheRateItHad() {
        // Online before the project is stored and its form opened.
        goOnline()
        // A fixed-cost project with rate 150, whose form is then opened by project_id.
        val projectId = org.json.JSONObject(store("projects", "project_name=Line%207&customer_id=3001&customer_name=Acme%20Steel&billing_type=fixed_cost_for_project&rate=150"))
            .getJSONObject("project").getString("project_id")
        val form = Robolectric.buildActivity(com.zoho.invoice.ui.CreateProjectActivity::class.java, android.content.Intent(RuntimeEnvironment.getApplication(),
            com.zoho.invoice.ui.CreateProjectActivity::class.java).putExtra("project_id", projectId)).setup().get()
        // Waits until the form has loaded the project's name.
        waitForLooper { form.binding!!.projValue.text.toString() == "Line 7" }
        // The billing spinner's position 2 is task-hours billing, as the row's label checked below
        // shows.
        form.binding!!.billValue.setSelection(2)
        shadowOf(Looper.getMainLooper()).idle()
        // Menu item id 0, handed straight to onOptionsItemSelected, saves the form.
        form.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(0))
        waitForLooper { form.isFinishing }
        val (_, list) = hostList("projects", visible = true)
        fun texts(view: View): List<String> = if (view is TextView) listOf(view.text.toString())
            else (0 until ((view as? android.view.ViewGroup)?.childCount ?: 0)).flatMap { texts((view as android.view.ViewGroup).getChildAt(it)) }
        fun row() = list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)?.itemView
        // Waits until the row shows the task-hours label, so the saved project has been fetched.
        waitForLooper { row()?.let { "Based on Task Hours" in texts(it) } == true }
        // No text of the row contains 150.
        assertTrue(texts(row()!!).toString(), texts(row()!!).none { "150" in it })
    }

    /** A project renamed on its form is named anew on the time entries logged on it. */
    @Test
    fun aProjectRenamedOnItsFormIsListedUnderItsNewNameOnItsTimeEntries() {
        // Online before the project and its time entry are stored.
        goOnline()
        val projectId = org.json.JSONObject(store("projects", "project_name=Line%207&customer_id=3001&customer_name=Acme%20Steel&billing_type=fixed_cost_for_project&rate=150"))
            .getJSONObject("project").getString("project_id")
        // A time entry logged on the project by its id.
        store("projects/timeentries", "log_date=2026-12-03&log_time=01:30&project_id=$projectId")
        val form = Robolectric.buildActivity(com.zoho.invoice.ui.CreateProjectActivity::class.java, android.content.Intent(RuntimeEnvironment.getApplication(),
            com.zoho.invoice.ui.CreateProjectActivity::class.java).putExtra("project_id", projectId)).setup().get()
        // Waits until the form has loaded the project's name before changing it.
        waitForLooper { form.binding!!.projValue.text.toString() == "Line 7" }
        form.binding!!.projValue.setText("Line 8")
        // Menu item id 0 saves the form with the new name.
        form.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(0))
        waitForLooper { form.isFinishing }
        // The time entries list is placed after the save has finished.
        val (_, list) = hostList("time_entries", visible = true)
        fun row() = list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)?.itemView
        fun texts(view: View): List<String> = if (view is TextView) listOf(view.text.toString())
            else (0 until ((view as? android.view.ViewGroup)?.childCount ?: 0)).flatMap { texts((view as android.view.ViewGroup).getChildAt(it)) }
        waitForLooper { row() != null }
        // The entry's row shows the project's new name.
        assertTrue(texts(row()!!).toString(), "Line 8" in texts(row()!!))
    }

    /**
     * The expenses list shows the server's expense with its account, amount, date and billing
     * status, and opens its details by its id.
     */
    @Test
    fun theExpensesListShowsTheServersExpenseWhichOpensItsDetails() {
        // Online before the expense is stored.
        goOnline()
        // is_billable false should give the Non-Billable label; amount and date should show
        // formatted.
        store("expenses", "JSONString=" + java.net.URLEncoder.encode("""{"account_name":"Fuel","amount":80,"date":"2026-11-15","is_billable":false}""", "UTF-8"))
        val (home, list) = hostList("expenses", visible = true)
        // Waits for row 0 to have a holder.
        waitForLooper { list.binding!!.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val row = list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        fun texts(view: View): List<String> = if (view is TextView) listOf(view.text.toString())
            else (0 until ((view as? android.view.ViewGroup)?.childCount ?: 0)).flatMap { texts((view as android.view.ViewGroup).getChildAt(it)) }
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf("Fuel", "80.00", "11/15/2026", "Non-Billable")))
        // Its status tab names the expenses' own status, as the row names Non-Billable.
        assertEquals("Invoiced", ListFragment.pairForIndex(list.binding!!.filterLayout, 4).first!!.text.toString())
        // The tap starts the expense's details screen.
        row.performClick()
        val details = shadowOf(home).nextStartedActivity
        assertEquals(com.zoho.invoice.ui.ExpenseDetailsActivity::class.java.name, details.component!!.className)
        val stored = org.json.JSONObject(java.net.URL(server.baseUrl() + "expenses").readText()).getJSONArray("expenses").getJSONObject(0)
        // The expense's id reaches the details screen as entity_id.
        assertEquals(stored.getString("expense_id"), details.getStringExtra("entity_id"))
    }

    /**
     * A row bound to an expense with a vendor, then rebound to one with neither vendor nor
     * customer, loses its vendor icon.
     */
    @Test
    fun anExpensesRowBoundInTurnToAnExpenseOfNoVendorOrCustomerLosesTheVendorIcon() {
        // Online before the expenses are stored.
        goOnline()
        store("expenses", "JSONString=" + java.net.URLEncoder.encode("""{"account_name":"Fuel","amount":80,"date":"2026-11-15","vendor_name":"Fuel Co"}""", "UTF-8"))
        store("expenses", "JSONString=" + java.net.URLEncoder.encode("""{"account_name":"Meals","amount":20,"date":"2026-11-16"}""", "UTF-8"))
        // fuel is the position of the expense with the vendor, found by vendor_name.
        val (adapter, holder, fuel) = shownRowOfTwo("expenses", "vendor_name", "Fuel Co")
        // The icon is the start compound drawable of the vendor text.
        fun hasIcon() = holder.vendorText!!.compoundDrawablesRelative[0] != null
        // The shown row's holder bound to the vendor's expense, then recycled for the other, as the list rebinds its rows.
        adapter.onBindViewHolder(holder, fuel)
        val before = hasIcon()
        adapter.onBindViewHolder(holder, 1 - fuel)
        // Shown for the vendor's expense, then removed once the holder is rebound to the other
        // expense.
        assertEquals(listOf(true, false), listOf(before, hasIcon()))
    }

    /**
     * The payment links list shows the server's link and opens its details by the link's id and
     * its customer's id.
     */
    @Test
    fun thePaymentLinksListShowsTheServersLinkWhichOpensItsDetailsByItsId() {
        // Online before the link is stored.
        goOnline()
        // payment_amount carries the formatted amount the row shows, its currency sign
        // URL-encoded.
        store("paymentlinks", "payment_link_number=PL-00001&customer_id=3001&customer_name=Acme%20Steel&payment_amount=%E2%82%B9500.00&status_formatted=Generated")
        val (home, list) = hostList("payment_links", visible = true)
        val end = System.currentTimeMillis() + 30_000
        // Polls for up to 30 seconds for row 0 to have a holder.
        while (list.binding!!.recyclerView.findViewHolderForAdapterPosition(0) == null) {
            if (System.currentTimeMillis() > end) throw AssertionError("ListFragmentTest.thePaymentLinksListShowsTheServersLinkWhichOpensItsDetailsByItsId: timed out waiting, still list.binding!!.recyclerView.findViewHolderForAdapterPosition(0) == null")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val row = list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        fun texts(view: View): List<String> = if (view is TextView) listOf(view.text.toString())
            else (0 until ((view as? android.view.ViewGroup)?.childCount ?: 0)).flatMap { texts((view as android.view.ViewGroup).getChildAt(it)) }
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf("PL-00001", "Acme Steel", "₹500.00")))
        // The tap starts the link's details screen.
        row.performClick()
        val details = shadowOf(home).nextStartedActivity
        val stored = org.json.JSONObject(java.net.URL(server.baseUrl() + "paymentlinks").readText()).getJSONArray("paymentlinks").getJSONObject(0)
        // entity, entity_id and contact_id: the module's name, the link's server id and the
        // customer id 3001 it was stored with.
        assertEquals(listOf("payment_links", stored.getString("payment_link_id"), "3001"),
            listOf(details.getStringExtra("entity"), details.getStringExtra("entity_id"), details.getStringExtra("contact_id")))
    }

    /**
     * A customer payment tapped in its list opens its details by the id the server gave it.
     */
    @Test
    fun aPaymentReceivedTappedInItsListOpensItsDetailsByTheServersId() {
        // Opens the payments received list from the drawer with the one stored payment.
        val (home, list) = openInvoices("customerpayments", "payment_number=PMT-1&customer_name=Acme%20Steel&amount=120", R.id.payments_received)
        opened!!.visible()
        shadowOf(Looper.getMainLooper()).idle()
        list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The entity_id the details screen gets is looked up on the server and must be the stored
        // payment.
        val id = shadowOf(home).nextStartedActivity.getStringExtra("entity_id")
        val stored = org.json.JSONObject(java.net.URL(server.baseUrl() + "customerpayments/" + id).readText())
        assertEquals("PMT-1", stored.getJSONObject("customerpayment").getString("payment_number"))
    }

    /**
     * For invoices and customers, the filter arrow opens the more-actions sheet, whose count link
     * fetches how many records the module holds.
     */
    @Test
    fun theFilterArrowOpensTheMoreActionsSheetWhichCountsTheModulesRecords() {
        // The customers' count is of the stored contacts that are customers, not vendors.
        store("contacts", "contact_name=Bolt%20Supply&contact_type=vendor")
        for ((path, record, menuId) in listOf(Triple("invoices", "invoice_number=INV-001", R.id.invoices),
            Triple("contacts", "contact_name=Acme%20Steel&contact_type=customer", R.id.customers))) {
            // Each module is opened from the drawer with its one record stored.
            val (_, list) = openInvoices(path, record, menuId)
            // filter_down_icon opens the sheet among the list's child fragments.
            list.binding!!.root.findViewById<View>(R.id.filter_down_icon).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = list.childFragmentManager.findFragmentByTag("bottomSheetTag") as ListMoreActionsFragment
            // Until the count is asked for, the sheet offers its link and no spinner.
            assertEquals(path, listOf(true, false), listOf(sheet.binding!!.listCountValue.isShown, sheet.binding!!.totalProgressBar.isShown))

            // The tap starts the count's fetch; the loop waits while the spinner shows.
            sheet.binding!!.listCountValue.performClick()
            val end = System.currentTimeMillis() + 30_000
            while (sheet.binding!!.totalProgressBar.visibility == View.VISIBLE) {
                if (System.currentTimeMillis() > end) throw AssertionError("ListFragmentTest.theFilterArrowOpensTheMoreActionsSheetWhichCountsTheModulesRecords: timed out waiting, still sheet.binding!!.totalProgressBar.visibility == View.VISIBLE")
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // The count is 1 for each module.
            assertEquals(path, "1", sheet.binding!!.listCountValue.text.toString())
            // The customers' sheet also offers their custom fields, which opens the customer fields' configuration.
            if (path == "contacts") {
                sheet.binding!!.manageCustomFields.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                // The field configuration screen is read from the home screen's started
                // activities.
                val started = shadowOf(opened!!.get()).nextStartedActivity
                assertEquals(com.zoho.invoice.ui.preferences.ContactFieldDetailsActivity::class.java.name, started?.component?.className)
                // The screen is opened for customer fields.
                assertEquals("customer", started?.getStringExtra("field_type"))
            }
            // Torn down in the loop, with opened cleared, before the next module.
            opened!!.pause().stop().destroy()
            opened = null
        }
    }

    /**
     * When the count cannot be fetched, a dialog tells why and the link stays to be tapped again.
     */
    @Test
    fun theMoreActionsSheetsCountThatCannotBeFetchedTellsWhyAndCanBeAskedAgain() {
        val (_, list) = openInvoices()
        list.binding!!.root.findViewById<View>(R.id.filter_down_icon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val count = (list.childFragmentManager.findFragmentByTag("bottomSheetTag") as ListMoreActionsFragment).binding!!
        // Stopped after the sheet opens, so only the count's request fails.
        server.stop()
        fun dialog() = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The dialog shown before, if any, so the wait is for a new one.
        val before = dialog()
        count.listCountValue.performClick()
        waitForLooper { dialog() != null && dialog() !== before }
        // A connection failure gives the generic unreachable-server text.
        assertEquals("Unable to reach the server. Check your connection and try again.", dialog()!!.findViewById<TextView>(android.R.id.message)?.text.toString())
        // After the failure the link shows again with its View count text and keeps its click
        // listener, while the spinner is hidden.
        assertEquals(listOf(true, false, "View count", true), listOf(count.listCountValue.isShown, count.totalProgressBar.isShown,
            count.listCountValue.text.toString(), count.listCountValue.hasOnClickListeners()))
    }

    /** With receipt scanning on, the bills' more-actions sheet offers an upload, which opens the file picker and sends the picked file. */
    @Test
    fun theBillsMoreActionsUploadOpensTheFilePicker() {
        // A stored user; the uploaded row's uploader is expected to show this user's name.
        store("users", "name=Ann%20Lee&email=ann@example.com")
        val screen = tapBillsUpload()
        val home = screen.get()
        // The upload opens the system chooser.
        assertEquals(android.content.Intent.ACTION_CHOOSER, shadowOf(home).nextStartedActivity?.action)
        // The picked file itself goes to the uploaded bills (purchase documents), as the multipart part "attachment".
        val file = java.io.File(home.cacheDir, "bill.pdf").apply { writeText("%PDF-1.4 bill") }
        // Hands the picked file's uri to the list fragment through onActivityResult with the
        // request code and result the test passes.
        @Suppress("DEPRECATION")
        (home.supportFragmentManager.findFragmentByTag("list_fragment") as ListFragment)
            .onActivityResult(45, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
        // The first stored purchase document, or null while none is stored.
        fun stored() = org.json.JSONObject(java.net.URL(server.baseUrl() + "purchasedocuments").readText()).optJSONArray("purchasedocuments")?.optJSONObject(0)
        val end = System.currentTimeMillis() + 30_000
        // Polls for up to 30 seconds for the upload to be stored.
        while (stored() == null) { if (System.currentTimeMillis() > end) throw AssertionError("ListFragmentTest.theBillsMoreActionsUploadOpensTheFilePicker: timed out waiting, still stored() == null"); shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // The uploaded file's contents are stored as its attachment.
        assertEquals("%PDF-1.4 bill", stored()!!.getString("attachment"))
        // Once uploaded, the bills list hands on to the uploaded bills, opened from it.
        var uploaded: android.content.Intent? = null
        // Shares the first deadline, extended by another 30 seconds; each poll takes one started
        // intent off the queue.
        while (uploaded == null) { if (System.currentTimeMillis() > end + 30_000) throw AssertionError("ListFragmentTest.theBillsMoreActionsUploadOpensTheFilePicker: timed out waiting, still uploaded == null"); shadowOf(Looper.getMainLooper()).idle(); uploaded = shadowOf(home).nextStartedActivity; Thread.sleep(10) }
        // The uploaded bills are opened with the bills as their parent module.
        assertEquals(listOf("uploaded_bills", "bills"), listOf(uploaded?.getStringExtra("entity"), uploaded?.getStringExtra("parent_module")))
        // ... which list the bill just uploaded.
        goOnline()
        // The uploaded bills list is built from the intent the bills list started, after goOnline.
        val bills = Robolectric.buildActivity(com.zoho.invoice.ui.BaseListActivity::class.java, uploaded).setup().visible()
        val list = bills.get().supportFragmentManager.findFragmentByTag("list_fragment") as ListFragment
        // file_name of each row of the adapter's cursor, or null while there is no cursor.
        fun names() = (list.binding?.recyclerView?.adapter as? ListCursorAdapter)?.cursor?.let { c -> (0 until c.count).map { c.moveToPosition(it); c.getString(c.getColumnIndexOrThrow("file_name")) } }
        // Allows up to 60 seconds past the first deadline.
        while (names().isNullOrEmpty()) { if (System.currentTimeMillis() > end + 60_000) throw AssertionError("ListFragmentTest.theBillsMoreActionsUploadOpensTheFilePicker: timed out waiting, still names().isNullOrEmpty()"); shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(listOf("bill.pdf"), names())
        // Its row shows a PDF's icon, the type of the file uploaded.
        shadowOf(Looper.getMainLooper()).idle()
        val icon = list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.ImageView>(R.id.type_icon)
        // createdFromResId names the drawable resource the icon was built from.
        assertEquals(R.drawable.ic_zb_pdf, shadowOf(icon.drawable).createdFromResId)
        // ... the size of the file uploaded (13 bytes), and who uploaded it, the signed-in user.
        val row = list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup
        val shown = (0 until row.childCount).mapNotNull { (row.getChildAt(it) as? TextView)?.text?.toString() }
        // The row's direct TextView children hold the size and the uploader's name.
        assertTrue("$shown", shown.containsAll(listOf("13 B", "Ann Lee")))
        // Both screens are destroyed here, since opened holds neither.
        bills.destroy()
        screen.destroy()
        // The feature keys are kept in memory: later tests read their own.
        util.CachedKeySet.clear()
    }

    /** The uploaded bills (opened after a bill upload) and the inbox (opened by a scanned document's push) list the server's documents. */
    @Test
    fun theUploadedBillsAndTheInboxListTheServersDocuments() {
        // Online before the documents are stored and the lists fetch.
        goOnline()
        // A bare activity only serves to start the module's screen.
        val opener = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        for ((path, entity) in listOf("purchasedocuments" to "uploaded_bills", "documents" to "inbox")) {
            store(path, "file_name=$entity.pdf&uploaded_by=Ann")
            // ModuleLauncher picks the activity to start; its class is read from the started
            // intent and built by reflection below.
            navigation.ModuleLauncher.launch(androidx.core.os.bundleOf("entity" to entity, "parent_module" to "bills"), entity, opener)
            val intent = shadowOf(opener).nextStartedActivity
            // The cast to a FragmentActivity class cannot be checked by the compiler.
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<androidx.fragment.app.FragmentActivity>, intent).setup().visible()
            val list = screen.get().supportFragmentManager.findFragmentByTag("list_fragment") as ListFragment
            // Gathers each TextView's text; a null view or one that is neither TextView nor
            // ViewGroup gives none.
            fun texts(view: View?): List<String> = if (view is TextView) listOf(view.text.toString())
                else (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty()
            fun row() = texts(list.binding?.recyclerView?.findViewHolderForAdapterPosition(0)?.itemView)
            val end = System.currentTimeMillis() + 30_000
            // Polls for up to 30 seconds for the first row to show any text.
            while (row().isEmpty()) { if (System.currentTimeMillis() > end) throw AssertionError("ListFragmentTest.theUploadedBillsAndTheInboxListTheServersDocuments: timed out waiting, still row().isEmpty()"); shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
            // The message gives the cursor's count and the row's texts.
            assertTrue("$entity: " + (list.binding?.recyclerView?.adapter as? ListCursorAdapter)?.cursor?.count + " " + row(), "$entity.pdf" in row())
            // Torn down in the loop before the next module, since opened does not hold it.
            screen.pause().stop().destroy()
        }
    }

    /**
     * A picture in the inbox shows its thumbnail from the server the app is pointed at: its document, small, of the organisation.
     * Robolectric's legacy graphics cannot decode it (see the payment link's receipt photo), so the fetch is checked.
     */
    @Test
    fun aPictureInTheInboxFetchesItsThumbnailFromTheAppsServer() {
        // Online before the document is uploaded and the inbox fetches.
        goOnline()
        val upload = java.net.URL(server.baseUrl() + "documents").openConnection() as java.net.HttpURLConnection
        upload.requestMethod = "POST"
        upload.doOutput = true
        // Sent as multipart with boundary b and one part named attachment, holding the file
        // fuel.png.
        upload.setRequestProperty("Content-Type", "multipart/form-data; boundary=b")
        upload.outputStream.use { it.write("--b\r\nContent-Disposition: form-data; name=\"attachment\"; filename=\"fuel.png\"\r\n\r\npng\r\n--b--\r\n".toByteArray()) }
        // The document's id is read from the server's answer; the thumbnail request is expected to
        // name it.
        val id = org.json.JSONObject(upload.inputStream.bufferedReader().readText()).getJSONObject("document").getString("document_id")
        val asked = java.util.concurrent.CopyOnWriteArrayList<String>()
        // slowNetwork is given the server's address and two callbacks; each URI passed to the
        // second is recorded for the check below.
        val proxy = app.di.slowNetwork(server.baseUrl(), { }) { asked += it.toString() }
        try {
            val opener = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
            navigation.ModuleLauncher.launch(androidx.core.os.bundleOf("entity" to "inbox"), "inbox", opener)
            val intent = shadowOf(opener).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<androidx.fragment.app.FragmentActivity>, intent).setup().visible()
            // Waits until a request for this document's path has been recorded.
            waitForLooper { asked.any { it.startsWith("/api/v3/documents/$id?") } }
            // The first request for the document must name organisation 60001 from start and the
            // small image size, in that order.
            assertEquals(asked.toString(), "/api/v3/documents/$id?organization_id=60001&image_size=small", asked.firstOrNull { it.startsWith("/api/v3/documents/$id?") })
            screen.pause().stop().destroy()
        } finally {
            // The proxy is stopped even when an assertion fails.
            proxy.stop(0)
        }
    }

    /** All files, opened by its module name (as a link names it), lists the server's documents on the home screen. */
    @Test
    fun theAllFilesListOpenedByItsModuleNameShowsTheServersDocuments() {
        // Online before the document is stored.
        goOnline()
        store("documents", "file_name=drawing.pdf&uploaded_by=Ann")
        val opener = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Launched with no bundle, by the module name alone.
        navigation.ModuleLauncher.launch(null, "all_files", opener)
        // The started intent opens the home screen, kept in opened so stop tears it down.
        opened = Robolectric.buildActivity(MainNavigationActivity::class.java, shadowOf(opener).nextStartedActivity).create().start().resume().visible()
        // file_name of each row of the list's cursor, or null while the fragment, adapter or
        // cursor is missing.
        fun names() = ((opened!!.get().supportFragmentManager.findFragmentByTag("list_fragment") as? ListFragment)?.binding?.recyclerView?.adapter as? ListCursorAdapter)
            ?.cursor?.let { c -> (0 until c.count).map { c.moveToPosition(it); c.getString(c.getColumnIndexOrThrow("file_name")) } }
        waitForLooper { !names().isNullOrEmpty() }
        assertEquals(listOf("drawing.pdf"), names())
    }

    /** The inbox (no sub-entity) sorts by its own columns: Document Name ascending lists its documents by name. */
    @Test
    fun theInboxsSortSheetOrdersItsDocumentsByTheColumnPicked() {
        // Online before the documents are stored.
        goOnline()
        // Created b, c, a: neither order of creation (the default, newest first) is the order of the names.
        listOf("b", "c", "a").forEach { store("documents", "file_name=$it.pdf") }
        val opener = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Launched through ModuleLauncher; its started intent builds the inbox screen below.
        navigation.ModuleLauncher.launch(androidx.core.os.bundleOf("entity" to "inbox"), "inbox", opener)
        val intent = shadowOf(opener).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<androidx.fragment.app.FragmentActivity>, intent).setup()
        val list = screen.get().supportFragmentManager.findFragmentByTag("list_fragment") as ListFragment
        fun names() = (list.binding?.recyclerView?.adapter as? ListCursorAdapter)?.cursor?.let { c -> (0 until c.count).map { c.moveToPosition(it); c.getString(c.getColumnIndexOrThrow("file_name")) } }
        // The default order, newest first, lists the documents as a, c, b.
        waitForLooper { names() == listOf("a.pdf", "c.pdf", "b.pdf") }
        list.binding!!.root.findViewById<View>(R.id.sort_icon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = list.childFragmentManager.findFragmentByTag("bottomSheetTag")!!.requireView()
        val columns = sheet.findViewById<android.widget.RadioGroup>(R.id.sort_column_group)
        (0 until columns.childCount).map { columns.getChildAt(it) as TextView }.single { it.text == "Document Name" }.performClick()
        sheet.findViewById<View>(R.id.sort_ascending).performClick()
        sheet.findViewById<View>(R.id.sort_apply).performClick()
        // Waits for the names in ascending order.
        waitForLooper { names() == listOf("a.pdf", "b.pdf", "c.pdf") }
        assertEquals(listOf("a.pdf", "b.pdf", "c.pdf"), names())
        // Torn down here, since opened does not hold this screen.
        screen.pause().stop().destroy()
    }

    /** On a device with a camera the upload offers a photo, which asks for the camera first and opens the camera once it is allowed. */
    @Test
    fun theBillsUploadsPhotoAsksForTheCameraAndOpensItOnceAllowed() {
        val app = RuntimeEnvironment.getApplication()
        // Reports a camera on the device through the package manager's shadow.
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true)
        val screen = tapBillsUpload()
        val home = screen.get()
        // The upload's dialog offers take_photo.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.take_photo).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The camera is not yet allowed: the app tells why it needs it, and Proceed asks the system.
        val prompt = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(home.getString(R.string.camera_permission_description), prompt.findViewById<TextView>(android.R.id.message)!!.text.toString())
        prompt.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The last permission request the activity made, read from its shadow.
        val asked = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        // The permission is granted and the result callback called by hand, since Robolectric
        // records the request without answering it.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        // Once allowed, the camera is opened with ACTION_IMAGE_CAPTURE.
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(home).nextStartedActivity?.action)
        screen.destroy()
        // Cleared again, because tapBillsUpload changed the feature keys.
        util.CachedKeySet.clear()
    }

    /**
     * A filter tab picked lists only the server's records of its statuses, stands out on its bar,
     * and limits the sheet's count to them.
     */
    @Test
    fun aFilterTabPickedListsOnlyTheServersRecordsOfItsStatusAndStandsOutOnItsBar() {
        // A draft and four other statuses beside INV-001's unpaid, six invoices in all.
        store("invoices", "invoice_number=INV-002&status=draft")
        listOf("INV-003" to "overdue", "INV-004" to "partially_paid", "INV-005" to "sent", "INV-006" to "paid")
            .forEach { (number, status) -> store("invoices", "invoice_number=$number&status=$status") }
        val (_, list) = openInvoices(record = "invoice_number=INV-001&status=unpaid")
        fun numbers() = (list.binding?.recyclerView?.adapter as? ListCursorAdapter)?.cursor?.let { cursor ->
            (0 until cursor.count).map { cursor.moveToPosition(it); com.zoho.invoice.model.list.transaction.InvoiceList(cursor).invoice_number.orEmpty() }.sorted()
        }
        // Polls for up to 30 seconds for the numbers to equal expected, then asserts them.
        fun awaitNumbers(expected: List<String>) {
            val end = System.currentTimeMillis() + 30_000
            while (numbers() != expected) {
                if (System.currentTimeMillis() > end) throw AssertionError("ListFragmentTest.awaitNumbers: timed out waiting, still numbers() != expected")
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertEquals(expected, numbers())
        }
        // All six are listed before any tab is picked.
        awaitNumbers(listOf("INV-001", "INV-002", "INV-003", "INV-004", "INV-005", "INV-006"))

        // Tab 3 of the invoices is Unpaid (Status.Unpaid): those still owed, overdue, partially paid or sent too.
        val tab = ListFragment.pairForIndex(list.binding!!.filterLayout, 3).first!!
        tab.performClick()
        awaitNumbers(listOf("INV-001", "INV-003", "INV-004", "INV-005"))
        // The picked tab stands out from the first opaque background behind it (the app bar's is a shape drawable).
        fun opaque(view: View) = when (val drawn = view.background) {
            is android.graphics.drawable.ColorDrawable -> drawn.color
            is com.google.android.material.shape.MaterialShapeDrawable -> drawn.fillColor?.defaultColor
            else -> null
        }?.takeIf { it ushr 24 == 0xFF }
        // Walks up from the tab until a view's background is fully opaque, alpha 0xFF in the
        // colour's top byte.
        var holder: View = tab
        while (opaque(holder) == null) holder = holder.parent as View
        // Contrast of the tab's text colour on that background must be at least 3 to 1.
        val contrast = androidx.core.graphics.ColorUtils.calculateContrast(tab.currentTextColor, opaque(holder)!!)
        assertTrue("${Integer.toHexString(tab.currentTextColor)} on ${Integer.toHexString(opaque(holder)!!)} ($contrast)", contrast >= 3)
        // The more-actions sheet counts the records of that filter alone.
        list.binding!!.root.findViewById<View>(R.id.filter_down_icon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is opened after the tab, so its count follows the tab's filter.
        val sheet = list.childFragmentManager.findFragmentByTag("bottomSheetTag") as ListMoreActionsFragment
        sheet.binding!!.listCountValue.performClick()
        // Waits for the spinner to go, which means the count has been answered.
        waitForLooper { sheet.binding!!.totalProgressBar.visibility != View.VISIBLE }
        // Counts the filtered four, not the six stored.
        assertEquals("4", sheet.binding!!.listCountValue.text.toString())
    }

    /**
     * An order picked on the sort sheet is applied, changes the sort icon's art, and is kept for
     * the next visit.
     */
    @Test
    fun theSortSheetsOrderIsAppliedAndKeptForTheNextVisit() {
        // Stored before openInvoices adds the second item, so the two names start in ascending
        // order.
        store("items", "name=Acme%20Bolt&item_name=Acme%20Bolt")
        val (_, list) = openInvoices("items", "name=Birch%20Nut&item_name=Birch%20Nut", R.id.items)
        fun names() = (list.binding?.recyclerView?.adapter as? ListCursorAdapter)?.cursor?.let { cursor ->
            (0 until cursor.count).map { cursor.moveToPosition(it); cursor.getString(cursor.getColumnIndexOrThrow("item_name")) }
        }
        // Opens the sort sheet on each call and returns it from the list's child fragments.
        fun sheet(): ListSortFragment {
            list.binding!!.root.findViewById<View>(R.id.sort_icon).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return list.childFragmentManager.findFragmentByTag("bottomSheetTag") as ListSortFragment
        }
        val end = System.currentTimeMillis() + 30_000
        // Polls for up to 30 seconds for the names in ascending order.
        while (names() != listOf("Acme Bolt", "Birch Nut")) {
            if (System.currentTimeMillis() > end) throw AssertionError("ListFragmentTest.theSortSheetsOrderIsAppliedAndKeptForTheNextVisit: timed out waiting, still names() != listOf(\"Acme Bolt\", \"Birch Nut\")")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("Acme Bolt", "Birch Nut"), names())
        // The sort icon's bitmap, or null when its drawable is not a BitmapDrawable.
        fun sortArt() = (list.binding!!.root.findViewById<android.widget.ImageView>(R.id.sort_icon).drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap
        val ascendingArt = sortArt()

        sheet().requireView().findViewById<android.widget.RadioButton>(R.id.sort_descending).performClick()
        // Apply is found on the sheet again, by its tag.
        list.childFragmentManager.findFragmentByTag("bottomSheetTag")!!.requireView().findViewById<View>(R.id.sort_apply).performClick()
        val sorted = System.currentTimeMillis() + 30_000
        // Polls for up to 30 seconds for the names in descending order.
        while (names() != listOf("Birch Nut", "Acme Bolt")) {
            if (System.currentTimeMillis() > sorted) throw AssertionError("ListFragmentTest.theSortSheetsOrderIsAppliedAndKeptForTheNextVisit: timed out waiting, still names() != listOf(\"Birch Nut\", \"Acme Bolt\")")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("Birch Nut", "Acme Bolt"), names())
        // The sort icon's art carries its word in each order, and the two orders' art differ.
        val descendingArt = sortArt()
        // carriesWord runs on each art; sameAs compares pixels, so false means the two arts
        // differ.
        assertEquals(listOf(true, true, false), listOf(carriesWord(ascendingArt), carriesWord(descendingArt), ascendingArt?.sameAs(descendingArt)))
        // The next visit reads the kept order, and the sheet opens on it.
        assertEquals("descending", list.mListPresenter.getLastSelectedSortOrder("ascending"))
        // Opened again, the sheet starts with descending checked.
        assertTrue(sheet().requireView().findViewById<android.widget.RadioButton>(R.id.sort_descending).isChecked)
    }

    /** A column picked on the sort sheet stays picked when the phone is turned, as its order does, and Apply sorts by it. */
    @Test
    fun aSortColumnPickedOnTheInboxsSortSheetStaysPickedAfterARotation() {
        // Online before the document is stored.
        goOnline()
        store("documents", "file_name=b.pdf")
        val opener = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        navigation.ModuleLauncher.launch(androidx.core.os.bundleOf("entity" to "inbox"), "inbox", opener)
        val intent = shadowOf(opener).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<androidx.fragment.app.FragmentActivity>, intent).setup()
        // list() and sheet() look the fragments up on each call, since recreate replaces them.
        fun list() = screen.get().supportFragmentManager.findFragmentByTag("list_fragment") as ListFragment
        fun sheet() = list().childFragmentManager.findFragmentByTag("bottomSheetTag") as ListSortFragment
        fun checked() = sheet().requireView().findViewById<android.widget.RadioGroup>(R.id.sort_column_group)
            .let { group -> (0 until group.childCount).map { group.getChildAt(it) as android.widget.RadioButton } }.filter { it.isChecked }.map { it.text.toString() }
        list().binding!!.root.findViewById<View>(R.id.sort_icon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val columns = sheet().requireView().findViewById<android.widget.RadioGroup>(R.id.sort_column_group)
        (0 until columns.childCount).map { columns.getChildAt(it) as TextView }.single { it.text == "Document Name" }.performClick()
        // Only the picked column is checked before the rotation.
        assertEquals(listOf("Document Name"), checked())

        // Recreates the activity as a configuration change would.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After the rotation the column is still checked and the sheet's sortBy holds its key,
        // file_name.
        assertEquals(listOf("Document Name", "file_name"), checked() + sheet().sortBy)
        // Torn down here, since opened does not hold this screen.
        screen.pause().stop().destroy()
    }

    /**
     * A first page in the old order that is answered after the sort's newer page must not be what
     * the list ends with.
     */
    @Test
    fun aFirstPageAnsweredAfterTheSortsNewerOneIsNotWhatTheListEndsWith() {
        store("items", "name=Acme%20Bolt&item_name=Acme%20Bolt")
        // A slow network between the app and the server: the list's first ascending first page is answered after the descending one.
        val sorted = java.util.concurrent.CountDownLatch(1)
        // Counted down when the held ascending request passes the second callback, after the
        // descending one.
        val late = java.util.concurrent.CountDownLatch(1)
        // The one request held, set by compareAndSet so only the first match is held.
        val held = java.util.concurrent.atomic.AtomicReference<java.net.URI>()
        // Off during the first load, so the list's first page passes freely.
        val armed = java.util.concurrent.atomic.AtomicBoolean()
        val proxy = app.di.slowNetwork(server.baseUrl(), {
            // After arming, the first ascending page-1 request is held until a descending request
            // has passed, or for 30 seconds.
            if (armed.get() && "sort_order=ascending" in it.rawQuery.orEmpty() && "&page=1&" in it.rawQuery.orEmpty() && held.compareAndSet(null, it)) sorted.await(30, java.util.concurrent.TimeUnit.SECONDS)
        }) {
            // A descending request releases the held one; the held request reaching here marks the
            // late answer.
            if ("sort_order=descending" in it.rawQuery.orEmpty()) sorted.countDown()
            if (held.get() === it) late.countDown()
        }
        try {
            // The items list opens with both items, ascending.
            val (_, list) = openInvoices("items", "name=Birch%20Nut&item_name=Birch%20Nut", R.id.items)
            fun names() = (list.binding?.recyclerView?.adapter as? ListCursorAdapter)?.cursor?.let { cursor ->
                (0 until cursor.count).map { cursor.moveToPosition(it); cursor.getString(cursor.getColumnIndexOrThrow("item_name")) }
            }
            assertEquals(listOf("Acme Bolt", "Birch Nut"), names())
            // The first page asked again (as a filter tab does): that ascending first page is the one the slow network holds.
            armed.set(true)
            // Asks the first page again in the current ascending order; this is the request the
            // proxy holds.
            list.mListPresenter.getDataFromCloud(false)
            list.binding!!.root.findViewById<View>(R.id.sort_icon).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            list.childFragmentManager.findFragmentByTag("bottomSheetTag")!!.requireView().findViewById<View>(R.id.sort_descending).performClick()
            list.childFragmentManager.findFragmentByTag("bottomSheetTag")!!.requireView().findViewById<View>(R.id.sort_apply).performClick()
            // The held ascending answer has now gone through after the descending one.
            assertTrue(late.await(30, java.util.concurrent.TimeUnit.SECONDS))
            // The late answer, given its time to arrive, leaves the order asked for last.
            val settled = System.currentTimeMillis() + 2_000
            val end = System.currentTimeMillis() + 30_000
            // Keeps idling for at least 2 seconds even if the order is already right, so a late
            // overwrite would be seen.
            while ((System.currentTimeMillis() < settled || names() != listOf("Birch Nut", "Acme Bolt"))) {
                if (System.currentTimeMillis() > end) throw AssertionError("ListFragmentTest.aFirstPageAnsweredAfterTheSortsNewerOneIsNotWhatTheListEndsWith: timed out waiting, still (System.currentTimeMillis() < settled || names() != listOf(\"Birch Nut\", \"Acme Bolt\"))")
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertEquals(listOf("Birch Nut", "Acme Bolt"), names())
        } finally {
            // The proxy is stopped even when an assertion fails.
            proxy.stop(0)
        }
    }

    /** Items named by part numbers and a lettered variant, created 12, 8, 12A: listed by name, numbers by value, then the other names. */
    @Test
    fun itemsNamedByNumbersAndALetteredVariantAreListedInOneOrderWhateverOrderTheyWereCreatedIn() {
        // 12 and 8 are stored first; 12A is stored last through openInvoices.
        listOf("12", "8").forEach { store("items", "name=$it&item_name=$it") }
        val (_, list) = openInvoices("items", "name=12A&item_name=12A", R.id.items)
        fun names() = (list.binding?.recyclerView?.adapter as? ListCursorAdapter)?.cursor?.let { cursor ->
            (0 until cursor.count).map { cursor.moveToPosition(it); cursor.getString(cursor.getColumnIndexOrThrow("item_name")) }
        }
        // Waits for all three items before checking their order.
        waitForLooper { names()?.size == 3 }
        // 8 comes before 12 by value, then 12A.
        assertEquals(listOf("8", "12", "12A"), names())
    }

    /**
     * The items list keeps the server's item name, and the customers list orders customers by name
     * and leaves out vendors.
     */
    @Test
    fun theItemsListKeepsTheServersItemNameAndTheCustomersListIsInTheOrderOfTheirNames() {
        // An item stored with name and sku only; its row must still carry the name as item_name.
        val (_, items) = openInvoices("items", "name=Steel%20Rod&sku=SR-1", R.id.items)
        val cursor = (items.binding!!.recyclerView.adapter as ListCursorAdapter).cursor!!
        assertTrue(cursor.moveToFirst())
        assertEquals("Steel Rod", com.zoho.invoice.model.list.ItemsList(cursor).item_name)
        // Torn down by hand; opened is replaced by the next openInvoices.
        opened!!.pause().stop().destroy()

        // Customers are listed by customer_name (ascending): the server orders its contacts by their names; a vendor is not listed.
        store("contacts", "contact_name=Birch%20Nut")
        // A vendor, which the customers list must leave out.
        store("contacts", "contact_name=Bolt%20Supply&contact_type=vendor")
        val (_, customers) = openInvoices("contacts", "contact_name=Acme%20Steel", R.id.customers)
        // contact_name of each cursor row read through CustomersList, or null while there is no
        // cursor.
        fun names() = (customers.binding?.recyclerView?.adapter as? ListCursorAdapter)?.cursor?.let { rows ->
            (0 until rows.count).map { rows.moveToPosition(it); com.zoho.invoice.model.list.CustomersList(rows).contact_name }
        }
        val end = System.currentTimeMillis() + 30_000
        // Polls for up to 30 seconds for the two customers in name order.
        while (names() != listOf("Acme Steel", "Birch Nut")) {
            if (System.currentTimeMillis() > end) throw AssertionError("ListFragmentTest.theItemsListKeepsTheServersItemNameAndTheCustomersListIsInTheOrderOfTheirNames: timed out waiting, still names() != listOf(\"Acme Steel\", \"Birch Nut\")")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("Acme Steel", "Birch Nut"), names())
    }

    /**
     * The toolbar's search item opens the module's search, and its more item opens the actions
     * sheet.
     */
    @Test
    fun theListsToolbarSearchOpensTheModulesSearchAndItsMoreItemTheActionsSheet() {
        val (home, list) = openInvoices()
        val menu = list.binding!!.toolbarBinding.toolbar.menu
        // Menu id 1 opens the search; performIdentifierAction returns true when an item handled
        // it.
        assertTrue(menu.performIdentifierAction(1, 0))
        val search = shadowOf(home).nextStartedActivity
        assertEquals(com.zoho.invoice.modules.common.create.SearchListActivity::class.java.name, search.component?.className)
        assertEquals("invoices", search.getStringExtra("sub_module"))
        // Menu id 3 opens the more-actions sheet.
        assertTrue(menu.performIdentifierAction(3, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(list.childFragmentManager.findFragmentByTag("bottomSheetTag") is ListMoreActionsFragment)
    }

    /**
     * An invoice pending approval, long-pressed in the list, is approved from the selection bar,
     * and its row then shows Approved.
     */
    @Test
    fun anInvoiceLongPressedInTheListIsApprovedFromTheSelectionBar() {
        val (home, list) = openInvoices(record = "invoice_number=INV-001&status=pending_approval&status_formatted=Pending%20Approval")
        opened!!.visible()
        shadowOf(Looper.getMainLooper()).idle()
        // A long press starts selection and shows the action bar.
        list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        val bar = list.binding!!.actionBar
        assertEquals(View.VISIBLE, bar.rootView.visibility)
        // The bar's first child is the approve action.
        val approve = bar.actionBarLayout.getChildAt(0) as TextView
        assertEquals(home.getString(R.string.zb_approve), approve.text.toString())

        // The one selected id is the invoice's server id, used to read the invoice back.
        val invoiceId = list.mListPresenter.getSelectedIDs().single()
        approve.performClick()
        fun status() = org.json.JSONObject(java.net.URL(server.baseUrl() + "invoices/" + invoiceId).readText()).getJSONObject("invoice").optString("status")
        val end = System.currentTimeMillis() + 30_000
        // Polls for up to 30 seconds for the server to hold the invoice as approved.
        while (status() != "approved") {
            if (System.currentTimeMillis() > end) throw AssertionError("ListFragmentTest.anInvoiceLongPressedInTheListIsApprovedFromTheSelectionBar: timed out waiting, still status() != \"approved\"")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("approved", status())
        shadowOf(Looper.getMainLooper()).idle()
        // The selection is cleared once the server has answered.
        assertTrue(list.mListPresenter.getSelectedIDs().isEmpty())
        // Once the server answers, the list is fetched again: the stored row has the new status.
        fun stored() = home.contentResolver.query(com.zoho.invoice.provider.ManufacturingContract.Invoice.contentUri, arrayOf("status"), "transaction_id=?", arrayOf(invoiceId), null)!!
            .use { if (it.moveToFirst()) it.getString(0) else null }
        // Shares the first deadline, extended by another 30 seconds.
        while (stored() != "approved") {
            if (System.currentTimeMillis() > end + 30_000) throw AssertionError("ListFragmentTest.anInvoiceLongPressedInTheListIsApprovedFromTheSelectionBar: timed out waiting, still stored() != \"approved\"")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("approved", stored())
        // The row shows the new status's text.
        fun shown() = (list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)?.itemView as? android.view.ViewGroup)?.let { row ->
            (0 until row.childCount).mapNotNull { (row.getChildAt(it) as? TextView)?.text?.toString() }
        }.orEmpty()
        // Shares the same extended deadline while waiting for the row's text.
        while ("Approved" !in shown()) {
            if (System.currentTimeMillis() > end + 30_000) throw AssertionError("ListFragmentTest.anInvoiceLongPressedInTheListIsApprovedFromTheSelectionBar: timed out waiting, still \"Approved\" !in shown()")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The row shows the new status and no longer the old one.
        assertTrue(shown().toString(), "Approved" in shown() && "Pending Approval" !in shown())
    }

    /** A sent invoice and one pending approval picked and approved from the selection bar; the refusal dialog's text once it shows. */
    private fun approveASentAndAPendingInvoice(): Pair<MainNavigationActivity, String> {
        store("invoices", "invoice_number=INV-002&customer_name=Acme%20Steel&status=sent&status_formatted=Sent")
        val (home, list) = openInvoices(record = "invoice_number=INV-001&status=pending_approval&status_formatted=Pending%20Approval")
        opened!!.visible()
        // Measures and lays the list out before each lookup, so both rows have holders.
        fun row(position: Int) = list.binding!!.recyclerView.let { it.measure(0, 0); it.layout(0, 0, 1080, 1920); it.findViewHolderForAdapterPosition(position)!!.itemView }
        // A long press on row 0 starts selection; the tap on row 1 adds that row to it.
        row(0).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        row(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (list.binding!!.actionBar.actionBarLayout.getChildAt(0) as TextView).performClick()
        // Waits for the AppCompat dialog that reports the approval's outcome.
        waitForLooper { (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        // The selection is emptied once the answer has come back, refusal included.
        assertTrue(list.mListPresenter.getSelectedIDs().isEmpty())
        return home to org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    /**
     * Approving a sent invoice together with one pending approval approves only the pending one,
     * tells of the refusal, and lists the approved one as Approved.
     */
    @Test
    fun aSentInvoiceApprovedWithOnePendingApprovalStaysSentAndTheRefusalIsToldAndTheApprovedOneIsListedApproved() {
        val (home, told) = approveASentAndAPendingInvoice()
        // One of the two was refused, so the message counts 1 of 2.
        assertEquals("1 of 2 records could not be approved: it is not pending approval.", told)
        // The server holds the pending invoice approved and the sent one still sent.
        val invoices = org.json.JSONObject(java.net.URL(server.baseUrl() + "invoices").readText()).getJSONArray("invoices")
        assertEquals(mapOf("INV-001" to "approved", "INV-002" to "sent"),
            (0 until invoices.length()).associate { invoices.getJSONObject(it).let { i -> i.getString("invoice_number") to i.getString("status") } })
        // After the refusal the list is fetched again: its stored rows show the one approved.
        fun stored() = home.contentResolver.query(com.zoho.invoice.provider.ManufacturingContract.Invoice.contentUri, arrayOf("transaction_number", "status"), null, null, null)!!
            .use { c -> (0 until c.count).associate { c.moveToPosition(it); c.getString(0) to c.getString(1) } }
        // Waits until the stored row of INV-001 reads approved.
        waitForLooper { stored()["INV-001"] == "approved" }
        assertEquals(mapOf("INV-001" to "approved", "INV-002" to "sent"), stored())
    }

    /**
     * The selection bar counts the invoices picked and goes once none is left.
     */
    @Test
    fun theSelectionBarCountsTheInvoicesPickedAndGoesOnceNoneIsLeft() {
        // A second invoice, so two rows can be picked.
        store("invoices", "invoice_number=INV-002&customer_name=Acme%20Steel")
        val (home, list) = openInvoices()
        opened!!.visible()
        val bar = list.binding!!.actionBar
        // Measures and lays the list out before each lookup, so both rows have holders.
        fun row(position: Int) = list.binding!!.recyclerView.let { it.measure(0, 0); it.layout(0, 0, 1080, 1920); it.findViewHolderForAdapterPosition(position)!!.itemView }
        // Runs a click, then idles the main looper so its effects land.
        fun tap(click: () -> Unit) { click(); shadowOf(Looper.getMainLooper()).idle() }
        tap { row(0).performLongClick() }
        tap { row(1).performClick() }
        // Each row picked stands out.
        assertEquals(home.getColor(R.color.zb_list_row_selected_bg), (row(1).background.current as android.graphics.drawable.ColorDrawable).color)
        // The count shows on the bar, beside its actions.
        assertTrue(list.binding!!.selectionHeader.selectedCount.isShown)
        // zb_total_selected formatted with the count 2.
        assertEquals(home.getString(R.string.zb_total_selected, "2"), list.binding!!.selectionHeader.selectedCount.text.toString())
        // Tapping both rows again unpicks them; with none left the bar goes.
        tap { row(0).performClick() }
        tap { row(1).performClick() }
        assertTrue(list.mListPresenter.getSelectedIDs().isEmpty())
        assertEquals(View.GONE, bar.rootView.visibility)
    }

    /**
     * The bulk bar's select-all picks every invoice stored for the list.
     */
    @Test
    fun theBulkBarsSelectAllPicksEveryStoredInvoiceOfTheList() {
        // A second invoice, so select-all must pick two.
        store("invoices", "invoice_number=INV-002&customer_name=Acme%20Steel")
        val (home, list) = openInvoices()
        opened!!.visible()
        shadowOf(Looper.getMainLooper()).idle()
        list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The bulk layout's primary button is the select-all.
        list.binding!!.bulkActionLayout.primaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Every invoice id in the app's invoice table, read through the content resolver.
        val stored = home.contentResolver.query(com.zoho.invoice.provider.ManufacturingContract.Invoice.contentUri, arrayOf("transaction_id"), null, null, null)!!
            .use { c -> (0 until c.count).map { c.moveToPosition(it); c.getString(0) } }
        assertEquals(2, stored.size)
        // Compared as sets, so the order of selection does not matter.
        assertEquals(stored.toSet(), list.mListPresenter.getSelectedIDs().toSet())
    }

    @Test
    fun theSelectionSnackbarsLoadMoreFetchesTheNextPageOnceAndNoFurtherBesideATickThatStandsOutOnTheSnackbar() {
        // One invoice more than two pages hold (openInvoices stores the last).
        repeat(2 * ZIApiController.PER_PAGE) { store("invoices", "invoice_number=INV-%03d&customer_name=Acme%%20Steel".format(it + 2)) }
        // Opens the invoices list with the last invoice stored.
        val (home, list) = openInvoices()
        opened!!.visible()
        shadowOf(Looper.getMainLooper()).idle()
        fun shown() = (list.binding!!.recyclerView.adapter as ListCursorAdapter).cursor?.count ?: 0
        list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Select-all over the first page shows a snackbar with a load-more link.
        list.binding!!.bulkActionLayout.primaryButton.performClick()
        waitForLooper { list.binding!!.rootLayout.findViewById<View>(R.id.load_more) != null }
        // The snackbar's tick stands out on its black as its words do: drawn in its tint, else in its placeholder art's own colour.
        val tick = list.binding!!.rootLayout.findViewById<android.widget.ImageView>(R.id.tick_icon)
        // The snackbar's background, two parents up from the tick, must be a BitmapDrawable to
        // sample its centre.
        val snackbar = ((tick.parent as View).parent as View).background as android.graphics.drawable.BitmapDrawable
        val black = snackbar.bitmap.getPixel(snackbar.bitmap.width / 2, snackbar.bitmap.height / 2)
        // The tick's tint if it has one, else the fillColor of the first path element in its
        // vector XML.
        val icon = tick.imageTintList?.defaultColor ?: home.resources.getXml(R.drawable.ic_zb_onboarding_tick).let { art ->
            while (art.name != "path") art.next()
            // Reads fillColor in the Android attribute namespace, 0 if it is absent.
            art.getAttributeIntValue("http://schemas.android.com/apk/res/android", "fillColor", 0)
        }
        val contrast = androidx.core.graphics.ColorUtils.calculateContrast(icon, black)
        assertTrue("${Integer.toHexString(icon)} on ${Integer.toHexString(black)} ($contrast)", contrast >= 3)
        val loadMore = list.binding!!.rootLayout.findViewById<TextView>(R.id.load_more)
        // The first number in the link's text is how many it offers to load.
        val said = Regex("\\d+").find(loadMore.text)!!.value.toInt()
        loadMore.performClick()
        // Waits until the rows pass one page.
        waitForLooper { shown() > ZIApiController.PER_PAGE }
        // Time for any page the list went on to ask for.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20) }
        // The snackbar's "Load 50 more" adds as many as it says.
        assertEquals(ZIApiController.PER_PAGE + said, shown())
        // The second page is the last one asked for: the next load-more would ask for the third.
        assertEquals(3, database.DatabaseAccessor(home).getLoadMorePage("invoice"))
    }

    /**
     * Scrolling to the list's end adds the next page, and scrolling again after the last page asks
     * for no more.
     */
    @Test
    fun scrollingToTheListsEndAddsTheNextPageAndAsksForNoneAfterTheLast() {
        // PER_PAGE invoices plus the one openInvoices stores make one more than a page.
        repeat(ZIApiController.PER_PAGE) { store("invoices", "invoice_number=INV-%03d&customer_name=Acme%%20Steel".format(it + 2)) }
        val (home, list) = openInvoices()
        opened!!.visible()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = list.binding!!.recyclerView
        // transaction_number of each row of the adapter's cursor.
        fun numbers() = (rows.adapter as ListCursorAdapter).cursor!!.let { c -> (0 until c.count).map { c.moveToPosition(it); c.getString(c.getColumnIndexOrThrow("transaction_number")) } }
        // Scrolls far past the end, so the list reaches its last row and asks for the next page.
        rows.scrollBy(0, 100_000)
        waitForLooper { numbers().size == ZIApiController.PER_PAGE + 1 }
        // A set as large as a page plus one means no invoice is listed twice.
        assertEquals(ZIApiController.PER_PAGE + 1, numbers().toSet().size)
        // The server said page 2 is the last: scrolled to the end again, the list asks for no page 3.
        repeat(3) { rows.scrollBy(0, 100_000); repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20) } }
        // The next page to ask for, kept in the app's database for invoice, is 3.
        assertEquals(3, database.DatabaseAccessor(home).getLoadMorePage("invoice"))
    }

    /**
     * A role not allowed to approve still selects invoices but gets no approval bar.
     */
    @Test
    fun aRoleThatMayNotApproveGetsNoApprovalBarOnTheInvoicesItSelects() {
        RuntimeEnvironment.getApplication().contentResolver.insert(com.zoho.invoice.provider.ManufacturingContract.UserPermissions.contentUri,
            android.content.ContentValues().apply { put("companyID", "60001"); put("entity", "invoice"); put("can_create", true); put("can_approve", false) })
        val (_, list) = openInvoices()
        opened!!.visible()
        shadowOf(Looper.getMainLooper()).idle()
        list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The invoice is selected though no bar shows.
        assertEquals(1, list.mListPresenter.getSelectedIDSize())
        assertEquals(View.GONE, list.binding!!.actionBar.rootView.visibility)
    }

    /**
     * A customer long-pressed in its list is not selected, and no approval bar shows.
     */
    @Test
    fun aCustomerLongPressedIsNotSelectedForTheInvoicesApproval() {
        // The customers list opened from the drawer with one customer.
        val (_, list) = openInvoices("contacts", "contact_name=Acme%20Steel&contact_type=customer", R.id.customers)
        opened!!.visible()
        shadowOf(Looper.getMainLooper()).idle()
        list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(list.mListPresenter.getSelectedIDs().isEmpty())
        assertEquals(View.GONE, list.binding!!.actionBar.rootView.visibility)
    }

    /**
     * The customers' more-actions sheet names its views and custom fields, and its close and count
     * have a size to draw.
     */
    @Test
    fun theCustomersMoreActionsSheetNamesItsViewsAndCustomFieldsAndDrawsItsCloseAndCount() {
        val (_, list) = openInvoices("contacts", "contact_name=Acme%20Steel", R.id.customers)
        list.binding!!.root.findViewById<View>(R.id.filter_down_icon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = (list.childFragmentManager.findFragmentByTag("bottomSheetTag") as ListMoreActionsFragment).binding!!
        assertEquals(listOf("Compact View", "Classic View", "Custom Fields"),
            listOf(sheet.compactView, sheet.normalView, sheet.manageCustomFields).map { it.text.toString() })
        // The sheet's close and the count to fetch have something to draw, so they can be seen and tapped.
        val sizes = listOf(sheet.close, sheet.listCountValue).map { view ->
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            view.isShown && view.measuredWidth > 0 && view.measuredHeight > 0
        }
        assertEquals(listOf(true, true), sizes)
    }

    /**
     * The sheet's compact view lays the customers' rows out in the compact layout until classic
     * view is picked.
     */
    @Test
    fun theMoreActionsSheetsCompactViewLaysOutTheCustomersRowsUntilClassicIsPicked() {
        val (_, list) = openInvoices("contacts", "contact_name=Acme%20Steel", R.id.customers)
        opened!!.visible()
        // Lays the list out and checks whether row 0's holder uses the compact customers binding.
        fun compact() = list.binding!!.recyclerView.let { it.measure(0, 0); it.layout(0, 0, 1080, 1920)
            (it.findViewHolderForAdapterPosition(0) as? ListViewHolder)?.binding is app.databinding.CustomersCompactListItemBinding }
        // A finger on the row of the view's label (beside the label's text) picks that view.
        fun pick(label: (app.databinding.ListMoreActionsBinding) -> View) {
            list.binding!!.root.findViewById<View>(R.id.filter_down_icon).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = (list.childFragmentManager.findFragmentByTag("bottomSheetTag") as ListMoreActionsFragment).binding!!
            // Measures the sheet at 1080 px wide and lays it out, so the label's position is real.
            sheet.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
            sheet.root.layout(0, 0, 1080, sheet.root.measuredHeight)
            val at = IntArray(2).also { label(sheet).getLocationInWindow(it) }
            val rootAt = IntArray(2).also { sheet.root.getLocationInWindow(it) }
            listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
                // Touches at x 540, half the sheet's width, at the label's vertical centre
                // relative to the sheet's root.
                sheet.root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, it, 540f, at[1] - rootAt[1] + label(sheet).height / 2f, 0))
            }
        }
        // Classic is the layout before anything is picked.
        assertTrue(!compact())
        pick { it.compactView }
        waitForLooper { compact() }
        assertTrue(compact())
        pick { it.normalView }
        waitForLooper { !compact() }
        assertTrue(!compact())
    }

    /**
     * The tax list's create menu holds only a new tax group, which opens the create form for
     * tax_group.
     */
    @Test
    fun theTaxListsCreateMenuOffersANewTaxGroupWhichOpensItsForm() {
        // Settings open a module that is not in the drawer in the list screen (ModuleLauncher).
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), com.zoho.invoice.ui.BaseListActivity::class.java).putExtra("entity", "tax")
        // Opens the list activity directly with entity tax.
        val screen = Robolectric.buildActivity(com.zoho.invoice.ui.BaseListActivity::class.java, intent).setup()
        val list = screen.get().supportFragmentManager.findFragmentByTag("list_fragment") as ListFragment
        val menu = list.binding!!.subFabContainer
        // With tax on (the default), the menu holds the tax group alone (ListHelper.isModuleAllowed).
        waitForLooper { menu.childCount > 0 }
        // Each entry's module_name gives its label.
        assertEquals(listOf("New Tax Group"), (0 until menu.childCount).map { menu.getChildAt(it).findViewById<TextView>(R.id.module_name).text.toString() })
        list.binding!!.fab.performClick()
        // Opens the create menu, then taps its one entry's sub_fab.
        menu.getChildAt(0).findViewById<View>(R.id.sub_fab).performClick()
        val form = shadowOf(screen.get()).nextStartedActivity
        assertEquals(CreateTransactionActivity::class.java.name, form.component?.className)
        assertEquals("tax_group", form.getStringExtra("entity"))
        screen.destroy()
    }

    /**
     * With e-way bills on, a generated bill's row offers a download through the action sheet,
     * which downloads the bill's PDF and opens it.
     */
    @Test
    fun withEWayBillsOnTheirListOffersARowsDownloadThroughTheActionSheet() {
        val app = RuntimeEnvironment.getApplication()
        // The e-way bill tab is enabled before the home screen is built.
        app.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putBoolean("can_show_ewaybill_tab", true).commit()
        // The first-visit tip is marked shown beforehand, so it does not show on the list.
        app.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).edit().putBoolean("is_multi_select_tooltip_shown", true).commit()
        // A generated bill of a delivery challan.
        store("ewaybills", "ewaybill_number=EWB-7001&ewaybill_status=generated&customer_name=Acme%20Steel&entity_type=deliverychallan")
        // The list opens on today's invoices not yet generated; the generated delivery challans' bills are filtered in.
        val (home, list) = openInvoices("ewaybills", null, R.id.eway_bills)
        // With no record passed, openInvoices waited for the empty state; the drawer's e-way bill
        // item is visible.
        assertTrue(home.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.eway_bills).isVisible)
        opened!!.visible()
        list.childFragmentManager.setFragmentResult("_list_fragment", androidx.core.os.bundleOf("eWayBillFilterDetails" to
            com.zoho.invoice.model.list.ewaybill.EWayBillFilterDetails("today", "delivery_challans", "generated", "", "")))
        // Waits for the filtered list's first row to have a holder.
        waitForLooper { list.binding!!.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val row = list.binding!!.recyclerView.findViewHolderForAdapterPosition(0) as ListViewHolder
        // The row's action icon opens a popup; its download option opens the action sheet.
        row.actionIcon!!.performClick()
        shadowOf(app).latestPopupWindow!!.contentView.findViewById<View>(R.id.download_option).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = list.childFragmentManager.findFragmentByTag("e_way_bill_action_bottom_sheet_fragment") as ewaybill.EWayBillActionSheet
        assertEquals("download_e_way_bill", sheet.entity)
        // The presenter keeps the bill number of the row the sheet is for.
        assertEquals("EWB-7001", list.mListPresenter.eWayBillNumber)

        // The format picked on the sheet downloads the bill's PDF from the server and opens it.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        // shownTexts reads the texts of the composed sheet now showing.
        waitForLooper { "Detailed format" in shownTexts() }
        // The sheet offers to include the bill's transaction, named by its kind.
        assertTrue("Include the associated Delivery Challan" in shownTexts())
        // Calls the click action of the Compose node that shows the format's text.
        com.zoho.modules.settings.clickableShowing("Detailed format").config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
        // The download button is found by its string resource and clicked the same way.
        com.zoho.modules.settings.clickableShowing(app.getString(R.string.zb_common_download)).config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!()
        // The viewed PDF's text holds the bill number in parentheses.
        assertTrue(viewedPdf().contains("(EWB-7001)"))
        assertEquals(1, list.mListPresenter.eWayBillPrintType)
    }

    /**
     * The e-way bill action sheet does not come back after the screen is recreated.
     */
    @Test
    fun theEWayBillActionSheetDoesNotComeBackWithDeadButtonsWhenTheScreenIsMadeAgain() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putBoolean("can_show_ewaybill_tab", true).commit()
        app.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).edit().putBoolean("is_multi_select_tooltip_shown", true).commit()
        // A generated bill of a delivery challan.
        store("ewaybills", "ewaybill_number=EWB-7003&ewaybill_status=generated&customer_name=Acme%20Steel&entity_type=deliverychallan")
        // With no record passed, openInvoices waited for the empty state.
        val (_, list) = openInvoices("ewaybills", null, R.id.eway_bills)
        opened!!.visible()
        // Switches the list to today's generated delivery challan bills.
        list.childFragmentManager.setFragmentResult("_list_fragment", androidx.core.os.bundleOf("eWayBillFilterDetails" to
            com.zoho.invoice.model.list.ewaybill.EWayBillFilterDetails("today", "delivery_challans", "generated", "", "")))
        waitForLooper { list.binding!!.recyclerView.findViewHolderForAdapterPosition(0) != null }
        (list.binding!!.recyclerView.findViewHolderForAdapterPosition(0) as ListViewHolder).actionIcon!!.performClick()
        shadowOf(app).latestPopupWindow!!.contentView.findViewById<View>(R.id.download_option).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is open before the screen is recreated.
        assertTrue(list.childFragmentManager.findFragmentByTag("e_way_bill_action_bottom_sheet_fragment") != null)

        // The device turned: the sheet's action and the bill it was for are not kept.
        val home = opened!!.recreate().get()
        // Runs the restored fragments' lifecycle before they are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val restored = home.supportFragmentManager.findFragmentByTag("list_fragment") as ListFragment
        // The restored list holds no action sheet.
        assertEquals(null, restored.childFragmentManager.findFragmentByTag("e_way_bill_action_bottom_sheet_fragment"))
    }

    /**
     * An e-way bill printed from its row hands its PDF to the platform's print framework.
     */
    @Test
    fun anEWayBillPrintedFromItsRowHandsItsPdfToThePrintFramework() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putBoolean("can_show_ewaybill_tab", true).commit()
        app.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).edit().putBoolean("is_multi_select_tooltip_shown", true).commit()
        // A generated bill of a delivery challan.
        store("ewaybills", "ewaybill_number=EWB-7002&ewaybill_status=generated&customer_name=Acme%20Steel&entity_type=deliverychallan")
        val (home, list) = openInvoices("ewaybills", null, R.id.eway_bills)
        opened!!.visible()
        // printJobs returns a function that gives null until a job is printed, then the job's name
        // and object.
        val job = printJobs(home)
        list.childFragmentManager.setFragmentResult("_list_fragment", androidx.core.os.bundleOf("eWayBillFilterDetails" to
            com.zoho.invoice.model.list.ewaybill.EWayBillFilterDetails("today", "delivery_challans", "generated", "", "")))
        waitForLooper { list.binding!!.recyclerView.findViewHolderForAdapterPosition(0) != null }
        (list.binding!!.recyclerView.findViewHolderForAdapterPosition(0) as ListViewHolder).actionIcon!!.performClick()
        // The popup's print option opens the format sheet.
        shadowOf(app).latestPopupWindow!!.contentView.findViewById<View>(R.id.print_option).performClick()
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        waitForLooper { "Detailed format" in shownTexts() }
        com.zoho.modules.settings.clickableShowing("Detailed format").config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
        // The print button is found by its string resource.
        com.zoho.modules.settings.clickableShowing(app.getString(R.string.zohoinvoice_android_invoice_menu_printpdf)).config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!()
        // Waits for a print job to be made.
        waitForLooper { job() != null }
        // The job is named after the downloaded bill, and its adapter writes that bill's PDF to the printer.
        assertTrue(job()!![0] as String, (job()!![0] as String).startsWith("ewaybill_"))
        // Reads the job's document adapter by reflection from its mDocumentAdapter field.
        val adapter = org.robolectric.util.ReflectionHelpers.getField<android.print.PrintDocumentAdapter>(job()!![1], "mDocumentAdapter")
        val printed = java.io.File.createTempFile("printed", ".pdf")
        android.os.ParcelFileDescriptor.open(printed, android.os.ParcelFileDescriptor.MODE_WRITE_ONLY).use {
            // Writes all pages into the temp file, with a callback that does nothing.
            adapter.onWrite(arrayOf(android.print.PageRange.ALL_PAGES), it, android.os.CancellationSignal(), object : android.print.PrintDocumentAdapter.WriteResultCallback() {})
        }
        // The printed file holds the bill number in parentheses.
        assertTrue(printed.readText().contains("(EWB-7002)"))
    }

    /**
     * A customer's statement, opened from the row's actions sheet, previews a PDF of the invoices
     * that owe something.
     */
    @Test
    fun aCustomersStatementFromItsActionsSheetOpensThePdfOfItsInvoices() {
        val (home, list) = openInvoices("contacts", "contact_name=Acme%20Steel&status=active", R.id.customers)
        // The only contact stored, read back from the server for its id.
        val contactId = org.json.JSONObject(java.net.URL(server.baseUrl() + "contacts").readText()).getJSONArray("contacts").getJSONObject(0).getString("contact_id")
        // Owes 120, so it belongs on the statement.
        store("invoices", "invoice_number=INV-7&customer_id=$contactId&date=2026-12-01&total=120")
        // A draft and a void invoice owe nothing: the statement leaves them out.
        store("invoices", "invoice_number=INV-8&customer_id=$contactId&date=2026-12-02&total=90&status=draft")
        store("invoices", "invoice_number=INV-9&customer_id=$contactId&date=2026-12-03&total=70&status=void")
        tapFirstRowsActions(list)
        val sheet = list.childFragmentManager.findFragmentByTag("bottomSheetTag") as MoreActionFragment
        // Its second option, Statement, opens the contact's statement sheet, whose preview downloads the PDF and opens it.
        sheet.binding!!.menuOptions!!.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val statement = list.childFragmentManager.findFragmentByTag("contact_statement_fragment") as app.settings.presenter.ContactStatementFragment
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        // The preview downloads the PDF and hands it to a viewer, which viewedPdf reads.
        statement.binding!!.previewButton.performClick()
        val pdf = viewedPdf()
        // The PDF must name the customer and INV-7 with its date and total, and leave out INV-8
        // and INV-9.
        assertTrue(pdf, pdf.contains("(Acme Steel)") && pdf.contains("(INV-7 2026-12-01 120)") && !pdf.contains("INV-8") && !pdf.contains("INV-9"))
        // The sheet's Close dismisses it.
        val close = ArrayList<View>().also { statement.binding!!.root.findViewsWithText(it, home.getString(R.string.zohoinvoice_android_common_close), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        // Close is found by its content description.
        close.single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The statement sheet is gone from the list's child fragments.
        assertEquals(null, list.childFragmentManager.findFragmentByTag("contact_statement_fragment"))
    }

    /** A statement's period picked on its sheet stays when the phone is turned, so its preview asks for that period. */
    @Test
    fun aCustomersStatementPeriodPickedOnItsSheetStaysAfterARotation() {
        // The customers list opened from the drawer with one active customer.
        val (_, list) = openInvoices("contacts", "contact_name=Acme%20Steel&status=active", R.id.customers)
        tapFirstRowsActions(list)
        (list.childFragmentManager.findFragmentByTag("bottomSheetTag") as MoreActionFragment).binding!!.menuOptions!!.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The statement sheet's binding, found through whichever list fragment is passed.
        fun sheet(l: ListFragment) = (l.childFragmentManager.findFragmentByTag("contact_statement_fragment") as app.settings.presenter.ContactStatementFragment).binding!!
        // Opens the date field's picker, sets the given day of month index 10 of the year and
        // confirms; the picker counts months from 0.
        fun pick(field: TextView, day: Int) {
            field.performClick()
            val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
            picker.updateDate(2026, 10, day)
            picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        pick(sheet(list).startDateLayout.dateText, 1)
        pick(sheet(list).endDateLayout.dateText, 30)
        val period = listOf(sheet(list).startDateLayout.dateText.text.toString(), sheet(list).endDateLayout.dateText.text.toString())
        // Both fields are filled and hold different dates.
        assertTrue(period.toString(), period.all { it.isNotEmpty() } && period[0] != period[1])

        // Recreated as a rotation would.
        val home = opened!!.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        val restored = sheet(home.supportFragmentManager.findFragmentByTag("list_fragment") as ListFragment)
        // The restored sheet shows the same period.
        assertEquals(period, listOf(restored.startDateLayout.dateText.text.toString(), restored.endDateLayout.dateText.text.toString()))
    }

    /** The customers' list opens on its one tab, Active (Status.Active): a customer marked inactive from its actions sheet leaves it. */
    @Test
    fun aCustomerMarkedInactiveFromItsActionsSheetLeavesTheActiveCustomersAndOneDeletedIsGone() {
        // A second customer, left in the list once the first is marked inactive.
        store("contacts", "contact_name=Birch%20Nut")
        // The first customer, with a phone number the actions sheet is expected to show.
        val (home, list) = openInvoices("contacts", "contact_name=Acme%20Steel&status=active&phone=555-0100", R.id.customers)
        assertEquals(listOf(home.getString(R.string.zb_common_active)), (1..4).map { ListFragment.pairForIndex(list.binding!!.filterLayout, it).first!! }
            .filter { it.visibility == View.VISIBLE }.map { it.text.toString() })
        // The presenter's selected filter position is 4, the slot of the Active tab.
        assertEquals(4, list.mListPresenter.selectedFilterPosition)
        var shownPhone = ""
        var phoneIconDrawn = false
        var answer = ""
        // The first record of the list's cursor read through CustomersList, or null when the list
        // is empty.
        fun first() = (list.binding!!.recyclerView.adapter as ListCursorAdapter).cursor!!.takeIf { it.moveToFirst() }?.let { com.zoho.invoice.model.list.CustomersList(it) }
        fun contacts() = org.json.JSONObject(java.net.URL(server.baseUrl() + "contacts").readText()).getJSONArray("contacts")
        // Picks the option [index] of the first row's actions sheet and answers the server's message with OK.
        fun pick(index: Int, done: () -> Boolean) {
            tapFirstRowsActions(list)
            val sheet = (list.childFragmentManager.findFragmentByTag("bottomSheetTag") as MoreActionFragment).binding!!
            shownPhone = sheet.phoneText!!.text.toString()
            // The phone's icon counts as drawn only if it has non-empty bounds.
            phoneIconDrawn = sheet.phoneText!!.compoundDrawables[0]?.bounds?.isEmpty == false
            sheet.menuOptions!!.getChildAt(index).performClick()
            waitForLooper { (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
            answer = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
            (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            // Waits until the list reflects the change after OK.
            waitForLooper(done)
        }
        // The sheet shows the customer's phone, beside its icon; its third option, Mark as Inactive, tells what it did: the list, fetched again, leaves Acme out.
        pick(2) { first()?.contact_name == "Birch Nut" }
        assertEquals("The record has been marked as inactive.", answer)
        assertEquals("555-0100", shownPhone)
        assertTrue("the phone's icon has no size, so it is not drawn", phoneIconDrawn)
        assertEquals("Birch Nut", first()?.contact_name)
        // Read back from the server: the contact is kept, with the status inactive.
        assertEquals("inactive", (0 until contacts().length()).map { contacts().getJSONObject(it) }.single { it.getString("contact_name") == "Acme Steel" }.getString("status"))
        // Its fourth, Delete: Birch Nut is gone from the list and the server.
        pick(3) { first() == null }
        // Only the inactive contact remains on the server.
        assertEquals(1, contacts().length())
    }

    /** A customer that an invoice names can't be deleted: the actions sheet's Delete shows the server's refusal and the customer stays. */
    @Test
    fun aCustomerWithAnInvoiceIsNotDeletedAndTheRefusalIsShown() {
        // The customers list opened from the drawer with one active customer.
        val (_, list) = openInvoices("contacts", "contact_name=Acme%20Steel&status=active", R.id.customers)
        fun contacts() = org.json.JSONObject(java.net.URL(server.baseUrl() + "contacts").readText()).getJSONArray("contacts")
        // An invoice names the only contact.
        store("invoices", "invoice_number=INV-9&customer_id=${contacts().getJSONObject(0).getString("contact_id")}&total=50")
        fun dialog() = org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog
        tapFirstRowsActions(list)
        (list.childFragmentManager.findFragmentByTag("bottomSheetTag") as MoreActionFragment).binding!!.menuOptions!!.getChildAt(3).performClick()
        // Delete asks the server at once (no confirmation): its refusal is the one dialog shown.
        waitForLooper { dialog()?.isShowing == true }
        assertEquals("The contact has transactions and cannot be deleted. Mark it as inactive instead.",
            dialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString())
        // The contact is still on the server.
        assertEquals(1, contacts().length())
    }


    /**
     * A start date picked in the statement's calendar leaves the invoices dated before it out of
     * the preview.
     */
    @Test
    fun aStatementsStartDatePickedInItsCalendarLeavesOutTheInvoicesBeforeIt() {
        val statement = openAStatementOfInvoices6And7()

        // The start date's field opens the calendar; its OK writes the picked day in the organisation's format
        // (none is stored here: MM/dd/yyyy, as the first commit's own readers of date_format take it).
        pickTheStartDate(statement)
        // The picked day shown in MM/dd/yyyy.
        assertEquals("11/15/2026", statement.binding!!.startDateLayout.dateText.text.toString())
        assertPreviewLeavesOutInvoice6(statement)
    }

    /** Picks 15 Nov 2026 in the statement's start date calendar and answers its OK. */
    private fun pickTheStartDate(statement: app.settings.presenter.ContactStatementFragment) {
        statement.binding!!.startDateLayout.dateText.performClick()
        val calendar = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // updateDate takes a month counted from 0.
        calendar.updateDate(2026, 10, 15)
        calendar.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Previews the statement: its PDF holds invoice 7 and leaves out invoice 6, dated before the picked start. */
    private fun assertPreviewLeavesOutInvoice6(statement: app.settings.presenter.ContactStatementFragment) {
        // Storage is reported mounted before the preview downloads its PDF.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        statement.binding!!.previewButton.performClick()
        // viewedPdf waits for the viewer's intent and reads the file.
        val pdf = viewedPdf()
        assertTrue(pdf, pdf.contains("(INV-7 2026-12-01 120)") && !pdf.contains("INV-6"))
    }

    /** Under Arabic the picked day is shown in Arabic-Indic digits; the statement's period still reaches the server as its dates are written (2026-11-15). */
    @Test
    @Config(qualifiers = "ar")
    fun aStatementsStartDatePickedUnderArabicDigitsStillLeavesOutTheInvoicesBeforeIt() {
        // The same statement and start date as above, under the Arabic locale.
        val statement = openAStatementOfInvoices6And7()
        pickTheStartDate(statement)
        assertEquals("\u0661\u0661/\u0661\u0665/\u0662\u0660\u0662\u0666", statement.binding!!.startDateLayout.dateText.text.toString())
        assertPreviewLeavesOutInvoice6(statement)
    }

    /** Under Marathi the list's default period, today, is written in Devanagari digits; it still reaches the server as dates are written, and today's bill is listed. */
    @Test
    @Config(qualifiers = "mr-rIN")
    fun theEWayBillsListUnderDevanagariDigitsStillListsTodaysBills() {
        // The e-way bill tab is enabled before the home screen is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putBoolean("can_show_ewaybill_tab", true).commit()
        RuntimeEnvironment.getApplication().getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).edit().putBoolean("is_multi_select_tooltip_shown", true).commit()
        // An invoice dated today by the JVM's clock, which the list's default period should
        // include.
        val todays = org.json.JSONObject(store("invoices", "invoice_number=INV-1&date=${java.time.LocalDate.now()}")).getJSONObject("invoice").getString("invoice_id")
        // The e-way bill for that invoice, stored by openInvoices.
        val (_, list) = openInvoices("ewaybills", "entity_id=$todays&entity_type=invoice", R.id.eway_bills)
        // One bill is listed.
        assertEquals(1, (list.binding!!.recyclerView.adapter as ListCursorAdapter).cursor!!.count)
    }

    /**
     * A saved e-way bill not yet generated shows that status and opens the form with its
     * transaction; once generated, it shows its issued number and opens nothing.
     */
    @Test
    fun aSavedEWayBillNotYetGeneratedShowsThatStatusAndTappedOpensTheFormWithItsTransaction() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putBoolean("can_show_ewaybill_tab", true).commit()
        app.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).edit().putBoolean("is_multi_select_tooltip_shown", true).commit()
        // Saved without "generate" (the form's Save, which sends its invoice but not the invoice's date): the server holds it as yet to generate.
        // The list opens on the bills of today's transactions: a bill of an invoice of an earlier day is not among them.
        fun invoice(date: String) = org.json.JSONObject(store("invoices", "invoice_number=INV-$date&date=$date")).getJSONObject("invoice").getString("invoice_id")
        // A bill of an invoice from an earlier year, outside today's period.
        store("ewaybills", "entity_id=${invoice("2020-01-15")}&entity_type=invoice")
        // An invoice dated today, whose bill openInvoices stores.
        val todays = invoice(java.time.LocalDate.now().toString())
        val (home, list) = openInvoices("ewaybills", "entity_id=$todays&entity_type=invoice", R.id.eway_bills)
        opened!!.visible()
        shadowOf(Looper.getMainLooper()).idle()
        // Only today's bill is listed.
        assertEquals(1, (list.binding!!.recyclerView.adapter as ListCursorAdapter).cursor!!.count)
        // Its row shows that status by its label (ewaybill_status_formatted), as the list's filter names it.
        fun texts(view: View): List<String> = if (view is TextView) listOf(view.text.toString())
            else (0 until ((view as? android.view.ViewGroup)?.childCount ?: 0)).flatMap { texts((view as android.view.ViewGroup).getChildAt(it)) }
        val row = list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // The row shows the first label of e_way_bills_status.
        assertTrue(texts(row).toString(), home.resources.getStringArray(R.array.e_way_bills_status)[0] in texts(row))
        row.performClick()
        // The tap starts the e-way bill form.
        val form = shadowOf(home).nextStartedActivity
        assertEquals(com.zoho.invoice.modules.newEWayBills.kotlin.activity.CreateEWayBillActivity::class.java.name, form.component?.className)
        assertEquals(todays, form.getStringExtra("entity_id"))
        // The form is opened with the invoice's id and type.
        assertEquals("invoice", form.getStringExtra("entity_type"))

        // Saved again with generate (that form's Save & Generate): under the Generated filter its row shows that
        // status and the e-way bill number issued for it, and it no longer opens the form.
        store("ewaybills/" + form.getStringExtra("ewaybillID"), "generate=true")
        // Switches the list to today's generated invoice bills.
        list.childFragmentManager.setFragmentResult("_list_fragment", androidx.core.os.bundleOf("eWayBillFilterDetails" to
            com.zoho.invoice.model.list.ewaybill.EWayBillFilterDetails("today", "invoices", "generated", "", "")))
        // Row 0, kept only once it shows Generated.
        fun generatedRow() = list.binding!!.recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { "Generated" in texts(it) }
        waitForLooper { generatedRow() != null }
        val generated = (generatedRow()!!.tag as com.zoho.invoice.model.list.ewaybill.EWayBillsList).ewaybill_number.orEmpty()
        // The issued number is twelve digits and shows in the row.
        assertTrue(texts(generatedRow()!!).toString(), Regex("\\d{12}").matches(generated) && generated in texts(generatedRow()!!))
        generatedRow()!!.performClick()
        // A generated bill's row starts nothing.
        assertEquals(null, shadowOf(home).nextStartedActivity)
    }

    /** A first visit to a list with rows points at its first row once: Next marks the tip as shown, and it does not come back. */
    @Test
    fun theFirstInvoicesListShowsTheMultiSelectTipOnceAndNextMarksItShown() {
        // The tip's key is read from UserPrefs below.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        val (_, list) = openInvoices()
        opened!!.visible()
        val end = System.currentTimeMillis() + 30_000
        // Polls for up to 30 seconds for exactly one tooltip.
        while (list.mListPresenter.tooltipHandler?.tooltipCount != 1) {
            if (System.currentTimeMillis() > end) throw AssertionError("ListFragmentTest.theFirstInvoicesListShowsTheMultiSelectTipOnceAndNextMarksItShown: timed out waiting, still list.mListPresenter.tooltipHandler?.tooltipCount != 1")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val tip = list.mListPresenter.tooltipHandler!!
        assertEquals("is_multi_select_tooltip_shown", tip.tooltip.tooltipKey)
        assertTrue(tip.balloon.isShowing)
        // The tip's heading is the multi-select heading.
        assertEquals(list.getString(R.string.zb_multi_select_heading), tip.tooltip.getRootView().findViewById<TextView>(R.id.heading).text.toString())
        tip.tooltip.getRootView().findViewById<View>(R.id.next_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!tip.balloon.isShowing)
        // Next stores the key as true, so the presenter no longer reports the tip as not shown.
        assertTrue(prefs.getBoolean("is_multi_select_tooltip_shown", false))
        assertTrue(!list.mListPresenter.checkIsMultiSelectToolTipNotShown())
    }

    /**
     * An empty list's action opens the module's create form.
     */
    @Test
    fun anEmptyListsActionOpensTheModulesCreateForm() {
        // The first-visit tip is marked shown beforehand.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).edit().putBoolean("is_multi_select_tooltip_shown", true).commit()
        // No record, so openInvoices waits for the empty state.
        val (home, list) = openInvoices(record = null)
        val empty = list.binding!!.emptyStateLayout
        assertEquals(View.VISIBLE, empty.emptyStateView.visibility)
        assertEquals(View.VISIBLE, empty.emptyAction.visibility)
        val action = empty.emptyActionButton
        // The action reads the new-invoice label.
        assertEquals(home.getString(R.string.zb_invoice_newInv), action.text.toString())
        action.performClick()
        val form = shadowOf(home).nextStartedActivity
        assertEquals(CreateTransactionActivity::class.java.name, form.component?.className)
        assertEquals("invoices", form.getStringExtra("entity"))
    }

    /**
     * For a Spanish organisation whose invoices need e-invoicing, the empty list's action opens a
     * web app sheet instead of the form, with its link in bold.
     */
    @Test
    fun aSpanishOrganisationsNewInvoiceAwaitingEInvoicingOpensTheWebAppSheetWithItsLinkInBold() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).edit().putBoolean("is_multi_select_tooltip_shown", true).commit()
        // Country ES, with invoice among the entities not creatable until e-invoicing is on.
        app.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("org_country_code", "ES")
            .putStringSet("entities_not_creatable_until_einvoice_enabled", setOf("invoice")).commit()
        val (home, list) = openInvoices(record = null)
        list.binding!!.emptyStateLayout.emptyActionButton.performClick()
        // Waits for the sheet's message to show.
        waitForLooper { shownTexts().any { it.startsWith("Enable e-invoicing") } }
        // No create form is started.
        assertEquals(null, shadowOf(home).nextStartedActivity)
        // The message names the web app's address, shown as its link: in bold.
        val message = com.zoho.modules.settings.allWindowNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .first { it.text.startsWith("Enable e-invoicing") }
        // The link's range in the message: from the https scheme to before the first closing
        // parenthesis.
        val link = Regex("https://[^)]+").find(message.text)!!.range
        // A span must cover exactly that range, its end exclusive hence last + 1, and be bold.
        assertTrue(message.spanStyles.toString(), message.spanStyles.any { it.start == link.first && it.end == link.last + 1 && it.item.fontWeight == FontWeight.Bold })
        // Its button opens that address.
        com.zoho.modules.settings.clickableShowing("Open web app").config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
        // The opened intent's data is the link text.
        assertEquals(message.text.substring(link), shadowOf(home).nextStartedActivity.dataString)
    }

    /**
     * The e-way bill filter bar opens the filter sheet, whose choice the bar shows and the list
     * fetches.
     */
    @Test
    fun theEWayBillFilterBarOpensTheFilterSheetWhoseChoiceTheBarShows() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putBoolean("can_show_ewaybill_tab", true).commit()
        // A delivery challan's bill, the only one the filter below should keep.
        store("ewaybills", "ewaybill_number=EWB-7003&entity_type=deliverychallan")
        // An invoice's bill, stored by openInvoices.
        val (_, list) = openInvoices("ewaybills", "ewaybill_number=EWB-7002&entity_type=invoice", R.id.eway_bills)
        val bar = list.binding!!
        assertEquals(View.VISIBLE, bar.ewayBillsFilterLayout.rootView.visibility)
        // The bar's select-all button opens the filter sheet.
        bar.selectionLayout.selectAllButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = list.childFragmentManager.findFragmentByTag("bottomSheetTag") as FilterBottomSheet
        // The periods' dates come from the server's date templates (177).
        val end = System.currentTimeMillis() + 30_000
        // Polls for up to 30 seconds for the sheet's date templates.
        while (sheet.mPresenter.dateTemplateList == null) {
            if (System.currentTimeMillis() > end) throw AssertionError("ListFragmentTest.theEWayBillFilterBarOpensTheFilterSheetWhoseChoiceTheBarShows: timed out waiting, still sheet.mPresenter.dateTemplateList == null")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // Transaction type at position 1.
        sheet.binding.typeSpinner.setSelection(1)
        // Period picked by the index of the this_month key.
        sheet.binding.periodSpinner.setSelection(app.resources.getStringArray(R.array.date_ranges_keys).indexOf("this_month"))
        sheet.binding.titleLayout.save.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The presenter holds the key at position 1 and, as fromDate, the first day of this month.
        assertEquals(app.resources.getStringArray(R.array.transaction_type_key)[1], list.mListPresenter.eWayBillsFilterValues!!.transactionTypeValue)
        assertEquals(java.time.LocalDate.now().withDayOfMonth(1).toString(), list.mListPresenter.eWayBillsFilterValues!!.fromDate)
        // Shares the first deadline.
        while (bar.ewayBillsFilterLayout.transactionTypeText.text.toString() != app.resources.getStringArray(R.array.transaction_type)[1]) {
            if (System.currentTimeMillis() > end) throw AssertionError("ListFragmentTest.theEWayBillFilterBarOpensTheFilterSheetWhoseChoiceTheBarShows: timed out waiting, still bar.ewayBillsFilterLayout.transactionTypeText.text.toString() != app.resources.getStringArray(R.array.transaction_type)[1]")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(app.resources.getStringArray(R.array.transaction_type)[1], bar.ewayBillsFilterLayout.transactionTypeText.text.toString())
        // The list asks for the delivery challans' bills alone.
        fun shownBills() = (list.binding!!.recyclerView.adapter as ListCursorAdapter).cursor!!.let { c ->
            (0 until c.count).map { c.moveToPosition(it); com.zoho.invoice.model.list.ewaybill.EWayBillsList(c).ewaybill_number } }
        // Waits for the list to hold only the delivery challan's bill.
        waitForLooper { shownBills() == listOf("EWB-7003") }
        assertEquals(listOf("EWB-7003"), shownBills())
    }

    /**
     * The filter sheet offers the server's previous year, the list keeps bills of its last day,
     * and Custom's picked dates become the period.
     */
    @Test
    fun theEWayBillFilterSheetOffersThePreviousYearOfTheServersDateTemplatesAndTheListKeepsItsLastDay() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putBoolean("can_show_ewaybill_tab", true).commit()
        // The day before this year's first day: the previous year's last day.
        val lastDayOfPreviousYear = java.time.LocalDate.now().withDayOfYear(1).minusDays(1)
        // A bill dated on that last day.
        store("ewaybills", "ewaybill_number=EWB-7005&entity_type=invoice&entity_date=$lastDayOfPreviousYear")
        // A bill dated today, stored by openInvoices.
        val (_, list) = openInvoices("ewaybills", "ewaybill_number=EWB-7004&entity_type=invoice&entity_date=${java.time.LocalDate.now()}", R.id.eway_bills)
        val bar = list.binding!!
        bar.selectionLayout.selectAllButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = list.childFragmentManager.findFragmentByTag("bottomSheetTag") as FilterBottomSheet
        waitForLooper { sheet.mPresenter.dateTemplateList != null }
        // The user picks the period by its label.
        val offered = (0 until sheet.binding.periodSpinner.adapter.count).map { sheet.binding.periodSpinner.adapter.getItem(it).toString() }
        assertTrue("Previous Year" in offered)
        sheet.binding.periodSpinner.setSelection(offered.indexOf("Previous Year"))
        sheet.binding.titleLayout.save.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // From the first to the last day of the previous year.
        assertEquals(listOf(lastDayOfPreviousYear.withDayOfYear(1).toString(), lastDayOfPreviousYear.toString()),
            list.mListPresenter.eWayBillsFilterValues!!.let { listOf(it.fromDate, it.toDate) })
        fun shownBills() = (list.binding!!.recyclerView.adapter as ListCursorAdapter).cursor!!.let { c ->
            (0 until c.count).map { c.moveToPosition(it); com.zoho.invoice.model.list.ewaybill.EWayBillsList(c).ewaybill_number } }
        // Only the bill of the previous year's last day is listed.
        waitForLooper { shownBills() == listOf("EWB-7005") }
        assertEquals(listOf("EWB-7005"), shownBills())
        assertEquals("Previous Year", bar.ewayBillsFilterLayout.transactionPeriodText.text.toString())
        // Custom shows the sheet's date fields; the dates picked on them are the period the list asks for.
        bar.selectionLayout.selectAllButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val custom = list.childFragmentManager.findFragmentByTag("bottomSheetTag") as FilterBottomSheet
        waitForLooper { custom.mPresenter.dateTemplateList != null }
        // Custom picked by the index of its key in date_ranges_keys.
        custom.binding.periodSpinner.setSelection(app.resources.getStringArray(R.array.date_ranges_keys).indexOf("custom"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, custom.binding.dateRangeLayout.visibility)
        val today = java.time.LocalDate.now()
        // Start on day 1 and end on today, both in this month.
        for ((field, day) in listOf(custom.binding.startDate to 1, custom.binding.endDate to today.dayOfMonth)) {
            field.performClick()
            (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).apply { updateDate(today.year, today.monthValue - 1, day) }
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        custom.binding.titleLayout.save.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picked dates become the presenter's period.
        assertEquals(listOf(today.withDayOfMonth(1).toString(), today.toString()), list.mListPresenter.eWayBillsFilterValues!!.let { listOf(it.fromDate, it.toDate) })
        // Only today's bill is listed.
        waitForLooper { shownBills() == listOf("EWB-7004") }
    }

    @Test
    fun theEstimatesListIsTitledWithTheOrganisationsOwnNameForEstimates() {
        // title_estimate_plural is set in ServicePrefs before the list is placed.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("title_estimate_plural", "Quotes").commit()
        val (home, list) = hostList("estimates")
        // The title shows the organisation's own name.
        assertEquals("Quotes", list.binding!!.toolbarBinding.titleText.text.toString())
    }

    @Test
    fun anEmptyEstimatesListOffersANewOneUnderTheOrganisationsOwnName() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
            .putString("title_estimate_plural", "Quotes").putString("title_estimate_singular", "Quote").commit()
        goOnline()
        val (_, list) = hostList("estimates")
        val empty = list.binding!!.emptyStateLayout
        waitForLooper { empty.emptyActionButton.text.isNotEmpty() }
        // The singular name takes the place of the default in the new-record action.
        assertEquals("New Quote", empty.emptyActionButton.text.toString())
    }

    /**
     * A receipt tapped in the receipt inbox opens its document, and its menu's Delete asks first,
     * then deletes it on the server.
     */
    @Test
    fun aReceiptTappedInTheReceiptInboxOpensItsDocument() {
        // A receipt of the inbox is a document on the server.
        goOnline()
        // Online before the receipt is stored.
        store("documents", "file_name=fuel.jpg")
        fun receipts() = org.json.JSONObject(java.net.URL(server.baseUrl() + "documents").readText()).getJSONArray("documents")
        // A ReceiptInboxList built by hand with the server's document id.
        val receipt = com.zoho.invoice.model.list.ReceiptInboxList().apply { documentId = receipts().getJSONObject(0).getString("document_id"); fileName = "fuel.jpg" }
        val (home, list) = hostList("receipt_inbox")
        // The click handler is called directly with the receipt.
        list.onListItemClicked(receipt)
        assertEquals(receipt.documentId, shadowOf(home).nextStartedActivity.getStringExtra("receipt_document_id"))
        // Delete in a receipt's menu asks before the receipt is deleted.
        list.moreActionClicked("receipt_inbox", receipt, null, list.binding!!.root)
        // The popup's content is a ListView itself, or holds one as its first child.
        val menu = shadowOf(home.application).latestPopupWindow!!.contentView.let { it as? android.widget.ListView ?: (it as android.view.ViewGroup).getChildAt(0) as android.widget.ListView }
        menu.performItemClick(null, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val ask = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(ask?.isShowing == true)
        assertEquals("Delete this receipt?", ask!!.findViewById<TextView>(android.R.id.message).text.toString())
        // The dialog's Delete deletes it on the server.
        (ask as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the server holds no receipts.
        waitForLooper { receipts().length() == 0 }
        assertEquals(0, receipts().length())
    }

    /**
     * Only the super admin's row in the users list shows the badge, whose tap shows a tip naming
     * the super admin.
     */
    @Test
    fun aUsersBadgeTappedInTheUsersListTellsThatTheUserIsTheSuperAdmin() {
        // Two users inserted straight into the provider for companyID 60001, one a super admin.
        RuntimeEnvironment.getApplication().contentResolver.insert(com.zoho.invoice.provider.ManufacturingContract.User2.contentUri,
            android.content.ContentValues().apply { put("companyID", "60001"); put("user_id", "31"); put("name", "Asha Rao"); put("email", "asha@acme.test"); put("mobile", ""); put("role_id", "1"); put("status", "active"); put("status_formatted", "Active"); put("user_role", "admin"); put("user_role_formatted", "Admin"); put("is_super_admin", true) })
        RuntimeEnvironment.getApplication().contentResolver.insert(com.zoho.invoice.provider.ManufacturingContract.User2.contentUri,
            android.content.ContentValues().apply { put("companyID", "60001"); put("user_id", "32"); put("name", "Ravi Das"); put("email", "ravi@acme.test"); put("mobile", ""); put("role_id", "2"); put("status", "active"); put("status_formatted", "Active"); put("user_role", "staff"); put("user_role_formatted", "Staff"); put("is_super_admin", false) })
        val (home, list) = hostList("users", visible = true)
        // The holder at position, or null while it is not bound.
        fun row(position: Int = 0) = list.binding!!.recyclerView.findViewHolderForAdapterPosition(position) as ListViewHolder?
        waitForLooper { row(1)?.itemView?.tag is com.zoho.invoice.model.email.User }
        // Only the super admin's row shows the badge.
        val badges = (0..1).associate { (row(it)!!.itemView.tag as com.zoho.invoice.model.email.User).name to row(it)!!.userView!!.visibility }
        // Each row's badge visibility keyed by the name of the User in its tag.
        assertEquals(mapOf("Asha Rao" to View.VISIBLE, "Ravi Das" to View.GONE), badges)
        // Taps the one badge that is visible.
        row((0..1).first { row(it)!!.userView!!.visibility == View.VISIBLE })!!.userView!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tip = shadowOf(home.application).latestPopupWindow
        assertTrue(tip?.isShowing == true)
        // Gathers each TextView's text under the popup's content.
        fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) } ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
        // The tip shows the super admin string.
        assertTrue(texts(tip!!.contentView).toString(), home.getString(R.string.zb_super_admin) in texts(tip.contentView))
    }

    /**
     * A create button of a list with several kinds opens a menu that back closes, and a kind
     * tapped in it opens its own create screen.
     */
    @Test
    fun theCreateButtonOfAListWithSeveralKindsOpensItsMenuWhichBackClosesAgain() {
        // A timesheet user's expenses list creates an expense or a mileage expense: the create button opens a menu of the two.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putBoolean("has_only_timesheet_access", true).commit()
        val (home, list) = hostList("expenses")
        val fabs = list.binding!!
        // Two entries, one per kind.
        assertEquals(2, fabs.subFabContainer.childCount)
        fabs.fab.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, fabs.root.findViewById<View>(R.id.close_fab).visibility)
        assertEquals(View.VISIBLE, fabs.subFabContainer.getChildAt(0).findViewById<View>(R.id.sub_fab).visibility)

        // Back with the menu open closes it instead of finishing the screen.
        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!home.isFinishing)
        assertEquals(View.GONE, fabs.root.findViewById<View>(R.id.close_fab).visibility)
        // The main create button shows again.
        assertEquals(View.VISIBLE, fabs.fab.visibility)
        // A kind tapped in the open menu opens its own create screen.
        fabs.fab.performClick()
        fabs.subFabContainer.getChildAt(0).findViewById<View>(R.id.sub_fab).performClick()
        // The first entry starts the mileage screen.
        assertEquals(com.zoho.invoice.ui.MileageOptionsActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

}
