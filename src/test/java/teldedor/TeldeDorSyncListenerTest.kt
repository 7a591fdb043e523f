/*
 * Feeds TeldeDorSyncListener success responses and checks what it writes to "ServicePrefs": the
 * first device's terminal_id and the device count. An answer to another request id leaves them
 * alone, and a single device with an empty terminal_id removes both keys.
 */
package teldedor

import android.content.Context
import com.zoho.finance.model.response.ResponseHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TeldeDorSyncListenerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)

    /**
     * Wraps the JSON in a ResponseHolder; request id 685 is the one whose answer the listener
     * reads.
     */
    private fun answer(json: String, requestId: Int = 685) =
        TeldeDorSyncListener(context).notifySuccessResponse(requestId, ResponseHolder().apply { jsonString = json })

    @Test
    fun theFirstDeviceIsStoredAndNoDeviceClearsTheStoredOne() {
        answer("""{"code":0,"devices":[{"terminal_id":"tml_9"},{"terminal_id":"tml_10"}]}""")
        assertEquals("tml_9", prefs.getString("stripe_configured_device_id", null))
        assertEquals(2, prefs.getInt("is_stripe_gateway_terminal_count", 0))

        // Another request's answer is not read.
        answer("""{"code":0,"devices":[]}""", requestId = 686)
        assertEquals("tml_9", prefs.getString("stripe_configured_device_id", null))

        // One device with an empty id clears the count as well, rather than storing a count of 1.
        answer("""{"code":0,"devices":[{"terminal_id":""}]}""")
        assertFalse(prefs.contains("stripe_configured_device_id"))
        assertFalse(prefs.contains("is_stripe_gateway_terminal_count"))
    }
}
