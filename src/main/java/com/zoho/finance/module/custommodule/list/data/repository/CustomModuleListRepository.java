/*
 * Data source for the list of records: it fetches a single item's custom views as a Flow of
 * Resource, and a paged Flow of records.
 */
package com.zoho.finance.module.custommodule.list.data.repository;

import androidx.paging.PagingData;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import custommodule.CustomModuleRecord;
import app.customview.model.CMCustomViews;
import currency.Resource;

public interface CustomModuleListRepository {
    @NotNull
    Flow<Resource<CMCustomViews>> getItemDetail(@NotNull String itemId);

    /**
     * The paged records are selected by the module API name plus extra query parameters, passed
     * through as string pairs.
     */
    @NotNull
    Flow<PagingData<CustomModuleRecord>> getPagedItems(@NotNull String moduleApiName, @NotNull Map<String, String> queryParams);
}
