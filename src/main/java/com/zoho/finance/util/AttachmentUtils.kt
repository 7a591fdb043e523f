package com.zoho.finance.util

import android.content.Context
import java.io.File

object AttachmentUtils {

    /**
     * Empties the app's cached copies of downloaded files, one cache folder per key (receipt, logo,
     * profile_pic, temp, pdf, documents, attachments); the value is the folder's label. Files the
     * user saved elsewhere are not touched.
     */
    @JvmStatic
    fun cleanUpFolders(context: Context, folders: Map<String, String>) {
        for (folder in folders.keys) {
            File(context.cacheDir, folder).listFiles()?.forEach { it.deleteRecursively() }
        }
    }
}
