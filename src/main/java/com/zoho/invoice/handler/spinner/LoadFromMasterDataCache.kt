package com.zoho.invoice.handler.spinner

import com.zoho.invoice.ui.voiceInput.data.MasterDataCache
import com.zoho.invoice.ui.voiceInput.data.MasterDataType

/**
 * Loads the spinner rows of the given [MasterDataType] from [MasterDataCache] and refreshes the list.
 * A failed lookup is treated as an empty list.
 */
internal suspend fun CommonSpinnerBottomSheet.loadFromMasterDataCache(
    cache: MasterDataCache,
    type: MasterDataType,
) {
    // Any exception from the cache or a null result becomes an empty list.
    val rows = runCatching { cache.getEntries(type) }.getOrNull().orEmpty()
    // Separate copies, so filtering searchResults never changes items.
    items = ArrayList(rows)
    searchResults = ArrayList(rows)
    toggleLoadingState(false)
    toggleEmptyState(rows.isEmpty())
    setupRecyclerView()
}
