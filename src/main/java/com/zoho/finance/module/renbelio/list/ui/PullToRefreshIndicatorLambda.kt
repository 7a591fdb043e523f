/*
 * Draws the material pull-to-refresh indicator for the list's box. It reads pull progress from the
 * shared state and spins while refreshing is true. It is centered at the top and pushed down by
 * the scaffold's top padding so it appears below that padding. The container uses the app
 * palette's card color and the arc uses the material primary color.
 */
package com.zoho.finance.module.renbelio.list.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R
import app.theme.RenbeLioColors

/** Pull-to-refresh indicator, placed at the top center below the inner padding. */
internal class PullToRefreshIndicatorLambda(
    private val innerPadding: PaddingValues,
    private val colors: RenbeLioColors,
    private val pullState: PullToRefreshState,
    private val refreshing: Boolean
) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        // align is only available inside BoxScope, hence with(scope). Because align comes before
        // padding and size, the whole padded 48dp box is what gets centered.
        PullToRefreshDefaults.Indicator(
            state = pullState,
            isRefreshing = refreshing,
            modifier = with(scope) { Modifier.align(Alignment.TopCenter) }
                .padding(top = innerPadding.calculateTopPadding())
                .size(dimensionResource(R.dimen.zf_core_48dp)),
            containerColor = colors.renbeLioPrimaryCardBg,
            color = MaterialTheme.colorScheme.primary
        )
    }
}
