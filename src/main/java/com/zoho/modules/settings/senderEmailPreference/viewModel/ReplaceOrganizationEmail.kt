/*
 * Copies an edited organization email's fields onto each stored entry whose originalEmail equals
 * the edited email, changing the current senderEmailPreferenceResponse in place.
 */
package com.zoho.modules.settings.senderEmailPreference.viewModel

import emailconf.EmailAddressEntry

internal fun replaceOrganizationEmail(
    viewModel: SenderEmailPreferenceViewModel,
    editedOrgEmail: EmailAddressEntry?
) = viewModel.senderEmailPreferenceResponse.value.emailConfDetails?.forEach { org ->
    org.emailAddressEntries?.forEach { emailAddress ->
        if (emailAddress.originalEmail == editedOrgEmail?.email) {
            emailAddress.displayName = editedOrgEmail?.displayName
            emailAddress.id = editedOrgEmail?.id
            emailAddress.email = editedOrgEmail?.email
            emailAddress.verificationStatus = editedOrgEmail?.verificationStatus
        }
    }
}
