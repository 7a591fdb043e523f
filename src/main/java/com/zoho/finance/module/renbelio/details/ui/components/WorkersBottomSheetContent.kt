/*
 * Shows the workers in a full-width, themed LazyColumn whose rows come from WorkerListScope. The
 * three lists are passed through unchanged and matched by index there.
 */
package com.zoho.finance.module.renbelio.details.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.theme.LocalRenbeLioColors
import com.zoho.erp.manufacturing.R

@Composable
fun WorkersBottomSheetContent(
    workers: List<String>,
    workerDetails: List<RenbeLioWorkerAvatarUiModel>,
    workerAvatarLabels: List<String>
) {
    val renbeLioColors = LocalRenbeLioColors.current
    // The background fills edge to edge while contentPadding insets the rows from it.
    // navigationBarsPadding keeps the last row above the system navigation bar.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(renbeLioColors.renbeLioPrimaryCardBg)
            .navigationBarsPadding(),
        contentPadding = PaddingValues(
            start = dimensionResource(R.dimen.zf_size_16dp),
            top = dimensionResource(R.dimen.zf_core_8dp),
            end = dimensionResource(R.dimen.zf_size_16dp),
            bottom = dimensionResource(R.dimen.zf_size_16dp)
        ),
        content = WorkerListScope(
            workers = workers,
            workerDetails = workerDetails,
            workerAvatarLabels = workerAvatarLabels
        )
    )
}
