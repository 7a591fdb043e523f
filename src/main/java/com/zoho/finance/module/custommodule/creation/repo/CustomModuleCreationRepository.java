/*
 * Contract for the data work behind creating and editing custom-module records: loading layouts
 * and field definitions, autocomplete and lookup lists, uploading attachments, and creating,
 * saving or updating records. Create and update return an ApiRequest, while the rest return flows.
 * Four of the flow methods are declared nullable, so callers must handle a null flow.
 */
package com.zoho.finance.module.custommodule.creation.repo;

import com.zoho.finance.model.AttachmentDetails;

import app.ui.state.ApiRequest;
import app.ui.state.ServerRequest;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public interface CustomModuleCreationRepository {
    @NotNull
    ApiRequest createRecord(@NotNull String str, @NotNull String str2, @Nullable String str3, @Nullable String str4, @Nullable String str5, @Nullable String str6, @Nullable String str7, @Nullable String str8, @NotNull Map<String, String> map);

    @Nullable
    Flow fetchAutocompleteValues(@NotNull String str, @NotNull String str2, @Nullable List list);

    /**
     * Unlike the autocomplete call, this flow is never null and the filter map is required.
     */
    @NotNull
    Flow fetchLookupEntityList(@NotNull String str, @NotNull String str2, @Nullable String str3, @NotNull Map map);

    @Nullable
    Flow fetchModuleFields(@NotNull String str, @NotNull String str2, boolean z);

    @Nullable
    Flow fetchModuleLayout(@NotNull ServerRequest serverRequest);

    @Nullable
    Flow saveRecordFields(@NotNull String str, @Nullable String str2, @NotNull JSONObject jSONObject, @NotNull List list);

    @NotNull
    Flow uploadAttachment(@NotNull AttachmentDetails attachmentDetails, @NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull String str4);

    @NotNull
    ApiRequest updateRecord(@NotNull String str, @NotNull String str2, @NotNull String str3, @Nullable String str4, @Nullable String str5);
}
