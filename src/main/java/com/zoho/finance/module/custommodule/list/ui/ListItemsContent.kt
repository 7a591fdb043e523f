/*
 * Draws the row at one index of a paged list of CustomModuleRecord values. It merges the scope and
 * index change bits into dirty, skips when shouldExecute allows, and otherwise reads the record
 * from pagingItems. A null record emits an empty group. A loaded record gets an ItemClickHandler
 * remembered across recompositions and an ItemRow showing the record with the current selection
 * flag.
 */
package com.zoho.finance.module.custommodule.list.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.paging.compose.LazyPagingItems
import com.zoho.finance.module.custommodule.list.viewmodel.CustomModuleListViewModel
import custommodule.CustomModuleRecord

// Handles the content for a single item in the list
class ListItemsContent(
    val pagingItems: LazyPagingItems<CustomModuleRecord>,
    val viewModel: CustomModuleListViewModel,
    val onItemAction: Function3<*, *, *, *>,
    val selectionState: State<Boolean>
) : qq.n {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p0 as LazyItemScope
        val index = (p1 as Number).toInt()
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        var dirty = changed
        // Bits are computed only for arguments whose bits the caller left at zero: a changed scope
        // adds 4 and an unchanged one adds 2, and the index adds 32 or 16 the same way.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // For example, changed = 146 already carries both argument bits, so dirty stays 146, the
        // masked value equals 146, and shouldExecute is told no argument changed.
        if (!composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1459668721,
                dirty,
                -1,
                "com.zoho.finance.core.ui.components.basescreen.ListContent.<anonymous>.<anonymous>.<anonymous> (BaseListScreen.kt:225)"
            )
        }

        // Indexing LazyPagingItems returns null for a placeholder that has not loaded yet.
        val item = pagingItems[index]
        if (item == null) {
            composer.startReplaceGroup(1553062722)
            composer.endReplaceGroup()
        }
        else{
            composer.startReplaceGroup(1553062723)
            composer.startReplaceGroup(-1812614090)
            val isSelected = selectionState.value

            // The handler is rebuilt when the view model instance or onItemAction changes, so a
            // new callback from the caller replaces the remembered one.
            val handlerChanged = composer.changedInstance(viewModel) or composer.changed(onItemAction)
            var clickHandler = composer.rememberedValue()
            if (handlerChanged || clickHandler === Composer.Empty) {
                clickHandler = ItemClickHandler(viewModel, onItemAction as Function3<String, String?, String?, Unit>)
                composer.updateRememberedValue(clickHandler)
            }
            // Pass the remembered handler to the composable
            val row: @androidx.compose.runtime.Composable () -> Unit = { ItemRow(item, isSelected, clickHandler as (String?) -> Unit) }
            (row as (Composer, Int) -> Unit)(composer, 0)
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        return Unit
    }
}
