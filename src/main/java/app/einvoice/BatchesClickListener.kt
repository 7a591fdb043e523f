/*
 * Forwards a click to the given callback with the tag "batches", then logs a view_tracking_details
 * event with the supplied tracking properties.
 */
package app.einvoice

import android.view.View
import com.zoho.finance.util.AppticsTrackingHelper
import java.util.HashMap

class BatchesClickListener(private val callback: (tag: String, view: View) -> Unit, private val trackingData: HashMap<String, String>) : View.OnClickListener {
    override fun onClick(v: View) {
        callback.invoke("batches", v)
        AppticsTrackingHelper.trackEventWithProperties("view_tracking_details", "batches", trackingData)
    }
}
