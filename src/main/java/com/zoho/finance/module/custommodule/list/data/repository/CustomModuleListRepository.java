package com.zoho.finance.module.custommodule.list.data.repository;

import androidx.paging.PagingData;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import we.ContactItem;
import app.customview.model.CustomViewsResponse;
import zo.Resource;

/**
 * Data source for custom modules: one record's detail as a Resource flow, and paged items filtered
 * by query parameters.
 */
public interface CustomModuleListRepository {
    @NotNull
    Flow<Resource<CustomViewsResponse>> getItemDetail(@NotNull String itemId);

    @NotNull
    Flow<PagingData<ContactItem>> getPagedItems(@NotNull String moduleApiName, @NotNull Map<String, String> queryParams);
}
