package com.zoho.finance.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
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

    // The upload flow (AttachmentUploadHandler) reads these under the names below.

    @JvmStatic
    fun getFileExtension(path: String?): String = fileTypeOf(path)

    @JvmStatic
    fun getFileName(context: Context, uri: Uri?): String = documentNameOf(context, uri)

    /** Whether the path names an image, by its extension. */
    @JvmStatic
    fun isImageFile(path: String?): Boolean = isImageType(fileTypeOf(path))

    /**
     * A new file fileName in the app's folder folderName, with the content uri other apps write it
     * through (see getDocumentUriAndPath).
     */
    @JvmStatic
    @JvmOverloads
    fun createFile(folderName: String?, fileName: String, context: Context, authority: String? = null, sourceUri: Uri? = null): Pair<Uri?, String?> =
        getDocumentUriAndPath(folderName, fileName, context, authority, sourceUri)

    /** A new file name, e.g. "signature_20240305_142501_1": names made within one second differ in the count. */
    @JvmStatic
    fun createFileName(prefix: String): String =
        prefix + "_" + java.text.SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.US).format(java.util.Date()) + "_" + fileNameCount.incrementAndGet()

    private val fileNameCount = java.util.concurrent.atomic.AtomicInteger()

    /** Writes the bitmap to uri as a JPEG of the given quality (0-100). */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap, uri: Uri?, quality: Int) {
        if (uri == null) return
        context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
    }

    /** Asks for the device's location (the mileage GPS screen); the answer comes back under requestCode. */
    @JvmStatic
    fun requestPermission(requestCode: Int, activity: android.app.Activity) {
        androidx.core.app.ActivityCompat.requestPermissions(
            activity,
            arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION),
            requestCode,
        )
    }

    /** Asks for the contacts (to pick a contact person); the fragment hears the answer under requestCode. */
    @JvmStatic
    fun requestPermissionFromFragment(requestCode: Int, fragment: androidx.fragment.app.Fragment) {
        @Suppress("DEPRECATION")
        fragment.requestPermissions(arrayOf(android.Manifest.permission.READ_CONTACTS), requestCode)
    }

    /** Archives and installers have nothing to preview: their pages offer a download only. */
    @JvmStatic
    fun isDownloadOnlyExtension(extension: String?): Boolean =
        extension?.lowercase() in listOf("zip", "rar", "7z", "tar", "gz", "apk", "exe")

    /** Images of these types are recompressed before upload. */
    @JvmStatic
    fun isCompressibleImage(fileType: String?): Boolean = isImageType(fileType)

    @JvmStatic
    fun compressImage(context: Context, quality: Int, path: String?, uri: String?) = saveCompressedImage(context, quality, path, uri)

    /** Creates the empty file at path, with its parent folder; true when the file is there afterwards. */
    @JvmStatic
    fun createFile(parent: String?, path: String): Boolean {
        parent?.let { File(it).mkdirs() }
        val file = File(path)
        return file.exists() || file.createNewFile()
    }

    /**
     * The content uri and the path of fileName in the app's folder folderName. With sourceUri the
     * picked content is copied there first, into a folder of its own (two picked files of one name stay two). The uri is served by the app's file provider (or the
     * given authority), so other apps such as the camera can write to it.
     */
    @JvmStatic
    @JvmOverloads
    fun getDocumentUriAndPath(
        folderName: String?,
        fileName: String?,
        context: Context,
        authority: String? = null,
        sourceUri: Uri? = null,
    ): Pair<Uri?, String?> {
        val name = fileName?.let { File(it).name }
        if (name.isNullOrEmpty()) return Pair(null, null)
        val folder = File(context.getExternalFilesDir(null) ?: context.filesDir, folderName ?: "Attachments")
            .let { if (sourceUri != null) File(it, createFileName("picked")) else it }
        folder.mkdirs()
        val file = File(folder, name)
        if (sourceUri != null) {
            val input = context.contentResolver.openInputStream(sourceUri) ?: return Pair(null, null)
            input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
        }
        val uri = FileProvider.getUriForFile(context, authority ?: context.packageName + ".fileprovider", file)
        return Pair(uri, file.absolutePath)
    }

    /** The app's file-provider uri of a stored file; null before the app is set up or for a file outside its folders. */
    @JvmStatic
    fun getFileUri(file: File): Uri? {
        val context = com.zoho.finance.common.BaseAppDelegate.instance ?: return null
        return runCatching { FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file) }.getOrNull()
    }
}
