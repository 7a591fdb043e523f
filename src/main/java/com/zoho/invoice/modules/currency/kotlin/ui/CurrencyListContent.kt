package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.SpacerComponents

/**
 * Shows the more-options button and its menu only when the list is not empty. An empty list emits
 * just an empty replace group.
 */
class CurrencyListContent(
    val isEmpty: Boolean,
    val onAddClick: () -> Unit,
    val onFilterClick: () -> Unit,
    val isMenuOpen: MutableState<Boolean>,
    val isCurrencyScreen: State<Boolean>
) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Skipped only when no input changed (low bits 0b10). The previous output is then kept
        // through skipToGroupEnd.
        if (composer.shouldExecute((changed and 0b0011) != 0b0010, changed and 0b0001)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    511437004,
                    changed,
                    -1,
                    "com.zoho.invoice.modules.currency.kotlin.ui.CurrencyListScreen.<anonymous>.<anonymous> (CurrencyListScreen.kt:204)"
                )
            }
            // Both branches use distinct group keys, so the slot table stays aligned when isEmpty
            // flips between compositions.
            if (!isEmpty) {
                composer.startReplaceGroup(1970897056)
                val body: @Composable () -> Unit = {
                // Box aligned to the end holding the more-options button and its menu
                val companion = Modifier
                val modifier = companion.padding(
                    end = dimensionResource(R.dimen.zf_size_8dp)
                )
                // Content is aligned to the end and centred vertically. false means the children
                // do not inherit the Box's minimum constraints.
                Box(modifier, contentAlignment = Alignment.CenterEnd, propagateMinConstraints = false) {
                val buttonModifier = companion.size(
                    dimensionResource(R.dimen.zf_size_30dp)
                )
                // Unlike the other remembered callbacks here, this one has no key. It is built
                // once for this slot and keeps the isMenuOpen it first captured, so handing in a
                // different state object later would not reach the click handler.
                val onMenuClick = remember { com.stripe.android.uicore.elements.n(isMenuOpen, 1) }
                SpacerComponents.MoreOptionsButton(
                    buttonModifier,
                    onClick = onMenuClick
                )
                // Reading both state values during composition subscribes this content to them.
                // Opening or closing the menu, or switching the screen mode, recomposes it.
                val menuOpen = isMenuOpen.value
                val currencyScreen = isCurrencyScreen.value
                ShowListScreenMoreOptionMenu(
                    companion,
                    menuOpen,
                    onAddClick,
                    onFilterClick,
                    currencyScreen
                )
                }
                }
                @Suppress("UNCHECKED_CAST")
                (body as Function2<Composer, Int, Unit>)(composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1971871510)
                composer.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
