/*
 * Callback that a sub-module loader reports to with the loaded list (possibly null), messages with
 * an optional type, and whether to show or hide the progress dialog.
 */
package com.zoho.invoice.modules.common.details.subModules;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public interface SubModuleCallback {
    void onListLoaded(@Nullable ArrayList<?> items);
    void onMessage(@Nullable Integer type, @Nullable String message);
    void showHideProgressDialog(boolean isShow);
}
