/*
 * Draws one row of a paged lookup list as a lazy item keyed by position. Each call reads the item
 * at that index from LazyPagingItems, compares its id with the field's selected id, and builds a
 * clickable row. The row's column values scroll horizontally through a ScrollState passed in by
 * the caller, so every row sharing that state scrolls together. The selected row gets a border, a
 * tinted background and a tick icon, and a spacer follows every row except the last.
 */
package com.zoho.finance.module.custommodule.creation.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppIcon
import com.zoho.finance.core.ui.components.VerticalSpacer
import com.zoho.finance.module.custommodule.common.paging.LookupItem
import fields.CustomFieldState
import itemcontent.LazyItemContent

class PagedItemContent(
    val items: LazyPagingItems<LookupItem>,
    val selectedItem: CustomFieldState,
    val borderColor: Color,
    val shape: RoundedCornerShape,
    val onItemClick: (LookupItem) -> Unit,
    val scrollState: ScrollState,
    val columns: List<*>
) : LazyItemContent {

    override fun invoke(
        scope: Any?,
        position: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        // Arguments arrive untyped through LazyItemContent and are cast back, so a caller passing
        // other types gets a ClassCastException.
        val index = position as Int
        val composer = composerArg as Composer
        var changed = changedArg as Int

        // When no bits of 48 are set in changed, composer.changed(index) picks 32 or 16 to OR in,
        // so the skip check below reflects whether the position changed.
        if ((changed and 48) == 0) {
            changed = changed or if (composer.changed(index)) 32 else 16
        }

        // When shouldExecute declines, the row keeps its previous output.
        if (!composer.shouldExecute((changed and 145) != 144, changed and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }

        // Indexing LazyPagingItems can trigger a page load, and a null placeholder draws nothing,
        // not even the spacer.
        val item = items[index] ?: return Unit
        val isSelected = item.id == selectedItem.selectedId

        // The row runs as a composable lambda called through ComposableLambda with this composer.
        val content: @Composable () -> Unit = {
        val selectedModifier = if (isSelected) {
            Modifier.border(
                width = dimensionResource(R.dimen.zf_core_1_5dp),
                color = borderColor,
                shape = shape
            )
        } else Modifier

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(selectedModifier)
                .clip(shape)
                .background(colorResource(if (isSelected) R.color.zf_core_selected_item_bg else R.color.zf_core_white))
                .clickable { onItemClick(item) }
                .padding(vertical = dimensionResource(R.dimen.zf_core_10dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the scrolling columns the space left over after the tick icon.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .horizontalScroll(scrollState),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_core_16dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
               LookupEntityTableRow(item, columns)
            }

            if (isSelected) {
                AppIcon(
                    drawable = R.drawable.ic_zf_filter_tick_rounded_blue_bg,
                    modifier = Modifier
                        .padding(dimensionResource(R.dimen.zf_core_8dp), 0.dp)
                        .size(dimensionResource(R.dimen.zf_size_20dp)),
                    contentDescription = stringResource(R.string.zf_core_selected)
                )
            }
        }

        // With itemCount 5, indices 0 to 3 get a spacer after them and index 4 does not.
        if (index < items.itemCount - 1) {
            VerticalSpacer()
        }
        }
        (content as ComposableLambda).invoke(composer, 0)
        return Unit
    }
}
