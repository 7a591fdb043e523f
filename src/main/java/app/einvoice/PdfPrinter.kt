/*
 * Prints a PDF by one of two routes. When InvoiceUtil.isNotChromium() holds, it hands the content
 * Uri to the system PrintManager through PdfPrintAdapter. Otherwise it sends the PDF to the
 * cloudprint package with an ACTION_SEND intent, or shows a printing-unsupported alert when that
 * package is not installed. Each route logs a print tracking event with an empty property map.
 */
package app.einvoice

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.print.PrintManager
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.d
import androidx.camera.camera2.internal.u0_2
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.NumberUtils
import java.io.File
import java.util.HashMap

object PdfPrinter {

    @JvmStatic
    fun printPdf(activity: BaseActivity, pdfPath: String?, contentUri: String?) {
        val trackingData = HashMap<String, String>()
        // Nothing happens when pdfPath has no text. The path is used only for the job and title
        // name, while the bytes come from contentUri.
        if (NumberUtils.hasText(pdfPath)) {
            val pdfFile = File(pdfPath ?: "")
            val contentUri = Uri.parse(contentUri)
            if ( InvoiceUtil.isNotChromium() ) {
                AppticsTrackingHelper.trackEventWithProperties("built_in_option", "print", trackingData)
                val jobName = pdfFile.name

                // Get a PrintManager instance
                try {
                    val printManager = activity.getSystemService(Context.PRINT_SERVICE) as PrintManager
                    printManager.print(jobName, PdfPrintAdapter(activity, contentUri, jobName), null)
                } catch (e: Exception) {
                    // A failed print request shows a toast and records a non-fatal only when crash
                    // reporting is enabled.
                    Toast.makeText(activity, activity.getString(R.string.unable_print_pdf), Toast.LENGTH_LONG).show()
                    BaseAppDelegate.instance?.let { if (it.isCrashReportingEnabled)  AppticsNonFatals.a(e, null) }
                }
            } else {
                val pm = activity.packageManager
                try {
                    // This lookup only probes whether the package is installed; a
                    // NameNotFoundException sends control to the alert path.
                    pm.getPackageInfo("com.google.android.apps.cloudprint", 0)
                } catch (ignored: PackageManager.NameNotFoundException) {
                    val alert = u0_2.a(activity, activity.resources.getString(R.string.zb_printing_not_supported) ?: "")
                    d.g(alert, AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.zohoinvoice_android_common_ok))
                    try {
                        // A BadTokenException from showing the alert is swallowed, and the
                        // unsupported event is still logged.
                        alert.show()
                    } catch (e: WindowManager.BadTokenException) {
                    }
                    AppticsTrackingHelper.trackEventWithProperties("unsupported", "print", trackingData)
                    return
                }
                AppticsTrackingHelper.trackEventWithProperties("native_app", "print", trackingData)
                // The intent is addressed to the cloudprint package and carries the file name as
                // its title and the content Uri as its stream.
                val calibrationIntent = Intent(Intent.ACTION_SEND)
                calibrationIntent.setPackage("com.google.android.apps.cloudprint")
                calibrationIntent.type = "application/pdf"
                calibrationIntent.putExtra(Intent.EXTRA_TITLE, pdfFile.name)
                calibrationIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                activity.startActivity(calibrationIntent)
            }
        }
    }
}
