/*
 * Receives the scanner activity's result for ConfigureQrBottomSheet. It reads the "barcode_result"
 * extra, parses it as a URI, and writes its "pa" query parameter into both UPI fields of the
 * handler's host2. It then logs the handler's analytics event when one is set. Results are ignored
 * when there is no scan handler or no result intent.
 */
package app.qrcode

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.util.NumberUtils

class QrScanResultCallback(
    val fragment: ConfigureQrBottomSheet
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val scanHandler = fragment.barcodeScanHelper ?: return
        val data = result.data
        val analyticsEvent = scanHandler.analyticsEvent
        // Only the presence of the result intent is checked, not the result code.
        if (data != null) {
            val host = scanHandler.host2
            if (host != null) {
                val scannedText = data.getStringExtra("barcode_result")
                val uri = if (scannedText != null) Uri.parse(scannedText) else null
                // A scanned UPI link carries the payee address in its "pa" parameter
                val upiId = uri?.getQueryParameter("pa")
                host.binding?.upiId?.setText(upiId)
                host.binding?.confirmUpiId?.setText(upiId)
            }
            if (NumberUtils.isNotEmpty(analyticsEvent)) {
                // The !! relies on the isNotEmpty check above.
                AppticsTrackingHelper.trackEvent(analyticsEvent!!, "barcode_scan")
            }
        }
    }
}
