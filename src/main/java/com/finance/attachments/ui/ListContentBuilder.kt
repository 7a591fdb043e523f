/*
 * Fills a LazyListScope with one of two row sets chosen by i, casting first, second and third back
 * to the types each case needs. Case 0 emits one row per approver followed by a single extra item;
 * any other value emits one row per list element, keyed through ItemKeyMapper.
 */
package com.finance.attachments.ui

import androidx.compose.animation.core.h1
import androidx.compose.foundation.lazy.LazyListScope
import com.zoho.finance.module.renbelio.list.ui.search.ItemContentTypeMapper
import com.zoho.finance.module.renbelio.list.ui.search.ItemKeyMapper
import com.zoho.finance.module.renbelio.list.ui.search.RenbeLioSearchItemContent
import holders.ApproverDetailsAction
import lazylists.ApproverContentType

/** [i] selects the list: 0 attachments row with a trailing item, otherwise shop floor search results. */
class ListContentBuilder(
    val first: Any,
    val second: Any,
    val i: Int,
    val third: Any
) : Function1<LazyListScope, Unit> {

    @Override
    override operator fun invoke(p: LazyListScope) {
        when (i) {
            0 -> {
                val approvers = (first as ApproverDetailsAction).approvers
                // A null key leaves these rows keyed by position; an empty approvers list produces
                // no rows, yet the extra item below is still added.
                p.items(
                    approvers.size,
                    null,
                    ApproverContentType(approvers, 1),
                    AttachmentItemContent(approvers, second as AttachmentsState)
                )
                // Added after the approver rows, so it appears last in this case.
                p.item(
                    content = AttachmentHeaderContent(
                        third as AttachmentsUiFlags,
                        second as AttachmentsState
                    )
                )
            }
            else -> {
                // The same list instance goes to the key, content type and content mappers, so all
                // three see matching indices.
                val itemList = first as List<*>
                val keySelector = h1(12)
                p.items(
                    itemList.size,
                    ItemKeyMapper(keySelector, itemList),
                    ItemContentTypeMapper(itemList),
                    RenbeLioSearchItemContent(
                        itemList,
                        second as (Any) -> Unit,
                        third as (Any) -> Unit
                    )
                )
            }
        }
    }
}
