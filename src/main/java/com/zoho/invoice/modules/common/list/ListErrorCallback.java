/*
 * Callback for network errors with an optional action type and for changes in the selected item
 * count.
 */
package com.zoho.invoice.modules.common.list;

import org.jetbrains.annotations.Nullable;

public interface ListErrorCallback {
    void handleNetworkError(int errorType, @Nullable String actionType);
    void onSelectionChanged(int count);
}
