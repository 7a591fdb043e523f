/*
 * Supplies the scaffold's content slot as a composable function of its inner padding. Each call
 * remembers a pull state and derives a bottom padding, the layout direction and a gradient brush
 * from the theme. These go, together with the constructor values, into PullToRefreshBox. The box's
 * indicator and content slots build the indicator and body classes and invoke them with the box
 * scope. refreshing and onRefresh drive the box, and everything else passes through to the body
 * unchanged.
 */
package com.zoho.finance.module.renbelio.list.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.paging.compose.LazyPagingItems
import com.zoho.erp.manufacturing.R
import renbelio.model.JobCardUiModel
import app.theme.LocalRenbeLioColors
import renbelio.model.WorkCenterUiModel

/** Scaffold content of the shop floor list: a pull-to-refresh box over the gradient list body. */
internal class PullToRefreshContentLambda(
    private val refreshing: Boolean,
    private val onRefresh: () -> Unit,
    private val searchText: String,
    private val onRetry: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val uiState: RenbeLioListState,
    private val onWorkCenterFilter: (WorkCenterUiModel) -> Unit,
    private val onJobCardStatusFilter: (String) -> Unit,
    private val pagingItems: LazyPagingItems<JobCardUiModel>,
    private val onItemClick: (String) -> Unit
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Remembered so drag progress survives recomposition. The box and the indicator share it,
        // so both read the same pull distance.
        val pullToRefreshState = rememberPullToRefreshState()
        // 24dp plus the scaffold's bottom inset. For example, a 56dp bottom inset gives 80dp,
        // which is passed on as the Float 80f through .value.
        val bottomPadding = dimensionResource(R.dimen.zf_size_24dp) + innerPadding.calculateBottomPadding()
        val colors = LocalRenbeLioColors.current
        // Read here and passed down so the body can resolve its start and end padding without
        // reading the composition local itself.
        val layoutDirection = androidx.compose.ui.platform.LocalLayoutDirection.current

        // Rebuilt only when the colors object changes. The list start color at the top blends into
        // the end color by 40% of the height, and the remaining 60% is the plain end color.
        val gradientBrush = remember(colors) {
            Brush.verticalGradient(
                0f to colors.renbeLioListGradientStart,
                0.4f to colors.renbeLioGradientEnd,
            )
        }

        // consumeWindowInsets marks the insets already covered by innerPadding, so inset-aware
        // children inside the box do not apply them a second time.
        PullToRefreshBox(
            isRefreshing = refreshing,
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxSize().consumeWindowInsets(innerPadding),
            state = pullToRefreshState,
            indicator = {
                PullToRefreshIndicatorLambda(
                    innerPadding = innerPadding,
                    colors = colors,
                    pullState = pullToRefreshState,
                    refreshing = refreshing
                ).invoke(this)
            },
            content = {
                PullToRefreshBodyLambda(
                    gradientBrush = gradientBrush,
                    innerPadding = innerPadding,
                    layoutDirection = layoutDirection,
                    searchText = searchText,
                    onRetry = onRetry,
                    onLoadMore = onLoadMore,
                    uiState = uiState,
                    bottomPadding = bottomPadding.value,
                    onWorkCenterFilter = onWorkCenterFilter,
                    onJobCardStatusFilter = onJobCardStatusFilter,
                    pagingItems = pagingItems,
                    onItemClick = onItemClick
                ).invoke(this)
            }
        )
    }
}
