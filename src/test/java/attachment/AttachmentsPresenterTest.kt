/*
 * Checks that AttachmentsPresenter restores its state from a Bundle and routes each server answer
 * to its view. A fake view records the loading, remove, preview and error callbacks as strings in
 * calls. It also keeps in shown the document names it was last given. One ordered list then shows
 * how the presenter reacts to each response.
 */
package attachment

import android.os.Bundle
import com.zoho.finance.model.AttachmentDetails
import com.zoho.finance.model.response.ResponseHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AttachmentsPresenterTest {
    private val calls = mutableListOf<String>()
    /**
     * This starts as an empty list, not null, so the final null check proves that the error answer
     * cleared the view's list.
     */
    private var shown: List<String?>? = listOf()
    private val presenter = AttachmentsPresenter().apply {
        attachView(object : AttachmentsView {
            override fun showPreview(localUri: String?, fileUri: String?) { calls += "preview $localUri" }
            override fun removeAttachment(docID: String?) { calls += "remove $docID" }
            override fun setLoading(loading: Boolean) { calls += "loading $loading" }
            override fun setAttachments(attachments: ArrayList<AttachmentDetails>?) { shown = attachments?.map { it.documentName } }
            override fun handleNetworkError(errorCode: Int, errorMsg: String?) { calls += "error $errorCode $errorMsg" }
            override fun openFileList(requestCode: Int) {}
        })
    }

    @Test
    fun eachAnswerReachesTheSection() {
        // The restored list and entity id are checked straight after, under the documents and
        // entity_id keys.
        presenter.restoreState(Bundle().apply {
            putSerializable("documents", arrayListOf(AttachmentDetails("1", "a.pdf")))
            putString("entity_id", "77")
        })
        assertEquals("77", presenter.entityId)
        assertEquals("a.pdf", presenter.attachments!!.single().documentName)

        presenter.notifySuccessResponse(327, ResponseHolder().apply {
            jsonString = """{"documents":[{"document_id":"4","file_name":"po.png","file_type":"png"}]}"""
        })
        assertEquals(listOf("po.png"), shown)

        presenter.notifySuccessResponse(325, ResponseHolder().apply { dataHash = hashMapOf("document_id" to "4") })
        presenter.notifySuccessResponse(481, ResponseHolder().apply { dataHash = hashMapOf("filePath" to "/d/po.png") })
        // Each successful answer first turns loading off. The 325 answer with a document_id
        // removes that document, and the 481 answer with a filePath previews it.
        assertEquals(listOf("loading false", "remove 4", "loading false", "preview /d/po.png"), calls)

        calls.clear()
        // An error answer sets the view's list to null, ends loading, and then reports the code
        // and message.
        presenter.notifyErrorResponse(327, ResponseHolder().apply { errorCode = 1002; message = "Gone" }, "")
        assertNull(shown)
        assertEquals(listOf("loading false", "error 1002 Gone"), calls)
    }
}
