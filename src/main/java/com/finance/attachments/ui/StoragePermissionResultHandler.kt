/*
 * Handles the result map of a multiple-permission request and, once storage access holds, resumes
 * the action recorded in state.pendingIndex.
 */
package com.finance.attachments.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.collection.a_2
import androidx.core.content.ContextCompat
import com.zoho.erp.manufacturing.R

class StoragePermissionResultHandler(
    private val context: Context?,
    private val state: AttachmentsState,
    private val onPrimaryAction: (Int?) -> Unit,
    private val onSecondaryAction: (Int?) -> Unit
) : Function1<Map<String, Boolean>, Unit> {

    @Override
    override operator fun invoke(result: Map<String, Boolean>) {
        // A single false value counts as denial; an empty map leaves isGranted true and falls
        // through to the check below.
        val iterable: Iterable<Boolean> = result.values
        var isGranted = true
        for (element in iterable) {
            if (!element) {
                isGranted = false
                break
            }
        }
        if (!isGranted) {
            a_2.e(context, R.string.storage_permission_not_granted, context, 0)
            return
        }
        // Even when every requested permission was granted, below Android R the write permission
        // is checked separately; context must be non-null here. From R on, the SDK test makes the
        // condition false, so the pending action runs.
        if (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.R
        ) {
            a_2.e(context, R.string.storage_permission_not_granted, context, 0)
        } else {
            // Resume the action that was waiting for the permission result
            when (state.pendingIndex) {
                // Indices 1 and 3 pass the current selectedIndex, possibly null, to the two
                // callbacks; any other unlisted value, including 0, resets to Idle.
                1 -> onPrimaryAction(state.selectedIndex)
                2 -> state.onAction(AttachmentAction.AddAttachment)
                3 -> onSecondaryAction(state.selectedIndex)
                4 -> state.setUiState(PickerState.ShowError)
                else -> state.onAction(AttachmentAction.Idle)
            }
        }
    }
}
