/*
 * Drives the Compose UI under Robolectric and reads it through semantics nodes. Tests either start
 * the navigation activity against a local replacement server seeded over HTTP, or host the list
 * screen alone in a plain ComponentActivity with an in-memory API. Bottom sheets and dialogs are
 * separate windows, so await walks every root view WindowManagerGlobal knows, lays each out,
 * collects their semantics nodes and polls until a condition holds; shows and click build on it.
 * Readability checks take the colour a text was laid out with and compare its relative luminance
 * with a background, requiring the WCAG 4.5:1 ratio. controller holds whichever activity a test
 * started so teardown can destroy it.
 */
package com.zoho.finance.module.renbelio

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.SavedStateHandle
import app.intent.ActivityLauncher
import app.intent.CommunicationHolder
import app.theme.RenbeLioTheme
import app.theme.darkColorScheme
import app.theme.darkCustomColors
import app.theme.lightCustomColors
import com.google.gson.Gson
import com.zoho.finance.module.renbelio.list.remote.RenbeLioApiService
import com.zoho.finance.module.renbelio.list.repository.RenbeLioListRepositoryImpl
import com.zoho.finance.module.renbelio.list.ui.RenbeLioListScreen
import com.zoho.finance.module.renbelio.list.viewmodel.RenbeLioListViewModel
import com.zoho.finance.module.renbelio.navigation.RenbeLioActivity
import com.zoho.invoice.clientapi.core.ZIApiController
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.ReplacementServer

/** The shop floor's sheets and dialogs: a job card's assigned workers (searchable), a failed list's error, the workers' initials and search and a card's Start (readable in the dark theme too), and the settings' log-out dialog. */
@RunWith(RobolectricTestRunner::class)
class RenbeLioSheetsTest {
    private lateinit var server: ReplacementServer
    /**
     * Stays null when a test builds no activity; teardown uses safe calls for that case.
     */
    private var controller: ActivityController<*>? = null

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        // commit() writes synchronously, so the organisation id is in place before any activity
        // starts; the log-out test checks that this key is removed.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
            .putString("org_id", "10").commit()
    }

    @After
    fun stopServer() {
        // Sheets and dialogs are windows of their own: the activity is destroyed so no later test waits on them.
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
        server.stop()
    }

    /**
     * Same form post as the detail test: json sent as JSONString, and an error status throws.
     */
    private fun post(path: String, json: String): JSONObject {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(("JSONString=" + URLEncoder.encode(json, "UTF-8")).toByteArray()) }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    /**
     * Recurses through the view tree; each Compose root yields its merged nodes, so a clickable
     * container carries the texts of the children inside it.
     */
    private fun nodesOf(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodesOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Measures and lays out every Compose root so the semantics read next reflect the latest
     * composition.
     */
    private fun layout(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) (0 until view.childCount).forEach { layout(view.getChildAt(it)) }
    }

    /**
     * Empty when a node has no text.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The nodes of every window, once [condition] holds on them (a sheet or dialog is a window of its own). */
    private fun await(condition: (List<SemanticsNode>) -> Boolean): List<SemanticsNode> {
        val windows = WindowManagerGlobal.getInstance()
        val end = System.currentTimeMillis() + 30_000
        var nodes = emptyList<SemanticsNode>()
        while (System.currentTimeMillis() < end) {
            // idleFor moves the paused looper's clock on by 50 ms, so delayed work such as
            // animations progresses, not only tasks already due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            windows.viewRootNames.forEach { (windows.getRootView(it) as? ViewGroup)?.let(::layout) }
            nodes = windows.viewRootNames.flatMap { nodesOf(windows.getRootView(it)) }
            if (condition(nodes)) return nodes
            Thread.sleep(20)
        }
        // On timeout the failure lists every text seen last, to show what was on screen instead.
        throw AssertionError(nodes.flatMap { it.texts() }.toString())
    }

    private fun shows(text: String) = await { nodes -> nodes.any { text in it.texts() } }

    /**
     * Takes the last node that has both the text and a click action; throws if the text shows but
     * no clickable node carries it.
     */
    private fun click(text: String) = shows(text).last { SemanticsActions.OnClick in it.config && text in it.texts() }
        .config[SemanticsActions.OnClick].action!!()

    /** How many times brighter the lighter of [text]'s drawn colour and [ground] is than the darker (WCAG's ratio). */
    private fun contrast(text: String, nodes: List<SemanticsNode>, ground: Color): Float {
        // The GetTextLayoutResult action fills the list; the layout input's style holds the colour
        // the text was drawn in.
        val layout = mutableListOf<TextLayoutResult>().also { nodes.last { text in it.texts() }.config[SemanticsActions.GetTextLayoutResult].action!!(it) }
        // Adding 0.05 to each luminance and sorting puts the brighter last: white on black gives
        // 1.05 / 0.05 = 21, and equal colours give 1.
        val (dark, light) = listOf(layout.single().layoutInput.style.color, ground).map { it.luminance() + 0.05f }.sorted()
        return light / dark
    }

    @Test
    fun aCardsWorkersOpenInASheetUnderInitialsThatReadOnTheirAvatarsAndTheSearchNarrows() {
        val lathe = post("workcenters", """{"workcenter_name":"Lathe"}""").getJSONObject("workcenter").getString("workcenter_id")
        // Three workers, so the card shows one and sums up the rest as "+2 more".
        post("renbelio/jobcards", """{"workcenter_id":"$lathe","jobcard_number":"JC-31","jobcard_name":"Shaft turning",
            "status":"not_started","workers":[{"worker_name":"Anita Rao"},{"worker_name":"Mary Jane"},{"worker_name":"Ravi Kumar"}]}""")
        // setup() creates, starts and resumes the activity, which loads its list from the server.
        controller = Robolectric.buildActivity(RenbeLioActivity::class.java).setup()

        click("Shaft turning")
        shows("+2 more")
        click("View assigned users")
        // Waits for the title and the last worker both, so the sheet has finished loading its
        // list.
        val sheet = await { nodes -> nodes.any { "Assigned Staff" in it.texts() } && nodes.any { "Ravi Kumar" in it.texts() } }
        assertTrue(sheet.any { "Anita Rao" in it.texts() } && sheet.any { "Mary Jane" in it.texts() })
        // Each worker's initials, in the primary colour, read on the avatar colour of the worker's place in the list.
        listOf("AR" to lightCustomColors.renbeLioAvatarColor1, "MJ" to lightCustomColors.renbeLioAvatarColor2, "RK" to lightCustomColors.renbeLioAvatarColor3)
            .forEach { (initials, avatar) -> assertTrue(initials, contrast(initials, sheet, avatar) >= 4.5f) }

        // The last node that accepts text is the sheet's search field; " jane " with spaces and
        // lower case must still match exactly one worker.
        sheet.last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(" jane "))
        // Waits until the third worker disappears, so the filter has applied.
        val narrowed = await { nodes -> nodes.none { "Ravi Kumar" in it.texts() } }
        assertTrue(narrowed.any { "Mary Jane" in it.texts() } && narrowed.none { "Anita Rao" in it.texts() })
    }

    /** The job-card list on its own, in the shop floor's theme, against a server that answers its work centres and refuses its cards. */
    private fun showAListThatFailsToLoad(): RenbeLioListViewModel {
        val api = object : RenbeLioApiService {
            override suspend fun fetchWorkCenters() = """{"workcenters":[{"workcenter_id":"1","workcenter_name":"Lathe"}]}""".toResponseBody()
            override suspend fun fetchJobCards(queryMap: Map<String, String>): ResponseBody = throw IOException("offline")
        }
        val launcher = object : ActivityLauncher {
            override fun launch(context: Context, activityName: String) {}
            override fun launchWithExtras(context: Context, activityName: String, extras: Bundle) {}
        }
        // An empty SavedStateHandle: no work center saved, so the list picks from what loads.
        val model = RenbeLioListViewModel(CommunicationHolder(launcher), RenbeLioListRepositoryImpl(api, Gson()), SavedStateHandle(), Gson())
        // Content is set after setup(), so the activity is already resumed when the screen
        // composes.
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        (controller!!.get() as ComponentActivity).setContent {
            RenbeLioTheme { RenbeLioListScreen(model, null, null, {}, {}, { _, _, _ -> }) }
        }
        return model
    }

    @Test
    fun aJobCardListThatFailsToLoadShowsItsErrorInsteadOfLoadingForEver() {
        val model = showAListThatFailsToLoad()
        shows("Problem in connection. Please try again.")
        // The shimmer must stop once the page fails, or the list would show loading for ever.
        assertEquals(false, model.uiState.value.isShimmerLoading)
    }

    @Test
    @Config(qualifiers = "night")
    fun theErrorOfAFailedListReadsOnItsDialogInTheDarkTheme() {
        showAListThatFailsToLoad()
        val message = shows("Problem in connection. Please try again.").last { "Problem in connection. Please try again." in it.texts() }
        val layout = mutableListOf<TextLayoutResult>().also { message.config[SemanticsActions.GetTextLayoutResult].action!!(it) }
        // Compared with the dark scheme's surfaceContainerHigh, the dialog's background.
        val (dark, light) = listOf(layout.single().layoutInput.style.color, darkColorScheme.surfaceContainerHigh).map { it.luminance() + 0.05f }.sorted()
        // The dialog is the dark theme's; its message at least 4.5 times as bright (or as dark) as it.
        assertTrue(light / dark >= 4.5f)
    }

    @Test
    @Config(qualifiers = "night")
    fun theAssignedWorkersInitialsAndWhatIsTypedInTheirSearchReadInTheDarkTheme() {
        val lathe = post("workcenters", """{"workcenter_name":"Lathe"}""").getJSONObject("workcenter").getString("workcenter_id")
        post("renbelio/jobcards", """{"workcenter_id":"$lathe","jobcard_number":"JC-32","jobcard_name":"Shaft turning",
            "status":"not_started","workers":[{"worker_name":"Anita Rao"},{"worker_name":"Mary Jane"}]}""")
        controller = Robolectric.buildActivity(RenbeLioActivity::class.java).setup()
        click("Shaft turning")
        click("View assigned users")
        val sheet = await { nodes -> nodes.any { "Assigned Staff" in it.texts() } && nodes.any { "Mary Jane" in it.texts() } }
        listOf("AR" to darkCustomColors.renbeLioAvatarColor1, "MJ" to darkCustomColors.renbeLioAvatarColor2)
            .forEach { (initials, avatar) -> assertTrue(initials, contrast(initials, sheet, avatar) >= 4.5f) }
        // "lat" matches neither worker; the test checks only how the typed text reads.
        sheet.last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("lat"))
        // Finds the field by its editable text, waiting until the typed value has landed.
        val field = await { nodes -> nodes.any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "lat" } }
            .last { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "lat" }
        val layout = mutableListOf<TextLayoutResult>().also { field.config[SemanticsActions.GetTextLayoutResult].action!!(it) }
        // A text field paints text of no colour black.
        val typed = layout.single().layoutInput.style.color.takeOrElse { Color.Black }
        // Compared with the dark primary card background behind the field.
        val (dark, light) = listOf(typed, darkCustomColors.renbeLioPrimaryCardBg).map { it.luminance() + 0.05f }.sorted()
        assertTrue(light / dark >= 4.5f)
    }

    @Test
    @Config(qualifiers = "night")
    fun aNotStartedCardsStartLabelReadsOnItsButtonInTheDarkTheme() {
        val lathe = post("workcenters", """{"workcenter_name":"Lathe"}""").getJSONObject("workcenter").getString("workcenter_id")
        post("renbelio/jobcards", """{"workcenter_id":"$lathe","jobcard_number":"JC-33","jobcard_name":"Shaft turning","status":"not_started"}""")
        controller = Robolectric.buildActivity(RenbeLioActivity::class.java).setup()
        click("Shaft turning")
        // The Start button's label against the dark primary action button colour.
        assertTrue(contrast("Start", shows("Start"), darkCustomColors.renbeLioPrimaryActionButton) >= 4.5f)
    }

    @Test
    fun logOutFromTheSettingsDialogRestartsTheSignIn() {
        // Online: the device's network offers internet.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The active network gets the internet capability, so the app sees the device online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val activity = Robolectric.buildActivity(RenbeLioActivity::class.java).setup().also { controller = it }.get()
        click("Settings")
        // The settings' Log Out opens the dialog; the next click on the same label hits the
        // dialog's button, found last.
        click("Log Out")
        // App lock is off: the dialog offers a PIN before logging out.
        shows("Set up a PIN to keep the shop floor locked, or log out now.")
        click("Log Out")

        // nextStartedActivity is the intent the activity started on log-out.
        val signIn = shadowOf(activity).nextStartedActivity
        assertEquals("com.zoho.invoice.launcher.ERPGSFragmentActivity", signIn.component?.className)
        // ... signed out, the organisation forgotten: the sign-in screen signs in anew.
        assertTrue(signIn.getBooleanExtra("is_login", false))
        // Logging out must remove org_id written in setup.
        assertTrue(!activity.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).contains("org_id"))
        // Waits for the dialog to close before teardown destroys the activity.
        await { nodes -> nodes.none { "Set Up PIN" in it.texts() } }
    }
}
