/*
 * Prunes the cached preference response in place by removing every address entry tied to the given
 * contact ID.
 */
package com.zoho.modules.settings.senderEmailPreference.viewModel

internal suspend fun SenderEmailPreferenceViewModel.deleteOrganizationEmail(organizationContactID: String?) {
    senderEmailPreferenceResponse.value.emailConfDetails?.forEach {
        it.emailAddressEntries?.removeIf { it.organizationContactId == organizationContactID }
    }
    // Runs after the entry removal so a custom-account config it emptied is dropped too, while
    // other fetch types stay even when empty.
    senderEmailPreferenceResponse.value.emailConfDetails?.removeIf { (it.emailAddressEntries.isNullOrEmpty() && it.fetchType == EmailFetchType.CUSTOMACCOUNT) }
}
