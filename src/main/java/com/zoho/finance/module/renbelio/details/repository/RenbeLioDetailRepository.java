/*
 * Declares a job card detail data source: loading one card, changing its status and downloading
 * its PDF, each returned as a Flow of Resource values for callers to collect.
 */
package com.zoho.finance.module.renbelio.details.repository;

import android.content.Context;

import app.mapping.JobCardDetailUiModel;
import attachment.AttachmentUploadResult;
import currency.Resource;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RenbeLioDetailRepository {
    /**
     * Each method is marked Nullable, so callers must check the returned Flow before collecting
     * it.
     */
    @Nullable
    Flow<Resource<JobCardDetailUiModel>> getJobCardDetail(@NotNull String jobCardId);

    @Nullable
    Flow<Resource<JobCardDetailUiModel>> updateJobCardStatus(
            @NotNull String jobCardId,
            @NotNull String status);

    @Nullable
    Flow<Resource<AttachmentUploadResult.ActionResult>> downloadJobCardPdf(
            @NotNull Context context,
            @NotNull String jobCardId,
            @NotNull String jobCardNumber,
            @NotNull String fileName,
            boolean openAfterDownload);
}
