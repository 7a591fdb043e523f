/*
 * Creates and remembers one AttachmentPreviewState per set of inputs, and lets it survive
 * recreation as JSON through a custom saver. The arguments feed three places that must agree: the
 * inputs that key the remembered value, the model the saver writes, and the constructor call, so a
 * change to one belongs in all three.
 */
package com.finance.attachments.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import approvals.ApproverDetailsAction

/**
 * maxFiles defaults to 3 and becomes maxCount, the bound isLimitReached checks.
 */
@Composable
internal fun rememberAttachmentState(
    approverDetails: ApproverDetailsAction?,
    maxFiles: Int = 3,
    moduleId : String,
    moduleName : String,
    currentObjectType : String
): AttachmentPreviewState {

    val context = LocalContext.current
    val FI13N = false
    val zohoInvoiceHubApiVersionString = "api/v3/"
    // A change in any input, the context included, drops the remembered state and builds a new
    // one. The saved JSON is built from this composable's arguments, not read from the state
    // object, and always carries initialIndex 0, isPrivate true and canEdit false.
    return rememberSaveable(
        inputs = *arrayOf(
            approverDetails,
            FI13N,
            maxFiles,
            moduleId,
            currentObjectType,
            moduleName,
            context,
            true,
            false,
            false,
            zohoInvoiceHubApiVersionString,
            ""
        ),
        saver = Saver(
            save = {
                AttachmentPreviewState.gson.toJson(
                    MultiStateModel2(
                        attachments = approverDetails?.attachments,
                        maxCount = maxFiles,
                        entityId = moduleId,
                        entityType = currentObjectType,
                        initialIndex = 0,
                        moduleName = moduleName,
                        isPrivate = true,
                        canEdit = false,
                        isPortalEnabled = false,
                        apiPath = zohoInvoiceHubApiVersionString,
                        apiSuffix = ""
                    )
                )
            },

            restore = { ExpenseMultiSaver.restoreState(context, it) }
        )
    ) {
        // Runs only when nothing is remembered or restored for these inputs; the selection starts
        // at the first attachment.
        AttachmentPreviewState(
            approverDetails = approverDetails,
            maxCount = maxFiles,
            entityId = moduleId,
            entityType = currentObjectType,
            initialIndex = 0,
            moduleName = moduleName,
            isPrivate = true,
            canEdit = false,
            isPortalEnabled = false,
            context = context,
            apiPath = zohoInvoiceHubApiVersionString,
            apiSuffix = ""
        )
    }
}
