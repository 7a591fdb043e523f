/*
 * Handles a pending refresh result, refreshing only when it is true.
 */
package com.zoho.finance.module.renbelio.list.ui

internal fun consumeRefreshResult(
    shouldRefresh: Boolean?,
    triggerRefresh: () -> Unit,
    onRefreshResultConsumed: () -> Unit,
) {
    // Null means no pending result, so nothing is marked consumed.
    shouldRefresh ?: return
    if (shouldRefresh) {
        triggerRefresh()
    }
    onRefreshResultConsumed()
}
