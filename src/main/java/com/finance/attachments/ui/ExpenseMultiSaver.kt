/*
 * Rebuilds a live attachment preview state from a JSON snapshot. Gson reads the text into a
 * MultiStateModel2, and each stored field is then copied into a new AttachmentPreviewState.
 */
package com.finance.attachments.ui

import android.content.Context
import approvals.ApproverDetailsAction

/**
 * Rebuilds the attachment preview from the JSON its saver wrote.
 */
object ExpenseMultiSaver {
    fun restoreState(context: Context, json: String): AttachmentPreviewState {
        val model = AttachmentPreviewState.gson.fromJson(json, MultiStateModel2::class.java)
        // The caller's context is the only value that does not come from the JSON.
        return AttachmentPreviewState(
            approverDetails = ApproverDetailsAction(model.attachments),
            maxCount = model.maxCount,
            entityId = model.entityId,
            entityType = model.entityType,
            initialIndex = model.initialIndex,
            moduleName = model.moduleName,
            isPrivate = model.isPrivate,
            canEdit = model.canEdit,
            isPortalEnabled = model.isPortalEnabled,
            context = context,
            apiPath = model.apiPath,
            apiSuffix = model.apiSuffix
        )
    }
}
