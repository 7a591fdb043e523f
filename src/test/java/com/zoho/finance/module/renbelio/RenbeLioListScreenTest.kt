package com.zoho.finance.module.renbelio

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import app.intent.ActivityLauncher
import app.intent.CommunicationHolder
import app.theme.LocalRenbeLioColors
import app.theme.lightCustomColors
import com.google.gson.Gson
import com.zoho.finance.module.renbelio.list.remote.RenbeLioApiService
import com.zoho.finance.module.renbelio.list.repository.RenbeLioListRepositoryImpl
import com.zoho.finance.module.renbelio.list.ui.RenbeLioListScreen
import com.zoho.finance.module.renbelio.list.viewmodel.RenbeLioListViewModel
import com.zoho.invoice.clientapi.core.ZIApiController
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ReplacementServer

/** The job-card list screen against the server replacement: the selected centre's cards, opened by a tap. */
@RunWith(RobolectricTestRunner::class)
class RenbeLioListScreenTest {
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    private fun post(path: String, json: String): JSONObject {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(("JSONString=" + URLEncoder.encode(json, "UTF-8")).toByteArray()) }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    private fun root(activity: ComponentActivity): ViewRootForTest {
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(activity.window.decorView)!!
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return all(root(activity).semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun texts(activity: ComponentActivity) =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun theSelectedCentresCardsShowAndATapOpensOne() {
        val lathe = post("workcenters", """{"workcenter_name":"Lathe"}""").getJSONObject("workcenter").getString("workcenter_id")
        val id = post("renbelio/jobcards", """{"workcenter_id":"$lathe","jobcard_number":"JC-11","jobcard_name":"Shaft turning","status":"paused"}""")
            .getJSONObject("jobcard").getString("jobcard_id")
        post("renbelio/jobcards", """{"workcenter_id":"elsewhere","jobcard_number":"JC-12","jobcard_name":"Gear cutting"}""")

        val gson = Gson()
        val retrofit = Retrofit.Builder().baseUrl(ZIApiController.baseUrl()).addConverterFactory(GsonConverterFactory.create(gson)).build()
        val launcher = object : ActivityLauncher {
            override fun launch(context: android.content.Context, activityName: String) {}
            override fun launchWithExtras(context: android.content.Context, activityName: String, extras: android.os.Bundle) {}
        }
        val viewModel = RenbeLioListViewModel(
            CommunicationHolder(launcher), RenbeLioListRepositoryImpl(retrofit.create(RenbeLioApiService::class.java), gson),
            SavedStateHandle(), gson
        )
        val opened = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalRenbeLioColors provides lightCustomColors) {
                RenbeLioListScreen(viewModel, null, null, { opened += it }, {}, { _, _, _ -> })
            }
        }
        val end = System.currentTimeMillis() + 10_000
        while ("Shaft turning" !in texts(activity) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            root(activity).measureAndLayoutForTest()
            Thread.sleep(20)
        }
        val shown = texts(activity)
        assertTrue(shown.toString(), "Shaft turning" in shown && "JC-11" in shown && "Lathe" in shown)
        assertTrue("Gear cutting" !in shown)

        nodes(activity).first { SemanticsActions.OnClick in it.config && "Shaft turning" in it.children.flatMap { c ->
            c.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(id), opened)
        // Runs what the screen left queued, so Compose's main dispatcher starts the next test idle.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
