/*
 * Contract for saving a list of reporting tags and fetching the stored ones. Each call returns a
 * Flow of ApiResult, wrapping Unit for a save and the tag list for a fetch.
 */
package app.reporting2;

import network.ApiResult;

import com.zoho.invoice.modules.reportingTags.kotlin.data.network.model.ReportingTagData;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface ReportingTagRepository {
    @NotNull
    Flow<ApiResult<Unit>> saveReportingTags(@NotNull List<ReportingTagData> tags);

    @NotNull
    Flow<ApiResult<List<ReportingTagData>>> getReportingTags();
}
