/*
 * Implements the job card detail repository by handing each request to helper flows in
 * RenbeLioDetailRepositoryFlows and passing itself, which carries the injected API client and
 * Gson. Status updates and PDF downloads are moved onto the IO dispatcher with flowOn. The detail
 * load gets no flowOn here and is returned as the helper builds it.
 */
package com.zoho.finance.module.renbelio.details.repository;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import app.jobcard.api.JobCardApi;

import base.BaseRepository;

import com.google.gson.Gson;

import javax.inject.Inject;

import kotlinx.coroutines.Dispatchers;
import app.mapping.JobCardDetailUiModel;
import attachment.AttachmentUploadResult;
import currency.Resource;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class RenbeLioDetailRepositoryImpl extends BaseRepository implements RenbeLioDetailRepository {

    /**
     * Public, so any code holding the repository can read the API client, including the helpers it
     * is passed to.
     */
    @NotNull
    public final JobCardApi api;

    @NotNull
    public final Gson gson;

    /**
     * javax.inject supplies both dependencies, and the final fields are never replaced after
     * construction.
     */
    @Inject
    public RenbeLioDetailRepositoryImpl(@NotNull JobCardApi api, @NotNull Gson gson) {
        this.api = api;
        this.gson = gson;
    }

    @Override
    @Nullable
    public final Flow<Resource<JobCardDetailUiModel>> getJobCardDetail(@NotNull String jobCardId) {
        return RenbeLioDetailRepositoryFlows.getJobCardDetailFlow(this, jobCardId);
    }

    @Override
    @Nullable
    public final Flow<Resource<JobCardDetailUiModel>> updateJobCardStatus(@NotNull String jobCardId, @NotNull String status) {

        // flowOn changes only upstream work, so the helper's emissions run on IO while the
        // collector keeps its own context.
        return FlowKt.flowOn(
                RenbeLioDetailRepositoryFlows.updateJobCardStatusFlow(this, jobCardId, status),
                Dispatchers.getIO());
    }

    @Override
    @Nullable
    public final Flow<Resource<AttachmentUploadResult.ActionResult>> downloadJobCardPdf(
            @NotNull Context context,
            @NotNull String jobCardId,
            @NotNull String jobCardNumber,
            @NotNull String fileName,
            boolean openAfterDownload
    ) {

        // Arguments follow the helper's own order, not the interface's. jobCardNumber and
        // jobCardId are both Strings, so swapping them would still compile.
        return FlowKt.flowOn(
                RenbeLioDetailRepositoryFlows.downloadJobCardPdfFlow(
                                fileName,
                                openAfterDownload,
                                context,
                                this,
                                jobCardNumber,
                                jobCardId
                        ),
                Dispatchers.getIO());
    }
}
