/*
 * Packs two BoxScope content bodies into one callable class selected by i, with first and second
 * cast back to the types each case needs. Case 0 fills the box with an AttachmentSection on a
 * white background; any other value shows the Material3 pull-to-refresh indicator for the given
 * state.
 */
package com.finance.attachments.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R

/** [i] selects the content: 0 zoomable attachment section, otherwise the pull-to-refresh indicator. */
@OptIn(ExperimentalMaterial3Api::class)
class BoxContentBuilder(
    val i: Int,
    val first: Any,
    val second: Any
) : @Composable BoxScope.() -> Unit {

    @Override
    @Composable
    override operator fun invoke(p1: BoxScope) {
        when (i) {
            0 -> {
                val state = first as AttachmentsState
                val details = second as AttachmentDetails2
                // The BoxScope receiver is not used here; fillMaxSize alone sizes the section to
                // the box.
                AttachmentSection(
                    modifier = Modifier.fillMaxSize(),
                    state = state,
                    details = details,
                    bgColor = colorResource(id = R.color.white)
                )
            }
            else -> {
                // Entering the receiver makes the BoxScope-only align modifier available, which
                // pins the indicator to the top center of the box.
                with(p1) {
                    PullToRefreshDefaults.Indicator(
                        state = first as PullToRefreshState,
                        isRefreshing = (second as State<Boolean>).value,
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .size(dimensionResource(id = R.dimen.zf_core_48dp)),
                        color = colorResource(id = R.color.zf_core_black),
                        containerColor = colorResource(id = R.color.zf_core_white)
                    )
                }
            }
        }
    }
}
