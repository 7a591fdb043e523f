/*
 * Ignores the attachment id and calls callback with the fixed value.
 */
package com.finance.commentsandhistory.richtext

class AttachmentPreview(
    val callback: Function1<Boolean, Unit>,
    val value: Boolean
): Function1<String, Unit> {
    override fun invoke(attachmentId: String) {
        callback(value)
    }
}
