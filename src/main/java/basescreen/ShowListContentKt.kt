/*
 * Wraps caller-supplied list content in a Material 3 pull-to-refresh container with a fixed-size,
 * white-backed indicator pinned to the top centre. The caller owns the refreshing flag: a pull
 * calls onRefreshClick, and the indicator keeps spinning until the caller passes isRefreshing as
 * false again.
 */
package basescreen

import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showListContent(isRefreshing: Boolean, onRefreshClick: () -> Unit, listContent: @Composable () -> Unit){
    // The same remembered state goes to both the box and the indicator, so the indicator tracks
    // the pull distance the box measures; it survives recomposition.
    val pullToRefreshState = rememberPullToRefreshState()
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            onRefreshClick()
        },
        indicator = {
            PullToRefreshDefaults.Indicator(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .size(dimensionResource(id = R.dimen.zf_core_48dp)),
                isRefreshing = isRefreshing,
                state = pullToRefreshState,
                containerColor = colorResource(R.color.zf_core_white),
                color = colorResource(R.color.zf_core_black)
            )
        },
        state = pullToRefreshState,
        content = {
            listContent()
        }
    )
}
