/*
 * Methods an email compose screen implements. Three getters supply the chosen sender, which may be
 * null, and the CC and BCC addresses as non-null strings. The other methods receive outcomes such
 * as a sent mail, a network error code with an optional message, organization users, and a saved
 * primary email.
 */
package com.zoho.invoice.modules.common.details.email;

import com.zoho.invoice.model.contact.ContactPerson;
import com.zoho.invoice.model.email.User;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EmailComposeView {
    @Nullable
    ContactPerson getSelectedFromMail();

    @NotNull
    String getSelectedBCCMailIDs();

    @NotNull
    String getSelectedCCMailIDs();

    void handleGermanyEInvoiceAttachmentError(@NotNull ArrayList<String> arrayList);

    void handleNetworkError(int i, @Nullable String str);

    void loadEmailView();

    void onEmailMarkedAsPrimary(@NotNull String str, @NotNull String str2);

    void onEmailSent(@NotNull String str);

    void onOrganizationEmailsReceived(@NotNull ArrayList<User> arrayList);

    void onPrimaryEmailSaved(@NotNull User user);

    void showProgressBar(boolean z);

    void showTemplateChangeWarning();

    void updateDisplay(boolean z);

    void updateEmailContentChanges();
}
