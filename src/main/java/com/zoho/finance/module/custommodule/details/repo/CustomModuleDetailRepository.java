/*
 * Contract for loading and changing one custom-module record; most calls key on a module name and
 * entity id. Every call returns a Flow, and all except downloadAttachment wrap their payload in
 * Resource.
 */
package com.zoho.finance.module.custommodule.details.repo;

import common.ActionResponse;

import com.zoho.finance.model.AttachmentDetails;

import app.trigger.model.ApprovalData;
import app.trigger.model.AttachmentResponse;
import app.trigger.model.CommentsResponse;
import app.trigger.model.CustomButtonResponse;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resource.Resource;

import attachment.AttachmentUploadResult;

public interface CustomModuleDetailRepository {
    @NotNull
    Flow downloadAttachment(@NotNull AttachmentDetails attachment, @NotNull String moduleName, @NotNull String entityId, @NotNull String documentId, @NotNull String fileName);

    @NotNull
    Flow<Resource<ActionResponse>> fetchComments(@NotNull String moduleName, @NotNull String entityId);

    @NotNull
    Flow<Resource<ActionResponse>> fetchLayout(@NotNull String moduleName, @NotNull String entityId);

    /**
     * Adds a params string next to the module name and entity id.
     */
    @NotNull
    Flow<Resource<ActionResponse>> fetchModuleDetails(@NotNull String moduleName, @NotNull String entityId, @NotNull String params);

    @NotNull
    Flow<Resource<ActionResponse>> fetchPreview(@NotNull String moduleName, @NotNull String entityId);

    /**
     * referenceId is a third key on top of module and entity.
     */
    @NotNull
    Flow<Resource<CustomButtonResponse>> fetchRecordInfo(@NotNull String moduleName, @NotNull String entityId, @NotNull String referenceId);

    /**
     * History is typed as CommentsResponse rather than ActionResponse.
     */
    @NotNull
    Flow<Resource<CommentsResponse>> fetchHistory(@NotNull String moduleName, @NotNull String entityId);

    @NotNull
    Flow<Resource<ApprovalData>> fetchAttachmentSummary(@NotNull String moduleName, @NotNull String entityId);

    /**
     * The attachment list is nullable, so implementations must accept null here.
     */
    @NotNull
    Flow<Resource<AttachmentResponse>> updateAttachments(@NotNull String moduleName, @NotNull String entityId, @Nullable List<? extends AttachmentDetails> attachments);

    @NotNull
    Flow<Resource<List<AttachmentDetails>>> getAttachments(@NotNull String moduleName, @NotNull String entityId);

    @NotNull
    Flow<Resource<ActionResponse>> deleteRecord(@NotNull String moduleName, @NotNull String entityId);

    /**
     * A null commentId is allowed, and unlike most calls no module name is taken.
     */
    @NotNull
    Flow<Resource<ActionResponse>> saveComment(@Nullable String commentId, @NotNull String entityId, @NotNull String comment);

    /**
     * Takes a local file path and a file type alongside the name used for the upload.
     */
    @NotNull
    Flow<Resource<AttachmentUploadResult>> uploadAttachment(@NotNull String moduleName, @NotNull String entityId, @NotNull String fileName, @NotNull String filePath, @NotNull String fileType);
}
