/*
 * Checks SignatureActivity's Compose UI and SignatureViewModel. The first two tests build the
 * activity, idle the main looper, and reach the Compose content through the ViewRootForTest inside
 * binding.signatureContainer, then read its semantics tree for text and click actions. One checks
 * the landscape request and a Clear label, and one invokes the Save action and inspects the result
 * intent's bundle. The third drives the view model directly against a server that is stopped
 * before use.
 */
package com.zoho.invoice.settings.preferences

import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.zoho.invoice.model.templates.model.Template
import com.zoho.invoice.model.templates.network.SignatureApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class SignatureActivityTest {

    @Test
    fun theSignaturePadOpensInLandscapeWithItsClearAction() {
        val activity = Robolectric.buildActivity(SignatureActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        // find searches depth-first for the Compose root view under the container. all flattens
        // the semantics tree below a node, node first, so every text label can be collected.
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // The unmerged tree keeps each Text on its own node, so "Clear" is found even when it sits
        // inside a button.
        val texts = all(find(activity.binding!!.signatureContainer)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        assertTrue(texts.toString(), "Clear" in texts)
    }

    @Test
    fun saveHandsTheDrawnSignatureBackAsAJpegFile() {
        com.zoho.finance.util.forgetFileProviderRoots()
        val activity = Robolectric.buildActivity(SignatureActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Here the Compose root is taken as the container's first child directly, without a
        // search.
        val root = activity.binding!!.signatureContainer.getChildAt(0) as ViewRootForTest
        // getAllSemanticsNodes(true) searches the merged tree, where the button's Save label and
        // its click action sit on the same node.
        root.semanticsOwner.getAllSemanticsNodes(true).first { node -> SemanticsActions.OnClick in node.config &&
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Save" } }.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling after the click lets the save and the finish it triggers complete before the
        // result is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The sheet reads the picture from these (ActivityResultListener case 1).
        val details = shadowOf(activity).resultIntent.getBundleExtra("bundle_details")!!
        assertTrue(details.getString("fileUri")!!.isNotEmpty())
        // Reads the saved file from the path in the bundle; a JPEG file starts with the bytes FF
        // D8.
        val jpeg = java.io.File(details.getString("filePath")!!).readBytes()
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), jpeg.take(2))
    }

    @Test
    fun withTheServerDownTurningTheSignatureOffTellsOfTheLostConnection() = runBlocking {
        // The server is started only to give Retrofit a real base URL, then stopped so that every
        // call fails to connect.
        val server = ReplacementServer().start()
        val api = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(SignatureApiService::class.java)
        server.stop()
        // The template with id 1 is set before disableSignature is called.
        val viewModel = SignatureViewModel(SignatureRepository(api, Dispatchers.IO)).apply { template = Template().apply { templateId = "1" } }
        // The state is read right after this call returns, with no looper idling in between.
        viewModel.disableSignature()
        // The sheet toasts this message.
        assertEquals(UiResult.Error("Problem in connection. Please try again."), viewModel.uiState.value)
    }
}
