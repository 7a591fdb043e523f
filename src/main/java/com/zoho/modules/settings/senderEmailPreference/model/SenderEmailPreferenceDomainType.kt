package com.zoho.modules.settings.senderEmailPreference.model

/** The three groups the sender e-mail home screen lists domains in. */
enum class SenderEmailPreferenceDomainType {
    PUBLIC_DOMAIN,
    UNAUTHENTICATED_DOMAIN,
    AUTHENTICATED_DOMAIN,
}
