package com.zoho.invoice.modules.settings.templates

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.zoho.invoice.clientapi.core.ZIApiController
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
import server.ReplacementServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The template picker lists the server's templates, and the one chosen goes back to the caller. */
@RunWith(RobolectricTestRunner::class)
class ZITemplateViewerActivityTest {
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

    private fun addTemplate(json: String) {
        val connection = URL(server.baseUrl() + "settings/templates").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(("JSONString=" + URLEncoder.encode(json, "UTF-8")).toByteArray()) }
        connection.inputStream.use { it.readBytes() }
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View) = nodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun choosingATemplateHandsItBack() {
        addTemplate("""{"template_name":"Classic"}""")
        addTemplate("""{"template_name":"Spreadsheet"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), ZITemplateViewerActivity::class.java)
            .putExtra("entity", "invoice").putExtra("entity_id", "1001")
        val activity = Robolectric.buildActivity(ZITemplateViewerActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if ("Spreadsheet" in texts(root)) return@repeat
            Thread.sleep(20)
        }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Classic", "Spreadsheet")))

        nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Spreadsheet" } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("1001", result.resultIntent.getStringExtra("entity_id"))
        assertTrue(result.resultIntent.getStringExtra("template_id")!!.isNotEmpty())
    }
}
