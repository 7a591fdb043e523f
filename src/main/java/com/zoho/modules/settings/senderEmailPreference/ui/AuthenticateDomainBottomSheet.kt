/*
 * Serializable holder for one optional domain name, nullable with a default.
 */
package com.zoho.modules.settings.senderEmailPreference.ui

import kotlinx.serialization.Serializable

@Serializable
data class AuthenticateDomainBottomSheet(
    val domainName: String? = ""
)
