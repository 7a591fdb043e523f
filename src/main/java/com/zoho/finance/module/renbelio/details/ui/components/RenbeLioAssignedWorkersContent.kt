/*
 * Builds ColumnScope slot content that hands the given worker list to RenbeLioMultipleWorkersRow,
 * for callers that take a column-scoped lambda.
 */
package com.zoho.finance.module.renbelio.details.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.mapping.JobCardWorkerUiModel

fun RenbeLioAssignedWorkersContent(
    workers: List<JobCardWorkerUiModel>
): @Composable ColumnScope.() -> Unit = {
    RenbeLioMultipleWorkersRow(workers = workers)
}
