/*
 * Contract between list-loading code and the list view. It covers cursor delivery with ordered
 * keys; empty, filter, sort, refresh and selection state; opening details; and status translation.
 */
package com.zoho.invoice.modules.common.list;

import android.database.Cursor;

import java.util.ArrayList;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ListViewCallback {
    void onCursorLoaded(@Nullable Cursor cursor, @NotNull ArrayList<String> orderedKeys);
    void reloadData();
    void showEmptyState();
    void setFilterVisible(boolean visible);
    boolean isFilterApplied();
    @Nullable Pair<String, String> getSortSelection();
    void setRefreshing(boolean isRefreshing);

    void handleNetworkError(int errorType, @Nullable String actionTag);
    void clearSelection();
    void setSelectionMode(boolean isActive);
    void openDetails(@Nullable String parameters, @NotNull String entityId, @NotNull String entityType);
    /**
     * The default does nothing, so implementers override it only when they react to a cleared
     * selection.
     */
    default void onSelectionCleared() {
    }
    void onDataChanged();
    @NotNull String translateStatus(@NotNull String status);
}
