/*
 * Screen callbacks that show transaction email details, which may be null, with a flag, or show an
 * error message that may be null.
 */
package com.zoho.invoice.modules.common.details.email;

import com.zoho.invoice.model.common.TransactionEmailDetails;

import org.jetbrains.annotations.Nullable;

public interface EmailViewCallback {
    void showEmailDetails(@Nullable TransactionEmailDetails transactionEmailDetails, boolean z);

    void showError(@Nullable String str);
}
