package com.zoho.finance.core.util

import android.content.Context
import android.net.Uri
import android.print.PrintManager
import android.widget.Toast
import app.einvoice.PdfPrintAdapter
import com.zoho.erp.manufacturing.R

/** Hands a downloaded file to the system. */
object FileOpener {
    /** Sends the PDF at [uri] to the print framework, named after its last path segment; a failure is told in a toast. */
    @JvmStatic
    fun print(context: Context, uri: Uri, mimeType: String?) {
        val name = uri.lastPathSegment ?: "document.pdf"
        try {
            val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
            printManager.print(name, PdfPrintAdapter(context, uri, name), null)
        } catch (e: Exception) {
            Toast.makeText(context, context.getString(R.string.unable_print_pdf), Toast.LENGTH_LONG).show()
        }
    }
}
