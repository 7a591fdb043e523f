/*
 * Sends an already-rendered PDF, read from a content Uri, to the Android print framework. Layout
 * reports one document by name with no page count. Write copies the Uri's bytes unchanged into the
 * destination descriptor and reports all pages, whatever ranges were requested.
 */
package app.einvoice

import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.content.Context
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

class PdfPrintAdapter(val activity: Context, val uri: Uri, private val documentName: String) : PrintDocumentAdapter() {

    override fun onLayout(oldAttributes: PrintAttributes, newAttributes: PrintAttributes, cancellationSignal: CancellationSignal, callback: LayoutResultCallback, extras: Bundle) {
        if (cancellationSignal.isCanceled) {
            callback.onLayoutCancelled()
            return
        }

        val info = PrintDocumentInfo.Builder(documentName).build()
        cancellationSignal.isCanceled
        // Passing true marks the content as changed on every uncancelled layout, so the framework
        // follows each layout with a write.
        callback.onLayoutFinished(info, true)
    }

    override fun onWrite(pages: Array<out PageRange?>, destination: ParcelFileDescriptor, cancellationSignal: CancellationSignal, callback: WriteResultCallback) {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        try {
            inputStream = activity.contentResolver.openInputStream(uri)
            outputStream = FileOutputStream(destination.fileDescriptor)

            val buffer = ByteArray(1024)
            var bytesRead: Int

            while (true) {
                // A null stream from the resolver reads as 0 bytes, which ends the loop at once,
                // and an empty output is then reported as finished.
                bytesRead = inputStream?.read(buffer) ?: 0
                if (bytesRead > 0) {
                    // Cancellation is checked once per chunk of up to 1024 bytes, before that
                    // chunk is written.
                    if (cancellationSignal.isCanceled) {
                        callback.onWriteCancelled()
                        inputStream?.close()
                        outputStream.close()
                        return
                    }
                    outputStream.write(buffer, 0, bytesRead)
                } else {
                    break
                }
            }

            callback.onWriteFinished(arrayOf<PageRange>(PageRange.ALL_PAGES))

        } catch (e: Exception) {
            // Any exception, including one from opening the Uri, is reported as the write's
            // failure text.
            callback.onWriteFailed(e.toString())
        } finally {

            try {
                inputStream?.close()
                outputStream?.close()
            } catch (ignore: Exception) {
            }

        }
    }

}
