/*
 * Runs the app against a local ReplacementServer to check tax exception lists end to end. Before
 * each test the server's URL is published as the API base, the preferences select organisation
 * 60001 with tax automation on, and the shadow network reports internet. Each test posts invoices
 * or contacts straight to the server over HTTP, opens the real activities under Robolectric, and
 * polls the main looper until the screens show the data. Compose content is read through its
 * semantics tree and list content through the adapter's cursor.
 */
package exception.list

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.navigation.NavigationView
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.list.transaction.InvoiceList
import com.zoho.invoice.modules.common.list.ListCursorAdapter
import com.zoho.invoice.modules.common.list.ListFragment
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import com.zoho.invoice.ui.BaseListActivity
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.ReplacementServer

/** With tax automation on, the invoices list counts the invoices it could not handle; a tap on that count opens their tax exception list. */
@RunWith(RobolectricTestRunner::class)
class ExceptionListFragmentTest {
    private lateinit var server: ReplacementServer

    @Before
    fun start() {
        server = ReplacementServer().start()
        // Published before any screen is built; stop clears it so the URL does not carry into
        // later tests.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        // commit writes synchronously, unlike apply, so the organisation and the flag are stored
        // before the activity reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
            .putString("org_id", "60001").putBoolean("is_tax_automation_enabled", true).commit()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Gives the active network the internet capability, so any connectivity check made before
        // a request finds a usable network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    /**
     * Polls done and idles the main looper between checks, so results posted back from background
     * work get handled. The 10 ms sleep lets those threads progress, and after 30 seconds it fails
     * with an AssertionError.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("ExceptionListFragmentTest.await: timed out waiting, still !done()")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Gathers semantics nodes from every Compose root under view, depth first.
     * measureAndLayoutForTest brings the tree up to date first, and true asks for merged nodes, so
     * a clickable element carries its children's texts and can be found by them.
     */
    private fun nodesOf(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> { (view as? ViewRootForTest)?.measureAndLayoutForTest(); view.semanticsOwner.getAllSemanticsNodes(true) }
        is ViewGroup -> (0 until view.childCount).flatMap { nodesOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theInvalidInvoicesCountOpensTheirExceptionList() {
        // Form body for organisation 60001; reading the whole response waits until the server has
        // answered, so the invoice is stored before the screens load.
        val connection = java.net.URL(server.baseUrl() + "invoices").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("invoice_number=INV-003&customer_name=Acme%20Steel&tax_exception=true".toByteArray()) }
        connection.inputStream.use { it.readBytes() }
        // Another organisation's invoice needing attention is not counted in this organisation's list.
        val other = java.net.URL(server.baseUrl() + "invoices?organization_id=60002").openConnection() as java.net.HttpURLConnection
        other.requestMethod = "POST"
        other.doOutput = true
        other.outputStream.use { it.write("invoice_number=INV-900&tax_exception=true".toByteArray()) }
        other.inputStream.use { it.readBytes() }
        // setup takes the home screen through create, start, resume and visible before its menu is
        // used.
        val controller = Robolectric.buildActivity(MainNavigationActivity::class.java).setup()
        val home = controller.get()
        // Fires the drawer menu's invoices item directly, with no need to open the drawer.
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.invoices, 0)
        // Runs queued main-thread work, such as a fragment commit started by the menu action,
        // before the fragment is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val list = home.supportFragmentManager.findFragmentByTag("list_fragment") as ListFragment
        // The match compares whole texts, so both the count and the wording must be exactly this.
        val message = "1 of the invoices needs your attention"
        var count: SemanticsNode? = null
        // The count appears only after the list has loaded from the server, so the node is
        // searched afresh on every poll.
        await {
            count = nodesOf(list.binding!!.entityDetailsComposeView).firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == message }
            }
            count != null
        }
        // Calls the node's click action directly, in place of a tap.
        count!!.config[SemanticsActions.OnClick].action!!()

        // Robolectric records the started intent instead of launching it, so the next screen is
        // built from that intent by hand.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(BaseListActivity::class.java.name, opened.component?.className)
        val screen = Robolectric.buildActivity(BaseListActivity::class.java, opened).setup().get()
        val exceptions = screen.supportFragmentManager.findFragmentByTag("list_fragment") as ExceptionListFragment
        // A missing binding, adapter or cursor counts as zero, so the wait goes on until the
        // cursor holds at least one row.
        await { ((exceptions.binding?.recyclerView?.adapter as? ListCursorAdapter)?.cursor?.count ?: 0) > 0 }
        // Compared with the string as the screen resolves it, so the check does not depend on the
        // text of one locale.
        assertEquals(screen.getString(R.string.zb_update_tax_information), exceptions.binding!!.toolbarBinding.labelView.text.toString())
        val cursor = (exceptions.binding!!.recyclerView.adapter as ListCursorAdapter).cursor!!
        assertTrue(cursor.moveToFirst())
        // InvoiceList reads the row the cursor is on, which is the first row after moveToFirst.
        assertEquals("INV-003", InvoiceList(cursor).invoice_number)
        controller.destroy()
    }

    /** The customers' exception list keeps each customer's receivables, as the customers list does. */
    @Test
    fun theCustomersExceptionListShowsTheirReceivables() {
        // %24 and %2C are the encoded dollar sign and comma, so the value stored from the form is
        // $1,250.00, and the cursor must return that text unchanged.
        customersExceptions("contact_name=Acme%20Steel&contact_type=customer&outstanding_receivable_amount_formatted=%241%2C250.00") { cursor ->
            assertTrue(cursor.moveToFirst())
            assertEquals("\$1,250.00", com.zoho.invoice.model.list.CustomersList(cursor).outstanding_receivable_amount_formatted)
        }
    }

    /** The customers' exception list holds the customers and no vendor. */
    @Test
    fun theCustomersExceptionListListsNoVendor() {
        // Reading the name of every row, not just the first, shows the vendor is absent from the
        // list and not merely placed later.
        customersExceptions("contact_name=Acme%20Steel&contact_type=customer", "contact_name=Bolt%20Supply&contact_type=vendor") { cursor ->
            assertEquals(listOf("Acme Steel"), (0 until cursor.count).map { cursor.moveToPosition(it); com.zoho.invoice.model.list.CustomersList(cursor).contact_name })
        }
    }

    /** The contacts posted (form bodies) are stored, the customers' exception list is opened and [check]ed once it holds a row. */
    private fun customersExceptions(vararg contacts: String, check: (android.database.Cursor) -> Unit) {
        // Each contact goes in its own request, and its response is read before the next is sent.
        for (contact in contacts) {
            val connection = java.net.URL(server.baseUrl() + "contacts").openConnection() as java.net.HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(contact.toByteArray()) }
            connection.inputStream.use { it.readBytes() }
        }
        // Opens BaseListActivity directly with the customers entity and the exception_list flag,
        // without going through the home screen.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), BaseListActivity::class.java).putExtra("entity", "customers").putExtra("exception_list", true)
        val controller = Robolectric.buildActivity(BaseListActivity::class.java, intent).setup()
        val exceptions = controller.get().supportFragmentManager.findFragmentByTag("list_fragment") as ExceptionListFragment
        // check is called only once a row has loaded, so it never gets an empty cursor.
        await { ((exceptions.binding?.recyclerView?.adapter as? ListCursorAdapter)?.cursor?.count ?: 0) > 0 }
        check((exceptions.binding!!.recyclerView.adapter as ListCursorAdapter).cursor!!)
        controller.destroy()
    }
}
