/*
 * Drives RenbeLioActivity under Robolectric against a fresh ReplacementServer for each test. The
 * server's base URL is published as a system property before the screen is built, and the org id
 * is committed into ServicePrefs. Each test seeds work centres and job cards over HTTP with
 * `send`, then works the Compose screen through its semantics tree: `nodes` or `everywhere`
 * collect nodes, `click` invokes a node's OnClick action, and `await` advances the main looper
 * until a condition holds. Outcomes are checked on screen, in toasts, or by reading the job card
 * back from the server. Every test ends by pausing, stopping and destroying the activity and then
 * idling the looper.
 */
package com.zoho.finance.module.renbelio.navigation

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.di.printJobs
import com.zoho.finance.module.renbelio.preferences.RenbeLioPreferencesDataStore
import com.zoho.invoice.clientapi.core.ZIApiController
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ReplacementServer

/** The shop-floor shell against the server replacement: the list, a job card opened and started, the settings tab, the intent's start tab or card. */
@RunWith(RobolectricTestRunner::class)
class RenbeLioActivityTest {
    /**
     * Assigned in startServer before each test and stopped in stopServer after it, so no test sees
     * another's work centres or job cards.
     */
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        // The base URL is published under the property named by ZIApiController.BASE_URL_PROPERTY
        // before any activity is built.
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        // commit() writes synchronously, so the org id "10" is stored before the test body starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
            .putString("org_id", "10").commit()
    }

    @After
    fun stopServer() {
        // Clearing the property too means a later test can't pick up the URL of a server that is
        // already stopped.
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    /**
     * Sends a request to baseUrl + path and parses the whole response body as one JSON object. A
     * body, when given, goes as the form field JSONString holding the URL-encoded JSON. A reply
     * with an error status makes inputStream throw, which fails the test at that call.
     */
    private fun send(method: String, path: String, json: String? = null): JSONObject {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (json != null) {
            connection.doOutput = true
            // doOutput must be set before outputStream is opened; `use` closes the stream, which
            // ends the request body.
            connection.outputStream.use { it.write(("JSONString=" + URLEncoder.encode(json, "UTF-8")).toByteArray()) }
        }
        // Reading the input stream is what makes the request go out and waits for the server's
        // answer.
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    /**
     * Searches depth-first from the decor view for the first view that implements ViewRootForTest,
     * the Compose host whose semantics the helpers read. The `!!` fails the test if the window
     * holds no Compose content.
     */
    private fun root(activity: RenbeLioActivity): ViewRootForTest {
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(activity.window.decorView)!!
    }

    private fun nodes(activity: RenbeLioActivity): List<SemanticsNode> {
        // Pre-order: each node comes before its children, so among nested matches the last one in
        // the list is the innermost.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return all(root(activity).semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Collects a node's own Text values followed by those of all its descendants. A card row
     * therefore "contains" every text drawn inside it.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    /**
     * Polls for up to 30 s of wall-clock time. Each round advances the main looper by 50 ms of
     * virtual time, lays out, and checks. The 20 ms real sleep lets work off the main thread, such
     * as network calls, progress between rounds. On timeout the AssertionError lists every
     * distinct text on screen to show what was there instead.
     */
    private fun await(activity: RenbeLioActivity, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            root(activity).measureAndLayoutForTest()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError(nodes(activity).flatMap { it.texts() }.distinct().toString())
    }

    /** The nodes of every window: a sheet or dialog is a window of its own. */
    private fun everywhere() = android.view.WindowManagerGlobal.getInstance().let { w -> w.viewRootNames.map { w.getRootView(it) } }.flatMap { window ->
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // Same pre-order flattening as in `nodes`, applied to each window's own Compose root.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // A window with no Compose host yields no nodes. Laying out first makes a sheet or dialog
        // that was just opened report its nodes.
        find(window)?.let { it.measureAndLayoutForTest(); all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
    }

    /**
     * Takes the last clickable node whose text subtree holds the text, which is the innermost such
     * node, and invokes its action directly rather than sending a touch. It throws
     * NoSuchElementException when no node matches.
     */
    private fun click(activity: RenbeLioActivity, text: String) =
        nodes(activity).last { SemanticsActions.OnClick in it.config && text in it.texts() }
            .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun aJobCardOpensFromTheListAndStartsAndTheSettingsTabOpens() {
        // Every job card needs a work centre, so one is created first and its server-assigned id
        // is reused.
        val lathe = send("POST", "workcenters", """{"workcenter_name":"Lathe"}""").getJSONObject("workcenter").getString("workcenter_id")
        // Seeded as not_started so that the card's screen offers Start.
        val id = send("POST", "renbelio/jobcards", """{"workcenter_id":"$lathe","workcenter_name":"Lathe","jobcard_number":"JC-21",
            "jobcard_name":"Shaft turning","status":"not_started","manufacturingorder_number":"MO-7"}""")
            .getJSONObject("jobcard").getString("jobcard_id")
        // The signed-in user's name and login id are committed before the activity is built, so
        // the Settings profile card can show them.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
            .putString("name_of_current_user", "Asha Rao").putString("login_id", "asha@factory.example").commit()

        // setup() runs the activity through create, start and resume before the list is awaited.
        val controller = Robolectric.buildActivity(RenbeLioActivity::class.java).setup()
        val activity = controller.get()
        await(activity) { nodes(activity).any { "Shaft turning" in it.texts() } }

        click(activity, "Shaft turning")
        // The card's screen is open once both its order number and the Start button are drawn.
        await(activity) { nodes(activity).any { "MO-7" in it.texts() } && nodes(activity).any { "Start" in it.texts() } }
        click(activity, "Start")
        // The start is confirmed on the server, by reading the card's status back, rather than on
        // screen.
        await(activity) { send("GET", "renbelio/jobcards/$id").getJSONObject("jobcard").getString("status") == "in_progress" }
        await(activity) { ShadowToast.getTextOfLatestToast() == "The job card has been started." }

        activity.onBackPressedDispatcher.onBackPressed()
        // Back on the list, the card's order number is gone and the Settings tab is present.
        await(activity) { nodes(activity).any { "Settings" in it.texts() } && nodes(activity).none { "MO-7" in it.texts() } }
        click(activity, "Settings")
        await(activity) { nodes(activity).any { "Log Out" in it.texts() } }
        // The profile card shows the signed-in user.
        assertTrue(nodes(activity).flatMap { it.texts() }.containsAll(listOf("Asha Rao", "asha@factory.example")))
        // Runs what the screens left queued, so Compose's main dispatcher starts the next test idle.
        controller.pause().stop().destroy()
        // Runs any work still queued on the main looper after destroy.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theListsWorkCentreAndStatusPillsOpenTheirSheetsWhosePickFiltersTheCards() {
        // Two work centres, so the work-centre pill has a second option to pick.
        val lathe = send("POST", "workcenters", """{"workcenter_name":"Lathe"}""").getJSONObject("workcenter").getString("workcenter_id")
        val mill = send("POST", "workcenters", """{"workcenter_name":"Mill"}""").getJSONObject("workcenter").getString("workcenter_id")
        send("POST", "renbelio/jobcards", """{"workcenter_id":"$lathe","jobcard_number":"JC-31","jobcard_name":"Shaft turning","status":"not_started"}""")
        // Both cards at the Mill are not_started and completed respectively, so the status filter
        // has a card to drop.
        send("POST", "renbelio/jobcards", """{"workcenter_id":"$mill","jobcard_number":"JC-32","jobcard_name":"Slot milling","status":"not_started"}""")
        send("POST", "renbelio/jobcards", """{"workcenter_id":"$mill","jobcard_number":"JC-33","jobcard_name":"Face milling","status":"completed"}""")
        // Frames come only as the looper's clock moves, so the sheet's and dialog's animations end.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        // Built after the Choreographer is paused, so every frame comes only from the looper's
        // clock.
        val controller = Robolectric.buildActivity(RenbeLioActivity::class.java).setup()
        val activity = controller.get()
        // Clicks the pill on the activity window, then picks the option from whichever window
        // shows it. Requiring texts() to equal exactly [option] skips containers and cards whose
        // subtree merely mentions the option among other texts.
        fun pick(pill: String, option: String) {
            click(activity, pill)
            await(activity) { everywhere().any { SemanticsActions.OnClick in it.config && it.texts() == listOf(option) } }
            everywhere().last { SemanticsActions.OnClick in it.config && it.texts() == listOf(option) }.config[SemanticsActions.OnClick].action!!.invoke()
        }
        // The list first shows the Lathe card, and the pill reads "Lathe", the centre being
        // filtered on.
        await(activity) { nodes(activity).any { "Shaft turning" in it.texts() } }
        pick("Lathe", "Mill")
        // After picking Mill, the Mill card shows and the Lathe card is gone.
        await(activity) { nodes(activity).any { "Slot milling" in it.texts() } && nodes(activity).none { "Shaft turning" in it.texts() } }
        // The status pill reads the all-status string. Picking yet-to-start should keep JC-32 and
        // drop JC-33, which is completed.
        pick(activity.getString(com.zoho.erp.manufacturing.R.string.zf_renbelio_all_status), activity.getString(com.zoho.erp.manufacturing.R.string.zf_renbelio_yet_to_start))
        await(activity) { nodes(activity).any { "Slot milling" in it.texts() } && nodes(activity).none { "Face milling" in it.texts() } }
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Opens the job card [name] from the list and, once its order [order] and its time down to the seconds show, gives the
     * timer's row's buttons, which have no label: the stop, then the play button.
     */
    private fun timerButtonsOf(activity: RenbeLioActivity, name: String, order: String): List<SemanticsNode> {
        // The list must have loaded before the card's name can be clicked.
        await(activity) { nodes(activity).any { name in it.texts() } }
        click(activity, name)
        // The timer's seconds label, used to locate the timer row on the card's screen.
        val seconds = activity.getString(com.zoho.erp.manufacturing.R.string.zf_renbelio_timer_seconds)
        await(activity) { nodes(activity).any { order in it.texts() } && nodes(activity).any { seconds in it.texts() } }
        val all = nodes(activity)
        // Matches a node's own Text, not its subtree, so the index lands on the label itself
        // rather than on an ancestor. The await above guarantees some node's own text equals the
        // label, so the index is never -1.
        val timer = all.indexOfFirst { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == seconds } }
        // Unlabelled clickable nodes from the label onward, in pre-order; the stop button is at
        // index 0 and the play button at index 1.
        return all.drop(timer).filter { SemanticsActions.OnClick in it.config && it.texts().isEmpty() }
    }

    @Test
    fun aPausedJobCardIsResumedFromItsTimersPlayButton() {
        val lathe = send("POST", "workcenters", """{"workcenter_name":"Lathe"}""").getJSONObject("workcenter").getString("workcenter_id")
        // Seeded as paused with ten minutes already elapsed, so its timer offers play.
        val id = send("POST", "renbelio/jobcards", """{"workcenter_id":"$lathe","jobcard_number":"JC-31","jobcard_name":"Spindle facing",
            "status":"paused","elapsed_time_since_start":"0:10:00","manufacturingorder_number":"MO-3"}""")
            .getJSONObject("jobcard").getString("jobcard_id")

        val controller = Robolectric.buildActivity(RenbeLioActivity::class.java).setup()
        val activity = controller.get()
        // The timer's play button, the second button without a label after its time.
        timerButtonsOf(activity, "Spindle facing", "MO-3")[1].config[SemanticsActions.OnClick].action!!.invoke()
        // The resume shows on the server as status in_progress.
        await(activity) { send("GET", "renbelio/jobcards/$id").getJSONObject("jobcard").getString("status") == "in_progress" }
        await(activity) { ShadowToast.getTextOfLatestToast() == "The job card has been resumed." }
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aResumeRefusedForACardCompletedElsewhereShowsTheServersMessageUntilOkIsTapped() {
        val lathe = send("POST", "workcenters", """{"workcenter_name":"Lathe"}""").getJSONObject("workcenter").getString("workcenter_id")
        // Paused, so the screen offers play when it loads.
        val id = send("POST", "renbelio/jobcards", """{"workcenter_id":"$lathe","jobcard_number":"JC-32","jobcard_name":"Keyway milling",
            "status":"paused","manufacturingorder_number":"MO-4"}""").getJSONObject("jobcard").getString("jobcard_id")
        val controller = Robolectric.buildActivity(RenbeLioActivity::class.java).setup()
        val activity = controller.get()
        // The play button is captured while the screen still shows the card as paused.
        val play = timerButtonsOf(activity, "Keyway milling", "MO-4")[1]
        // The card is completed on the server behind the screen's back, so the following resume is
        // refused.
        send("PUT", "renbelio/jobcards/$id/status", """{"action":"Complete"}""")
        play.config[SemanticsActions.OnClick].action!!.invoke()
        val refusal = "A job card that is completed cannot be resumed."
        await(activity) { everywhere().any { refusal in it.texts() } }
        // The OK button sits in the dialog's own window, so the search covers every window; taking
        // the last match picks the innermost clickable node.
        everywhere().last { SemanticsActions.OnClick in it.config && "OK" in it.texts() }.config[SemanticsActions.OnClick].action!!.invoke()
        // The message stays until OK is tapped; its disappearance confirms the dialog closed.
        await(activity) { everywhere().none { refusal in it.texts() } }
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aJobCardStoppedFromItsTimerShowsTheTimeItRanAsItsActualDurationInTheList() {
        val lathe = send("POST", "workcenters", """{"workcenter_name":"Lathe"}""").getJSONObject("workcenter").getString("workcenter_id")
        // The start time carries minutes only. Now at 14:35:40 gives "…13:35", so the elapsed time
        // reads about 1:00:40. The regex 1:0\d:\d\d accepts anything from 1:00:00 to 1:09:59,
        // which absorbs the dropped seconds and the test's own run time.
        val hourAgo = java.time.LocalDateTime.now().minusHours(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
        // in_progress with a start time an hour back, so the list shows a running Actual of about
        // one hour.
        val id = send("POST", "renbelio/jobcards", """{"workcenter_id":"$lathe","jobcard_number":"JC-61","jobcard_name":"Flange drilling",
            "status":"in_progress","actual_start_time":"$hourAgo","manufacturingorder_number":"MO-6"}""")
            .getJSONObject("jobcard").getString("jobcard_id")

        val controller = Robolectric.buildActivity(RenbeLioActivity::class.java).setup()
        val activity = controller.get()
        // While it runs, the list's Actual is the hour it has run so far, as its timer shows.
        await(activity) { nodes(activity).flatMap { it.texts() }.any { Regex("1:0\\d:\\d\\d").matches(it) } }
        // The timer's stop button, the first button without a label after its time.
        timerButtonsOf(activity, "Flange drilling", "MO-6").first().config[SemanticsActions.OnClick].action!!.invoke()
        val seconds = activity.getString(com.zoho.erp.manufacturing.R.string.zf_renbelio_timer_seconds)
        // Without a quality specification, stopping takes the card straight to completed on the
        // server.
        await(activity) { send("GET", "renbelio/jobcards/$id").getJSONObject("jobcard").getString("status") == "completed" }
        // The screen has the answer once its timer makes way for the print and download row.
        await(activity) { nodes(activity).none { seconds in it.texts() } }

        // Back on the list, the card is completed and its Actual is the hour its timer ran.
        activity.onBackPressedDispatcher.onBackPressed()
        // The card's screen is closed once its order number is gone, and the list shows the card
        // as Completed.
        await(activity) { nodes(activity).none { "MO-6" in it.texts() } && nodes(activity).any { "Completed" in it.texts() } }
        // The Actual keeps the timer's hour after the stop, within the same one-to-ten-minute
        // window as before.
        await(activity) { nodes(activity).flatMap { it.texts() }.any { Regex("1:0\\d:\\d\\d").matches(it) } }
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aJobCardWithAQualitySpecificationStoppedFromItsTimerGoesToInspectionOnceTheUserInitiatesIt() {
        val lathe = send("POST", "workcenters", """{"workcenter_name":"Lathe"}""").getJSONObject("workcenter").getString("workcenter_id")
        // The quality-specification flag is what sends a stopped card to inspection rather than to
        // completed.
        val id = send("POST", "renbelio/jobcards", """{"workcenter_id":"$lathe","jobcard_number":"JC-71","jobcard_name":"Bore honing",
            "status":"in_progress","is_quality_specification_configured":true,"manufacturingorder_number":"MO-8"}""")
            .getJSONObject("jobcard").getString("jobcard_id")
        // Frames come only as the looper's clock moves, so the sheet's and dialog's animations end.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(RenbeLioActivity::class.java).setup()
        val activity = controller.get()
        timerButtonsOf(activity, "Bore honing", "MO-8").first().config[SemanticsActions.OnClick].action!!.invoke()
        // The card is paused while the user is asked to initiate its inspection.
        val initiate = activity.getString(com.zoho.erp.manufacturing.R.string.zf_renbelio_initiate)
        // The initiate button may be in a sheet or dialog, so every window is searched.
        await(activity) { everywhere().any { SemanticsActions.OnClick in it.config && initiate in it.texts() } }
        // While the prompt is up, the server holds the card as paused.
        await(activity) { send("GET", "renbelio/jobcards/$id").getJSONObject("jobcard").getString("status") == "paused" }
        everywhere().last { SemanticsActions.OnClick in it.config && initiate in it.texts() }.config[SemanticsActions.OnClick].action!!.invoke()
        // Initiating moves the card on the server to quality_pending.
        await(activity) { send("GET", "renbelio/jobcards/$id").getJSONObject("jobcard").getString("status") == "quality_pending" }
        // The prompt closes once the inspection has been initiated.
        await(activity) { everywhere().none { initiate in it.texts() } }
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aJobCardsPrintHandsItsPdfToThePrintFramework() {
        val lathe = send("POST", "workcenters", """{"workcenter_name":"Lathe"}""").getJSONObject("workcenter").getString("workcenter_id")
        val id = send("POST", "renbelio/jobcards", """{"workcenter_id":"$lathe","jobcard_number":"JC-71","jobcard_name":"Gear cutting",
            "status":"completed","manufacturingorder_number":"MO-8"}""").getJSONObject("jobcard").getString("jobcard_id")
        // The entity_id extra opens that card directly instead of the list.
        val intent = Intent(RuntimeEnvironment.getApplication(), RenbeLioActivity::class.java).putExtra("entity_id", id)
        val controller = Robolectric.buildActivity(RenbeLioActivity::class.java, intent).setup()
        val activity = controller.get()
        // printJobs gives a getter; it returns null until a print job is handed over.
        val job = printJobs(activity)
        await(activity) { nodes(activity).any { SemanticsActions.OnClick in it.config && "Print" in it.texts() } }
        click(activity, "Print")
        await(activity) { job() != null }
        // The job's first entry is expected to be the document name, the card number followed by
        // .pdf.
        assertEquals("JC-71.pdf", job()!![0])
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anOrganisationWithNoWorkCentresIsToldItHasNoJobCards() {
        // No work centres or cards are seeded, so the list comes up empty.
        val controller = Robolectric.buildActivity(RenbeLioActivity::class.java).setup()
        val activity = controller.get()
        // The empty-state description is read from resources, so the check does not depend on the
        // locale's wording.
        await(activity) { nodes(activity).any { activity.getString(com.zoho.erp.manufacturing.R.string.zf_renbelio_no_jobcards_desc) in it.texts() } }
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aListPulledDownAfterItsWorkCentresFailedToLoadAsksForThemAgainAndShowsTheCards() {
        val lathe = send("POST", "workcenters", """{"workcenter_name":"Lathe"}""").getJSONObject("workcenter").getString("workcenter_id")
        send("POST", "renbelio/jobcards", """{"workcenter_id":"$lathe","jobcard_number":"JC-81","jobcard_name":"Keyway milling","status":"not_started"}""")
        // The server cannot be reached until the user has pulled the list once more.
        var down = true
        // Counts requests whose path ends in workcenters, so the test can tell that a pull asked
        // again.
        val asked = java.util.concurrent.atomic.AtomicInteger()
        // Answers wait until the list is drawn, so its error dialog is listening.
        val drawn = CountDownLatch(1)
        // For each request, the block counts work-centre calls, holds the answer until `drawn`
        // opens, and throws an IOException while `down` is true.
        val proxy = app.di.slowNetwork(server.baseUrl(), {
            if (it.path.endsWith("workcenters")) asked.incrementAndGet()
            drawn.await(30, TimeUnit.SECONDS)
            if (down) throw java.io.IOException("unreachable")
        }, {})
        // Frames come only as the looper's clock moves, so the pull's spinner does not animate forever.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(RenbeLioActivity::class.java).setup()
        val activity = controller.get()
        // The title means the list is drawn; opening the latch lets the held requests answer.
        await(activity) { nodes(activity).any { "Shop Floor" in it.texts() } }
        drawn.countDown()
        // Both strings are read from resources, so the button and empty-state matches do not
        // depend on the locale's wording.
        val ok = activity.getString(com.zoho.erp.manufacturing.R.string.zf_core_ok)
        val empty = activity.getString(com.zoho.erp.manufacturing.R.string.zf_renbelio_no_jobcards_desc)
        // The error dialog's OK button, in a window of its own.
        fun okButton() = android.view.WindowManagerGlobal.getInstance().let { w -> w.viewRootNames.map { w.getRootView(it) } }
            .filter { it !== activity.window.decorView }.flatMap { window ->
                fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
                    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
                // Flattens each window's Compose root, as in `nodes`.
                fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
                // Unlike `everywhere`, this skips the activity's window and does not lay out, so
                // only dialogs are searched.
                find(window)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
            }.lastOrNull { SemanticsActions.OnClick in it.config && ok in it.texts() }
        // Waits until the dialog is gone and the empty state shows, then drags down from just
        // below the top of the empty text. The drag is a down, 20 moves of 20 px each, 16 ms
        // apart, and an up at the last point: 400 px in 320 ms. Idling after each event gives the
        // paused Choreographer the frames the gesture needs.
        fun pull() {
            await(activity) { okButton() == null && nodes(activity).any { empty in it.texts() } }
            val from = nodes(activity).last { empty in it.texts() }.boundsInRoot
            val start = android.os.SystemClock.uptimeMillis()
            fun touch(action: Int, step: Int) {
                (root(activity) as View).dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + step * 16L, action, from.center.x, from.top + 1 + step * 20f, 0))
                // Idling 16 ms of looper time after each event supplies the frame the next event
                // needs.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            }
            // The down lands 1 px below the top of the empty text, at its horizontal centre.
            touch(android.view.MotionEvent.ACTION_DOWN, 0)
            (1..20).forEach { touch(android.view.MotionEvent.ACTION_MOVE, it) }
            // The up is sent at step 20, the last move's position, so the gesture ends without
            // further movement.
            touch(android.view.MotionEvent.ACTION_UP, 20)
        }
        // The first load fails, which raises the error dialog.
        await(activity) { okButton() != null }
        okButton()!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The count so far, so the next check can require a new request for work centres.
        val first = asked.get()
        // A second failure asks again and tells its error again.
        pull()
        // Requires both a fresh work-centre request and a fresh error dialog.
        await(activity) { asked.get() > first && okButton() != null }
        okButton()!!.config[SemanticsActions.OnClick].action!!.invoke()
        // From here on requests pass, so the next pull loads the cards.
        down = false
        pull()
        await(activity) { nodes(activity).any { "Keyway milling" in it.texts() } }
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // The proxy is stopped only after the activity is destroyed, so no request in flight meets
        // a closed proxy.
        proxy.stop(0)
    }

    @Test
    fun theHeadersBellOpensTheNotificationsScreen() {
        val controller = Robolectric.buildActivity(RenbeLioActivity::class.java).setup()
        val activity = controller.get()
        // The header holds exactly two unlabelled clickable nodes, the search and the bell
        // buttons, once it is drawn.
        await(activity) { nodes(activity).count { SemanticsActions.OnClick in it.config && it.texts().isEmpty() } == 2 }
        // The header's second button without a label, after the search.
        nodes(activity).filter { SemanticsActions.OnClick in it.config && it.texts().isEmpty() }[1]
            .config[SemanticsActions.OnClick].action!!.invoke()
        await(activity) { shadowOf(activity).peekNextStartedActivity() != null }
        // nextStartedActivity consumes the recorded intent; the target is compared by class name.
        assertEquals("modules.notifications.NotificationsActivity", shadowOf(activity).nextStartedActivity.component?.className)
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The picture a node's layout paints: its size and which pixels are opaque (the header tints every one alike). */
    private fun pictureOf(node: SemanticsNode): List<Any> {
        // Finds, by reflection, every modifier whose class is PainterElement in the layout and its
        // children, and calls getPainter on it.
        fun painters(info: SemanticsInfo): List<Painter> = info.getModifierInfo().map { it.modifier }
            .filter { it.javaClass.simpleName == "PainterElement" }
            .map { element -> element.javaClass.getMethod("getPainter").apply { isAccessible = true }.invoke(element) as Painter } +
            info.childrenInfo.flatMap(::painters)
        // single() throws unless exactly one painter is drawn under the node.
        val painter = painters(node.layoutInfo as SemanticsInfo).single()
        // A painter that isn't a bitmap is compared by its class name and intrinsic size only.
        if (painter !is BitmapPainter) return listOf(painter.javaClass.simpleName, painter.intrinsicSize)
        // The bitmap is read from BitmapPainter's private `image` field.
        val bitmap = (BitmapPainter::class.java.getDeclaredField("image").apply { isAccessible = true }.get(painter) as ImageBitmap).asAndroidBitmap()
        // Width and height followed by one flag per pixel, row by row, for alpha above 127. Colour
        // is left out because every header icon is tinted alike.
        return listOf(bitmap.width, bitmap.height) + (0 until bitmap.height).flatMap { y -> (0 until bitmap.width).map { x -> bitmap.getPixel(x, y) ushr 24 > 127 } }
    }

    @Test
    fun theHeadersSearchAndBellButtonsShowPicturesThatTellThemApart() {
        val controller = Robolectric.buildActivity(RenbeLioActivity::class.java).setup()
        val activity = controller.get()
        await(activity) { nodes(activity).count { SemanticsActions.OnClick in it.config && it.texts().isEmpty() } == 2 }
        // Destructuring takes the first two pictures, the search button's then the bell's.
        val (search, bell) = nodes(activity).filter { SemanticsActions.OnClick in it.config && it.texts().isEmpty() }.map(::pictureOf)
        // The two pictures must differ, so the buttons can be told apart by what they draw.
        assertNotEquals(search, bell)
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theIntentsCardIdOpensThatCardAndItsSettingsEntityOpensTheSettingsTab() {
        val lathe = send("POST", "workcenters", """{"workcenter_name":"Lathe"}""").getJSONObject("workcenter").getString("workcenter_id")
        val id = send("POST", "renbelio/jobcards", """{"workcenter_id":"$lathe","jobcard_number":"JC-51","jobcard_name":"Bore honing",
            "status":"not_started","manufacturingorder_number":"MO-5"}""").getJSONObject("jobcard").getString("jobcard_id")
        // Each pair is an extra, its value, and a text that shows once the intended screen opens.
        // The id opens the card (MO-5); "settings" opens the tab with Log Out. Each run builds and
        // destroys its own activity.
        for ((extra, value, shown) in listOf(Triple("entity_id", id, "MO-5"), Triple("entity", "settings", "Log Out"))) {
            val intent = Intent(RuntimeEnvironment.getApplication(), RenbeLioActivity::class.java).putExtra(extra, value)
            val controller = Robolectric.buildActivity(RenbeLioActivity::class.java, intent).setup()
            val activity = controller.get()
            await(activity) { nodes(activity).any { shown in it.texts() } }
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theListsSearchFindsACardAndOpensIt() {
        val lathe = send("POST", "workcenters", """{"workcenter_name":"Lathe"}""").getJSONObject("workcenter").getString("workcenter_id")
        send("POST", "renbelio/jobcards", """{"workcenter_id":"$lathe","jobcard_number":"JC-41","jobcard_name":"Shaft turning",
            "status":"not_started","manufacturingorder_number":"MO-9"}""")
        send("POST", "renbelio/jobcards", """{"workcenter_id":"$lathe","jobcard_number":"JC-42","jobcard_name":"Gear cutting","status":"not_started"}""")

        val controller = Robolectric.buildActivity(RenbeLioActivity::class.java).setup()
        val activity = controller.get()
        // The list must be loaded before the search is opened.
        await(activity) { nodes(activity).any { "Gear cutting" in it.texts() } }
        // The header's search button, the first button without a label.
        nodes(activity).first { SemanticsActions.OnClick in it.config && it.texts().isEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Search is open once a field with an IME action shows and the list's cards are hidden.
        await(activity) { nodes(activity).any { SemanticsActions.OnImeAction in it.config } && nodes(activity).none { "Gear cutting" in it.texts() } }
        // The search bar's back button and, below, the card's top bar back button, each the screen's top-left
        // unlabelled button, drawn from the back placeholder alone, carry its word.
        fun backButton() = nodes(activity).filter { SemanticsActions.OnClick in it.config && it.texts().isEmpty() && SemanticsActions.OnImeAction !in it.config }
            .minBy { it.boundsInRoot.top + it.boundsInRoot.left }
        // The search bar's back button is the one checked here.
        assertTrue(com.zoho.modules.settings.carriesWord(com.zoho.modules.settings.paintedPicture(backButton())))
        // The search field is the only node with an IME action.
        val field = nodes(activity).first { SemanticsActions.OnImeAction in it.config }
        // Typing goes through SetText; idling lets the field's state update before the IME action
        // reads it.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("shaft"))
        shadowOf(Looper.getMainLooper()).idle()
        // The IME action submits the query.
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        // Results show once the matching card's number appears.
        await(activity) { nodes(activity).any { "JC-41" in it.texts() } }
        // "shaft" matches only JC-41, so the other card stays hidden.
        assertTrue(nodes(activity).none { "Gear cutting" in it.texts() })

        click(activity, "Shaft turning")
        // The card's screen has replaced the search once MO-9 shows and no search field remains.
        await(activity) { nodes(activity).any { "MO-9" in it.texts() } && nodes(activity).none { SemanticsActions.OnImeAction in it.config } }
        // The same check for the card's top-bar back button.
        assertTrue(com.zoho.modules.settings.carriesWord(com.zoho.modules.settings.paintedPicture(backButton())))
        // The DataStore runs an edit's transform on the caller's main thread, one edit at a time: the saved search
        // finishes on this test's looper (an edit of our own queues behind it), or later tests' edits wait forever.
        val drained = CountDownLatch(1)
        // The clear runs on another thread because it blocks until the edit finishes.
        thread { runBlocking { RenbeLioPreferencesDataStore(activity).clearAllRecentSearches() }; drained.countDown() }
        // The main looper is idled every 10 ms until the clear completes; without idling, the
        // edit's main-thread work never runs and the latch never opens.
        while (!drained.await(10, TimeUnit.MILLISECONDS)) shadowOf(Looper.getMainLooper()).idle()
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aRecentSearchRemovedAndThenClearAllEmptyTheRecentSearches() {
        // Built on the application context, so it is created before any activity exists.
        val store = RenbeLioPreferencesDataStore(RuntimeEnvironment.getApplication())
        val seeded = CountDownLatch(1)
        // The seeding edits need the main looper too, so the same pattern is used: run them on
        // another thread and idle the main looper until they finish.
        thread { runBlocking { store.addRecentSearch("gear"); store.addRecentSearch("pump") }; seeded.countDown() }
        while (!seeded.await(10, TimeUnit.MILLISECONDS)) shadowOf(Looper.getMainLooper()).idle()
        val controller = Robolectric.buildActivity(RenbeLioActivity::class.java).setup()
        val activity = controller.get()
        // Waits until the header's unlabelled buttons are drawn; the first of them is the search
        // button.
        await(activity) { nodes(activity).any { SemanticsActions.OnClick in it.config && it.texts().isEmpty() } }
        nodes(activity).first { SemanticsActions.OnClick in it.config && it.texts().isEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()
        // With the search open, both saved searches are listed before any query is typed.
        await(activity) { nodes(activity).any { "pump" in it.texts() } && nodes(activity).any { "gear" in it.texts() } }
        // The remove button's content description, read from resources.
        val remove = activity.getString(com.zoho.erp.manufacturing.R.string.zf_renbelio_remove_recent_search)
        // The newest search comes first; its row's remove button, not the row, is tapped.
        nodes(activity).first { node -> SemanticsActions.OnClick in node.config && node.children.any { remove in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Only "pump", the newest and first row, is removed.
        await(activity) { nodes(activity).none { "pump" in it.texts() } && nodes(activity).any { "gear" in it.texts() } }
        // Removing a recent search leaves the search open.
        assertTrue(nodes(activity).any { SemanticsActions.OnImeAction in it.config })
        click(activity, activity.getString(com.zoho.erp.manufacturing.R.string.zf_renbelio_clear_all))
        await(activity) { nodes(activity).none { "gear" in it.texts() } }
        // The store itself is read to check that the clear was persisted, not only hidden on
        // screen.
        assertEquals(emptyList<String>(), runBlocking { store.recentSearchesFlow.first() })
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
