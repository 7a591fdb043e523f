/*
 * Checks the message of the toast from CustomToast.showFilePathToast. A path with a Documents
 * folder is cut to start at Documents, and any other path follows the prefix whole.
 */
package toast

import android.widget.TextView
import com.zoho.erp.manufacturing.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CustomToastTest {
    /**
     * Reads the message view of the latest toast; the !! calls fail the test if that toast has no
     * custom view or no R.id.message.
     */
    private fun shown(path: String): String {
        CustomToast.showFilePathToast(RuntimeEnvironment.getApplication(), "Saved to ", path)
        return ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.message)!!.text.toString()
    }

    @Test
    fun theSavedPathIsShownFromTheDocumentsFolder() {
        assertEquals("Saved to Documents/bill.pdf", shown("/storage/emulated/0/Documents/bill.pdf"))
        assertEquals("Saved to /data/cache/bill.pdf", shown("/data/cache/bill.pdf"))
    }
}
