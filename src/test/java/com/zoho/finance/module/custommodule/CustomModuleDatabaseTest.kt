package com.zoho.finance.module.custommodule

import app.detailcache.DetailCacheEntity
import com.finance.commentsandhistory.model.CommentDetails
import com.zoho.finance.module.custommodule.database.CustomModuleDatabase
import com.zoho.finance.module.custommodule.database.DatabaseClearer
import com.zoho.modularization.ClearAppDataUseCase
import creationdraft.CreationDraft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import localsource.CustomModuleLocalDataSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomModuleDatabaseTest {
    private val db = CustomModuleDatabase.getInstance(RuntimeEnvironment.getApplication())

    @Test
    fun keepsDraftsViewsCacheAndCommentsUntilCleared() = runBlocking(Dispatchers.IO) {
        val drafts = db.getCreationDraftDao()
        drafts.saveDraft(CreationDraft("cm_machines", null, "{\"cf_name\":\"Press\"}", "{}", null, "{}", "[]"))
        assertEquals("{\"cf_name\":\"Press\"}", drafts.getDraft("cm_machines")?.regularFieldsJson)

        val views = CustomModuleLocalDataSourceImpl(db.getCustomModuleRecordsDao(), db.getRemoteKeysDao(), db.getCustomViewDao())
        views.saveCustomViews("cm_machines", "org1", "{\"entity_views\":{}}")
        assertEquals("{\"entity_views\":{}}", views.getCustomViews("cm_machines", "org1"))
        assertNull(views.getCustomViews("cm_machines", "org2"))

        db.getDetailCacheDao().upsert(DetailCacheEntity("r1", "{}", null))
        db.getCommentDetailsDao().insert(CommentDetails(comment_id = "c1", comments = "Checked", showRetryOption = true))
        assertEquals("Checked", db.getCommentDetailsDao().getComment("c1")?.comments)

        // Signing out runs every bound cleaner, the custom module database's among them.
        ClearAppDataUseCase(setOf(DatabaseClearer())).clear(RuntimeEnvironment.getApplication())
        assertNull(drafts.getDraft("cm_machines"))
        assertNull(db.getDetailCacheDao().findByRecordId("r1"))
        assertNull(db.getCommentDetailsDao().getComment("c1"))
    }
}
