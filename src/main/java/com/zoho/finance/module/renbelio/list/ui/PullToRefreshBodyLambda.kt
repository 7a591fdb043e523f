/*
 * Draws the list screen body inside the pull-to-refresh box. A full-size gradient background holds
 * a column that is padded by the scaffold's inner padding plus a fixed horizontal margin. The
 * column always shows a spacer and the header, followed by one of three states taken from uiState
 * in order: a shimmer while loading, a list holding only the empty message when there are no work
 * centers, or else the filter row above the paged job cards. All inputs are captured by the
 * constructor, and PullToRefreshContentLambda builds an instance in its content slot and invokes
 * it with the box scope.
 */
package com.zoho.finance.module.renbelio.list.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.zoho.erp.manufacturing.R
import app.ui.composables.RenbeLioShimmer
import renbelio.filter.RenbeLioFilterRow
import renbelio.filter.RenbeLioListHeader
import renbelio.model.WorkCenterUiModel
import renbelio.model.JobCardUiModel

/** Body of the pull-to-refresh box: header, then shimmer, empty list or filters with job cards. */
internal class PullToRefreshBodyLambda(
    private val gradientBrush: Brush,
    private val innerPadding: PaddingValues,
    private val layoutDirection: androidx.compose.ui.unit.LayoutDirection,
    private val searchText: String,
    private val onRetry: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val uiState: RenbeLioListState,
    private val bottomPadding: Float,
    private val onWorkCenterFilter: (WorkCenterUiModel) -> Unit,
    private val onJobCardStatusFilter: (String) -> Unit,
    private val pagingItems: LazyPagingItems<JobCardUiModel>,
    private val onItemClick: (String) -> Unit
) {

    /**
     * Composable entry point. The caller hands in its BoxScope, but every size and position here
     * comes from the modifiers.
     */
    @Composable
    operator fun invoke(scope: BoxScope) {
        Box(modifier = Modifier.fillMaxSize().background(gradientBrush)) {
            // Start and end are resolved against layoutDirection, so right-to-left layouts swap
            // them, and then 16dp is added on each side. Bottom is 0 so the column reaches the
            // screen bottom. The bottom inset is instead carried in bottomPadding and used as the
            // lists' content padding.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = innerPadding.calculateStartPadding(layoutDirection),
                        end = innerPadding.calculateEndPadding(layoutDirection),
                        top = innerPadding.calculateTopPadding(),
                        bottom = 0.dp
                    )
                    .padding(horizontal = dimensionResource(R.dimen.zf_size_16dp)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_16dp)),
                horizontalAlignment = Alignment.Start
            ) {
                // Because spacedBy also puts 16dp between this spacer and the header, the header
                // sits 10 + 16 = 26dp below the top padding.
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zf_size_10dp)))
                // The header gets searchText and the two callbacks exactly as they were passed to
                // this class.
                RenbeLioListHeader(
                    orgName = searchText,
                    onSearchClick = onRetry,
                    onNotificationClick = onLoadMore
                )
                // The checks run in order, so the shimmer wins even when work centers are already
                // present. The empty branch is reached only once shimmer loading is off.
                if (uiState.isShimmerLoading) {
                    // Inside the column, fillMaxSize takes whatever height is left below the
                    // header.
                    RenbeLioShimmer(modifier = Modifier.fillMaxSize(), isLoading = true)
                } else if (uiState.workCenters.isEmpty()) {
                    // With no work centers, this is a full-size list holding only the empty
                    // message. Only the bottom padding is applied to it.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(bottom = bottomPadding.dp)
                    ) { item { RenbeLioListComposables.EmptyStateItem(this) } }
                } else {
                    // Selected values come from uiState, and each pick is reported only through
                    // the two filter callbacks.
                    RenbeLioFilterRow(
                        selectedWorkCenter = uiState.selectedWorkCenter,
                        selectedStatus = uiState.selectedJobCardStatus,
                        workCenters = uiState.workCenters,
                        onWorkCenterSelected = onWorkCenterFilter,
                        onStatusSelected = onJobCardStatusFilter
                    )
                    // bottomPadding arrives as a Float of dp units and is turned back into Dp
                    // here, the same way as in the empty list.
                    RenbeLioJobCardsList(
                        items = pagingItems,
                        bottomPadding = bottomPadding.dp,
                        onJobCardClick = onItemClick
                    )
                }
            }
        }
    }
}
