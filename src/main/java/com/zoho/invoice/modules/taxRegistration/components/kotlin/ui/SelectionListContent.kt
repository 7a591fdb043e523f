/*
 * Supplies the LazyColumn content as a class implementing (LazyListScope) -> Unit. It emits one
 * item per option, keyed by that option's label, so labels must be distinct, and draws each item
 * with itemContent.
 */
package com.zoho.invoice.modules.taxRegistration.components.kotlin.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

class SelectionListContent(
    private val items: List<Any>,
    private val labelSelector: (Any) -> Any,
    private val itemContent: @Composable (Any) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            items,
            key = { labelSelector(it) },
            itemContent = { item ->
                itemContent(item)
            }
        )
    }
}
