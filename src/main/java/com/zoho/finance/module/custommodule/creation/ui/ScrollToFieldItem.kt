/*
 * Animates the lazy list to the row mapped to fieldId; an id missing from the map leaves the list
 * where it is.
 */
package com.zoho.finance.module.custommodule.creation.ui

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToFieldItem( fieldToLazyColumnIndexMap: Map<String, Int>, lazyListState: LazyListState, fieldId: String,) { val lazyIndex = fieldToLazyColumnIndexMap[fieldId]
  if (lazyIndex != null) { lazyListState.animateScrollToItem(lazyIndex) } }
