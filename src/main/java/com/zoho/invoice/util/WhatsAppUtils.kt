/*
 * Deletes the "Temporary Data" folder under the app's documents directory and reports failures to
 * analytics. The deletion runs in a coroutine on the IO dispatcher that is launched and not
 * awaited, so the caller returns at once.
 */
package com.zoho.invoice.util

import android.content.Context
import android.os.Environment
import com.zoho.finance.util.AppticsTrackingHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class WhatsAppUtils {

    fun deleteWhatsappTemporaryFolderFiles(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            var isFileDeleted = false
            try {
                // The outer try covers failures while resolving the directory, and the inner try
                // covers the deletion itself.
                val documentsDir = context.getExternalFilesDirs(Environment.DIRECTORY_DOCUMENTS).let {
                    // Uses the first external documents directory, or internal filesDir when the
                    // array is empty.
                    if (it.isEmpty()) context.filesDir else it[0]
                }
                val path = "${documentsDir.absolutePath}${File.separator}Temporary Data"
                try {
                    isFileDeleted = File(path).deleteRecursively()
                } catch (e: Exception) {
                    val trackingMap = HashMap<String, String>()
                    trackingMap["exception"] = e.toString()
                    AppticsTrackingHelper.trackEventWithProperties("remove_file", "file_util_failure", trackingMap)
                }
            } catch (e: Exception) {
                val trackingMap = HashMap<String, String>()
                trackingMap["exception"] = e.toString()
                AppticsTrackingHelper.trackEventWithProperties("remove_file", "file_util_failure", trackingMap)
            }
            // The flag stays false when an exception was caught, or when deleteRecursively left
            // part of the tree behind.
            if (!isFileDeleted) {
                AppticsTrackingHelper.trackEvent("temporary_folder_deletion", "failure")
            }
        }
    }
}
