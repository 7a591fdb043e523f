/*
 * Callbacks a list action uses to show a message, request a refresh and report a network error
 * with an optional action type.
 */
package com.zoho.invoice.modules.common.list;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ListActionCallback {
    void showMessage(@NotNull String message);
    void onRefresh();
    void handleNetworkError(int errorType, @Nullable String actionType);
}
