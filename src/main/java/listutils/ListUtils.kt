@file:JvmName("ListUtils")

package listutils

import approvals.ApproverDetailsAction
import com.zoho.finance.model.AttachmentDetails

/** Whether [text] holds more than blanks. */
fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()

/** A copy of the items that later changes of the source do not reach. */
fun <T> Iterable<T>.toStableList(): List<T> = toList()

/** A copy of the attachments, held as the attachment preview takes them. */
fun List<AttachmentDetails>.toStableList(): ApproverDetailsAction = ApproverDetailsAction(ArrayList(this))
