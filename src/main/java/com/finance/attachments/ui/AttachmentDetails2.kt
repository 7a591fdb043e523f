package com.finance.attachments.ui

import android.net.Uri

/**
 * One row of the attachment preview: an AttachmentDetails as shown, with the URL of its image
 * preview (empty for other types and for files not yet uploaded) and whether it may be deleted.
 */
data class AttachmentDetails2(
    val fileType: String?,
    val bitmapUrl: String,
    val localPath: String?,
    val documentID: String?,
    val documentName: String?,
    val uri: Uri,
    val fileSize: Int,
    val canShowInPortal: Boolean,
    val canDelete: Boolean,
) {
    /** The image preview's URL, under the name the viewer reads. */
    val url: String get() = bitmapUrl

    /** The file on the device, under the name the viewer reads. */
    val filePath: String? get() = localPath

    /** Where the file can be read on the device, under the name the thumbnail strip reads. */
    val imageUri: Uri get() = uri
}

/** A thumbnail of the attachment strip, under the name the strip uses. */
typealias AttachmentDetails = AttachmentDetails2

/** One attachment of the viewer's strip, under the name the viewer uses. */
typealias AttachmentPreview = AttachmentDetails2
