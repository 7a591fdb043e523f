package com.zoho.finance.module.renbelio.details.repository;

import android.content.Context;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Job card operations exposed as Flows. The signatures allow a null return, and each
 * implementation picks its own dispatcher.
 */
public interface RenbeLioDetailRepository {
    @Nullable
    Flow getJobCardDetail(@NotNull String jobCardId);

    @Nullable
    Flow updateJobCardStatus(
            @NotNull String jobCardId,
            @NotNull String status);

    @Nullable
    Flow downloadJobCardPdf(
            @NotNull Context context,
            @NotNull String jobCardId,
            @NotNull String jobCardNumber,
            @NotNull String fileName,
            boolean openAfterDownload);
}
