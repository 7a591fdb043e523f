/*
 * Decides whether an API error still needs handling. For status codes 6018 and 6041 it shows the
 * default error dialog and returns false; for every other code it returns true and shows nothing.
 */
package com.zoho.invoice.handler.dialog;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zoho.invoice.handler.common.ErrorDialogHandler;
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity;

@StabilityInferred(parameters = 1)
public final class ApiErrorHandler {

    public static final boolean handleApiError(MainNavigationActivity activity, int statusCode, String errorMessage) {
        if (statusCode != 6018) {
            if (statusCode != 6041) {
                return true;
            }
        }
        ErrorDialogHandler.showErrorDialogWithDefaults(activity, statusCode, errorMessage);
        return false;
    }
}
