package com.finance.attachments.ui

import com.zoho.finance.model.AttachmentDetails

/**
 * What the attachment preview keeps across a configuration change, written as JSON by its saver.
 */
class MultiStateModel2(
    val attachments: ArrayList<AttachmentDetails>?,
    val maxCount: Int,
    val entityId: String,
    val entityType: String,
    val initialIndex: Int,
    val moduleName: String,
    val isPrivate: Boolean,
    val canEdit: Boolean,
    val isPortalEnabled: Boolean,
    val apiPath: String,
    val apiSuffix: String,
)
