package com.zoho.finance.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

/**
 * File helpers of the attachment screens: a file's type from its name, its display name, and the
 * compression of a picked or captured image before upload.
 */
object AttachmentUtils {
    private val imageTypes = listOf("jpg", "jpeg", "png")

    /** The extension of the path, as written ("" when it has none). */
    @JvmStatic
    fun fileTypeOf(path: String?): String {
        val name = path?.substringAfterLast('/') ?: return ""
        return if (name.contains('.')) name.substringAfterLast('.') else ""
    }

    @JvmStatic
    fun isImageType(fileType: String?): Boolean = fileType?.lowercase() in imageTypes

    /** 1 for an image, 2 for a PDF, 0 for any other type. */
    @JvmStatic
    fun fileTypeCodeOf(fileType: String?): Int = when {
        isImageType(fileType) -> 1
        fileType.equals("pdf", true) -> 2
        else -> 0
    }

    /** The name the content provider gives the file, else the last segment of the uri. */
    @JvmStatic
    fun documentNameOf(context: Context, uri: Uri?): String {
        if (uri == null) return ""
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst() && !it.isNull(0)) return it.getString(0)
            }
        }
        return uri.lastPathSegment?.substringAfterLast('/') ?: ""
    }

    /**
     * Rewrites the image at the path as a JPEG of the given quality (0-100). The image is read from
     * the path, or from the uri when the path holds none.
     */
    @JvmStatic
    fun saveCompressedImage(context: Context, quality: Int, path: String?, uri: String?) {
        if (path.isNullOrEmpty()) return
        val bitmap = BitmapFactory.decodeFile(path)
            ?: uri?.let { context.contentResolver.openInputStream(Uri.parse(it))?.use(BitmapFactory::decodeStream) }
            ?: return
        FileOutputStream(File(path)).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
    }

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
