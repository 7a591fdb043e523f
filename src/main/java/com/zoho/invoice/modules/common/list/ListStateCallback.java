/*
 * Callback for the list's loading state, network errors with an optional action type, and the
 * no-data case.
 */
package com.zoho.invoice.modules.common.list;

import org.jetbrains.annotations.Nullable;

public interface ListStateCallback {
    void setLoading(boolean isLoading);
    void handleNetworkError(int errorType, @Nullable String actionType);
    void onNoData();
}
