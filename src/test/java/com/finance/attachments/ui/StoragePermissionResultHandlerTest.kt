/*
 * Checks how StoragePermissionResultHandler answers a permission result: with nothing refused it
 * resumes the step held in state.pendingIndex, and with a refused entry it only shows a toast.
 * Each test builds one AttachmentPreviewState, records every AttachmentAction through onAction,
 * and keeps in primary the last value passed to the handler's third argument. The tests then call
 * the handler with result maps.
 */
package com.finance.attachments.ui

import android.Manifest
import android.content.Context
import approvals.ApproverDetailsAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StoragePermissionResultHandlerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val state = AttachmentPreviewState(ApproverDetailsAction(), 3, "1", "bills", 2, "bills", true, true, false, context, "api/v3/", "")
    private val actions = mutableListOf<AttachmentAction>()
    private var primary: Int? = null
    private val handler = StoragePermissionResultHandler(context, state, { primary = it }, {})

    /**
     * Runs after the property initialisers, so onAction is set on the same state instance that the
     * handler already holds.
     */
    init {
        state.onAction = { actions += it }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @Test
    fun aGrantResumesThePendingStepAndARefusalOnlyTells() {
        state.pendingIndex = 1
        // With everything granted and pending step 1, the step resumes through the third lambda,
        // which receives 2.
        handler(mapOf(Manifest.permission.CAMERA to true))
        assertEquals(2, primary)

        state.pendingIndex = 2
        // An empty map holds no refusal, so pending step 2 runs and emits exactly one action,
        // AddAttachment.
        handler(emptyMap())
        assertSame(AttachmentAction.AddAttachment, actions.single())

        state.pendingIndex = 4
        handler(emptyMap())
        assertSame(AttachmentEvent.ShowError, state.uiState.value)

        actions.clear()
        // pendingIndex is still 4, but one false entry is enough: the toast shows and no action is
        // emitted.
        handler(mapOf(Manifest.permission.CAMERA to true, Manifest.permission.READ_MEDIA_IMAGES to false))
        assertEquals("Storage permission not granted", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<AttachmentAction>(), actions)
    }

    @Test
    fun fromApi30AMissingWriteGrantDoesNotBlockThePendingStep() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        state.pendingIndex = 1
        handler(emptyMap())
        // SDK 35 is above 30, so the pending step still runs.
        assertEquals(2, primary)
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
