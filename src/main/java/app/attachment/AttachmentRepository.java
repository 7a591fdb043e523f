/*
 * Declares the data source for attachments. One call fetches statuses for a list of entity ids
 * within an organisation, entity and module. The other uploads named attachments with a type, tag
 * and note, and takes an optional attachment id. Both return a Flow of ApiResult that the caller
 * collects.
 */
package app.attachment;

import androidx.appcompat.app.AppCompatActivity;

import attachmentstatus.AttachmentStatusResponse;

import app.ui.state.UploadResponse;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import api.ApiResult;

public interface AttachmentRepository {
    @NotNull
    Flow<ApiResult<AttachmentStatusResponse>> fetchAttachmentStatuses(@NotNull String orgaId, @NotNull String entityId, @NotNull String moduleName, @NotNull ArrayList<String> entityIds);

    @NotNull
    Flow<ApiResult<UploadResponse>> uploadAttachments(@Nullable String attachmentId, @NotNull String attachmentType, @NotNull String attachmentTag, @NotNull String attachmentNote, @NotNull String entityType, @NotNull String entityId, @NotNull String moduleName, @NotNull ArrayList<String> attachmentNames, @NotNull AppCompatActivity activity);
}
