package com.zoho.modules.settings.senderEmailPreference.viewModel

import email.EmailAddressEntry

internal fun replaceOrganizationEmail(
    viewModel: SenderEmailPreferenceViewModel,
    editedOrgEmail: EmailAddressEntry?
) = viewModel.emailPreferenceState.value.emailConfDetails?.forEach { org ->
    org.emailAddresses?.forEach { emailAddress ->
        if (emailAddress.originalEmail == editedOrgEmail?.email) {
            emailAddress.displayName = editedOrgEmail?.displayName
            emailAddress.id = editedOrgEmail?.id
            emailAddress.email = editedOrgEmail?.email
            emailAddress.verificationStatus = editedOrgEmail?.verificationStatus
        }
    }
}
