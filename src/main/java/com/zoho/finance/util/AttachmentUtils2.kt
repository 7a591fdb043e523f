package com.zoho.finance.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zoho.erp.manufacturing.R

/**
 * The permission prompts of the attachment screens: picker type 0 asks for storage, to save or
 * read a file; the other types ask for the camera.
 */
object AttachmentUtils2 {
    /** The prompt's "title", "description" and the "permissions" it requests. */
    @JvmStatic
    fun getPermissionDetails(pickerType: Int, context: Context): HashMap<String, Any> {
        val storage = pickerType == 0
        return hashMapOf(
            "title" to context.getString(if (storage) R.string.storage_permission_title else R.string.camera_permission_title),
            "description" to context.getString(if (storage) R.string.storage_permission_description else R.string.camera_permission_description),
            "permissions" to arrayOf(if (storage) Manifest.permission.WRITE_EXTERNAL_STORAGE else Manifest.permission.CAMERA),
        )
    }

    /** The prompt of pickerType, under the names the attachment composables use. */
    @JvmStatic
    fun getPermissionRequestDetails(pickerType: Int, context: Context) = getPermissionDetails(pickerType, context)

    @JvmStatic
    fun getPermissionMap(pickerType: Int, context: Context) = getPermissionDetails(pickerType, context)

    /** Whether files may be read for the picker: the storage permission, which only matters below API 30. */
    @JvmStatic
    fun isPermissionGranted(context: Context): Boolean =
        Build.VERSION.SDK_INT >= 30 ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun hasRequiredPermissions(context: Context) = isPermissionGranted(context)

    @JvmStatic
    fun hasPermissions(context: Context) = isPermissionGranted(context)

    /** Asks for the permissions of pickerType; the fragment hears the answer under request code 1, the picker's. */
    @JvmStatic
    fun requestPermission(pickerType: Int, fragment: Fragment) {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        fragment.requestPermissions(getPermissionDetails(pickerType, fragment.requireContext())["permissions"] as Array<String>, 1)
    }
}
