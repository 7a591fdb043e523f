/*
 * Holds the detail screen's state: jobCard stays null until set, and every flag starts false.
 */
package com.zoho.finance.module.renbelio.details.ui

import app.mapping.JobCardDetailUiModel

data class RenbeLioDetailState(
    val isLoading: Boolean = false,
    val jobCard: JobCardDetailUiModel? = null,
    val isUpdatingStatus: Boolean = false,
    val isDownloadingPdf: Boolean = false,
    val hasStatusChanged: Boolean = false
)
