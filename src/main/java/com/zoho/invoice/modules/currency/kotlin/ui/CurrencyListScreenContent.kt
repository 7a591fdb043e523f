/*
 * Lays out the currency list inside a pull-to-refresh container, as content for a screen that
 * supplies innerPadding. Pulling down calls viewModel.refresh, and the isRefreshing state drives
 * both the container and the indicator drawn by ScreenContent. The rows come from
 * CurrencyListContent, which gets the paging flag, the row and header slots, layout and app
 * details, and the currency and selection states. The container takes only the top and side
 * padding, and the full padding goes on to the list.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import android.content.Context

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection

import com.zoho.finance.util.Version
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyListViewModel

// compiler-generated Function3
@OptIn(ExperimentalMaterial3Api::class)
class CurrencyListScreenContent(
    private val viewModel: CurrencyListViewModel,
    private val isRefreshing: State<Any?>,
    private val canLoadMore: Boolean,
    private val onRowClick: Function2<Composer, Int, Unit>,
    private val headerContent:
        Function3<PaddingValues, Composer, Int, Unit>,
    private val isCompact: Boolean,
    private val context: Context,
    private val appVersion: Version,
    private val currencies: State<Any?>,
    private val selectedCurrency: State<Any?>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        innerPadding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Unless the caller already marked innerPadding as changed or unchanged, the composer
        // compares it and merges the result into dirty. This way the skip check below also reacts
        // to new padding.
        if (dirty and 6 == 0) {
            dirty = dirty or if (composer.changed(innerPadding)) 4 else 2
        }
        if (composer.shouldExecute(dirty and 19 != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(539233283, dirty, -1, "com.zoho.invoice.modules.currency.kotlin.ui.CurrencyListScreen.<anonymous> (CurrencyListScreen.kt:251)")
            }
            // rememberPullToRefreshState keeps the drag and refresh progress across
            // recompositions. The layout direction turns start and end into left and right, which
            // swap in right-to-left layouts. For example, an innerPadding of start 8dp, top 56dp,
            // end 8dp and bottom 80dp gives the container 8, 56, 8 and 0. The 80dp reaches only
            // CurrencyListContent. isRefreshing must hold a Boolean, or its cast throws. onRefresh
            // is remembered per viewModel, so the same callback survives recomposition.
            val content: @Composable () -> Unit = {
            val state = rememberPullToRefreshState()
            val direction = LocalLayoutDirection.current
            PullToRefreshBox(
                isRefreshing = isRefreshing.value as Boolean,
                onRefresh = remember(viewModel) { { viewModel.refresh() } },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = innerPadding.calculateStartPadding(direction),
                            top = innerPadding.calculateTopPadding(),
                            end = innerPadding.calculateEndPadding(direction),
                        ),
                state = state,
                indicator = {
                    ScreenContent(state, isRefreshing)
                },
                content = {
                    CurrencyListContent(
                        canLoadMore,
                        innerPadding,
                        onRowClick,
                        viewModel,
                        headerContent,
                        isCompact,
                        context,
                        appVersion,
                        currencies,
                        selectedCurrency,
                    )
                },
            )
            }
            (content as ComposableLambda).invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping jumps past this group and leaves the earlier list in place.
            composer.skipToGroupEnd()
        }
    }
}
