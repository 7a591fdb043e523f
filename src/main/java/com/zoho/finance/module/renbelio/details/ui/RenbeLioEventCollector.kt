/*
 * Turns detail-screen events into UI actions. Toasts are shown at once, and alert events are
 * stored in MutableState holders that the screen reads. Downloaded PDFs are either printed or
 * handed to the attachment previewer. emit handles one event per call, in the order
 * RenbeLioDetailScreenEffect's collection delivers them.
 */
package com.zoho.finance.module.renbelio.details.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.print.PrintManager
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import attachment2.AttachmentPreviewer
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.flow.FlowCollector
import app.einvoice.PdfPrintAdapter
import utils.FileUtils

/**
 * Holds a Context and activity launchers that belong to the screen, so an instance should not
 * outlive the collection that uses it.
 */
class RenbeLioEventCollector(
    private val context: Context,
    private val downloadAttachmentHandlerState: AttachmentPreviewer,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val previewLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val singleButtonAlert: MutableState<RenbeLioDetailEvent.ShowSingleButtonAlertDialog?>,
    private val doubleButtonAlert: MutableState<RenbeLioDetailEvent.ShowDoubleButtonsAlertDialog?>
) : FlowCollector<RenbeLioDetailEvent> {

    override suspend fun emit(value: RenbeLioDetailEvent) {
         when (value) {
            is RenbeLioDetailEvent.ShowToast -> {
                Toast.makeText(context, value.message, Toast.LENGTH_SHORT).show()
            }

            is RenbeLioDetailEvent.ShowSingleButtonAlertDialog -> {
                // Storing the event makes the dialog state non-null; it stays set until the holder
                // resets it.
                singleButtonAlert.value = value
            }

            is RenbeLioDetailEvent.ShowDoubleButtonsAlertDialog -> {
                doubleButtonAlert.value = value
            }

            is RenbeLioDetailEvent.PdfDownloaded -> {
                val result = value.result
                val path = result.filePath
                // A null uri becomes an empty string, so both branches receive a non-null String.
                val uri = result.uri?.toString() ?: ""

                // Only the exact action "print_pdf" prints; any other action string goes to the
                // previewer.
                when (value.action) {
                    "print_pdf" -> {
                        HashMap<Any, Any>()
                        // An invalid path makes the print branch do nothing and show no message.
                        if (FileUtils.isValidPath(path)) {
                            val pdfFile = File(path ?: "")
                            val pdfUri = Uri.parse(uri)
                            // When both manufacturer and brand report chromium, the PDF is sent to
                            // one specific package instead of going through PrintManager.
                            if (Build.MANUFACTURER == "chromium" && Build.BRAND == "chromium") {
                                val pm: PackageManager = context.packageManager
                                try {
                                    // This only checks that the package is installed; if it is
                                    // not, emit returns silently and the print request is dropped,
                                    // while collection goes on with the next event.
                                    pm.getPackageInfo("com.google.android.apps.cloudprint", 0)
                                } catch (ignored: PackageManager.NameNotFoundException) {
                                    return
                                }
                                val fileName: String = pdfFile.name
                                val sendIntent = Intent("android.intent.action.SEND")
                                sendIntent.`package` = "com.google.android.apps.cloudprint"
                                sendIntent.type = "application/pdf"
                                sendIntent.putExtra(Intent.EXTRA_TITLE, fileName)
                                // The stream extra carries the uri, while the file path only
                                // supplies the title.
                                sendIntent.putExtra(Intent.EXTRA_STREAM, pdfUri)
                                context.startActivity(sendIntent)
                            } else {
                                val fileName = pdfFile.name
                                try {
                                    val printManager = context
                                        .getSystemService(Context.PRINT_SERVICE) as PrintManager
                                    // Passing null attributes leaves the print settings to the
                                    // system print dialog.
                                    printManager.print(
                                        fileName,
                                        PdfPrintAdapter(context, pdfUri, fileName),
                                        null
                                    )
                                } catch (e: Exception) {
                                    // Any exception while getting the service or starting the job
                                    // ends here with a long toast instead of propagating.
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.unable_print_pdf),
                                        Toast.LENGTH_LONG
                                    ).show()
                                    val appDelegate = BaseAppDelegate.instance
                                    // The failure is recorded as a non-fatal only when the app
                                    // delegate exists and tracking is enabled.
                                    if (appDelegate != null && appDelegate.isNonFatalTrackingEnabled) {
                                        AppticsNonFatals.record(e, null)
                                    }
                                }
                            }
                        }
                    }

                    /**
                     * If the pdf has a action other than print, then delegate it out to the
                     * attach handler
                     */
                    else -> {
                        // The path, which may be null, and the uri string are passed through
                        // unchanged, along with both launchers for the previewer to start
                        // activities.
                        downloadAttachmentHandlerState.preview(
                            path,
                            uri,
                            false,
                            launcher,
                            previewLauncher
                        )
                    }
                }
            }
        }
    }


}
