/*
 * Drives DownloadAttachmentHandlerState through a download that must wait for storage permission:
 * ensureAccess asks through the onRequestPermission callback and holds the action, and
 * onPermissionGranted later runs it.
 */
package downloads

import android.Manifest
import android.os.Build
import android.os.Environment
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class DownloadAttachmentHandlerStateTest {
    /**
     * Captured before any test runs, so restoreSdk can put back the real level after the test
     * forces it to 29.
     */
    private val sdk = Build.VERSION.SDK_INT

    @After
    fun restoreSdk() = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)

    @Test
    fun aDownloadWaitingOnStoragePermissionRunsOnceWhenGranted() {
        // Storage permission is asked for below Android 11 only.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val handler = DownloadAttachmentHandlerState(RuntimeEnvironment.getApplication())
        var asked: Array<String>? = null
        // Records the permission array the handler asks for, in place of a system prompt.
        handler.onRequestPermission = { asked = it }
        var downloads = 0

        // Permission is not yet granted, so the action is held and the counter stays at 0.
        handler.ensureAccess { downloads++ }
        assertArrayEquals(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), asked)
        assertEquals(0, downloads)

        handler.onPermissionGranted()
        // The second grant finds nothing pending, so the count stays at 1: the held action runs
        // once and is then dropped.
        handler.onPermissionGranted()
        assertEquals(1, downloads)
    }
}
