/*
 * Acts as the LazyListScope content lambda that adds one SheetWorkerItem per worker name. The
 * three lists are matched by index, and details or labels may be shorter than workers.
 */
package com.zoho.finance.module.renbelio.details.ui.components

import androidx.compose.foundation.lazy.LazyListScope

class WorkerListScope(
    private val workers: List<String>,
    private val workerDetails: List<RenbeLioWorkerAvatarUiModel>,
    private val workerAvatarLabels: List<String>
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        listScope.items(
            count = workers.size,
            key = null
        ) { index ->
            val worker = workers[index]
            SheetWorkerItem(
                worker = worker,
                avatarUiModel = workerDetails.getOrNull(index) ?: RenbeLioWorkerAvatarUiModel(
                    displayName = worker,
                    profileImageUrl = "",
                    initials = ""
                ),
                avatarLabel = workerAvatarLabels.getOrElse(index) { "" },
                showDivider = index < workers.lastIndex
            )
        }
    }
}
