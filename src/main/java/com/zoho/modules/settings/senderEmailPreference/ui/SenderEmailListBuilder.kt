/*
 * Fills a lazy list from groups of sender emails; each group is a map from header text to its
 * senders. For every map entry it emits one header item, followed by one row per sender when the
 * list has any. A footer is emitted once, after the last group. A null groupedEmails emits
 * nothing, including no footer.
 */
package com.zoho.modules.settings.senderEmailPreference.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.zoho.invoice.util.NumberUtils
import com.zoho.modules.settings.senderEmailPreference.model.SenderEmailPreferenceDomainType
import com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel
import usermodel.SenderUser

class SenderEmailListBuilder(
    private val domainType: SenderEmailPreferenceDomainType,
    private val groupedEmails: ArrayList<HashMap<String, ArrayList<SenderUser>>>?,
    private val onSenderSelected: (SenderUser) -> Unit,
    private val onSenderDeleted: (SenderUser) -> Unit,
    private val onHeaderAditon: (Any?) -> Unit,
    private val viewModel: SenderEmailPreferenceViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Within each group the entries come from a HashMap, so the order of headers inside a
        // group follows hash order, not insertion order.
        groupedEmails?.forEachIndexed { index, emailMapList ->
            emailMapList.forEach { (key, senderList) ->
                scope.item {
                    SectionHeader(domainType = domainType,headerName = key, onHeaderAditon = { header ->
                        onHeaderAditon(header)
                    })
                }
                // Rows are emitted only when NumberUtils.isNotNullOrEmpty accepts the list; the
                // header above is emitted either way.
                senderList.takeIf { NumberUtils.isNotNullOrEmpty(it) }?.let {
                    // Every row in the first group (index 0) is marked preferred, whatever its
                    // key. Each row receives the whole list together with its own index.
                    scope.items(it.size, itemContent = { itemIndex ->
                        DomainDetailsItem(
                            isPreferredDomain = index == 0,
                            viewModel = viewModel,
                            senderList = senderList,
                            senderListIndex = itemIndex,
                            onSenderDeleted = { senderId ->
                                onSenderDeleted(senderId)
                            },
                            onSenderSelected = { selectedSender ->
                                onSenderSelected(selectedSender)
                            }
                        )
                    })
                }
            }
            // For example, with 3 groups the footer follows the group at index 2. An empty list
            // never enters the loop, so it gets no footer.
            if (index == groupedEmails.size - 1) {
                scope.item(content = EmailListFooter)
            }
        }
    }
}
