/*
 * Tests the custom-module comment repository against a local ReplacementServer. Each test starts
 * the server, stores a user id in ServicePrefs and creates a machine record by a form POST. It
 * then adds or deletes comments through the repository and checks the rows left in the comment
 * DAO. One test expects a locally kept comment to be swapped for the server's copy, stamped with
 * the stored user id, and then deleted; the other expects a delete that cannot reach the server to
 * end in an error and keep the comment.
 */
package com.zoho.finance.module.custommodule

import android.content.Context
import api2.RecordsApi
import com.finance.commentsandhistory.model.CommentDetails
import com.zoho.finance.module.custommodule.database.CustomModuleDatabase
import com.zoho.finance.module.custommodule.details.commentrepo.CommentRepositoryImpl
import com.zoho.invoice.ui.TestAppDelegate
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import resource.Resource
import retrofit2.Retrofit
import server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
@Config(application = TestAppDelegate::class)
class CustomModuleCommentsTest {
    private lateinit var server: ReplacementServer
    private lateinit var repository: CommentRepositoryImpl
    private val dao = CustomModuleDatabase.getInstance(RuntimeEnvironment.getApplication()).getCommentDetailsDao()
    private lateinit var recordId: String

    @Before
    fun start() {
        server = ReplacementServer().start()
        repository = CommentRepositoryImpl(dao, Retrofit.Builder().baseUrl(server.baseUrl()).build().create(RecordsApi::class.java))
        // zuid 7001 is the id the saved comment is expected to carry as commented_by_id.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
            .edit().putString("zuid", "7001").commit()
        val connection = URL(server.baseUrl() + "cm_machines").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("JSONString=%7B%22record_name%22%3A%22Press%22%7D".toByteArray()) }
        // The server's reply gives the record's id, which each test then comments on.
        recordId = JSONObject(connection.inputStream.reader().readText()).getJSONObject("module_record").getString("module_record_id")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aCommentKeptLocallyIsReplacedByTheServersCopyThenDeleted() = runBlocking(Dispatchers.IO) {
        dao.insert(CommentDetails(comment_id = "local-1", comments = "Checked", showRetryOption = true))
        val added = repository.addComment("Checked", "cm_machines", recordId, "local-1", false).toList()
        // The flow emits exactly one item here; single fails if it emitted a loading state too.
        val saved = ((added.single() as Resource.Success).result as comments.CommentResponse).comment!!
        // The local id no longer exists, because the saved row is stored under the server's
        // comment id.
        assertNull(dao.getComment("local-1"))
        val stored = dao.getComment(saved.comment_id)!!
        assertEquals("7001", stored.commented_by_id)
        assertFalse(stored.showRetryOption)

        val deleted = repository.deleteComment("cm_machines", recordId, saved.comment_id, true).toList()
        assertTrue(deleted.first() is Resource.Loading)
        assertTrue(deleted.last() is Resource.Success)
        assertNull(dao.getComment(saved.comment_id))
    }

    @Test
    fun aDeleteThatCannotReachTheServerLeavesTheCommentToRetry() = runBlocking(Dispatchers.IO) {
        dao.insert(CommentDetails(comment_id = "c9", comments = "Oiled"))
        // Stopping the server makes the delete's request fail to connect.
        server.stop()
        val result = repository.deleteComment("cm_machines", recordId, "c9", true).toList()
        assertEquals("Problem in connection. Please try again.", (result.last() as Resource.Error).message)
        val kept = dao.getComment("c9")!!
        // The comment stays, with its deleting flag false.
        assertFalse(kept.loadingWhileDeleteingComments)
    }
}
