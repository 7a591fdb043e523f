/*
 * Result callback pair: success reports an optional request id and data, and error adds a non-null
 * message.
 */
package com.zoho.finance.clientapi.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResponseCallback {
    void notifyErrorResponse(@Nullable Integer requestId, @Nullable Object data, @NotNull String errorMessage);
    void notifySuccessResponse(@Nullable Integer requestId, @Nullable Object data);
}
