/*
 * Checks that BottomSheetNestedScrollConnection turns three downward fling deltas from
 * onPostScroll into a single coroutine launched under the test's Job.
 */
package components

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BottomSheetNestedScrollConnectionTest {
    /** A downward fling that reaches the sheet over several frames settles it with one spring, not one more each frame. */
    @Test
    fun aDownwardFlingOverSeveralFramesStartsOneSpring() {
        val job = Job()
        // The clock suspends until cancelled, so any animation started in the scope never ends and
        // stays a child of job until the test cancels it.
        val noFrames = object : MonotonicFrameClock {
            override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = awaitCancellation()
        }
        // Unconfined runs each launched coroutine at once in the calling thread, so any launch
        // made by onPostScroll is already a child of job by the next line.
        val connection = BottomSheetNestedScrollConnection(mutableFloatStateOf(700f), 4000f, BottomSheetState2(), 1000f, CoroutineScope(job + Dispatchers.Unconfined + noFrames))
        repeat(3) { connection.onPostScroll(Offset.Zero, Offset(0f, 40f), NestedScrollSource.Fling) }
        // Completed children leave job.children, but with the stalled clock none can complete, so
        // this count equals the number launched.
        assertEquals(1, job.children.count())
        job.cancel()
    }
}
